// Stand-in for RxJava's Function under its shrunk name g.a.t.e_2 (apply is a): is an io.reactivex.functions.Function.
package g.a.t;

public interface e_2<T, R> extends io.reactivex.functions.Function<T, R> {
    R a(T t) throws Exception;

    @Override
    default R apply(T t) throws Exception {
        return a(t);
    }
}
