package e.h.a.a.k.usecase;

/**
 * Has no members. The restriction classes cast it to PreferenceStore, so only that type works
 * there.
 */
public interface Storage {
}
