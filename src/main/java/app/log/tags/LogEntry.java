/*
 * Holds one log record: a key, a SafeMap of data, a date that defaults to construction time and a
 * count that defaults to -1. Builder is an inner class whose setters write straight into the
 * LogEntry that created it, and build returns that same object rather than a copy.
 */
package app.log.tags;

import e.h.a.a.k.usecase.SafeMap;

import java.util.Date;
import java.util.Map;

public class LogEntry {
    public String key;
    public SafeMap data = new SafeMap();
    public Date date = new Date();
    public int count = -1;


    public String getKey(){
        return key;
    }

    public int getCount() {
        return count;
    }

    public Date getDate() {
        return date;
    }

    public SafeMap getData() {
        return data;
    }

    public class Builder {
        public Builder setCount(int count) {
            LogEntry.this.count = count;
            return this;
        }

        public Builder setDate(Date date) {
            LogEntry.this.date = date;
            return this;
        }

        public Builder setKey(String key) {
            LogEntry.this.key = key;
            return this;
        }

        public Builder setData(Map<String, Object> data) {
            LogEntry.this.data = new SafeMap(data);
            return this;
        }

        public LogEntry build() {
            return LogEntry.this;
        }
    }

    /**
     * Each call returns a new Builder over this same entry, so two builders change the same
     * fields.
     */
    public Builder newBuilder(){
        return new Builder();
    }
}
