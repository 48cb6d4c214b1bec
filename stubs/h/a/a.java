// Stand-in for javax.inject's Provider under its shrunk name h.a.a: is a javax.inject.Provider.
package h.a;

public interface a<T> extends javax.inject.Provider<T> {
    // get
    T a();

    @Override
    default T get() {
        return a();
    }
}
