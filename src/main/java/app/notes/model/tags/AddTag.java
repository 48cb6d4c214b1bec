/*
 * Use case that adds a tag. run() receives AddTag.TagParams, looks up an existing tag by the
 * params' value and, through SaveTagAction, calls back into saveTag to copy the params into the
 * tag and persist it. The store must be a TagRepository, because both run() and saveTag cast it.
 */
package app.notes.model.tags;

import app.tag.storage.TagRepository;
import app.notes.model.Tag;
import app.notes.model.TagStore;
import e.h.a.a.k.usecase.CompletableUseCase;
import e.h.a.a.k.usecase.error.NullTypeException;
import e.h.a.a.k.usecase.error.UseCaseFailure;

public class AddTag extends CompletableUseCase {
    public final TagStore store;

    public AddTag(TagStore store) {
        this.store = store;
    }

    @Override
    public Object run(Object obj) {
        g.a.a aVar;
        TagParams tagParams = (TagParams) obj;
        // A null param produces a result built from a NullTypeException, and the store is never
        // touched.
        if (tagParams == null) {
            aVar = g.a.a.a(new NullTypeException("Param name can't be null"));
        } else {
            TagStore tagStoragePort = this.store;
            String name = tagParams.value;
            TagRepository tagStorage = (TagRepository) tagStoragePort;
            // The lookup uses value, not label. The chain also involves a fresh Tag and
            // UnsavedTagFilter, which passes only tags whose remoteId is -1.
            aVar = tagStorage.getTagByName(name).a(new Tag()).a(UnsavedTagFilter.INSTANCE)
                    .d(new SaveTagAction(this, tagParams)).a();
        }
        return aVar;
    }

    /**
     * Overwrites value and label on the given instance, saves it and returns that same instance; a
     * UseCaseFailure from the store propagates.
     */
    public Tag saveTag(TagParams params, Tag tag) throws UseCaseFailure {
        tag.value = params.value;
        tag.label = params.label;
        ((TagRepository) this.store).saveTag(tag);
        return tag;
    }

    public static class TagParams {
        public final String label;
        public final String value;

        public TagParams(String label, String value) {
            this.label = label;
            this.value = value;
        }
    }
}
