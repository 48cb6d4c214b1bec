/*
 * Supplies the feedback flow's dialog dispatcher: a() returns a new FeedbackDialogDispatcher on
 * every call.
 */
package rate.presenter;

import app.feedback.dialog.FeedbackDialogDispatcher;
import e.b.a.f_2;
import e.b.a.j_2;

public class ScreenFactory extends j_2
{

    public ScreenFactory()
    {
    }

    @Override
    public e.b.a.l.a<? extends f_2> a()
    {
        return new FeedbackDialogDispatcher();
    }
}
