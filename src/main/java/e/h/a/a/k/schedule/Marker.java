package e.h.a.a.k.schedule;

/**
 * Has no members.
 */
public interface Marker {
}
