package app.ui;

import com.jalroro.pregnancy.periodtracker.ExitAdsDisplayActivity;

import e.g.a.a.c.b.c_2;

import j.c0;
import j.e0;
import j.e_2;
import j.f_2;
import j.w;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import k.g_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills activity.adItems from the "Apps" JSON array and refreshes the activity's adapter on the UI
 * thread.
 */
public class AdsResponseCallback implements f_2 {
    public final ExitAdsDisplayActivity activity;

    @Override
    public void a(e_2 call, c0 response) throws IOException {
        // Only 2xx codes are read. Other codes, like transport failures, leave the list as it was.
        if(200 <= response.e_4 && 299 >= response.e_4){
            e0 body = response.h;
            g_2 source = body.h();
            String bodyString;
            try {
                // Use the charset of the content type, UTF-8 when it has none or an unknown one
                w mediaType = body.g();
                Charset charset;
                if (mediaType != null) {
                    charset = i.m.a.a;
                    try {
                        String charsetName = mediaType.b;
                        if (charsetName != null) {
                            charset = Charset.forName(charsetName);
                        }
                    } catch (IllegalArgumentException ignored) {
                    }
                    if (charset == null) {
                        charset = i.m.a.a;
                    }
                } else {
                    charset = i.m.a.a;
                }
                bodyString = source.a(j.i0.b.a(source, charset));
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    c_2.a(source, t);
                }
            }
            // On success the source is closed here with no throwable.
            c_2.a((Closeable) source, (Throwable) null);
            if(bodyString != null) {
                try {
                    JSONObject object = new JSONObject(bodyString);
                    JSONArray appsArray = object.getJSONArray("Apps");
                    // Every entry needs app_name, app_logo and app_link. A missing key throws and
                    // ends the loop; entries added before it stay, but no UI refresh is posted.
                    for (int i=0;i<appsArray.length();i++){
                        JSONObject appObject = appsArray.getJSONObject(i);
                        String title = appObject.getString("app_name");
                        String icon = appObject.getString("app_logo");
                        String link = appObject.getString("app_link");
                        DeveloperAd ad = new DeveloperAd(title,icon,link);
                        // Entries are only appended, never cleared here, so a second response adds
                        // to the first.
                        activity.adItems.add(ad);
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DeveloperAdAdapter adapter = activity.adapter;
                            // With no adapter yet, the parsed items stay only in adItems.
                            if(adapter != null){
                                List<DeveloperAd> adItems = activity.adItems;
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
    public void a(e_2 call, IOException e) {
        // Failures are only printed; nothing is shown to the user.
        System.out.println("fail");
    }
}
