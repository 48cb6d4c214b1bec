/*
 * Declares no members, so implementing it adds a type but no behavior.
 */
package app.log.tags;

public interface Tracked {
}
