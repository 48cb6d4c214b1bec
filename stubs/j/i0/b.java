// Stand-in for OkHttp's internal Util under its shrunk name j.i0.b: hands on to okhttp3.internal.Util.
package j.i0;

import java.io.IOException;
import java.nio.charset.Charset;

import k.g_2;

import okhttp3.internal.Util;

public final class b {
    // readBomAsCharset
    public static Charset a(g_2 source, Charset defaultCharset) throws IOException {
        return Util.readBomAsCharset(source.source, defaultCharset);
    }
}
