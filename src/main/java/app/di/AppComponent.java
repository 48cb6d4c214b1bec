package app.di;

/**
 * Application-wide dependency component, created and held by AppInjector.
 */

public interface AppComponent {

    // Empty marker interface
    interface ComponentMarker {
    }
}
