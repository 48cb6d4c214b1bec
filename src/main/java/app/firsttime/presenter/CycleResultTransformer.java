/*
 * RxJava Function that casts each incoming value to CyclePlanner.DateRanges and returns what the
 * planner's execute produces for it. Input of any other type throws ClassCastException.
 */
package app.firsttime.presenter;

import app.cycle2.CyclePlanner;

import io.reactivex.functions.Function;

public class CycleResultTransformer implements Function {
    public final CyclePlanner transformer;

    public CycleResultTransformer(FirstTimePresenter presenter, CyclePlanner transformer) {
        this.transformer = transformer;
    }

    @Override
    public Object apply(Object o) {
        CyclePlanner.DateRanges ranges = (CyclePlanner.DateRanges) o;
        return transformer.execute(ranges);
    }
}
