/*
 * Stateless RxJava Function, shared through INSTANCE, that wraps an incoming List as the first
 * part of a CyclePlanner.DateRanges and puts an empty list in the second.
 */
package app.firsttime.presenter;

import app.cycle2.CyclePlanner;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public final class ListResultMapper implements Function {
    public static final ListResultMapper INSTANCE = new ListResultMapper();

    @Override
    public Object apply(Object l) {
        List list = (List) l;
        return new CyclePlanner.DateRanges(list, Collections.emptyList());
    }
}
