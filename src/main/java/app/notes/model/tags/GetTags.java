/*
 * Use case that returns the value strings of the tags for one note type, not Tag objects. It
 * reaches into the TagRepository's dao, which must be a TagDaoImpl, and into its TagEntity-to-Tag
 * converter.
 */
package app.notes.model.tags;

import app.convert.Converter;
import app.tag.storage.TagDaoImpl;
import app.tag.storage.TagEntity;
import app.tag.storage.TagFetchMapper;
import app.tag.storage.TagListMapper;
import app.tag.storage.TagRepository;
import app.notes.model.Tag;
import app.notes.model.TagStore;
import e.h.a.a.k.usecase.ObservableUseCase;

import g.a.n;

import app.common.rx.util.RxErrors;

public class GetTags extends ObservableUseCase {
    public final TagStore store;

    @Override
    public Object run(Object obj) {
        n result;
        String noteType = (String) obj;
        // A null noteType yields an error built by RxErrors.error, and the repository is not
        // touched.
        if (noteType == null) {
            result = RxErrors.error("Failed to get tags: noteType is null");
        } else {
            TagRepository tagStorage = (TagRepository) this.store;
            // Each row from getTagsByNoteType goes through TagListMapper, then TagFetchMapper with
            // the repository's converter, and finally TagValueMapper, so the result holds
            // Tag.value strings.
            g.a.f_2 tags = ((TagDaoImpl) tagStorage.dao).getTagsByNoteType(noteType).c(TagListMapper.instance);
            Converter<TagEntity, Tag> mapper = tagStorage.mapper;
            result = tags.f(new TagFetchMapper(tagStorage, mapper)).f(TagValueMapper.INSTANCE).b();
        }
        return result;
    }

    public GetTags(TagStore store) {
        this.store = store;
    }
}
