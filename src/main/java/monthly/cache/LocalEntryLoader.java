/*
 * Converts a CycleRecord into a CycleConfig with the store's converter, just as RemoteEntryLoader
 * and the mapper inside EntryStore.loadEntry do, and lets ConversionException escape unwrapped.
 */
package monthly.cache;

import app.convert.ConversionException;
import app.cycle.CycleRecord;
import e.h.a.a.k.schedule.CycleConfig;
import g.a.t.e_2;

public class LocalEntryLoader implements e_2 {
    public final EntryStore repository;

    public LocalEntryLoader(EntryStore entryStore) {
        this.repository = entryStore;
    }

    @Override
    public final Object a(Object object) throws ConversionException {
        return (CycleConfig)this.repository.loader.convert((CycleRecord)object);
    }
}
