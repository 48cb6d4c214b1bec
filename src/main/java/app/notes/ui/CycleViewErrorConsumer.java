/*
 * Casts its argument to Throwable, shows the empty cycle-day view for the presenter's date with
 * cycle day 0 and false, then prints the stack trace.
 */
package app.notes.ui;

import g.a.t.d_2;

public class CycleViewErrorConsumer implements d_2 {

  public final NotesPresenter presenter;

  public CycleViewErrorConsumer(NotesPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void a(Object obj) {
    Throwable t = (Throwable) obj;
    presenter.view.showEmptyCycleDayView(presenter.date, 0, false);
    t.printStackTrace();
  }
}
