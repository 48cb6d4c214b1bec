// Stand-in for OkHttp's MediaType under its shrunk name j.w: holds an okhttp3.MediaType (a final class).
package j;

import okhttp3.MediaType;

public final class w {
    public final MediaType type;
    // charset, the name given in the media type or null
    public final String b;

    public w(MediaType type) {
        this.type = type;
        this.b = type.parameter("charset");
    }
}
