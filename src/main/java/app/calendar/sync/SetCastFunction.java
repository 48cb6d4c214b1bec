/*
 * Casts its input to Set, passing the entry set on unchanged as a typed Set.
 */
package app.calendar.sync;

import java.util.Set;

public final class SetCastFunction implements g.a.t.e_2 {

    public static final SetCastFunction INSTANCE =
            new SetCastFunction();

    @Override
    public final Object a(final Object obj) {
        return (Set) obj;
    }
}
