/*
 * Gives the presenter framework a single binding through which it writes and reads
 * PinFragment.presenter; a() builds a new one-element list on each call.
 */
package app.pin.ui;

import app.pin.presenter.PinPresenter;
import e.b.a.d_2;
import e.b.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link g_2} for {@link PinFragment} that binds its presenter field.
 */
public class PinPresenterBinder extends g_2 <PinFragment> {

  @Override
  public List<e.b.a.k.a<PinFragment>> a() {
    List<e.b.a.k.a<PinFragment>> bindings = new ArrayList<>(1);
    bindings.add(new PresenterFieldBinding());

    return bindings;
  }

  public class PresenterFieldBinding extends e.b.a.k.a {

    public PresenterFieldBinding() {
      // The name matches the field that the two a() overrides access.
      super("presenter", e.b.a.k.b.LOCAL, null, PinPresenter.class);
    }

    /**
     * Both casts throw ClassCastException for a view other than PinFragment or a presenter other
     * than PinPresenter.
     */
    @Override public void a(Object view, d_2 presenter) {
      ((PinFragment) view).presenter = (PinPresenter) presenter;
    }

    @Override public d_2 a(Object view) {
      return ((PinFragment) view).presenter;
    }
  }
}
