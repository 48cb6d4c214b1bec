/*
 * a returns its argument as is, cast to List; one shared stateless instance.
 */
package app.tag.storage;

import g.a.t.e_2;

import java.util.List;

public final class TagListMapper implements e_2 {
    public static final TagListMapper instance = new TagListMapper();

    @Override
    public final Object a(Object param) {
        return (List) param;
    }
}
