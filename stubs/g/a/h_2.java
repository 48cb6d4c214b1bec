// Stand-in for RxJava's Maybe under its shrunk name g.a.h_2: wraps an io.reactivex.Maybe.
package g.a;

import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;

/**
 * Unlike RxJava's Maybe, this wrapper is not itself an io.reactivex.Maybe, so library operators
 * are reached only through the wrapped m.
 */
public class h_2<T> implements j_2<T> {
    final Maybe<T> m;

    public h_2(Maybe<T> m) {
        this.m = m;
    }

    @Override
    public void subscribe(MaybeObserver<? super T> observer) {
        m.subscribe(observer);
    }

    // fromCallable
    public static <T> h_2<T> a(Callable<? extends T> callable) {
        return new h_2<>(Maybe.fromCallable(callable));
    }

    // zip
    public static <T1, T2, R> h_2<R> a(MaybeSource<? extends T1> source1, MaybeSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return new h_2<>(Maybe.zip(source1, source2, zipper));
    }

    // error
    public static <T> h_2<T> a(Throwable error) {
        return new h_2<>(Maybe.<T>error(error));
    }

    // just
    public static <T> h_2<T> b(T item) {
        return new h_2<>(Maybe.just(item));
    }

    // empty
    public static <T> h_2<T> d() {
        return new h_2<>(Maybe.<T>empty());
    }

    // ignoreElement
    public a a() {
        return new a(m.ignoreElement());
    }

    // cast
    public <U> h_2<U> a(Class<? extends U> type) {
        return new h_2<>(m.cast(type));
    }

    // flatMap with a result selector
    public <U, R> h_2<R> a(Function<? super T, ? extends MaybeSource<? extends U>> mapper,
            BiFunction<? super T, ? super U, ? extends R> resultSelector) {
        return new h_2<>(m.flatMap(mapper, resultSelector));
    }

    // zipWith
    public <U, R> h_2<R> a(MaybeSource<? extends U> other, BiFunction<? super T, ? super U, ? extends R> zipper) {
        return new h_2<>(m.zipWith(other, zipper));
    }

    // filter
    public h_2<T> a(Predicate<? super T> predicate) {
        return new h_2<>(m.filter(predicate));
    }

    // defaultIfEmpty
    public h_2<T> a(T item) {
        return new h_2<>(m.defaultIfEmpty(item));
    }

    // toFlowable
    public f_2<T> b() {
        return new f_2<>(m.toFlowable());
    }

    // flatMapCompletable
    public a b(Function<? super T, ? extends CompletableSource> mapper) {
        return new a(m.flatMapCompletable(mapper));
    }

    // toSingle
    public n<T> c() {
        return new n<>(m.toSingle());
    }

    // flattenAsFlowable
    public <U> f_2<U> c(Function<? super T, ? extends Iterable<? extends U>> mapper) {
        return new f_2<>(m.flattenAsFlowable(mapper));
    }

    // map
    public <R> h_2<R> d(Function<? super T, ? extends R> mapper) {
        return new h_2<>(m.map(mapper));
    }

    // onErrorResumeNext
    public h_2<T> e(Function<? super Throwable, ? extends MaybeSource<? extends T>> resume) {
        return new h_2<>(m.onErrorResumeNext(resume));
    }
}
