/*
 * HashMap keyed by String; getOrNull returns null both for an absent key and for a key mapped to
 * null, which callers cannot tell apart.
 */
package e.h.a.a.k.usecase;

import java.util.HashMap;
import java.util.Map;

public class SafeMap extends HashMap<String, Object> {
    public SafeMap() {}

    public SafeMap(Map<String, Object> map) {
        super();

        putAll(map);
    }

    public Object getOrNull(String key) {
        if (!containsKey(key))
            return null;
        else
            return get(key);
    }
}
