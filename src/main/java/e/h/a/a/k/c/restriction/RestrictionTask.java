/*
 * Use case holding the storage, install info and saver that a RestrictionCheck reads through its
 * task field; each run builds a new check for this task and hands it to g.a.n.a.
 */
package e.h.a.a.k.c.restriction;

import app.launch.ContextHolder;
import e.h.a.a.k.usecase.ObservableUseCase;
import e.h.a.a.k.usecase.Storage;

public class RestrictionTask extends ObservableUseCase<Void, Boolean> {
    public final Storage storage;

    public final ContextHolder installInfo;

    public final RestrictionSaver saver;

    public RestrictionTask(Storage storage, ContextHolder installInfo, RestrictionSaver saver) {
        this.storage = storage;
        this.installInfo = installInfo;
        this.saver = saver;
    }

    @Override
    public g.a.n<Boolean> run(Void unused) {
        return g.a.n.a(new RestrictionCheck(this));
    }
}
