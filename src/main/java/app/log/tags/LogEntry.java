package app.log.tags;

import e.h.a.a.k.usecase.SafeMap;

import java.util.Date;

/**
 * Tag lists store their selection in data under "tags".
 */
public class LogEntry {
    public String key;
    public SafeMap data = new SafeMap();
    public Date date = new Date();
    public int count = -1;


    public String getKey(){
        return key;
    }

    public class Builder {
    }

    public Builder newBuilder(){
        return new Builder();
    }
}
