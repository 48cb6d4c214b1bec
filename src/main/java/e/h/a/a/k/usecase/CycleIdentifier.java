package e.h.a.a.k.usecase;

import java.util.UUID;

/**
 * The profile's id. toString gives the UUID text that is stored and sent.
 */
public class CycleIdentifier {
    public final UUID uuid;

    public CycleIdentifier(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return uuid.toString();
    }
}
