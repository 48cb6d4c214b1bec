// Stand-in for Gson's GsonBuilder under its shrunk name e.g.b.l_2: holds a com.google.gson.GsonBuilder (a final class).
package e.g.b;

import com.google.gson.GsonBuilder;

public final class l_2 {
    public final GsonBuilder builder = new GsonBuilder();

    // create
    public k_2 a() {
        return new k_2(builder.create());
    }
}
