package app.tag.storage;

import app.convert.Converter;
import app.notes.model.Tag;

public class TagMapper implements Converter<TagEntity, Tag> {
    @Override
    public Tag convert(TagEntity entity) {
        Tag tag = new Tag();
        // remoteId holds the database _id.
        tag.remoteId = entity.tagId;
        tag.value = entity.tagName;
        tag.label = entity.noteType;

        return tag;
    }

    /**
     * A tag with remoteId -1 becomes id 0 here, and after the insert it is read back with the
     * database-assigned id.
     */
    @Override
    public TagEntity reverse(Tag param) {
        TagEntity entity = new TagEntity();
        // -1 means the tag has no id yet; the id stays 0 so the database assigns one.
        if (param.remoteId != -1)
            entity.tagId = param.remoteId;
        entity.tagName = param.getValue();
        entity.noteType = param.label;
        return entity;
    }
}
