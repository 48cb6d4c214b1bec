/*
 * Casts each emitted value to ArrayList; any other type throws ClassCastException.
 */
package app.cycle.notes;

import g.a.t.e_2;
import java.util.ArrayList;

public final class ArrayListCast implements e_2 {
	public static final ArrayListCast INSTANCE = new ArrayListCast();
	@Override public final Object a(Object o) {
		return (ArrayList) o;
	}
}
