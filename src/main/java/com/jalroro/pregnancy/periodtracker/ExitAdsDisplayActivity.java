/*
 * Shows a four-column grid of developer ads and asks the user whether to leave the app. onCreate
 * connects the grid to a DeveloperAdAdapter and starts an asynchronous GET through the activity's
 * own OkHttpClient. The reply goes to an AdsResponseCallback that is given this activity. The
 * pending call is kept in a field so that onDestroy can cancel it, and because the back key is
 * ignored, the screen closes only through onExitNo or onExitYes.
 */
package com.jalroro.pregnancy.periodtracker;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DeveloperAd;
import app.ui.AdsResponseCallback;
import app.ui.DeveloperAdAdapter;

import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.Util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ExitAdsDisplayActivity extends AppCompatActivity {

    public RecyclerView serviceList;
    public List<DeveloperAd> adItems = new ArrayList<>();
    public DeveloperAdAdapter adapter;

    public OkHttpClient httpClient;
    public Call call;

    public ExitAdsDisplayActivity() {
        this.httpClient = new OkHttpClient();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_ads_display);

        serviceList = findViewById(R.id.rv_service);
        serviceList.setNestedScrollingEnabled(false);
        adapter = new DeveloperAdAdapter(this);
        serviceList.setLayoutManager(new GridLayoutManager(this,4));
        serviceList.setAdapter(adapter);

        LinkedHashMap postdata = new LinkedHashMap<String, String>();
        // The address comes from the "ads.url" system property, with a built-in fallback when that
        // property is unset.
        String connectURL = System.getProperty("ads.url", "http://appserver.example/appsserv/chg_cutcutting.php");
        // WebSocket schemes are mapped to their HTTP equivalents
        if (StringsKt.startsWith(connectURL, "ws:", true)) {
            connectURL = "http:" + connectURL.substring(3);
        } else if (StringsKt.startsWith(connectURL, "wss:", true)) {
            connectURL = "https:" + connectURL.substring(4);
        }
        // HttpUrl.get throws IllegalArgumentException for a string it cannot parse, so a malformed
        // address ends onCreate with an exception.
        HttpUrl httpUrl = HttpUrl.Companion.get(connectURL);
        if (httpUrl == null) {
            throw new IllegalStateException("url == null");
        }
        // A GET with no headers and no body; postdata is never filled, so the map passed as the
        // last argument is empty.
        Request request = new Request(httpUrl, "GET", new Headers.Builder().build(), null, Util.toImmutableMap(postdata));

        call = this.httpClient.newCall(request);
        AdsResponseCallback callback = new AdsResponseCallback(this);
        call.enqueue(callback);
    }

    public void onExitNo(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
    }

    public void onExitYes(View view) {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, whereas onExitNo finishes only this screen.
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        // A pending request is dropped, so its answer no longer reaches this closed screen.
        call.cancel();
        super.onDestroy();
    }
}
