/*
 * Converts between stored reminder rows and ReminderSchedule models, pairing enabled with active,
 * params with meta, date with remindAt and dismissed with repeatable.
 */
package app.reminder.storage;

import app.convert.ConversionException;
import app.convert.Converter;
import app.reminder.BaseParams;
import app.reminder.schedule.ReminderSchedule;
import e.h.a.a.k.usecase.SafeMap;

import java.util.Collections;

public class ReminderMapper implements Converter<ReminderEntity, BaseParams> {
    @Override
    public BaseParams convert(ReminderEntity param) throws ConversionException {
        // Only reminder type 0 maps to a ReminderSchedule.
        if (param.getType() != 0)
            throw new ConversionException("Invalid ReminderType");

        BaseParams model = new ReminderSchedule();
        model.enabled = param.isActive();
        model.params = new SafeMap(param.getMeta());
        model.setDate(param.getRemindAt());
        // repeatable and dismissed are paired in both directions, so a round trip keeps this flag
        // unchanged.
        model.dismissed = param.isRepeatable();
        return model;
    }

    @Override
    public ReminderEntity reverse(BaseParams param) {
        ReminderEntity entity = new ReminderEntity();
        // The cast throws ClassCastException for any BaseParams that is not a ReminderSchedule.
        ReminderSchedule model = (ReminderSchedule) param;

        entity.active = param.enabled;
        // A read-only view of params, not a copy: later changes to params show through, and a null
        // params throws here.
        entity.meta = Collections.unmodifiableMap(param.params);
        entity.remindAt = param.date;
        // Always 0, the only type convert accepts.
        entity.type = 0;
        entity.repeatable = param.dismissed;

        return entity;
    }
}
