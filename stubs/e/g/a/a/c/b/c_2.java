// Stand-in for the R8-merged static helper e.g.a.a.c.b.c_2: RxJavaPlugins' onAssembly (identity on the
// stand-ins) and onError, dagger's Preconditions.checkNotNull, Kotlin's closeFinally and
// AndroidSupportInjection.inject, each handing on to the real library.
package e.g.a.a.c.b;

import androidx.fragment.app.Fragment;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.io.CloseableKt;

import java.io.Closeable;

public final class c_2 {
    // RxJavaPlugins.onAssembly(Completable)
    public static g.a.a a(g.a.a source) {
        return source;
    }

    // RxJavaPlugins.onAssembly(Maybe)
    public static <T> g.a.h_2<T> a(g.a.h_2<T> source) {
        return source;
    }

    // RxJavaPlugins.onAssembly(Observable)
    public static <T> g.a.k_2<T> a(g.a.k_2<T> source) {
        return source;
    }

    // RxJavaPlugins.onAssembly(Single)
    public static <T> g.a.n<T> a(g.a.n<T> source) {
        return source;
    }

    // RxJavaPlugins.onError
    public static void a(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    // Preconditions.checkNotNull
    public static <T> T a(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    // Preconditions.checkNotNull with a message template
    public static <T> T a(T reference, String errorMessageTemplate, Object errorMessageArg) {
        return Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArg);
    }

    // CloseableKt.closeFinally
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    // AndroidSupportInjection.inject
    public static void a(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
