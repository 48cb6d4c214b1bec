package e.h.a.a.k.usecase;

/**
 * The restriction classes still cast it to PreferenceStore for its preferences, so only that type
 * works there.
 */
public interface Storage {
    void saveLong(String key, long value);
}
