// Stand-in for OkHttp's Response under its shrunk name j.c0: holds what the app reads of an okhttp3.Response (a final class).
package j;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class c0 {
    // code
    public final int e_4;
    // body
    public final e0 h;

    public c0(Response response) {
        this.e_4 = response.code();
        ResponseBody body = response.body();
        this.h = body == null ? null : new e0(body);
    }
}
