// Stand-in for dagger-android's DispatchingAndroidInjector under its shrunk name f.b.b: holds a
// dagger.android.DispatchingAndroidInjector (a final class).
package f.b;

import dagger.android.DispatchingAndroidInjector;

public final class b<T> implements a<T> {
    public final DispatchingAndroidInjector<T> injector;

    public b(DispatchingAndroidInjector<T> injector) {
        this.injector = injector;
    }

    @Override
    public void inject(T instance) {
        injector.inject(instance);
    }
}
