// Stand-in for Kotlin's Charsets under its shrunk name i.m.a: hands on to kotlin.text.Charsets.
package i.m;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a {
    // UTF_8
    public static final Charset a = Charsets.UTF_8;
}
