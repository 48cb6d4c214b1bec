/*
 * Tag model; remoteId starts at -1, which UnsavedTagFilter treats as not yet saved.
 */
package app.notes.model;

public class Tag {
    public String label;
    public String value;
    public int remoteId = -1;

    public String getValue() {
        return this.value;
    }
}
