// Stand-in for RxJava's CompletableCreate under its shrunk name g.a.u.e.a.b: a g.a.a over io.reactivex.Completable.create.
package g.a.u.e.a;

import io.reactivex.Completable;
import io.reactivex.CompletableOnSubscribe;

public final class b extends g.a.a {
    public b(CompletableOnSubscribe source) {
        super(Completable.create(source));
    }
}
