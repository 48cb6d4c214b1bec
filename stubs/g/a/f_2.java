// Stand-in for RxJava's Flowable under its shrunk name g.a.f_2: wraps an io.reactivex.Flowable.
package g.a;

import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.MaybeSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Unlike RxJava's Flowable, this wrapper is not itself an io.reactivex.Flowable, so it cannot go
 * where the library type is expected; library operators are reached only through the wrapped f.
 */
public class f_2<T> implements l.a.a<T> {
    // BUFFER_SIZE
    public static final int b_3 = Flowable.bufferSize();

    final Flowable<T> f;

    public f_2(Flowable<T> f) {
        this.f = f;
    }

    @Override
    public void subscribe(Subscriber<? super T> subscriber) {
        f.subscribe(subscriber);
    }

    // defer
    public static <T> f_2<T> a(Callable<? extends Publisher<? extends T>> supplier) {
        return new f_2<>(Flowable.defer(supplier));
    }

    // fromIterable
    public static <T> f_2<T> a(Iterable<? extends T> source) {
        return new f_2<>(Flowable.fromIterable(source));
    }

    // just
    public static <T> f_2<T> a(T item) {
        return new f_2<>(Flowable.just(item));
    }

    // combineLatest: every item of one source with the latest of the other
    public static <T1, T2, R> f_2<R> a(Publisher<? extends T1> source1, Publisher<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return new f_2<>(Flowable.combineLatest(source1, source2, combiner));
    }

    // error
    public static <T> f_2<T> a(Throwable error) {
        return new f_2<>(Flowable.<T>error(error));
    }

    // range
    public static f_2<Integer> a(int start, int count) {
        return new f_2<>(Flowable.range(start, count));
    }

    // ignoreElements
    public a a() {
        return new a(f.ignoreElements());
    }

    // sorted
    public f_2<T> a(Comparator<? super T> comparator) {
        return new f_2<>(f.sorted(comparator));
    }

    // flatMap
    public <R> f_2<R> a(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return new f_2<>(f.flatMap(mapper));
    }

    // flatMap with a combiner
    public <U, R> f_2<R> a(Function<? super T, ? extends Publisher<? extends U>> mapper,
            BiFunction<? super T, ? super U, ? extends R> combiner) {
        return new f_2<>(f.flatMap(mapper, combiner));
    }

    // toMap
    public <K, V> n<Map<K, V>> a(Function<? super T, ? extends K> keySelector,
            Function<? super T, ? extends V> valueSelector) {
        return new n<>(f.toMap(keySelector, valueSelector));
    }

    // flatMap(mapper, delayErrors, maxConcurrency, bufferSize)
    public <R> f_2<R> a(Function<? super T, ? extends Publisher<? extends R>> mapper, boolean delayErrors,
            int maxConcurrency, int bufferSize) {
        return new f_2<>(f.flatMap(mapper, delayErrors, maxConcurrency, bufferSize));
    }

    // filter
    public f_2<T> a(Predicate<? super T> predicate) {
        return new f_2<>(f.filter(predicate));
    }

    // mergeWith
    public f_2<T> a(Publisher<? extends T> other) {
        return new f_2<>(f.mergeWith(other));
    }

    // toList
    public n<List<T>> b() {
        return new n<>(f.toList());
    }

    // flatMapCompletable
    public a b(Function<? super T, ? extends CompletableSource> mapper) {
        return new a(f.flatMapCompletable(mapper));
    }

    // flatMapIterable
    public <U> f_2<U> c(Function<? super T, ? extends Iterable<? extends U>> mapper) {
        return new f_2<>(f.flatMapIterable(mapper));
    }

    // flatMapMaybe
    public <R> f_2<R> d(Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        return new f_2<>(f.flatMapMaybe(mapper));
    }

    // flatMapSingle
    public <R> f_2<R> e(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new f_2<>(f.flatMapSingle(mapper));
    }

    // map
    public <R> f_2<R> f(Function<? super T, ? extends R> mapper) {
        return new f_2<>(f.map(mapper));
    }

    // onErrorResumeNext
    public f_2<T> g(Function<? super Throwable, ? extends Publisher<? extends T>> resume) {
        return new f_2<>(f.onErrorResumeNext(resume));
    }
}
