// Stand-in for dagger-android's AndroidInjector under its shrunk name f.b.a: is a dagger.android.AndroidInjector.
package f.b;

import dagger.android.AndroidInjector;

public interface a<T> extends AndroidInjector<T> {
    // inject
    default void a(T instance) {
        inject(instance);
    }
}
