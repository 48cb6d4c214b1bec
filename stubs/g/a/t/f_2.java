// Stand-in for RxJava's Predicate under its shrunk name g.a.t.f_2 (test is a): is an io.reactivex.functions.Predicate.
package g.a.t;

public interface f_2<T> extends io.reactivex.functions.Predicate<T> {
    boolean a(T t) throws Exception;

    @Override
    default boolean test(T t) throws Exception {
        return a(t);
    }
}
