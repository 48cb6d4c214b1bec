package app.launch;

/**
 * Has no members. LaunchCountIncrementer requires implementations to also be LaunchStoreHolder.
 */
public interface ContextHolder {
}
