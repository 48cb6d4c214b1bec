/*
 * Casts an object to List and returns it unchanged; anything else fails with a ClassCastException.
 */
package monthly.cache;

import g.a.t.e_2;

import java.util.List;

public final class ListCaster implements e_2 {
    public static final ListCaster INSTANCE = new ListCaster();
    @Override
    public final Object a(Object object) {
        return (List)object;
    }
}
