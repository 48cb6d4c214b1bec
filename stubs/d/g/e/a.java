// Stand-in for core's ContextCompat under its shrunk name d.g.e.a: hands on to androidx.core.content.ContextCompat.
package d.g.e;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a {
    // getColor
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    // getDrawable
    public static Drawable c(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
