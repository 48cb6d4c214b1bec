/*
 * Row holder for custom_tag; a tagId left at 0 is written as NULL.
 */
package app.tag.storage;

public class TagEntity {
    public int tagId;

    public String tagName;

    public String noteType;
}
