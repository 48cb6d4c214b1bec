/*
 * Handles the HTTP reply that lists apps for ExitAdsDisplayActivity. On a 2xx status it decodes
 * the body to text, parses a JSON object whose "Apps" array gives app_name, app_logo and app_link
 * per entry, and appends a DeveloperAd for each to the activity's adItems. It then posts to the UI
 * thread a copy of adItems into the activity's adapter, followed by a refresh. Other statuses are
 * ignored, and a transport failure only prints a line.
 */
package app.ui;

import com.jalroro.pregnancy.periodtracker.ExitAdsDisplayActivity;

import e.g.a.a.c.b.c_2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.text.Charsets;

import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsResponseCallback implements Callback {
    public final ExitAdsDisplayActivity activity;

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Only codes 200 through 299 are handled; a 404, for example, changes nothing and posts no
        // UI update.
        if(200 <= response.code() && 299 >= response.code()){
            ResponseBody body = response.body();
            BufferedSource source = body.source();
            String bodyString;
            try {
                // Use the charset of the content type, UTF-8 when it has none or an unknown one
                MediaType mediaType = body.contentType();
                Charset charset;
                if (mediaType != null) {
                    charset = Charsets.UTF_8;
                    try {
                        String charsetName = mediaType.parameter("charset");
                        if (charsetName != null) {
                            charset = Charset.forName(charsetName);
                        }
                    } catch (IllegalArgumentException ignored) {
                    }
                    if (charset == null) {
                        charset = Charsets.UTF_8;
                    }
                } else {
                    charset = Charsets.UTF_8;
                }
                // readBomAsCharset looks for a byte order mark at the start of the body; when one
                // is present its charset replaces the one chosen above.
                bodyString = source.readString(Util.readBomAsCharset(source, charset));
            } catch (Throwable t) {
                // On any failure the source and the throwable go to c_2.a in the finally block and
                // the throwable is rethrown, so onResponse ends with that exception and nothing is
                // parsed.
                try {
                    throw t;
                } finally {
                    c_2.a(source, t);
                }
            }
            // The success path makes the same c_2.a call, with a null throwable.
            c_2.a((Closeable) source, (Throwable) null);
            if(bodyString != null) {
                try {
                    JSONObject object = new JSONObject(bodyString);
                    // getJSONArray and getString throw JSONException for a missing or mistyped
                    // key, which ends the loop. If the third entry lacks app_link, for example,
                    // the first two stay in adItems but the UI update below is never posted.
                    JSONArray appsArray = object.getJSONArray("Apps");
                    for (int i=0;i<appsArray.length();i++){
                        JSONObject appObject = appsArray.getJSONObject(i);
                        String title = appObject.getString("app_name");
                        String icon = appObject.getString("app_logo");
                        String link = appObject.getString("app_link");
                        DeveloperAd ad = new DeveloperAd(title,icon,link);
                        // Entries are appended, not replaced, so a second successful response adds
                        // its apps after those already held.
                        activity.adItems.add(ad);
                    }
                    // Views may only be changed on the main thread, hence the post. If the
                    // activity has no adapter by then, the items stay only in adItems.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DeveloperAdAdapter adapter = activity.adapter;
                            if(adapter != null){
                                List<DeveloperAd> adItems = activity.adItems;
                                // Clearing before addAll makes the adapter's list an exact copy of
                                // adItems rather than letting it grow with each update.
                                adapter.ads.clear();
                                adapter.ads.addAll(adItems);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public AdsResponseCallback(ExitAdsDisplayActivity context) {
        this.activity = context;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A transport error such as a timeout leaves adItems and the adapter as they were.
        System.out.println("fail");
    }
}
