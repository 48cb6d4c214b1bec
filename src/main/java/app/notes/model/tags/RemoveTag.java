/*
 * Use case that removes a tag by its name. run() looks the tag up in the store and chains
 * DeleteTagAction, which deletes the tag found; the store must be a TagRepository.
 */
package app.notes.model.tags;

import app.tag.storage.TagRepository;
import app.notes.model.TagStore;
import e.h.a.a.k.usecase.CompletableUseCase;
import e.h.a.a.k.usecase.error.NullTypeException;

public class RemoveTag extends CompletableUseCase {
    public final TagStore store;

    public RemoveTag(TagStore store) {
        this.store = store;
    }

    @Override
    public Object run(Object obj) {
        g.a.a aVar;
        String tagName = (String) obj;
        // A null name produces a result built from a NullTypeException, and the store is never
        // touched.
        if (tagName == null) {
            aVar = g.a.a.a(new NullTypeException("Remove tag failed: tagName can’t be null."));
        } else {
            TagRepository tagStorage = (TagRepository) this.store;
            // The name passed to getTagByName must match how AddTag stored it, which is by value.
            aVar = tagStorage.getTagByName(tagName).d(new DeleteTagAction(this)).a();
        }
        return aVar;
    }
}
