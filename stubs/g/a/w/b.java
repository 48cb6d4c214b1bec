// Stand-in for RxJava's Schedulers under its shrunk name g.a.w.b: hands on to io.reactivex.schedulers.Schedulers.
package g.a.w;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class b {
    // computation
    public static Scheduler a() {
        return Schedulers.computation();
    }

    // io
    public static Scheduler b() {
        return Schedulers.io();
    }
}
