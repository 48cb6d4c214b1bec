/*
 * Creates a GetTags on every get() by asking componentProvider for a TagStore and handing it to
 * provideTagListUseCase. With NoteModule as shown, no GetTags is reused between calls.
 */
package app.note.di;

import app.notes.model.TagStore;
import app.notes.model.tags.GetTags;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagListUseCaseFactory implements Factory {
    public final NoteModule module;
    public final Provider<TagStore> componentProvider;

    public TagListUseCaseFactory(NoteModule module, Provider<TagStore> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public Object get() {
        GetTags getTags = module.provideTagListUseCase(componentProvider.get());
        e.g.a.a.c.b.c_2.a(getTags, "Cannot return null from a non-@Nullable @Provides method");
        return getTags;
    }
}
