package app.settings2;

import auth.AuthState;
import e.h.a.a.k.usecase.CycleIdentifier;

/**
 * Holds profile defaults; a new instance starts with cycle length 28 and period length 5.
 */
public class Settings {

    public CycleIdentifier uuid;
    public AuthState cache;
    public int averageCycleLength = 28;
    public int averagePeriodLength = 5;

    public Settings(CycleIdentifier cid) {
        this.uuid = cid;
        this.cache = new AuthState(0, null);
    }

}
