package app.domain.usecase;

import g.a.t.e_2;

/**
 * Narrows an untyped value to Boolean; throws ClassCastException on mismatch.
 */
public final class ToBooleanFunction implements e_2 {
    public static final ToBooleanFunction INSTANCE = new ToBooleanFunction();
    @Override
    public final Object a(Object object) {
        return (Boolean) object;
    }
}
