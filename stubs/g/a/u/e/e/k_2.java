// Stand-in for RxJava's ObservableRange under its shrunk name g.a.u.e.e.k_2: a g.a.k_2 over io.reactivex.Observable.range.
package g.a.u.e.e;

import io.reactivex.Observable;

public final class k_2 extends g.a.k_2<Integer> {
    public k_2(int start, int count) {
        super(Observable.range(start, count));
    }
}
