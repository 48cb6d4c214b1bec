// Stand-in for RxAndroid's AndroidSchedulers under its shrunk name g.a.q.a.a: hands on to io.reactivex.android.schedulers.AndroidSchedulers.
package g.a.q.a;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    // mainThread
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
