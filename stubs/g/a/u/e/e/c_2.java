// Stand-in for RxJava's ObservableEmpty under its shrunk name g.a.u.e.e.c_2: its INSTANCE b is a g.a.k_2 over io.reactivex.Observable.empty().
package g.a.u.e.e;

import io.reactivex.Observable;

public final class c_2 {
    // INSTANCE
    public static final g.a.k_2 b = new g.a.k_2<>(Observable.empty());
}
