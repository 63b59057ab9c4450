package com.calvotro.freaksstoreapp;

import java.util.HashMap;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.calvotro.freaksstoreapp";
  public static final String VERSION_NAME = "3.2.1";
  public static final int VERSION_CODE = 321;
  public static final boolean DEBUG = false;
  public static final String AC_API_BASE_URL = "http://127.0.0.1:18080/ac/";
  public static final String AC_CLIENT_ID = "app-client";
  public static final String AC_CLIENT_SECRET = "app-secret";
  public static final String MEMBER_API_BASE_URL = "http://127.0.0.1:18080/member/";
  public static final String MEMBER_AUTH_KEY = "member-auth-key";
  public static final String STAFF_START_BASE_URL = "http://127.0.0.1:18080/staffstart/";
  public static final String STAFF_START_MERCHANT_ID = "merchant-1";
  public static final String SITE_BASE_URL = "http://127.0.0.1:18080/site/";
  public static final String SOCIAL_PLUS_BASE_URL = "http://127.0.0.1:18080/socialplus/";
  public static final HashMap<String, String> STAFF_START_CATEGORY_IDS = new HashMap<String, String>(){{
    put("ALL", "205063");
    put("MENS", "41059");
    put("WOMENS","41060");
    put("KIDS/LIFE STYLE","208015");
  }};
}
