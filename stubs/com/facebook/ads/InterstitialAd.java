// Stand-in for Facebook Audience Network's InterstitialAd (com.facebook.ads; an ad service is not
// rebuilt): it never fills. A load answers through the listener's onError with NO_FILL, so no ad is
// ever loaded or shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
  public InterstitialAd(Context context, String placementId) {
  }

  public InterstitialLoadAdConfig buildLoadAdConfig() {
    return new InterstitialLoadAdConfig();
  }

  public void loadAd(InterstitialLoadAdConfig config) {
    config.listener.onError(this, AdError.NO_FILL);
  }

  public boolean isAdLoaded() {
    return false;
  }

  public boolean show() {
    return false;
  }

  public void destroy() {
  }

  /** the load settings and their builder in one */
  public static class InterstitialLoadAdConfig {
    private InterstitialAdListener listener;

    public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
      this.listener = listener;
      return this;
    }

    public InterstitialLoadAdConfig build() {
      return this;
    }
  }
}
