package app.launch;

/**
 * The installed version of the app.
 */
public interface ContextHolder {
    int getVersion();
}
