// Stand-in for RxJava's Consumer under its shrunk name g.a.t.d_2 (accept is a): is an io.reactivex.functions.Consumer.
package g.a.t;

public interface d_2<T> extends io.reactivex.functions.Consumer<T> {
    void a(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        a(t);
    }
}
