/*
 * Stateless filter that passes only tags whose remoteId is still -1, the default of a new Tag.
 */
package app.notes.model.tags;

import app.notes.model.Tag;

import g.a.t.f_2;

public final class UnsavedTagFilter implements f_2 {

    public static final UnsavedTagFilter INSTANCE = new UnsavedTagFilter();

    @Override
    public final boolean a(Object obj) {
        return ((Tag) obj).remoteId == -1;
    }
}
