package com.calvotro.freaksstoreapp;

import java.util.HashMap;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final HashMap<String, String> STAFF_START_CATEGORY_IDS = new HashMap<String, String>(){{
    put("ALL", "205063");
    put("MENS", "41059");
    put("WOMENS","41060");
    put("KIDS/LIFE STYLE","208015");
  }};
}
