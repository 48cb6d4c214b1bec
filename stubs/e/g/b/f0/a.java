// Stand-in for Gson's TypeToken under its shrunk name e.g.b.f0.a: is a com.google.gson.reflect.TypeToken.
package e.g.b.f0;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class a<T> extends TypeToken<T> {
    // type
    public final Type b;

    protected a() {
        this.b = getType();
    }
}
