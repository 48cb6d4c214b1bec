/*
 * Each a() call returns a new CycleViewState; none is shared.
 */
package app.notes.ui;

import e.b.a.j_2;

public class CycleViewStateProvider extends j_2 {

  @Override
  public e.b.a.l.a<? extends e.b.a.f_2> a() {
    return new CycleViewState();
  }
}
