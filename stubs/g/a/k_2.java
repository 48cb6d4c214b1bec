// Stand-in for RxJava's Observable under its shrunk name g.a.k_2: wraps an io.reactivex.Observable.
package g.a;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

/**
 * Unlike RxJava's Observable, this wrapper is not an ObservableSource and has no
 * subscribe(Observer), so it cannot be handed to another operator as a source or subscribed with
 * an Observer.
 */
public class k_2<T> {
    final Observable<T> o;

    public k_2(Observable<T> o) {
        this.o = o;
    }

    // just
    public static <T> k_2<T> a(T item) {
        return new k_2<>(Observable.just(item));
    }

    // subscribe(onNext, onError)
    public Disposable a(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return o.subscribe(onNext, onError);
    }

    // flatMapIterable
    public <U> k_2<U> a(Function<? super T, ? extends Iterable<? extends U>> mapper) {
        return new k_2<>(o.flatMapIterable(mapper));
    }

    // filter
    public k_2<T> a(Predicate<? super T> predicate) {
        return new k_2<>(o.filter(predicate));
    }

    // observeOn
    public k_2<T> a(Scheduler scheduler) {
        return new k_2<>(o.observeOn(scheduler));
    }

    // takeLast
    public k_2<T> a(int count) {
        return new k_2<>(o.takeLast(count));
    }

    // delay
    public k_2<T> a(long time, TimeUnit unit) {
        return new k_2<>(o.delay(time, unit));
    }

    // ignoreElements
    public a b() {
        return new a(o.ignoreElements());
    }

    // map
    public <R> k_2<R> b(Function<? super T, ? extends R> mapper) {
        return new k_2<>(o.map(mapper));
    }

    // subscribeOn
    public k_2<T> b(Scheduler scheduler) {
        return new k_2<>(o.subscribeOn(scheduler));
    }
}
