/*
 * Same body as ReminderFetchMapper: a converts one ReminderEntity, not a list, through
 * mapper.convert, and lets ClassCastException or ConversionException propagate.
 */
package app.reminder.storage;

import app.convert.ConversionException;
import app.convert.Converter;
import app.reminder.BaseParams;
import g.a.t.e_2;

public class ReminderListFetchMapper implements e_2 {
    public final Converter<ReminderEntity, BaseParams> mapper;

    public ReminderListFetchMapper(ReminderRepository repository, Converter<ReminderEntity, BaseParams> mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object a(Object param) throws ConversionException {
        return (BaseParams) mapper.convert((ReminderEntity) param);
    }
}
