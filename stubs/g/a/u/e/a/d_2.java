// Stand-in for RxJava's CompletableEmpty under its shrunk name g.a.u.e.a.d_2: its INSTANCE b is a g.a.a over io.reactivex.Completable.complete().
package g.a.u.e.a;

import io.reactivex.Completable;

public final class d_2 {
    // INSTANCE
    public static final g.a.a b = new g.a.a(Completable.complete());
}
