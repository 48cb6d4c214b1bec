/*
 * Bridges Tag models and the custom_tag DAO. Lookups convert entities to Tag, while saves and
 * deletes reverse-convert the Tag and run the matching adapter between calls on the DAO's __db.
 * The dao must be a TagDaoImpl, as each method casts it.
 */
package app.tag.storage;

import app.convert.ConversionException;
import app.convert.Converter;
import app.notes.model.Tag;
import app.notes.model.TagStore;
import e.h.a.a.k.usecase.error.UseCaseFailure;
import g.a.h_2;

public class TagRepository implements TagStore {
    public final TagDao dao;
    public final Converter<TagEntity, Tag> mapper;

    public TagRepository(TagDao dao, Converter<TagEntity, Tag> mapper) {
        this.dao = dao;
        this.mapper = mapper;
    }

    @Override
    public h_2<Tag> getTagByName(String name) {
        // mapper::convert is given to d, the counterpart of the reverse used by saveTag and
        // deleteTag.
        return ((TagDaoImpl) dao).getTagByName(name)
                .d(mapper::convert);
    }

    @Override
    public void saveTag(Tag tag) throws UseCaseFailure {
        try {
            // A Tag with remoteId -1 leaves tagId at 0, so the insert gets a NULL _id.
            TagEntity entity = mapper.reverse(tag);
            TagDaoImpl daoImpl = (TagDaoImpl) dao;
            // Insert inside a database transaction.
            daoImpl.__db.b();
            daoImpl.__db.c();
            try {
                daoImpl.__insertionAdapterOfTagEntity.a(entity);
                daoImpl.__db.k();
            } finally {
                daoImpl.__db.e();
            }
        } catch (ConversionException e) {
            // The ConversionException is dropped; this UseCaseFailure carries no cause, unlike the
            // one thrown by the reminder repository.
            throw new UseCaseFailure();
        }
    }

    @Override
    public void deleteTag(Tag tag) throws UseCaseFailure {
        try {
            // A Tag with remoteId -1 reverses to tagId 0, so the delete targets _id 0.
            TagEntity entity = mapper.reverse(tag);
            TagDaoImpl daoImpl = (TagDaoImpl) dao;
            // Delete inside a database transaction.
            daoImpl.__db.b();
            daoImpl.__db.c();
            try {
                daoImpl.__deletionAdapterOfTagEntity.a(entity);
                daoImpl.__db.k();
            } finally {
                daoImpl.__db.e();
            }
        } catch (ConversionException e) {
            throw new UseCaseFailure();
        }
    }
}
