// Stand-in for RxJava's Completable under its shrunk name g.a.a: wraps an io.reactivex.Completable.
package g.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;

/**
 * Unlike RxJava's Completable, this wrapper is not itself an io.reactivex.Completable, so it
 * cannot go where the library type is expected.
 */
public class a implements e_2 {
    final Completable c;

    public a(Completable c) {
        this.c = c;
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        c.subscribe(observer);
    }

    // fromAction
    public static a a(Action action) {
        return new a(Completable.fromAction(action));
    }

    // error
    public static a a(Throwable error) {
        return new a(Completable.error(error));
    }

    // complete
    public static a d() {
        return new a(Completable.complete());
    }

    // subscribe(onComplete, onError)
    public Disposable a(Action onComplete, Consumer<? super Throwable> onError) {
        return c.subscribe(onComplete, onError);
    }

    // andThen
    public a a(CompletableSource next) {
        return new a(c.andThen(next));
    }

    // andThen under its real name, as CycleRepositoryImpl calls it
    public <T> Maybe<T> andThen(MaybeSource<T> next) {
        // Returns the library Maybe, not an h_2 wrapper, so only the library's method names apply.
        return c.andThen(next);
    }

    // andThen
    public <T> f_2<T> a(Publisher<T> next) {
        return new f_2<>(c.andThen(next));
    }

    // andThen
    public <T> n<T> a(SingleSource<T> next) {
        return new n<>(c.andThen(next));
    }

    // onErrorResumeNext
    public a a(Function<? super Throwable, ? extends CompletableSource> resume) {
        return new a(c.onErrorResumeNext(resume));
    }

    // observeOn
    public a a(Scheduler scheduler) {
        return new a(c.observeOn(scheduler));
    }

    // delay
    public a a(long time, TimeUnit unit) {
        return new a(c.delay(time, unit));
    }

    // blockingAwait
    public void b() {
        c.blockingAwait();
    }

    // subscribeOn
    public a b(Scheduler scheduler) {
        return new a(c.subscribeOn(scheduler));
    }

    // subscribe
    public Disposable c() {
        return c.subscribe();
    }
}
