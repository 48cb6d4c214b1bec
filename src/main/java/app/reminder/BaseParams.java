/*
 * Base state for a reminder: a date, enabled and dismissed flags and a SafeMap of named
 * parameters. Subclasses give a kind, and getParam reads an integer back with a fallback.
 */
package app.reminder;

import e.h.a.a.k.usecase.SafeMap;

import java.util.Date;

public abstract class BaseParams {

    public Date date = new Date();
    public boolean enabled = false;
    public boolean dismissed = false;
    public SafeMap params = new SafeMap();

    public Integer getParam(String str, Integer i) {
        Object orNull = this.params.getOrNull(str);
        // A stored value of any Number type is truncated to int. A missing key or a non-numeric
        // value yields the fallback i.
        return orNull instanceof Number ? ((Number) orNull).intValue() : i;
    }

    public void setDate(Date date2) {
        this.date = date2;
    }

    public abstract int getKind();

}
