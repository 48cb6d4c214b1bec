/*
 * Storage contract for tags: lookup by name, plus save and delete calls that can fail with
 * UseCaseFailure.
 */
package app.notes.model;

import e.h.a.a.k.usecase.error.UseCaseFailure;

public interface TagStore {
    g.a.h_2<Tag> getTagByName(String name);

    void saveTag(Tag tag) throws UseCaseFailure;

    void deleteTag(Tag tag) throws UseCaseFailure;
}
