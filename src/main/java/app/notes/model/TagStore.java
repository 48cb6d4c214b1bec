package app.notes.model;

/**
 * The tag use cases cast this store to TagRepository before every call.
 */
public interface TagStore {
}
