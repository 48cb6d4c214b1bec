/*
 * Per-tracker lookup of title, icon and per-tag value resource ids.
 */
package app.tracker.resource;

public interface ResourceProvider {

    int getTitleRes();

    int getValueRes(String tag);

    int getIconRes();
}
