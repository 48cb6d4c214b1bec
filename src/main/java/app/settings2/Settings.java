package app.settings2;

import auth.AuthState;
import e.h.a.a.k.usecase.CycleIdentifier;

/**
 * Holds profile defaults; a new instance starts with delay 28 and count 5.
 */
public class Settings {

    public CycleIdentifier store;
    public AuthState cache;
    public int defaultDelay = 28;
    public int defaultCount = 5;

    public Settings(CycleIdentifier cid) {
        this.store = cid;
        this.cache = new AuthState(0, null);
    }

}
