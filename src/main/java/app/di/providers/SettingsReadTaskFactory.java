/*
 * Supplies a SettingsReadTask: a() takes a SettingsStore from the one stored field, passes it to
 * ProvidersModule.provideAnalyzer, which constructs a new task, then hands that task with a
 * non-null message to c_2.a and returns it.
 */
package app.di.providers;

import app.settings2.SettingsStore;
import app.settings.task.SettingsReadTask;
import e.g.a.a.c.b.c_2;

public final class SettingsReadTaskFactory implements f.c.b {
  public final ProvidersModule module;

  public final h.a.a<SettingsStore> analyzerConfigProvider;

  public SettingsReadTaskFactory(ProvidersModule module,
      h.a.a<SettingsStore> analyzerConfigProvider) {
    this.module = module;
    this.analyzerConfigProvider = analyzerConfigProvider;
  }

  @Override
  public Object a() {
    SettingsReadTask analyzer = module.provideAnalyzer(analyzerConfigProvider.a());
    c_2.a(analyzer, "Cannot return null from a non-@Nullable @Provides method");
    return analyzer;
  }
}
