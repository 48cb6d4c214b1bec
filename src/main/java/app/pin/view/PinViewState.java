/*
 * Implements PinView by turning each call into a command that keeps its arguments. Every method
 * follows the same order: it first passes the command through b.a(command).a(b.a_4, command).
 * Then, only if the set c is non-null and non-empty, it calls the same PinView method directly on
 * each view in c and afterwards passes the command through b.a(command).b(b.a_4, command). When c
 * is null or empty only the first step runs. The nested command classes differ only in which
 * PinView method they repeat and which argument they keep.
 */
package app.pin.view;

import e.b.a.f_2;

import java.util.Set;

/**
 * Each PinView call is wrapped in a command object. The command keeps its arguments so its
 * a(view) can repeat the call on a view later.
 */
public class PinViewState extends e.b.a.l.a<PinView> implements PinView {
    @Override
    public void showFingerPrintAuthError(String fingerPrintError) {

        // fingerPrintError can be null, since PinPresenter passes Throwable.getMessage(); it is
        // stored and forwarded as is.
        ShowFingerPrintAuthErrorCommand showFingerPrintAuthErrorCommand = new ShowFingerPrintAuthErrorCommand(fingerPrintError);
        e.b.a.l.c_2<PinView> viewCommands = b;
        viewCommands.a(showFingerPrintAuthErrorCommand).a(viewCommands.a_4, showFingerPrintAuthErrorCommand);
        Set<PinView> set = c;
        // Example: with two views in c, each gets showFingerPrintAuthError once and the second b
        // step runs once; with c empty, neither happens.
        if (!(set == null || set.isEmpty())) {
            for (PinView view : set) {
                view.showFingerPrintAuthError(fingerPrintError);
            }
            viewCommands.a(showFingerPrintAuthErrorCommand).b(viewCommands.a_4, showFingerPrintAuthErrorCommand);
        }
    }

    @Override
    public void showInvalidPinView() {
        ShowInvalidPinCommand showInvalidPinCommand = new ShowInvalidPinCommand();
        e.b.a.l.c_2<PinView> viewCommands = b;
        // Same two-step order as showFingerPrintAuthError, with no argument to store.
        viewCommands.a(showInvalidPinCommand).a(viewCommands.a_4, showInvalidPinCommand);
        Set<PinView> set = c;
        if (!(set == null || set.isEmpty())) {
            for (PinView view : set) {
                view.showInvalidPinView();
            }
            viewCommands.a(showInvalidPinCommand).b(viewCommands.a_4, showInvalidPinCommand);
        }
    }

    @Override
    public void setFingerPrintAuthSuccess() {

        SetFingerPrintAuthSuccessCommand setFingerPrintAuthSuccessCommand = new SetFingerPrintAuthSuccessCommand();
        e.b.a.l.c_2<PinView> viewCommands = b;
        viewCommands.a(setFingerPrintAuthSuccessCommand).a(viewCommands.a_4, setFingerPrintAuthSuccessCommand);
        Set<PinView> set = c;
        if (!(set == null || set.isEmpty())) {
            for (PinView view : set) {
                view.setFingerPrintAuthSuccess();
            }
            viewCommands.a(setFingerPrintAuthSuccessCommand).b(viewCommands.a_4, setFingerPrintAuthSuccessCommand);
        }
    }

    @Override
    public void showFingerPrintAvailable(boolean available) {

        // The boolean is copied into the command, so a later replay shows the value of this call,
        // not a newer one.
        ShowFingerPrintAvailableCommand showFingerPrintAvailableCommand = new ShowFingerPrintAvailableCommand(available);
        e.b.a.l.c_2<PinView> viewCommands = b;
        viewCommands.a(showFingerPrintAvailableCommand).a(viewCommands.a_4, showFingerPrintAvailableCommand);
        Set<PinView> set = c;
        if (!(set == null || set.isEmpty())) {
            for (PinView view : set) {
                view.showFingerPrintAvailable(available);
            }
            viewCommands.a(showFingerPrintAvailableCommand).b(viewCommands.a_4, showFingerPrintAvailableCommand);
        }
    }

    @Override
    public void showValidPinView() {

        ShowValidPinCommand showValidPinCommand = new ShowValidPinCommand();
        e.b.a.l.c_2<PinView> viewCommands = b;
        viewCommands.a(showValidPinCommand).a(viewCommands.a_4, showValidPinCommand);
        Set<PinView> set = c;
        if (!(set == null || set.isEmpty())) {
            for (PinView view : set) {
                view.showValidPinView();
            }
            viewCommands.a(showValidPinCommand).b(viewCommands.a_4, showValidPinCommand);
        }
    }

    /**
     * a(view) casts to PinView, so any other f_2 throws ClassCastException.
     */
    public class ShowValidPinCommand extends e.b.a.l.b {
        @Override
        public void a(f_2 view) {
            ((PinView) view).showValidPinView();
        }

        public ShowValidPinCommand() {
            super("showValidPinView", e.b.a.l.d.c_2.class);
        }
    }

    /**
     * Like ShowValidPinCommand, it holds no argument, so every replay is identical.
     */
    public class ShowInvalidPinCommand extends e.b.a.l.b {
        @Override
        public void a(f_2 view) {
            ((PinView) view).showInvalidPinView();
        }

        public ShowInvalidPinCommand() {
            super("showInvalidPinView", e.b.a.l.d.c_2.class);
        }
    }

    public class ShowFingerPrintAvailableCommand extends e.b.a.l.b {
        /**
         * Kept final so replaying the command always repeats the value it was made with.
         */
        public final boolean available;

        @Override
        public void a(f_2 view) {
            ((PinView) view).showFingerPrintAvailable(available);
        }

        public ShowFingerPrintAvailableCommand(boolean available) {
            // Every command here passes its PinView method name and the same e.b.a.l.d.c_2 class
            // to the superclass.
            super("showFingerPrintAvailable", e.b.a.l.d.c_2.class);
            this.available = available;
        }
    }

    public class ShowFingerPrintAuthErrorCommand extends e.b.a.l.b {
        /**
         * May hold null when the presenter's error had no message.
         */
        public final String error;

        @Override
        public void a(f_2 view) {
            ((PinView) view).showFingerPrintAuthError(error);
        }

        public ShowFingerPrintAuthErrorCommand(String error) {
            super("showFingerPrintAuthError", e.b.a.l.d.c_2.class);
            this.error = error;
        }
    }

    /**
     * Carries no data, and a() casts to PinView like the other commands.
     */
    public class SetFingerPrintAuthSuccessCommand extends e.b.a.l.b {
        @Override
        public void a(f_2 view) {
            ((PinView) view).setFingerPrintAuthSuccess();
        }

        public SetFingerPrintAuthSuccessCommand() {
            super("setFingerPrintAuthSuccess", e.b.a.l.d.c_2.class);
        }
    }
}
