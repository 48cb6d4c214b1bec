/*
 * Lazily builds one ResourceProvider per tracker name and caches it in a static map, so repeated
 * calls with the same name return the same instance.
 */
package app.tracker.resource;

import java.util.HashMap;
import java.util.NoSuchElementException;

public class ResourceProviderFactory {

    public static HashMap<String, ResourceProvider> providers = new HashMap<>();

    public static ResourceProvider getProvider(String tracker) {
        // Only a cache miss reaches the switch; an unknown name such as "weight" throws
        // NoSuchElementException and leaves the map unchanged, while a null name passes
        // containsKey and then throws NullPointerException from the switch.
        if (!providers.containsKey(tracker)) {
            switch (tracker) {
                case "sex":
                    providers.put(tracker, new SexResource());
                    break;
                case "mood":
                    providers.put(tracker, new MoodResource());
                    break;
                case "symptom":
                    providers.put(tracker, new SymptomResource());
                    break;
                case "vaginal_discharge":
                    providers.put(tracker, new VaginalDischargeResource());
                    break;
                case "menstruation_flow":
                    providers.put(tracker, new MenstruationFlowResource());
                    break;
                case "text":
                    providers.put(tracker, new NotesResource());
                    break;
                default:
                    throw new NoSuchElementException("No ResourceProvider for the type: " + tracker);
            }
        }
        return providers.get(tracker);
    }
}
