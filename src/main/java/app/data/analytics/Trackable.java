package app.data.analytics;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface Trackable {
}
