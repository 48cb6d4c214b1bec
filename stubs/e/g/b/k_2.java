// Stand-in for Gson's Gson under its shrunk name e.g.b.k_2: holds a com.google.gson.Gson (a final class).
package e.g.b;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class k_2 {
    public final Gson gson;

    public k_2(Gson gson) {
        this.gson = gson;
    }

    // fromJson
    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }

    // toJson
    public String a(Object src, Type type) {
        return gson.toJson(src, type);
    }

    public String toJson(Object src, Type type) {
        return gson.toJson(src, type);
    }
}
