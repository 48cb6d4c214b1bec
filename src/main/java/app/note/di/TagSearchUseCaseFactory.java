/*
 * Creates an AddTag on every get() by asking componentProvider for a TagStore and passing it to
 * provideTagSearchUseCase. With NoteModule as shown, each call yields a separate AddTag.
 */
package app.note.di;

import app.notes.model.TagStore;
import app.notes.model.tags.AddTag;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagSearchUseCaseFactory implements Factory {
    public final NoteModule module;
    public final Provider<TagStore> componentProvider;

    public TagSearchUseCaseFactory(NoteModule module, Provider<TagStore> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public Object get() {
        AddTag addTag = module.provideTagSearchUseCase(componentProvider.get());
        e.g.a.a.c.b.c_2.a(addTag, "Cannot return null from a non-@Nullable @Provides method");
        return addTag;
    }
}
