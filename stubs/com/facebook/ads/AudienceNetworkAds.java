// Stand-in for Facebook Audience Network's AudienceNetworkAds (com.facebook.ads; an ad service is
// not rebuilt): initialising completes at once and tells the listener so.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
  private static boolean initialized;

  public static boolean isInitialized(Context context) {
    return initialized;
  }

  public static InitSettingsBuilder buildInitSettings(Context context) {
    return new InitSettingsBuilder();
  }

  public static class InitSettingsBuilder {
    private InitListener listener;

    public InitSettingsBuilder withInitListener(InitListener listener) {
      this.listener = listener;
      return this;
    }

    public void initialize() {
      initialized = true;
      listener.onInitialized(new InitResult());
    }
  }

  public interface InitListener {
    void onInitialized(InitResult result);
  }

  public static class InitResult {
  }
}
