// Stand-in for OkHttp's ResponseBody under its shrunk name j.e0: holds an okhttp3.ResponseBody.
package j;

import k.g_2;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class e0 {
    public final ResponseBody body;

    public e0(ResponseBody body) {
        this.body = body;
    }

    // contentType
    public w g() {
        MediaType type = body.contentType();
        return type == null ? null : new w(type);
    }

    // source
    public g_2 h() {
        return new g_2(body.source());
    }
}
