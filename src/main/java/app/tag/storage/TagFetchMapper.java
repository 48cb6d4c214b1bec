/*
 * Adapts the tag converter to e_2: a casts its argument to TagEntity and returns mapper.convert of
 * it; any other type throws ClassCastException.
 */
package app.tag.storage;

import app.convert.ConversionException;
import app.convert.Converter;
import app.notes.model.Tag;
import g.a.t.e_2;

public class TagFetchMapper implements e_2 {
    public final Converter<TagEntity, Tag> mapper;

    public TagFetchMapper(TagRepository repository, Converter<TagEntity, Tag> mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object a(Object param) throws ConversionException {
        return (Tag) mapper.convert((TagEntity) param);
    }
}
