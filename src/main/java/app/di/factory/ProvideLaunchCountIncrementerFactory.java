/*
 * Supplies a LaunchCountIncrementer on each a() call by taking a ContextHolder from adapterSource
 * and passing it to DependencyFactory.createRepositoryAdapter, so every call yields a new
 * instance.
 */
package app.di.factory;

import app.launch.ContextHolder;
import app.launch.task.LaunchCountIncrementer;

public final class ProvideLaunchCountIncrementerFactory implements f.c.b {
    public final DependencyFactory module;
    public final h.a.a<ContextHolder> adapterSource;

    @Override
    public Object a() {
        LaunchCountIncrementer launchCountIncrementer = this.module.createRepositoryAdapter(this.adapterSource.a());
        // The same null-return check as in the other Provide factories runs before returning.
        e.g.a.a.c.b.c_2.a(launchCountIncrementer, "Cannot return null from a non-@Nullable @Provides method");
        return launchCountIncrementer;
    }

    public ProvideLaunchCountIncrementerFactory(DependencyFactory module, h.a.a<ContextHolder> adapterSource) {
        this.module = module;
        this.adapterSource = adapterSource;
    }
}
