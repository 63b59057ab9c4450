/*
 * Integer ids of the data-binding variables, numbered from 0 in the character order of their
 * names: _all comes first, and capitals sort before lower case, so powerType gets 27 and powertype
 * 28. Each name maps to exactly one id.
 */
package com.calvotro.freaksstoreapp;

/**
 * Binding variable ids; they match DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * By data-binding convention, id 0 stands for all properties at once.
   */
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int area = 2;
  public static final int brand = 3;
  public static final int category = 4;
  public static final int cellTitle = 5;
  public static final int content = 6;
  public static final int data = 7;
  public static final int editContents = 8;
  public static final int editError = 9;
  public static final int editHint = 10;
  public static final int editTitle = 11;
  public static final int entry = 12;
  public static final int errorVisibility = 13;
  public static final int fragment = 14;
  public static final int imageXX = 15;
  public static final int initial = 16;
  public static final int inputType = 17;
  public static final int isError = 18;
  public static final int isEvenNumber = 19;
  public static final int isExpanded = 20;
  public static final int isSelected = 21;
  public static final int isSelectedValue = 22;
  public static final int item = 23;
  public static final int keyWard = 24;
  public static final int nextPoint = 25;
  public static final int number = 26;
  public static final int powerType = 27;
  /**
   * Differs from powerType only in case and is a separate variable with its own id.
   */
  public static final int powertype = 28;
  public static final int product = 29;
  public static final int required = 30;
  public static final int selectedText = 31;
  public static final int shop = 32;
  public static final int sizeAndStock = 33;
  public static final int stockType = 34;
  public static final int tag = 35;
  public static final int title = 36;
  public static final int viewModel = 37;
}
