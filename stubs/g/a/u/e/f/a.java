// Stand-in for RxJava's SingleDefer under its shrunk name g.a.u.e.f.a: a g.a.n over io.reactivex.Single.defer.
package g.a.u.e.f;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.concurrent.Callable;

public final class a<T> extends g.a.n<T> {
    public a(Callable<? extends SingleSource<? extends T>> singleSupplier) {
        super(Single.defer(singleSupplier));
    }
}
