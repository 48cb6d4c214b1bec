/*
 * Turns the three SplashView calls into commands and forwards them to the views in set c. Each
 * override builds a fresh command, passes it to a(...).a(a_4, command) on field b, and calls the
 * same method on every view in c. Only when c holds views does it pass the command to
 * a(...).b(a_4, command). CalendarViewState follows the same sequence.
 */
package app.splash;

import e.b.a.f_2;
import e.b.a.l.c_2;

import java.util.Set;

public class SplashViewState extends e.b.a.l.a<SplashView> implements SplashView {

    @Override
    public void launchRootActivity() {
        LaunchRootActivityCommand launchRootActivityCommand = new LaunchRootActivityCommand();
        c_2<SplashView> viewState = this.b;
        viewState.a(launchRootActivityCommand).a(viewState.a_4, launchRootActivityCommand);
        Set<SplashView> set = this.c;
        // When c is null or empty, no view is called and the b(...) step is skipped, so the
        // command only goes through the first call on b.
        if (set != null && !set.isEmpty()) {
            for (SplashView launchRootActivity : this.c) {
                launchRootActivity.launchRootActivity();
            }
            c_2<SplashView> viewState2 = this.b;
            viewState2.a(launchRootActivityCommand).b(viewState2.a_4, launchRootActivityCommand);
        }
    }

    @Override
    public void showLoadingView() {
        // Show and hide each build their own command, so showLoadingView followed by
        // hideLoadingView yields two separate commands with different names.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        c_2<SplashView> viewState = this.b;
        viewState.a(showLoadingCommand).a(viewState.a_4, showLoadingCommand);
        Set<SplashView> set = this.c;
        if (set != null && !set.isEmpty()) {
            for (SplashView showLoadingView : this.c) {
                showLoadingView.showLoadingView();
            }
            c_2<SplashView> viewState2 = this.b;
            viewState2.a(showLoadingCommand).b(viewState2.a_4, showLoadingCommand);
        }
    }

    @Override
    public void hideLoadingView() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        c_2<SplashView> viewState = this.b;
        viewState.a(hideLoadingCommand).a(viewState.a_4, hideLoadingCommand);
        Set<SplashView> set = this.c;
        if (set != null && !set.isEmpty()) {
            for (SplashView hideLoadingView : this.c) {
                hideLoadingView.hideLoadingView();
            }
            c_2<SplashView> viewState2 = this.b;
            viewState2.a(hideLoadingCommand).b(viewState2.a_4, hideLoadingCommand);
        }
    }

    /**
     * Each command's a(view) casts to SplashView and invokes the matching method; a view of
     * another type throws ClassCastException.
     */
    public class ShowLoadingCommand extends e.b.a.l.b {
        @Override // e.b.a.l.b
        public void a(f_2 view) {
            ((SplashView) view).showLoadingView();
        }

        public ShowLoadingCommand() {
            // Splash commands pass e.b.a.l.d.a.class where CalendarViewState's commands pass
            // e.b.a.l.d.c_2.class.
            super("showLoadingView", e.b.a.l.d.a.class);
        }
    }

    public class LaunchRootActivityCommand extends e.b.a.l.b {
        @Override // e.b.a.l.b
        public void a(f_2 view) {
            ((SplashView) view).launchRootActivity();
        }

        public LaunchRootActivityCommand() {
            super("launchRootActivity", e.b.a.l.d.a.class);
        }
    }

    public class HideLoadingCommand extends e.b.a.l.b {
        @Override // e.b.a.l.b
        public void a(f_2 view) {
            ((SplashView) view).hideLoadingView();
        }

        public HideLoadingCommand() {
            super("hideLoadingView", e.b.a.l.d.a.class);
        }
    }
}
