package app.tag.storage;

// Queries are implemented in TagDaoImpl.
public interface TagDao {
}
