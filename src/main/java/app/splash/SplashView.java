package app.splash;

import e.b.a.f_2;

/**
 * Each method has a matching command class in SplashViewState; adding one here needs a command and
 * override there.
 */
public interface SplashView extends f_2 {

    void launchRootActivity();

    void showLoadingView();

    void hideLoadingView();
}
