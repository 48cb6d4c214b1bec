/*
 * RxJava function that casts its input to List and returns that same object, throwing
 * ClassCastException for anything else.
 */
package app.notes;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListMapper implements Function {
    public static final ListMapper INSTANCE = new ListMapper();

    @Override
    public final Object apply(Object obj) {
        return (List) obj;
    }
}
