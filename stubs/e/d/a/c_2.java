// Stand-in for Glide's Glide under its shrunk name e.d.a.c_2: hands on to com.bumptech.glide.Glide, and its
// RequestManager and RequestBuilder under their shrunk member names.
package e.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class c_2 {
    // with
    public static Requests c(Context context) {
        return new Requests(Glide.with(context));
    }

    public static final class Requests {
        public final RequestManager manager;

        public Requests(RequestManager manager) {
            this.manager = manager;
        }

        // load
        public Request a(String url) {
            return new Request(manager.load(url));
        }
    }

    public static final class Request {
        public final RequestBuilder<Drawable> builder;

        public Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        // into
        public void a(ImageView view) {
            builder.into(view);
        }
    }
}
