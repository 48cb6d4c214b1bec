/*
 * Adapts the reminder converter to e_2: a casts its argument to ReminderEntity and returns
 * mapper.convert of it, so a wrong argument type throws ClassCastException and a
 * ConversionException from the converter propagates.
 */
package app.reminder.storage;

import app.convert.ConversionException;
import app.convert.Converter;
import app.reminder.BaseParams;
import g.a.t.e_2;

public class ReminderFetchMapper implements e_2 {
    public final Converter<ReminderEntity, BaseParams> mapper;

    public ReminderFetchMapper(ReminderRepository repository, Converter<ReminderEntity, BaseParams> mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object a(Object param) throws ConversionException {
        return (BaseParams) mapper.convert((ReminderEntity) param);
    }
}
