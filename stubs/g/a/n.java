// Stand-in for RxJava's Single under its shrunk name g.a.n: wraps an io.reactivex.Single.
package g.a;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Unlike RxJava's Single, this wrapper is not itself an io.reactivex.Single, so library operators
 * are reached only through the wrapped s.
 */
public class n<T> implements p<T> {
    final Single<T> s;

    public n(Single<T> s) {
        this.s = s;
    }

    @Override
    public void subscribe(SingleObserver<? super T> observer) {
        s.subscribe(observer);
    }

    // fromCallable
    public static <T> n<T> a(Callable<? extends T> callable) {
        return new n<>(Single.fromCallable(callable));
    }

    // error
    public static <T> n<T> a(Throwable error) {
        return new n<>(Single.<T>error(error));
    }

    // just
    public static <T> n<T> b(T item) {
        return new n<>(Single.just(item));
    }

    // cast
    public <U> n<U> a(Class<? extends U> type) {
        return new n<>(s.cast(type));
    }

    // subscribe(onSuccess, onError)
    public Disposable a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return s.subscribe(onSuccess, onError);
    }

    // flatMap
    public <R> n<R> a(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new n<>(s.flatMap(mapper));
    }

    // filter
    public h_2<T> a(Predicate<? super T> predicate) {
        return new h_2<>(s.filter(predicate));
    }

    // observeOn
    public n<T> a(Scheduler scheduler) {
        return new n<>(s.observeOn(scheduler));
    }

    // concatWith: a second SingleSource after this one
    public f_2<T> a(p<? extends T> other) {
        return new f_2<>(s.concatWith(other));
    }

    // onErrorResumeNext: a fallback Single
    public n<T> a(n<? extends T> fallback) {
        // The library's onErrorResumeNext takes a real Single, which the n wrapper is not, so
        // Single.wrap first turns the fallback into one.
        return new n<>(s.onErrorResumeNext(Single.wrap(fallback)));
    }

    // zipWith
    public <U, R> n<R> a(SingleSource<U> other, BiFunction<? super T, ? super U, ? extends R> zipper) {
        return new n<>(s.zipWith(other, zipper));
    }

    // onErrorReturnItem
    public n<T> a(T item) {
        return new n<>(s.onErrorReturnItem(item));
    }

    // delay
    public n<T> a(long time, TimeUnit unit) {
        return new n<>(s.delay(time, unit));
    }

    // ignoreElement
    public a b() {
        return new a(s.ignoreElement());
    }

    // flatMapCompletable
    public a b(Function<? super T, ? extends io.reactivex.CompletableSource> mapper) {
        return new a(s.flatMapCompletable(mapper));
    }

    // subscribeOn
    public n<T> b(Scheduler scheduler) {
        return new n<>(s.subscribeOn(scheduler));
    }

    // toFlowable
    public f_2<T> c() {
        return new f_2<>(s.toFlowable());
    }

    // flatMapMaybe
    public <R> h_2<R> c(Function<? super T, ? extends io.reactivex.MaybeSource<? extends R>> mapper) {
        return new h_2<>(s.flatMapMaybe(mapper));
    }

    // toMaybe
    public h_2<T> d() {
        return new h_2<>(s.toMaybe());
    }

    // map
    public <R> n<R> d(Function<? super T, ? extends R> mapper) {
        return new n<>(s.map(mapper));
    }

    // onErrorResumeNext
    public n<T> e(Function<? super Throwable, ? extends SingleSource<? extends T>> resume) {
        return new n<>(s.onErrorResumeNext(resume));
    }
}
