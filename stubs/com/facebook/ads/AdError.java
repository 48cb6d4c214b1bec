// Stand-in for Facebook Audience Network's AdError (com.facebook.ads; an ad service is not rebuilt):
// the stand-in's one error, no ad to fill.
package com.facebook.ads;

public class AdError {
  public static final AdError NO_FILL = new AdError();
}
