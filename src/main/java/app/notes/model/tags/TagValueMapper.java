/*
 * Stateless mapper that turns a Tag into its value string; GetTags uses its shared INSTANCE.
 */
package app.notes.model.tags;

import app.notes.model.Tag;

import g.a.t.e_2;

public final class TagValueMapper implements e_2 {

    public static final TagValueMapper INSTANCE = new TagValueMapper();

    @Override
    public final Object a(Object obj) {
        return ((Tag) obj).value;
    }
}
