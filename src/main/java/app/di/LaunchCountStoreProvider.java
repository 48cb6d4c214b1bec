/*
 * Lets code that asks for ContextHolder receive the launch count store; nothing is cached, so each
 * get() constructs a new LaunchCountStore over whatever Storage the provider returns.
 */
package app.di;

import app.launch.ContextHolder;
import e.h.a.a.k.usecase.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ContextHolder as a LaunchCountStore through provideLaunchCountStore, using Storage from
 * fileRepositoryProvider.
 */
@SuppressWarnings("unused")
public final class LaunchCountStoreProvider implements Factory<ContextHolder> {
  public final RepositoryModule module;

  public final Provider<Storage> fileRepositoryProvider;

  public LaunchCountStoreProvider(
      RepositoryModule module, Provider<Storage> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public ContextHolder get() {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        module.provideLaunchCountStore(fileRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
