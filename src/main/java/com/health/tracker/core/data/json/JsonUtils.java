/*
 * Converts JSON text to a map or an integer list through one shared Gson instance, and converts
 * between epoch milliseconds and Date. The date helpers and mapToJson return null for null input.
 */
package com.health.tracker.core.data.json;

import e.h.a.a.k.schedule.IntList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class JsonUtils {
    /**
     * Built with default settings, so no custom adapters or date formats apply to any conversion
     * here.
     */
    public static final Gson gson = new GsonBuilder().create();
    /**
     * Keeps the generic element type at run time, which List.class alone could not, so Gson parses
     * into List<Integer>.
     */
    public static final Type listType = new TypeToken<List<Integer>>(){}.getType();
    public static final Type mapType = new TypeToken<Map<String, Object>>(){}.getType();

    public static Date millisToDate(Long l) {
        Date date = null;
        if (l != null) {
            Date result = new Date(l);
            date = result;
        }
        return date;
    }

    public static Long dateToMillis(Date date) {
        Long l = null;
        if (date != null) {
            long time = date.getTime();
            Long millis = time;
            l = millis;
        }
        return l;
    }

    public static Map<String, Object> parseMap(String str) {
        return gson.fromJson(str, mapType);
    }

    public static IntList parseDataList(String str) {
        List list = gson.fromJson(str, listType);
        // A null parse result stays null rather than becoming an empty IntList.
        IntList intList = list != null ? new IntList(list) : null;
        return intList;
    }

    public static String mapToJson(Map<String, Object> map) {
        String str = null;
        if (map != null) {
            // Serialized against mapType, so the declared Map<String, Object> shape is used
            // instead of the map's runtime class.
            str = gson.toJson(map, mapType);
        }
        return str;
    }
}
