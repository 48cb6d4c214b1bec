/*
 * Its a() returns a new PinViewState on each call, never a shared one.
 */
package app.pin.presenter;

import app.pin.view.PinViewState;
import e.b.a.f_2;
import e.b.a.j_2;

public class PinPresenterProvider extends j_2 {
    @Override
    public e.b.a.l.a<? extends f_2> a() {
        return new PinViewState();
    }
}
