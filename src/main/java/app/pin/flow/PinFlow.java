/*
 * Declares a marker interface with no members.
 */
package app.pin.flow;

public interface PinFlow {
}
