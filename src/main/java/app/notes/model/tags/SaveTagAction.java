/*
 * Callback that AddTag chains after its lookup: it hands the incoming Tag and the params captured
 * at construction to AddTag.saveTag, then returns that same Tag. A UseCaseFailure from the save
 * propagates out of a().
 */
package app.notes.model.tags;

import app.notes.model.Tag;
import e.h.a.a.k.usecase.error.UseCaseFailure;

import g.a.t.e_2;

public class SaveTagAction implements e_2 {
    public final AddTag addTagAction;
    public final AddTag.TagParams tagParams;

    public SaveTagAction(AddTag addTag, AddTag.TagParams tagParams) {
        addTagAction = addTag;
        this.tagParams = tagParams;
    }

    @Override
    public final Object a(Object obj) throws UseCaseFailure {
        AddTag addTag = this.addTagAction;
        AddTag.TagParams tagParams = this.tagParams;
        Tag tag = (Tag) obj;
        addTag.saveTag(tagParams, tag);
        return tag;
    }
}
