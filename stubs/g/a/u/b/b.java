// Stand-in for RxJava's ObjectHelper under its shrunk name g.a.u.b.b: hands on to io.reactivex.internal.functions.ObjectHelper.
package g.a.u.b;

import io.reactivex.internal.functions.ObjectHelper;

public final class b {
    // requireNonNull
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
