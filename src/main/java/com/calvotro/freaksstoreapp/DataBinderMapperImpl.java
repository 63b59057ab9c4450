/*
 * Routes each known layout of the app to the binding class that wraps its inflated root view, and
 * answers the reverse and name lookups that the androidx data binding library asks of a
 * DataBinderMapper. An R.layout value is first turned into a small local id from 1 to 92 by
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that id, checks the root view's tag
 * against the one string that layout expects, and constructs the matching BindingImpl from the
 * view and the component. getLayoutId runs the other way, from such a tag string back to the
 * R.layout value through InnerLayoutIdLookup, while convertBrIdToString turns a small integer into
 * a variable name through InnerBrLookup. The three tables are filled once in static initializers,
 * and a layout resolves only when its local id, case label, tag string and class name agree across
 * them.
 */
package com.calvotro.freaksstoreapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvotro.freaksstoreapp.databinding.ActivityMainBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ActivityMyPageChangePasswordBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ActivityMyPageSettingBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ActivityMypageAboutMemberBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ActivityMypageChangeInfoBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ActivityProductDetailBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ActivityProductNarrowBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ActivityProductSortBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ActivitySizeDetailBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ActivityStoreBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ActivityWebviewBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FooterStoreAreaBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentBlogBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentBottomSheetBrandListBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentBottomSheetCheckBoxBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentBottomSheetColorSizeSelectBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentBottomSheetProductCategoriesBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentBottomSheetProductShopCategoriesBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentDialogDealingStoreListBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentFavoriteListBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentFogotPasswordBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentHomeBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentItemTopicsTabBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentMyPageShopDialogBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentMypageAboutMemberBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentMypageBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentMypageChangeAddressBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentMypageChangeInformationBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentMypageChangePasswordBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentMypageLoginBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentMypageRegisterBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentMypageSettingBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentNewsDetailBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentNewsListBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentOtherBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentProductDetailBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentProductSearchBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentShopDetailBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentShopListBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentShoppingWebViewBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentSizeDetailBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentStoreBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentStoreDetailBindingImpl;
import com.calvotro.freaksstoreapp.databinding.FragmentTopicsTabBindingImpl;
import com.calvotro.freaksstoreapp.databinding.HeaderProductNarrowBindingImpl;
import com.calvotro.freaksstoreapp.databinding.HeaderStoreAreaBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemBrandInitialBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemBrandListBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemBrandListHeaderBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemCardRankContentsHeaderBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemCardRankGridBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemCardRankTitleBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemCheckboxDialogBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemChildCategoryBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemColorCircleBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemDealingStoreBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemFavProductBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemHomeBannerBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemHomeBannerTextBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemHomeProductBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemHomeTopicBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemNewsListBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemParentCategoryBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemProductBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemProductColorBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemProductNarrowBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemProductPagerBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemProductSizeBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemProductSortBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemPticeNarrowBarBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemShopListBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemShopListDetailBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemStoreListProductBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ItemTopicListBindingImpl;
import com.calvotro.freaksstoreapp.databinding.LayoutAccountGuestBindingImpl;
import com.calvotro.freaksstoreapp.databinding.LayoutAccountInformationBindingImpl;
import com.calvotro.freaksstoreapp.databinding.LayoutAccountRankBindingImpl;
import com.calvotro.freaksstoreapp.databinding.LayoutCardInformationBindingImpl;
import com.calvotro.freaksstoreapp.databinding.LayoutCardInformationTableBindingImpl;
import com.calvotro.freaksstoreapp.databinding.LayoutCustomDialogBindingImpl;
import com.calvotro.freaksstoreapp.databinding.LayoutProductDescriptionBindingImpl;
import com.calvotro.freaksstoreapp.databinding.LayoutProductStateBindingImpl;
import com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationBindingImpl;
import com.calvotro.freaksstoreapp.databinding.LayoutShoppingInformationCellBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ViewCustomSearchBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ViewMyPageDropDownButtonBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ViewMyPageDropDownButtonSingleLineBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ViewMyPageEdittextSingleLineBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ViewMyPageSexBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ViewSingleCardInformationBindingImpl;
import com.calvotro.freaksstoreapp.databinding.ViewTopicsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here is final and reads only the static tables, with no instance fields, so one
 * instance behaves exactly like any other and callers may create as many as they like. Methods may
 * run from any thread once class initialization has filled the tables, because nothing in this
 * class writes to them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout value this class handles to a local id from 1 to 92, given in alphabetical
   * order of layout name. SparseIntArray.get returns 0 for a key that was never put, and
   * getDataBinder treats 0 as a layout it does not handle, which is why no layout here is given 0.
   * The initial capacity of 92 equals the number of puts, so the arrays behind it do not have to
   * grow while the static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // The order of these puts does not affect lookup, since SparseIntArray keeps its keys sorted
    // and searches them by binary search. What matters is that each value here equals the case
    // label in getDataBinder that builds that layout's binding. Adding a layout means adding a put
    // here, a case in the matching dispatch block, and a tag entry in InnerLayoutIdLookup; leaving
    // out the put makes getDataBinder return null for it, and leaving out the case does the same
    // even though the layout is registered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_page_change_password, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_page_setting, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mypage_about_member, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mypage_change_info, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_narrow, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_sort, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_size_detail, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_store_area, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_brand_list, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_check_box, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_color_size_select, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_product_categories, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_product_shop_categories, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_dealing_store_list, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fogot_password, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_topics_tab, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_page_shop_dialog, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage_about_member, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage_change_address, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage_change_information, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage_change_password, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage_login, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage_register, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage_setting, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_search, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_detail, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_web_view, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_size_detail, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_detail, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topics_tab, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_product_narrow, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_store_area, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_initial, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_list, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_list_header, 49);
    // item_card_rank_contents_header takes 50, the last local id handled by the first switch in
    // getDataBinder. The next put, item_card_rank_grid with 51, is the first one reached only
    // through the second dispatch block, so a layout inserted into the alphabetical sequence here
    // would shift which block its neighbours belong to.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_rank_contents_header, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_rank_grid, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_rank_title, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkbox_dialog, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_category, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_circle, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealing_store, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav_product, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_text, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_product, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_topic, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parent_category, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_color, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_narrow, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_pager, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_size, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_sort, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ptice_narrow_bar, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_list, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_list_detail, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_list_product, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_list, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_guest, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_information, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_rank, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_information, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_information_table, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_description, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_state, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_information, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_information_cell, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_search, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_page_drop_down_button, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_page_drop_down_button_single_line, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_page_edittext, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_page_edittext_single_line, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_page_sex, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_card_information, 91);
    // view_topics takes 92, the highest local id. (92 - 1) / 50 is 1, so it still lands in the
    // single inner block of the second switch, and the same would hold for any id up to 100. A
    // layout given 101 or more would compute block 2, for which the second switch has no case, so
    // getDataBinder would return null for it until a matching block is added.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_topics, 92);
  }

  /**
   * Builds the binding for a layout whose inflated result has a single root view. The layoutId is
   * first mapped to a local id; a layout this class does not know yields 0, skips both dispatch
   * blocks and gets null back. For a known layout the view must carry a tag, and that tag must
   * equal the layout's own "layout/<name>_0" string exactly, or an exception is thrown instead of
   * null being returned. The component argument is handed unchanged to the binding constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home was put with 22, so localizedLayoutId becomes 22 and the
    // first switch reaches case 22; an R.layout value that was never put gives 0, and the method
    // ends at the final return with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this class's, so a view
      // inflated from some other layout is never required to carry a tag before null comes back.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException, while a tag that is present but wrong
      // fails in the cases below with IllegalArgumentException, so the two failures can be told
      // apart by type and by message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers local ids 1 through 50, and every one of its cases either returns or
      // throws, so control falls out of it only for ids 51 and up, which have no case here and are
      // taken up by the second block.
      switch(localizedLayoutId) {
        // Case 1 closes a round trip with getLayoutId: that method maps "layout/activity_main_0"
        // to R.layout.activity_main, INTERNAL_LAYOUT_ID_LOOKUP maps that value to 1, and this case
        // accepts the same string as the tag, so a tag passed through both lookups arrives back at
        // the binding for its own layout.
        case  1: {
          // The string literal is the receiver of equals, so a tag of any type can be compared
          // without a cast or a null risk; a tag that is not a String, even one whose toString
          // would match, is not equal and falls through to the throw.
          if ("layout/activity_main_0".equals(tag)) {
            // Each call constructs a new binding object; nothing is cached in this class, so two
            // calls with the same view and layout produce two separate binding instances.
            return new ActivityMainBindingImpl(view, component);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which renders it with its toString, so a tag from the wrong layout
          // shows up by name in the exception.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_my_page_change_password_0".equals(tag)) {
            return new ActivityMyPageChangePasswordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_my_page_change_password is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_my_page_setting_0".equals(tag)) {
            return new ActivityMyPageSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_my_page_setting is invalid. Received: " + tag);
        }
        // activity_mypage_about_member and the activity_my_page_ layouts above are separate
        // resources with separate classes. Each class name follows the layout name word by word at
        // the underscores, so "my_page" gives MyPage and "mypage" gives Mypage, and the two
        // spellings must not be swapped when editing a case.
        case  4: {
          if ("layout/activity_mypage_about_member_0".equals(tag)) {
            return new ActivityMypageAboutMemberBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_mypage_about_member is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_mypage_change_info_0".equals(tag)) {
            return new ActivityMypageChangeInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_mypage_change_info is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_product_narrow_0".equals(tag)) {
            return new ActivityProductNarrowBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_product_narrow is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_product_sort_0".equals(tag)) {
            return new ActivityProductSortBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_product_sort is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_size_detail_0".equals(tag)) {
            return new ActivitySizeDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_size_detail is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_store_0".equals(tag)) {
            return new ActivityStoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/footer_store_area_0".equals(tag)) {
            return new FooterStoreAreaBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for footer_store_area is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_blog_0".equals(tag)) {
            return new FragmentBlogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_blog is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_bottom_sheet_brand_list_0".equals(tag)) {
            return new FragmentBottomSheetBrandListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_brand_list is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_bottom_sheet_check_box_0".equals(tag)) {
            return new FragmentBottomSheetCheckBoxBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_check_box is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_bottom_sheet_color_size_select_0".equals(tag)) {
            return new FragmentBottomSheetColorSizeSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_color_size_select is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_bottom_sheet_product_categories_0".equals(tag)) {
            return new FragmentBottomSheetProductCategoriesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_product_categories is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_bottom_sheet_product_shop_categories_0".equals(tag)) {
            return new FragmentBottomSheetProductShopCategoriesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_product_shop_categories is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_dialog_dealing_store_list_0".equals(tag)) {
            return new FragmentDialogDealingStoreListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_dealing_store_list is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_favorite_list_0".equals(tag)) {
            return new FragmentFavoriteListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_list is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_fogot_password_0".equals(tag)) {
            return new FragmentFogotPasswordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_fogot_password is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_item_topics_tab_0".equals(tag)) {
            return new FragmentItemTopicsTabBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_item_topics_tab is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_my_page_shop_dialog_0".equals(tag)) {
            return new FragmentMyPageShopDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_my_page_shop_dialog is invalid. Received: " + tag);
        }
        // Tags are matched whole, so "layout/fragment_mypage_0" reaches only this case; the longer
        // layout names that begin with fragment_mypage, such as the about-member, login or setting
        // ones, have local ids 26 to 32 and are accepted only under their own full tags.
        case  25: {
          if ("layout/fragment_mypage_0".equals(tag)) {
            return new FragmentMypageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_mypage_about_member_0".equals(tag)) {
            return new FragmentMypageAboutMemberBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_about_member is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_mypage_change_address_0".equals(tag)) {
            return new FragmentMypageChangeAddressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_change_address is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_mypage_change_information_0".equals(tag)) {
            return new FragmentMypageChangeInformationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_change_information is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_mypage_change_password_0".equals(tag)) {
            return new FragmentMypageChangePasswordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_change_password is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_mypage_login_0".equals(tag)) {
            return new FragmentMypageLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_login is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_mypage_register_0".equals(tag)) {
            return new FragmentMypageRegisterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_register is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_mypage_setting_0".equals(tag)) {
            return new FragmentMypageSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_setting is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new FragmentNewsDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_news_list_0".equals(tag)) {
            return new FragmentNewsListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_other_0".equals(tag)) {
            return new FragmentOtherBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_product_search_0".equals(tag)) {
            return new FragmentProductSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_shop_detail_0".equals(tag)) {
            return new FragmentShopDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_detail is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new FragmentShopListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_shopping_web_view_0".equals(tag)) {
            return new FragmentShoppingWebViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_web_view is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_size_detail_0".equals(tag)) {
            return new FragmentSizeDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_size_detail is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_store_detail_0".equals(tag)) {
            return new FragmentStoreDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_store_detail is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_topics_tab_0".equals(tag)) {
            return new FragmentTopicsTabBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_topics_tab is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/header_product_narrow_0".equals(tag)) {
            return new HeaderProductNarrowBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_product_narrow is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/header_store_area_0".equals(tag)) {
            return new HeaderStoreAreaBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_store_area is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_brand_initial_0".equals(tag)) {
            return new ItemBrandInitialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_brand_initial is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_brand_list_0".equals(tag)) {
            return new ItemBrandListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_brand_list is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_brand_list_header_0".equals(tag)) {
            return new ItemBrandListHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_brand_list_header is invalid. Received: " + tag);
        }
        // Case 50 is the last label in this switch; item_card_rank_grid and item_card_rank_title,
        // which sort right after it by name, are handled in the second block with ids 51 and 52.
        case  50: {
          if ("layout/item_card_rank_contents_header_0".equals(tag)) {
            return new ItemCardRankContentsHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_card_rank_contents_header is invalid. Received: " + tag);
        }
      }
    }
    // Layouts 51 and above are dispatched by blocks of 50
    if(localizedLayoutId > 0) {
      // For local ids 51 to 92 the tag is read and null-checked again, because the tag variable of
      // the first block is scoped to that block. Ids 1 to 50 never get here, having returned or
      // thrown above, and 0 skips this block just as it skipped the first one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: local id 51 gives (51 - 1) / 50 = 1 and 92 gives 91 / 50
      // = 1, so every id from 51 to 100 shares case 1, while ids 1 to 50 would give 0, a label
      // this switch does not have.
      switch((localizedLayoutId - 1) / 50) {
        case  1: {
          // Inside block 1 the switch is on the full local id again, not on a remainder, so the
          // labels here are the very numbers put into INTERNAL_LAYOUT_ID_LOOKUP for these layouts.
          switch(localizedLayoutId) {
            case  51: {
              if ("layout/item_card_rank_grid_0".equals(tag)) {
                // The constructor receives the view whose tag was just checked; the tag string
                // itself is not passed on, so the binding learns its layout only from its own
                // class.
                return new ItemCardRankGridBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_card_rank_grid is invalid. Received: " + tag);
            }
            case  52: {
              if ("layout/item_card_rank_title_0".equals(tag)) {
                return new ItemCardRankTitleBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_card_rank_title is invalid. Received: " + tag);
            }
            case  53: {
              if ("layout/item_checkbox_dialog_0".equals(tag)) {
                return new ItemCheckboxDialogBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_checkbox_dialog is invalid. Received: " + tag);
            }
            case  54: {
              if ("layout/item_child_category_0".equals(tag)) {
                return new ItemChildCategoryBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_child_category is invalid. Received: " + tag);
            }
            case  55: {
              if ("layout/item_color_circle_0".equals(tag)) {
                return new ItemColorCircleBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_color_circle is invalid. Received: " + tag);
            }
            case  56: {
              if ("layout/item_dealing_store_0".equals(tag)) {
                return new ItemDealingStoreBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_dealing_store is invalid. Received: " + tag);
            }
            case  57: {
              if ("layout/item_fav_product_0".equals(tag)) {
                return new ItemFavProductBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_fav_product is invalid. Received: " + tag);
            }
            case  58: {
              if ("layout/item_home_banner_0".equals(tag)) {
                return new ItemHomeBannerBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
            }
            case  59: {
              if ("layout/item_home_banner_text_0".equals(tag)) {
                return new ItemHomeBannerTextBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_home_banner_text is invalid. Received: " + tag);
            }
            case  60: {
              if ("layout/item_home_product_0".equals(tag)) {
                return new ItemHomeProductBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_home_product is invalid. Received: " + tag);
            }
            case  61: {
              if ("layout/item_home_topic_0".equals(tag)) {
                return new ItemHomeTopicBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_home_topic is invalid. Received: " + tag);
            }
            case  62: {
              if ("layout/item_news_list_0".equals(tag)) {
                return new ItemNewsListBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
            }
            case  63: {
              if ("layout/item_parent_category_0".equals(tag)) {
                return new ItemParentCategoryBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_parent_category is invalid. Received: " + tag);
            }
            // Worked path: R.layout.item_product maps to 64, which has no label in the first
            // switch; here (64 - 1) / 50 = 1, the inner switch reaches this case, and with the tag
            // "layout/item_product_0" the result is an ItemProductBindingImpl built from the view
            // and component.
            case  64: {
              if ("layout/item_product_0".equals(tag)) {
                return new ItemProductBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
            }
            case  65: {
              if ("layout/item_product_color_0".equals(tag)) {
                return new ItemProductColorBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_product_color is invalid. Received: " + tag);
            }
            case  66: {
              if ("layout/item_product_narrow_0".equals(tag)) {
                return new ItemProductNarrowBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_product_narrow is invalid. Received: " + tag);
            }
            case  67: {
              if ("layout/item_product_pager_0".equals(tag)) {
                return new ItemProductPagerBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_product_pager is invalid. Received: " + tag);
            }
            case  68: {
              if ("layout/item_product_size_0".equals(tag)) {
                return new ItemProductSizeBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_product_size is invalid. Received: " + tag);
            }
            case  69: {
              if ("layout/item_product_sort_0".equals(tag)) {
                return new ItemProductSortBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_product_sort is invalid. Received: " + tag);
            }
            case  70: {
              if ("layout/item_ptice_narrow_bar_0".equals(tag)) {
                return new ItemPticeNarrowBarBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_ptice_narrow_bar is invalid. Received: " + tag);
            }
            case  71: {
              if ("layout/item_shop_list_0".equals(tag)) {
                return new ItemShopListBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_shop_list is invalid. Received: " + tag);
            }
            case  72: {
              if ("layout/item_shop_list_detail_0".equals(tag)) {
                return new ItemShopListDetailBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_shop_list_detail is invalid. Received: " + tag);
            }
            case  73: {
              if ("layout/item_store_list_product_0".equals(tag)) {
                return new ItemStoreListProductBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_store_list_product is invalid. Received: " + tag);
            }
            case  74: {
              if ("layout/item_topic_list_0".equals(tag)) {
                return new ItemTopicListBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_topic_list is invalid. Received: " + tag);
            }
            case  75: {
              if ("layout/layout_account_guest_0".equals(tag)) {
                return new LayoutAccountGuestBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_account_guest is invalid. Received: " + tag);
            }
            case  76: {
              if ("layout/layout_account_information_0".equals(tag)) {
                return new LayoutAccountInformationBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_account_information is invalid. Received: " + tag);
            }
            case  77: {
              if ("layout/layout_account_rank_0".equals(tag)) {
                return new LayoutAccountRankBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_account_rank is invalid. Received: " + tag);
            }
            case  78: {
              if ("layout/layout_card_information_0".equals(tag)) {
                return new LayoutCardInformationBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_card_information is invalid. Received: " + tag);
            }
            case  79: {
              if ("layout/layout_card_information_table_0".equals(tag)) {
                return new LayoutCardInformationTableBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_card_information_table is invalid. Received: " + tag);
            }
            case  80: {
              if ("layout/layout_custom_dialog_0".equals(tag)) {
                return new LayoutCustomDialogBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
            }
            case  81: {
              if ("layout/layout_product_description_0".equals(tag)) {
                return new LayoutProductDescriptionBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_product_description is invalid. Received: " + tag);
            }
            case  82: {
              if ("layout/layout_product_state_0".equals(tag)) {
                return new LayoutProductStateBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_product_state is invalid. Received: " + tag);
            }
            case  83: {
              if ("layout/layout_shopping_information_0".equals(tag)) {
                return new LayoutShoppingInformationBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_shopping_information is invalid. Received: " + tag);
            }
            case  84: {
              if ("layout/layout_shopping_information_cell_0".equals(tag)) {
                return new LayoutShoppingInformationCellBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_shopping_information_cell is invalid. Received: " + tag);
            }
            case  85: {
              if ("layout/view_custom_search_0".equals(tag)) {
                return new ViewCustomSearchBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for view_custom_search is invalid. Received: " + tag);
            }
            case  86: {
              if ("layout/view_my_page_drop_down_button_0".equals(tag)) {
                return new ViewMyPageDropDownButtonBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for view_my_page_drop_down_button is invalid. Received: " + tag);
            }
            // Cases 86 and 87 share a prefix, but view_my_page_drop_down_button_single_line is a
            // distinct layout with its own tag and class, and the exact equals comparison keeps a
            // tag for either one from being accepted by the other; the edittext pair at 88 and 89
            // works the same way.
            case  87: {
              if ("layout/view_my_page_drop_down_button_single_line_0".equals(tag)) {
                return new ViewMyPageDropDownButtonSingleLineBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for view_my_page_drop_down_button_single_line is invalid. Received: " + tag);
            }
            case  88: {
              if ("layout/view_my_page_edittext_0".equals(tag)) {
                return new ViewMyPageEdittextBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for view_my_page_edittext is invalid. Received: " + tag);
            }
            case  89: {
              if ("layout/view_my_page_edittext_single_line_0".equals(tag)) {
                return new ViewMyPageEdittextSingleLineBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for view_my_page_edittext_single_line is invalid. Received: " + tag);
            }
            case  90: {
              if ("layout/view_my_page_sex_0".equals(tag)) {
                return new ViewMyPageSexBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for view_my_page_sex is invalid. Received: " + tag);
            }
            case  91: {
              if ("layout/view_single_card_information_0".equals(tag)) {
                return new ViewSingleCardInformationBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for view_single_card_information is invalid. Received: " + tag);
            }
            case  92: {
              if ("layout/view_topics_0".equals(tag)) {
                return new ViewTopicsBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for view_topics is invalid. Received: " + tag);
            }
          }
          // Reached only for a local id from 51 to 100 that has no case above, which none of the
          // 92 registered layouts produces; the break leaves the outer switch and the method ends
          // with null.
          break;
        }
      }
    }
    // Null is the result for any layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP; every registered
    // layout either returns a binding above or throws.
    return null;
  }

  /**
   * Counterpart of the single-view overload for a layout with several root views. This method has
   * no dispatch switch, so it never constructs a binding: it returns null for every input except a
   * known layout whose first view carries no tag, which throws the same RuntimeException as the
   * single-view version.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the read of views[0]
    // below from indexing past the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same mapping as in the single-view overload; an unknown layout gives 0 and goes straight to
    // the null return without the array being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and the other entries of the array are not examined;
      // views[0] must itself be non-null for a known layout, since getTag is called on it
      // directly.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout whose first view does carry a tag also reaches this return, so the result is
    // null in that case as well.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout value. It returns 0 both for a null tag and
   * for any string not in InnerLayoutIdLookup, so 0 is the only signal for a tag that names no
   * layout here.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The explicit check returns before the map is touched; HashMap.get with a null key would also
    // give null and so the same 0, so the check changes only the path taken, not the result.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/view_topics_0" gives R.layout.view_topics, while the same name with another
    // suffix, such as "layout/view_topics_1", or without the "layout/" prefix, is not a key and
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key returns 0 instead of
    // throwing a NullPointerException during auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local variable id into its name through InnerBrLookup; ids 0 to 37 are defined, and
   * the method does no range check of its own.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The id is used directly as the SparseArray key, so 23 gives "item", 37 gives "viewModel",
    // and 38 or a negative number gets null from SparseArray.get, which is returned as is with no
    // fallback name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that this one relies on for layouts and variables it does not cover
   * itself: the one from the androidx base adapters library and the one in the
   * com.linecorp.linesdk package. A new list holding new instances is built on every call, so a
   * caller can keep or change what it receives without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both dependencies are written with fully qualified class names because they share the simple
    // name DataBinderMapperImpl with this class, and an import of either would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.linecorp.linesdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table behind convertBrIdToString. Keys run from 0 to 37 without gaps and the names are
   * listed in ASCII order, so the initial capacity of 38 equals the number of entries and the id
   * of a name follows from its position in that order.
   */
  public static final class InnerBrLookup {
    /**
     * SparseArray keeps its keys sorted, so each get is a binary search over these 38 ids rather
     * than a hash lookup.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0, "_all", is the only name that does not start with a letter; it sorts first because
      // the underscore comes before every lowercase letter in ASCII.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "area");
      sKeys.put(3, "brand");
      sKeys.put(4, "category");
      sKeys.put(5, "cellTitle");
      sKeys.put(6, "content");
      sKeys.put(7, "data");
      sKeys.put(8, "editContents");
      sKeys.put(9, "editError");
      sKeys.put(10, "editHint");
      sKeys.put(11, "editTitle");
      sKeys.put(12, "entry");
      sKeys.put(13, "errorVisibility");
      sKeys.put(14, "fragment");
      sKeys.put(15, "imageXX");
      sKeys.put(16, "initial");
      sKeys.put(17, "inputType");
      sKeys.put(18, "isError");
      sKeys.put(19, "isEvenNumber");
      sKeys.put(20, "isExpanded");
      sKeys.put(21, "isSelected");
      sKeys.put(22, "isSelectedValue");
      sKeys.put(23, "item");
      sKeys.put(24, "keyWard");
      sKeys.put(25, "nextPoint");
      sKeys.put(26, "number");
      // powerType at 27 and powertype at 28 are two distinct entries whose names differ only in
      // the case of one letter; the uppercase T sorts before the lowercase t, which fixes their
      // order, and callers get back whichever spelling matches the id they pass.
      sKeys.put(27, "powerType");
      sKeys.put(28, "powertype");
      sKeys.put(29, "product");
      sKeys.put(30, "required");
      sKeys.put(31, "selectedText");
      sKeys.put(32, "shop");
      sKeys.put(33, "sizeAndStock");
      sKeys.put(34, "stockType");
      sKeys.put(35, "tag");
      sKeys.put(36, "title");
      sKeys.put(37, "viewModel");
    }
  }

  /**
   * Table behind getLayoutId, keyed by the exact tag string a layout's root view carries. Each key
   * is the string that the matching case in getDataBinder compares against, and each value is the
   * R.layout value that INTERNAL_LAYOUT_ID_LOOKUP maps to the same local id, so the three tables
   * must change together for a layout to resolve in both directions.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * An initial capacity of 92 makes HashMap size its table at 128 buckets with a resize
     * threshold of 96 under the default 0.75 load factor, so the 92 puts below complete without a
     * rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // The values here name R with its package while INTERNAL_LAYOUT_ID_LOOKUP uses the bare
      // name; since this class is in that same package, both refer to one class and the numbers
      // agree, which the round trip between getLayoutId and getDataBinder depends on.
      sKeys.put("layout/activity_main_0", com.calvotro.freaksstoreapp.R.layout.activity_main);
      sKeys.put("layout/activity_my_page_change_password_0", com.calvotro.freaksstoreapp.R.layout.activity_my_page_change_password);
      sKeys.put("layout/activity_my_page_setting_0", com.calvotro.freaksstoreapp.R.layout.activity_my_page_setting);
      sKeys.put("layout/activity_mypage_about_member_0", com.calvotro.freaksstoreapp.R.layout.activity_mypage_about_member);
      sKeys.put("layout/activity_mypage_change_info_0", com.calvotro.freaksstoreapp.R.layout.activity_mypage_change_info);
      sKeys.put("layout/activity_product_detail_0", com.calvotro.freaksstoreapp.R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_narrow_0", com.calvotro.freaksstoreapp.R.layout.activity_product_narrow);
      sKeys.put("layout/activity_product_sort_0", com.calvotro.freaksstoreapp.R.layout.activity_product_sort);
      sKeys.put("layout/activity_size_detail_0", com.calvotro.freaksstoreapp.R.layout.activity_size_detail);
      sKeys.put("layout/activity_store_0", com.calvotro.freaksstoreapp.R.layout.activity_store);
      sKeys.put("layout/activity_webview_0", com.calvotro.freaksstoreapp.R.layout.activity_webview);
      sKeys.put("layout/footer_store_area_0", com.calvotro.freaksstoreapp.R.layout.footer_store_area);
      sKeys.put("layout/fragment_blog_0", com.calvotro.freaksstoreapp.R.layout.fragment_blog);
      sKeys.put("layout/fragment_bottom_sheet_brand_list_0", com.calvotro.freaksstoreapp.R.layout.fragment_bottom_sheet_brand_list);
      sKeys.put("layout/fragment_bottom_sheet_check_box_0", com.calvotro.freaksstoreapp.R.layout.fragment_bottom_sheet_check_box);
      sKeys.put("layout/fragment_bottom_sheet_color_size_select_0", com.calvotro.freaksstoreapp.R.layout.fragment_bottom_sheet_color_size_select);
      sKeys.put("layout/fragment_bottom_sheet_product_categories_0", com.calvotro.freaksstoreapp.R.layout.fragment_bottom_sheet_product_categories);
      sKeys.put("layout/fragment_bottom_sheet_product_shop_categories_0", com.calvotro.freaksstoreapp.R.layout.fragment_bottom_sheet_product_shop_categories);
      sKeys.put("layout/fragment_dialog_dealing_store_list_0", com.calvotro.freaksstoreapp.R.layout.fragment_dialog_dealing_store_list);
      sKeys.put("layout/fragment_favorite_list_0", com.calvotro.freaksstoreapp.R.layout.fragment_favorite_list);
      sKeys.put("layout/fragment_fogot_password_0", com.calvotro.freaksstoreapp.R.layout.fragment_fogot_password);
      sKeys.put("layout/fragment_home_0", com.calvotro.freaksstoreapp.R.layout.fragment_home);
      sKeys.put("layout/fragment_item_topics_tab_0", com.calvotro.freaksstoreapp.R.layout.fragment_item_topics_tab);
      sKeys.put("layout/fragment_my_page_shop_dialog_0", com.calvotro.freaksstoreapp.R.layout.fragment_my_page_shop_dialog);
      sKeys.put("layout/fragment_mypage_0", com.calvotro.freaksstoreapp.R.layout.fragment_mypage);
      sKeys.put("layout/fragment_mypage_about_member_0", com.calvotro.freaksstoreapp.R.layout.fragment_mypage_about_member);
      sKeys.put("layout/fragment_mypage_change_address_0", com.calvotro.freaksstoreapp.R.layout.fragment_mypage_change_address);
      sKeys.put("layout/fragment_mypage_change_information_0", com.calvotro.freaksstoreapp.R.layout.fragment_mypage_change_information);
      sKeys.put("layout/fragment_mypage_change_password_0", com.calvotro.freaksstoreapp.R.layout.fragment_mypage_change_password);
      sKeys.put("layout/fragment_mypage_login_0", com.calvotro.freaksstoreapp.R.layout.fragment_mypage_login);
      sKeys.put("layout/fragment_mypage_register_0", com.calvotro.freaksstoreapp.R.layout.fragment_mypage_register);
      sKeys.put("layout/fragment_mypage_setting_0", com.calvotro.freaksstoreapp.R.layout.fragment_mypage_setting);
      sKeys.put("layout/fragment_news_detail_0", com.calvotro.freaksstoreapp.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_news_list_0", com.calvotro.freaksstoreapp.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_other_0", com.calvotro.freaksstoreapp.R.layout.fragment_other);
      sKeys.put("layout/fragment_product_detail_0", com.calvotro.freaksstoreapp.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_search_0", com.calvotro.freaksstoreapp.R.layout.fragment_product_search);
      sKeys.put("layout/fragment_shop_detail_0", com.calvotro.freaksstoreapp.R.layout.fragment_shop_detail);
      sKeys.put("layout/fragment_shop_list_0", com.calvotro.freaksstoreapp.R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_shopping_web_view_0", com.calvotro.freaksstoreapp.R.layout.fragment_shopping_web_view);
      sKeys.put("layout/fragment_size_detail_0", com.calvotro.freaksstoreapp.R.layout.fragment_size_detail);
      sKeys.put("layout/fragment_store_0", com.calvotro.freaksstoreapp.R.layout.fragment_store);
      sKeys.put("layout/fragment_store_detail_0", com.calvotro.freaksstoreapp.R.layout.fragment_store_detail);
      sKeys.put("layout/fragment_topics_tab_0", com.calvotro.freaksstoreapp.R.layout.fragment_topics_tab);
      sKeys.put("layout/header_product_narrow_0", com.calvotro.freaksstoreapp.R.layout.header_product_narrow);
      sKeys.put("layout/header_store_area_0", com.calvotro.freaksstoreapp.R.layout.header_store_area);
      sKeys.put("layout/item_brand_initial_0", com.calvotro.freaksstoreapp.R.layout.item_brand_initial);
      sKeys.put("layout/item_brand_list_0", com.calvotro.freaksstoreapp.R.layout.item_brand_list);
      sKeys.put("layout/item_brand_list_header_0", com.calvotro.freaksstoreapp.R.layout.item_brand_list_header);
      sKeys.put("layout/item_card_rank_contents_header_0", com.calvotro.freaksstoreapp.R.layout.item_card_rank_contents_header);
      sKeys.put("layout/item_card_rank_grid_0", com.calvotro.freaksstoreapp.R.layout.item_card_rank_grid);
      sKeys.put("layout/item_card_rank_title_0", com.calvotro.freaksstoreapp.R.layout.item_card_rank_title);
      sKeys.put("layout/item_checkbox_dialog_0", com.calvotro.freaksstoreapp.R.layout.item_checkbox_dialog);
      sKeys.put("layout/item_child_category_0", com.calvotro.freaksstoreapp.R.layout.item_child_category);
      sKeys.put("layout/item_color_circle_0", com.calvotro.freaksstoreapp.R.layout.item_color_circle);
      sKeys.put("layout/item_dealing_store_0", com.calvotro.freaksstoreapp.R.layout.item_dealing_store);
      sKeys.put("layout/item_fav_product_0", com.calvotro.freaksstoreapp.R.layout.item_fav_product);
      sKeys.put("layout/item_home_banner_0", com.calvotro.freaksstoreapp.R.layout.item_home_banner);
      sKeys.put("layout/item_home_banner_text_0", com.calvotro.freaksstoreapp.R.layout.item_home_banner_text);
      sKeys.put("layout/item_home_product_0", com.calvotro.freaksstoreapp.R.layout.item_home_product);
      sKeys.put("layout/item_home_topic_0", com.calvotro.freaksstoreapp.R.layout.item_home_topic);
      sKeys.put("layout/item_news_list_0", com.calvotro.freaksstoreapp.R.layout.item_news_list);
      sKeys.put("layout/item_parent_category_0", com.calvotro.freaksstoreapp.R.layout.item_parent_category);
      sKeys.put("layout/item_product_0", com.calvotro.freaksstoreapp.R.layout.item_product);
      sKeys.put("layout/item_product_color_0", com.calvotro.freaksstoreapp.R.layout.item_product_color);
      sKeys.put("layout/item_product_narrow_0", com.calvotro.freaksstoreapp.R.layout.item_product_narrow);
      sKeys.put("layout/item_product_pager_0", com.calvotro.freaksstoreapp.R.layout.item_product_pager);
      sKeys.put("layout/item_product_size_0", com.calvotro.freaksstoreapp.R.layout.item_product_size);
      sKeys.put("layout/item_product_sort_0", com.calvotro.freaksstoreapp.R.layout.item_product_sort);
      sKeys.put("layout/item_ptice_narrow_bar_0", com.calvotro.freaksstoreapp.R.layout.item_ptice_narrow_bar);
      sKeys.put("layout/item_shop_list_0", com.calvotro.freaksstoreapp.R.layout.item_shop_list);
      sKeys.put("layout/item_shop_list_detail_0", com.calvotro.freaksstoreapp.R.layout.item_shop_list_detail);
      sKeys.put("layout/item_store_list_product_0", com.calvotro.freaksstoreapp.R.layout.item_store_list_product);
      sKeys.put("layout/item_topic_list_0", com.calvotro.freaksstoreapp.R.layout.item_topic_list);
      sKeys.put("layout/layout_account_guest_0", com.calvotro.freaksstoreapp.R.layout.layout_account_guest);
      sKeys.put("layout/layout_account_information_0", com.calvotro.freaksstoreapp.R.layout.layout_account_information);
      sKeys.put("layout/layout_account_rank_0", com.calvotro.freaksstoreapp.R.layout.layout_account_rank);
      sKeys.put("layout/layout_card_information_0", com.calvotro.freaksstoreapp.R.layout.layout_card_information);
      sKeys.put("layout/layout_card_information_table_0", com.calvotro.freaksstoreapp.R.layout.layout_card_information_table);
      sKeys.put("layout/layout_custom_dialog_0", com.calvotro.freaksstoreapp.R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_product_description_0", com.calvotro.freaksstoreapp.R.layout.layout_product_description);
      sKeys.put("layout/layout_product_state_0", com.calvotro.freaksstoreapp.R.layout.layout_product_state);
      sKeys.put("layout/layout_shopping_information_0", com.calvotro.freaksstoreapp.R.layout.layout_shopping_information);
      sKeys.put("layout/layout_shopping_information_cell_0", com.calvotro.freaksstoreapp.R.layout.layout_shopping_information_cell);
      sKeys.put("layout/view_custom_search_0", com.calvotro.freaksstoreapp.R.layout.view_custom_search);
      sKeys.put("layout/view_my_page_drop_down_button_0", com.calvotro.freaksstoreapp.R.layout.view_my_page_drop_down_button);
      sKeys.put("layout/view_my_page_drop_down_button_single_line_0", com.calvotro.freaksstoreapp.R.layout.view_my_page_drop_down_button_single_line);
      sKeys.put("layout/view_my_page_edittext_0", com.calvotro.freaksstoreapp.R.layout.view_my_page_edittext);
      sKeys.put("layout/view_my_page_edittext_single_line_0", com.calvotro.freaksstoreapp.R.layout.view_my_page_edittext_single_line);
      sKeys.put("layout/view_my_page_sex_0", com.calvotro.freaksstoreapp.R.layout.view_my_page_sex);
      sKeys.put("layout/view_single_card_information_0", com.calvotro.freaksstoreapp.R.layout.view_single_card_information);
      // The last key mirrors case 92 in getDataBinder; a layout added to the dispatch needs its
      // tag here too, or getLayoutId returns 0 for that tag even though getDataBinder accepts it.
      sKeys.put("layout/view_topics_0", com.calvotro.freaksstoreapp.R.layout.view_topics);
    }
  }
}
