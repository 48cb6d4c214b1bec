// Stand-in for RxJava's BiFunction under its shrunk name g.a.t.c_2 (apply is a): is an io.reactivex.functions.BiFunction.
package g.a.t;

public interface c_2<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    R a(T1 t1, T2 t2) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2) throws Exception {
        return a(t1, t2);
    }
}
