// Stand-in for RxJava's MaybeError under its shrunk name g.a.u.e.c.e_2: a g.a.h_2 over io.reactivex.Maybe.error.
package g.a.u.e.c;

import io.reactivex.Maybe;

public final class e_2<T> extends g.a.h_2<T> {
    public e_2(Throwable error) {
        super(Maybe.<T>error(error));
    }
}
