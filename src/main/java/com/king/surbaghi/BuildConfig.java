package com.king.surbaghi;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.king.surbaghi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "2.3";
  public static final String APP_ADS_ID = "YOUR_ADMOB_APP_ID";
  public static final String INTERSTITIAL_ADS_1 = "YOUR_INTERSTITIAL_AD_UNIT_ID_1";
  public static final String INTERSTITIAL_ADS_2 = "YOUR_INTERSTITIAL_AD_UNIT_ID_2";
  public static final String INTERSTITIAL_ADS_3 = "YOUR_INTERSTITIAL_AD_UNIT_ID_3";
  public static final String VIDEO_ADS_ID = "YOUR_VIDEO_AD_UNIT_ID";
}
