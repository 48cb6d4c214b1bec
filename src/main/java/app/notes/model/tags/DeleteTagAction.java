/*
 * Callback that RemoveTag chains after its name lookup: it deletes the given Tag through the
 * RemoveTag's store, which must be a TagRepository, and returns that same tag. A UseCaseFailure
 * from deleteTag propagates out of a().
 */
package app.notes.model.tags;

import app.tag.storage.TagRepository;
import app.notes.model.Tag;
import e.h.a.a.k.usecase.error.UseCaseFailure;

import g.a.t.e_2;

public class DeleteTagAction implements e_2 {
    public final RemoveTag removeTag;

    public DeleteTagAction(RemoveTag removeTag) {
        this.removeTag = removeTag;
    }

    @Override
    public final Object a(Object obj) throws UseCaseFailure {
        RemoveTag removeTag = this.removeTag;
        Tag tag = (Tag) obj;
        ((TagRepository) removeTag.store).deleteTag(tag);
        return tag;
    }
}
