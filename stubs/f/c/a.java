// Stand-in for Dagger's DoubleCheck under its shrunk name f.c.a: hands on to dagger.internal.DoubleCheck.
package f.c;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class a {
    // provider
    public static <T> h.a.a<T> a(Provider<T> delegate) {
        Provider<T> provider = DoubleCheck.provider(delegate);
        return provider::get;
    }
}
