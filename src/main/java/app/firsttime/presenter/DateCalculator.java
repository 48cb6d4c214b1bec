/*
 * RxJava BiFunction that shifts a Date by a whole number of days through the clock's addDays. The
 * first argument must be a Date and the second an Integer.
 */
package app.firsttime.presenter;

import app.domain.usecase.time.Clock;

import io.reactivex.functions.BiFunction;

import java.util.Date;

public class DateCalculator implements BiFunction {
    public final Clock dateService;

    public DateCalculator(FirstTimePresenter presenter, Clock dateService) {
        this.dateService = dateService;
    }

    @Override
    public Object apply(Object o, Object o2) {
        return dateService.addDays((Date) o, (Integer) o2);
    }
}
