// Stand-in for RxJava's CompositeDisposable under its shrunk name g.a.r.a: wraps an io.reactivex.disposables.CompositeDisposable.
package g.a.r;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class a {
    final CompositeDisposable d = new CompositeDisposable();

    // dispose
    public void b() {
        d.dispose();
    }

    // add
    public boolean c(Disposable disposable) {
        return d.add(disposable);
    }
}
