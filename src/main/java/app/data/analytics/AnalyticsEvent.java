package app.data.analytics;

import e.h.a.a.k.usecase.SafeMap;

/**
 * Base event type; subclasses fill the properties map in their constructors.
 */
public class AnalyticsEvent {

    public final SafeMap properties = new SafeMap();

    public final String name;

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    /** Returns the property as a string, or the fallback when it is missing or not a string. */
    public String getStringOr(String key, String fallback) {
        Object orNull = this.properties.getOrNull(key);
        return orNull instanceof String ? (String) orNull : fallback;
    }
}
