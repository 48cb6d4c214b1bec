/*
 * Fans each feedback dialog call out to a set of FeedbackDialogListener instances while wrapping
 * it in an event object. Every method follows the same steps: build the event, pass it to
 * b.a(event).a(b.a_4, event), call the same method on each entry of the inherited set c, and only
 * then make the matching b call. When c is null or empty, no listener runs and that closing call
 * is skipped, though the opening call has already happened. Each nested event class names its
 * method and, through a(view), makes that same call on a view cast to FeedbackDialogListener.
 */
package app.feedback.dialog;

import e.h.a.a.k.usecase.CycleIdentifier;

import java.util.Set;

public class FeedbackDialogDispatcher extends e.b.a.l.a<FeedbackDialogListener> implements FeedbackDialogListener {

    @Override
    public void openFeedbackForm(CycleIdentifier feedback) {
        OpenFeedbackFormEvent event = new OpenFeedbackFormEvent(feedback);
        b.a(event).a(b.a_4, event);
        Set<FeedbackDialogListener> set = c;
        if (set != null && !set.isEmpty()) {
            // Listeners run in the Set's own iteration order; no ordering among them is imposed
            // here.
            for (FeedbackDialogListener listener : set) {
                listener.openFeedbackForm(feedback);
            }
            b.a(event).b(b.a_4, event);
        }
    }

    @Override
    public void openGooglePlay() {
        OpenGooglePlayEvent event = new OpenGooglePlayEvent();
        b.a(event).a(b.a_4, event);
        Set<FeedbackDialogListener> set = c;
        if (set != null && !set.isEmpty()) {
            for (FeedbackDialogListener listener : set) {
                listener.openGooglePlay();
            }
            b.a(event).b(b.a_4, event);
        }
    }

    @Override
    public void setNegativeState() {
        SetNegativeStateEvent event = new SetNegativeStateEvent();
        b.a(event).a(b.a_4, event);
        Set<FeedbackDialogListener> set = c;
        if (set != null && !set.isEmpty()) {
            for (FeedbackDialogListener listener : set) {
                listener.setNegativeState();
            }
            b.a(event).b(b.a_4, event);
        }
    }

    @Override
    public void setNeutralState() {
        SetNeutralStateEvent event = new SetNeutralStateEvent();
        b.a(event).a(b.a_4, event);
        Set<FeedbackDialogListener> set = c;
        if (set != null && !set.isEmpty()) {
            for (FeedbackDialogListener listener : set) {
                listener.setNeutralState();
            }
            b.a(event).b(b.a_4, event);
        }
    }

    @Override
    public void setPositiveState() {
        SetPositiveStateEvent event = new SetPositiveStateEvent();
        b.a(event).a(b.a_4, event);
        Set<FeedbackDialogListener> set = c;
        if (set != null && !set.isEmpty()) {
            for (FeedbackDialogListener listener : set) {
                listener.setPositiveState();
            }
            b.a(event).b(b.a_4, event);
        }
    }

    @Override
    public void hide() {
        HideEvent event = new HideEvent();
        b.a(event).a(b.a_4, event);
        Set<FeedbackDialogListener> set = c;
        if (set != null && !set.isEmpty()) {
            for (FeedbackDialogListener listener : set) {
                listener.hide();
            }
            b.a(event).b(b.a_4, event);
        }
    }

    /**
     * Each event passes its method name and a class from e.b.a.l.d to the superclass: the three
     * state events share e.b.a.l.d.a, openGooglePlay and openFeedbackForm use c_2, and hide uses
     * b.
     */
    public class SetPositiveStateEvent extends e.b.a.l.b {
        @Override
        public void a(e.b.a.f_2 view) {
            ((FeedbackDialogListener) view).setPositiveState();
        }

        public SetPositiveStateEvent() {
            super("setPositiveState", e.b.a.l.d.a.class);
        }
    }

    public class SetNeutralStateEvent extends e.b.a.l.b {
        @Override
        public void a(e.b.a.f_2 view) {
            ((FeedbackDialogListener) view).setNeutralState();
        }

        public SetNeutralStateEvent() {
            super("setNeutralState", e.b.a.l.d.a.class);
        }
    }

    public class SetNegativeStateEvent extends e.b.a.l.b {
        @Override
        public void a(e.b.a.f_2 view) {
            ((FeedbackDialogListener) view).setNegativeState();
        }

        public SetNegativeStateEvent() {
            super("setNegativeState", e.b.a.l.d.a.class);
        }
    }

    public class OpenGooglePlayEvent extends e.b.a.l.b {
        @Override
        public void a(e.b.a.f_2 view) {
            ((FeedbackDialogListener) view).openGooglePlay();
        }

        public OpenGooglePlayEvent() {
            super("openGooglePlay", e.b.a.l.d.c_2.class);
        }
    }

    public class OpenFeedbackFormEvent extends e.b.a.l.b {

        /**
         * Kept so that a(view) calls openFeedbackForm with the value the event was built with.
         */
        public final CycleIdentifier feedback;

        @Override
        public void a(e.b.a.f_2 view) {
            ((FeedbackDialogListener) view).openFeedbackForm(feedback);
        }

        public OpenFeedbackFormEvent(CycleIdentifier feedback) {
            super("openFeedbackForm", e.b.a.l.d.c_2.class);
            this.feedback = feedback;
        }
    }

    public class HideEvent extends e.b.a.l.b {
        @Override
        public void a(e.b.a.f_2 view) {
            ((FeedbackDialogListener) view).hide();
        }

        public HideEvent() {
            super("hide", e.b.a.l.d.b.class);
        }
    }
}
