/*
 * Makes a RemoveTag on every get() by taking a TagStore from componentProvider and passing it to
 * provideTagGateway. With NoteModule as shown, each call returns a new RemoveTag.
 */
package app.note.di;

import app.notes.model.TagStore;
import app.notes.model.tags.RemoveTag;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagGatewayFactory implements Factory {
    public final NoteModule module;
    public final Provider<TagStore> componentProvider;

    public TagGatewayFactory(NoteModule module, Provider<TagStore> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public Object get() {
        RemoveTag tagGateway = module.provideTagGateway(componentProvider.get());
        e.g.a.a.c.b.c_2.a(tagGateway, "Cannot return null from a non-@Nullable @Provides method");
        return tagGateway;
    }
}
