/*
 * Builds the data-binding object for an inflated layout. getDataBinder turns the incoming layout
 * id into a local number from 1 to 137 through INTERNAL_LAYOUT_ID_LOOKUP, reads the view's tag,
 * and routes by (number − 1) / 50. Numbers 1 to 50 go to createFirstGroupBinding, 51 to 100 to
 * createSecondGroupBinding, and the rest to a switch written inside getDataBinder. Each case
 * accepts one exact tag string or throws IllegalArgumentException. It then either passes the root
 * straight to a binding constructor, or maps the layout's views into an indexed array, builds the
 * binding from those elements, registers nested bindings, tags the root and calls invalidateAll.
 * LayoutTagMap pairs the same ids with tag strings for getLayoutId, BrIdNameMap turns binding ids
 * into property names, and collectDependencies lists three further mappers.
 */
package jp.co.valvilio.fashionAndroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingAccess;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import app.databinding.ActionButtonBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.AddressFormBindingImpl;
import app.databinding.BarrierCardBinding;
import app.databinding.TextPanelLayoutBinding;
import app.databinding.BottomNavBinding;
import app.databinding.BrandBannerBinding2;
import app.databinding.ButtonBindingImpl;
import app.databinding.ButtonsImageBinding;
import app.databinding.CardBindingImpl;
import app.databinding.CardImageBindingImpl;
import app.databinding.CardViewBinding;
import app.databinding.CategoryPageBinding;
import app.databinding.ChipBarBindingImpl;
import app.databinding.ColorFilterBinding;
import app.databinding.ColorImageBinding;
import app.databinding.CommonErrorBinding;
import app.databinding.ConstraintNestedBinding;
import app.databinding.CoordinateImageBinding;
import app.databinding.CoordinateItemBindingImpl;
import app.databinding.CoordinateItemBindingImpl2;
import app.databinding.ValnevioInfoBindingImpl;
import app.databinding.CuratedCategoryBinding;
import app.databinding.DetailSectionBinding;
import app.databinding.DisplayNameBinding;
import app.databinding.EmptyResultBinding;
import app.databinding.CaptionRowBinding;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.SingleLinearBinding;
import app.databinding.FavoriteBinding;
import app.databinding.FavoriteListBindingImpl;
import app.databinding.CybeZaBinding;
import app.databinding.FilterFormBinding;
import app.databinding.FilterHeightBinding2;
import app.databinding.FlexTagsBinding;
import app.databinding.ButtonBaseBinding;
import app.databinding.HeaderTextBinding;
import app.databinding.HomeItemBinding2;
import app.databinding.HomeItemBinding3;
import app.databinding.HomeItemDetailBindingImpl;
import app.databinding.HomeItemImageBinding;
import app.databinding.HomeItemImageBindingImpl;
import app.databinding.HomeScreenBindingImpl;
import app.databinding.HorizontalLineListBinding;
import app.databinding.ImageButtonBarBindingImpl;
import app.databinding.ImageButtonBindingImpl;
import app.databinding.ImageButtonBindingImpl2;
import app.databinding.ImageItemBinding;
import app.databinding.ImageOnlyBindingImpl;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.ImageTextItemBindingImpl;
import app.databinding.ItemCardBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemDetailBinding4;
import app.databinding.ItemDetailBindingImpl;
import app.databinding.ItemHeaderBinding2;
import app.databinding.ItemListBindingImpl;
import app.databinding.LinearListBindingImpl;
import app.databinding.LinearPanelBindingImpl;
import app.databinding.ListBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.ListSectionViewBinding;
import app.databinding.LottieAnimationSimpleBinding;
import app.databinding.LottieIllustrationBinding;
import app.databinding.LottieIllustrationBindingImpl;
import app.databinding.LottieListBinding;
import app.databinding.LottieTextBinding;
import app.databinding.LottieToolbarBinding;
import app.databinding.MagazineArticleBinding2;
import app.databinding.MainScreenBindingImpl;
import app.databinding.NewOpenInfoBinding;
import app.databinding.PanelListWithDividerBinding;
import app.databinding.PriceFilterBindingImpl;
import app.databinding.PriceTagBinding;
import app.databinding.ProductCardBinding2;
import app.databinding.ProductCardBinding3;
import app.databinding.ProductCardWithBadgeBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductItemBindingImpl;
import app.databinding.RankingItemBinding2;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.RecyclerSectionBindingImpl;
import app.databinding.RecyclerSectionBindingImpl2;
import app.databinding.RecyclerTextBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.ResultListBindingImpl;
import app.databinding.ResultStateBinding;
import app.databinding.IconTextBinding;
import app.databinding.SearchBrandBinding2;
import app.databinding.SearchCategoryBinding;
import app.databinding.SearchCategoryHeaderBinding;
import app.databinding.SearchPageBinding;
import app.databinding.SearchResultBinding;
import app.databinding.SearchResultBinding2;
import app.databinding.TwoTextBinding;
import app.databinding.ImageTextRelativeBinding;
import app.databinding.SearchToolbarBinding;
import app.databinding.SearchVariantTextBinding;
import app.databinding.SettingsBinding2;
import app.databinding.ShimmerListBinding;
import app.databinding.ShimmerListBinding2;
import app.databinding.ShimmerRecyclerBindingImpl;
import app.databinding.ShopCardBindingImpl;
import app.databinding.ShopFavoriteBinding;
import app.databinding.ShopHeaderBinding;
import app.databinding.ShopItemBinding2;
import app.databinding.ShopListItemBinding;
import app.databinding.SimpleBindingImpl;
import app.databinding.SingleButtonBindingImpl;
import app.databinding.SingleItemBinding;
import app.databinding.SingleLinearItemBindingImpl;
import app.databinding.SingleLinearSparseBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextBinding4;
import app.databinding.SingleTextBindingImpl;
import app.databinding.SingleTextBindingImpl2;
import app.databinding.SingleViewBinding2;
import app.databinding.SingleViewBindingImpl;
import app.databinding.SingleViewImageBinding;
import app.databinding.SingleViewWithTagBinding;
import app.databinding.SizeInfoTagBinding;
import app.databinding.SizeTagItemBinding;
import app.databinding.SortFilterBinding2;
import app.databinding.SummaryCardBinding;
import app.databinding.TextLayoutBinding;
import app.databinding.TextListBindingImpl;
import app.databinding.TextOnlyItemBindingImpl;
import app.databinding.TextPanelBinding;
import app.databinding.TextRowBinding;
import app.databinding.ThreeTextBinding;
import app.databinding.ThreeTextBindingImpl;
import app.databinding.TitleWithCardBinding;
import app.databinding.ToolbarCoordinatorBinding;
import app.databinding.ToolbarLinearWithPanelBinding;
import app.databinding.ToolbarListBindingImpl;
import app.databinding.ToolbarRecyclerWithPanelBinding;
import app.databinding.ToolbarRefreshBinding;
import app.databinding.ToolbarTabsBindingImpl;
import app.databinding.TwoTextListBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebViewToolbarBinding;
import app.tracking.CommonHelpers;
import app.viewbinding.ImageContainerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.widget.chip.HorizontalChipBar;
import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout;

/**
 * Extends DataBinderMapper and keeps all of its tables in static fields that are filled once by
 * static initialisers, so instances carry no fields of their own. The lookup methods only read
 * those tables, and each builder call creates a new binding object, so the same layout inflated
 * twice yields two separate bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 137 without gaps. Starting at 1 is required:
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats any value
   * not above 0 as an unknown layout, so 0 must never be a real layout number.
   */
  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_BOTTOMCLEARAPPLYVIEW = 5;

  private static final int LAYOUT_CATEGORYWIDGETVIEW = 6;

  private static final int LAYOUT_COMMONERRORVIEW = 7;

  private static final int LAYOUT_COORDINATEFILTERSECTIONVIEW = 8;

  private static final int LAYOUT_COORDINATELISTSTATUSVIEW = 9;

  private static final int LAYOUT_CURATIONVIEW = 10;

  private static final int LAYOUT_DIALOGINAPPREVIEW = 11;

  private static final int LAYOUT_DIVIDERHORIZONTAL = 12;

  private static final int LAYOUT_EMPTYRESULTVIEW = 13;

  private static final int LAYOUT_FAKEBOTTOMVIEW = 14;

  private static final int LAYOUT_FAKECOORDINATEBOTTOMVIEW = 15;

  private static final int LAYOUT_FAKEHEADERVIEW = 16;

  private static final int LAYOUT_FAVSHOPADDMOREBOTTOMVIEW = 17;

  private static final int LAYOUT_FAVSHOPTABBOTTOMVIEW = 18;

  private static final int LAYOUT_FAVORITEITEMFOOTERVIEW = 19;

  private static final int LAYOUT_FAVORITEITEMNOITEMVIEW = 20;

  private static final int LAYOUT_FAVORITESHOPNOSHOPVIEW = 21;

  private static final int LAYOUT_FRAGMENTCOORDINATE = 22;

  private static final int LAYOUT_FRAGMENTCOORDINATEFILTERHEIGHT = 23;

  private static final int LAYOUT_FRAGMENTCOPYRIGHT = 24;

  private static final int LAYOUT_FRAGMENTFAVORITE = 25;

  private static final int LAYOUT_FRAGMENTFAVORITEITEM = 26;

  private static final int LAYOUT_FRAGMENTFAVORITEITEMPAGE = 27;

  private static final int LAYOUT_FRAGMENTFAVORITESHOPPAGE = 28;

  private static final int LAYOUT_FRAGMENTGENDERBOTTOMSHEET = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTMYPAGE = 31;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 32;

  private static final int LAYOUT_FRAGMENTOSUSUME = 33;

  private static final int LAYOUT_FRAGMENTPRICEBOTTOMSHEET = 34;

  private static final int LAYOUT_FRAGMENTRANKINGITEM = 35;

  private static final int LAYOUT_FRAGMENTRECOMMENDEDCOORDINATE = 36;

  private static final int LAYOUT_FRAGMENTSEARCH = 37;

  private static final int LAYOUT_FRAGMENTSEARCHBRAND = 38;

  private static final int LAYOUT_FRAGMENTSEARCHCATEGORY = 39;

  private static final int LAYOUT_FRAGMENTSEARCHFILTER = 40;

  private static final int LAYOUT_FRAGMENTSEARCHFILTERCOLOR = 41;

  private static final int LAYOUT_FRAGMENTSEARCHFILTERSALE = 42;

  private static final int LAYOUT_FRAGMENTSEARCHFILTERSIZE = 43;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 44;

  private static final int LAYOUT_FRAGMENTSHOPLIST = 45;

  private static final int LAYOUT_FRAGMENTSORTBOTTOMSHEET = 46;

  private static final int LAYOUT_FRAGMENTSPUDETAILLIST = 47;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 48;

  private static final int LAYOUT_GENDERSELECTVIEW = 49;

  private static final int LAYOUT_GENDERSWITCHVIEW = 50;

  /**
   * 51 opens the second group, because (51 − 1) / 50 = 1 in getDataBinder, so numbers 51 to 100
   * are built by createSecondGroupBinding. If a constant were renumbered across 50 or 100, it
   * would be sent to a method whose switch has no case for it, and the result would be null.
   */
  private static final int LAYOUT_HOMEALERTBANNERWIDGETVIEW = 51;

  private static final int LAYOUT_HOMECAMPAIGNBANNERWIDGETVIEW = 52;

  private static final int LAYOUT_HOMEITEMWIDGETVIEW = 53;

  private static final int LAYOUT_HOMELOGINVIEW = 54;

  private static final int LAYOUT_HOMELUXDESCOSMEVIEW = 55;

  private static final int LAYOUT_HOMEMEMBERPOINTVIEW = 56;

  private static final int LAYOUT_HORIZONTALLINEVIEW = 57;

  private static final int LAYOUT_ITEMADDMOREFAVANDSEARCHSHOP = 58;

  private static final int LAYOUT_ITEMADDITIONALCOORDINATE = 59;

  private static final int LAYOUT_ITEMALERTBANNER = 60;

  private static final int LAYOUT_ITEMBROWSINGHISTORY = 61;

  private static final int LAYOUT_ITEMCAMPAIGNBANNER = 62;

  private static final int LAYOUT_ITEMCAROUSELBANNER = 63;

  private static final int LAYOUT_ITEMCATEGORYLOGO = 64;

  private static final int LAYOUT_ITEMCOORDINATE = 65;

  private static final int LAYOUT_ITEMFAVORITEITEM = 66;

  private static final int LAYOUT_ITEMFAVORITESHOP = 67;

  private static final int LAYOUT_ITEMFAVORITESHOPPAGEHEADER = 68;

  private static final int LAYOUT_ITEMFAVORITESHOPTAB = 69;

  private static final int LAYOUT_ITEMGRIDRECOMMENDEDCOORDINATE = 70;

  private static final int LAYOUT_ITEMHEADERFAVORITEITEM = 71;

  private static final int LAYOUT_ITEMHEIGHT = 72;

  private static final int LAYOUT_ITEMHOMEITEM = 73;

  private static final int LAYOUT_ITEMHOMEITEMWITHDISCOUNTANDPOINT = 74;

  private static final int LAYOUT_ITEMHOMEITEMWITHDISCOUNTRATE = 75;

  private static final int LAYOUT_ITEMHOMEITEMWITHPOINT = 76;

  private static final int LAYOUT_ITEMLUXDESCOSME = 77;

  private static final int LAYOUT_ITEMMYPAGECONTENT = 78;

  private static final int LAYOUT_ITEMMYPAGELOGIN = 79;

  private static final int LAYOUT_ITEMMYPAGENEWS = 80;

  private static final int LAYOUT_ITEMMYPAGETITLE = 81;

  private static final int LAYOUT_ITEMNEWOPEN = 82;

  private static final int LAYOUT_ITEMRANKING = 83;

  private static final int LAYOUT_ITEMRECOMMEND = 84;

  private static final int LAYOUT_ITEMRECOMMENDEDCOORDINATE = 85;

  private static final int LAYOUT_ITEMRFMAG = 86;

  private static final int LAYOUT_ITEMRPP = 87;

  private static final int LAYOUT_ITEMSEARCHBRAND = 88;

  private static final int LAYOUT_ITEMSEARCHCATEGORYL = 89;

  private static final int LAYOUT_ITEMSEARCHCATEGORYM = 90;

  private static final int LAYOUT_ITEMSEARCHFILTERCOLOR = 91;

  private static final int LAYOUT_ITEMSEARCHFILTERSALE = 92;

  private static final int LAYOUT_ITEMSEARCHFILTERSIZE = 93;

  private static final int LAYOUT_ITEMSEARCHFILTERSIZETAG = 94;

  private static final int LAYOUT_ITEMSEARCHGENDERDIALOG = 95;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 96;

  private static final int LAYOUT_ITEMSEARCHHOTKEYWORD = 97;

  private static final int LAYOUT_ITEMSEARCHRESULT = 98;

  private static final int LAYOUT_ITEMSEARCHRESULTSHOPBRANDTOPBANNER = 99;

  private static final int LAYOUT_ITEMSEARCHRESULTSHOPHEADER = 100;

  /**
   * 101 opens the third group, since (101 − 1) / 50 = 2. The cases for this group sit in the
   * switch inside getDataBinder, not in a separate method, and use the parameter name view where
   * the group methods use root.
   */
  private static final int LAYOUT_ITEMSEARCHSHOP = 101;

  private static final int LAYOUT_ITEMSEARCHSUGGEST = 102;

  private static final int LAYOUT_ITEMSHOPLOGO = 103;

  private static final int LAYOUT_ITEMSORTBOTTOMSHEET = 104;

  private static final int LAYOUT_ITEMSPUCAMPAIGNHEADER = 105;

  private static final int LAYOUT_ITEMSPUCONTENT = 106;

  private static final int LAYOUT_ITEMSPUDETAILFOOTER = 107;

  private static final int LAYOUT_ITEMSPUDETAILTHUMBNAIL = 108;

  private static final int LAYOUT_ITEMSPUDETAILVIEW = 109;

  private static final int LAYOUT_ITEMSPUGADGETVIEW = 110;

  private static final int LAYOUT_ITEMSPUPOINTHEADER = 111;

  private static final int LAYOUT_ITEMSPUSERVICEDETAIL = 112;

  private static final int LAYOUT_ITEMTOPICBRAND = 113;

  private static final int LAYOUT_LAYOUTFAVORITEITEMERROR = 114;

  private static final int LAYOUT_LAYOUTFAVORITEITEMOUTOFSALE = 115;

  private static final int LAYOUT_LAYOUTFAVORITEITEMREGULAR = 116;

  private static final int LAYOUT_LOTTIEANIMATIONFOOTER = 117;

  private static final int LAYOUT_LOTTIEANIMATIONVIEW = 118;

  private static final int LAYOUT_LOTTIEILLUSTRATIONANIMATIONVIEW = 119;

  private static final int LAYOUT_MEMBERSHIPVIEW = 120;

  private static final int LAYOUT_NEWOPENWIDGETVIEW = 121;

  private static final int LAYOUT_NOTIFICATIONPERMISSIONDIALOG = 122;

  private static final int LAYOUT_RECOMMENDEDITEMWIDGETVIEW = 123;

  private static final int LAYOUT_RFMAGWIDGETVIEW = 124;

  private static final int LAYOUT_RPPITEMWIDGETVIEW = 125;

  private static final int LAYOUT_SEARCHRESULTVARIANTA = 126;

  private static final int LAYOUT_SHIMMERFRAMELAYOUT = 127;

  private static final int LAYOUT_SHIMMERGRIDVIEW = 128;

  private static final int LAYOUT_SHIMMERITEMVIEW = 129;

  private static final int LAYOUT_SHOPLOGOWIDGETVIEW = 130;

  /**
   * Its case in getDataBinder accepts the tag layout/spu_view_0 and builds a
   * ResultListBindingImpl. The constant name and the tag differ, so trace this layout by its tag
   * string.
   */
  private static final int LAYOUT_LORNELOR = 131;

  private static final int LAYOUT_TABHOMECATEGORY = 132;

  private static final int LAYOUT_TOPICBRANDWIDGETVIEW = 133;

  private static final int LAYOUT_USERPASSWORDLOGINMAINVIEW = 134;

  private static final int LAYOUT_USERPASSWORDLOGINSKIPVIEW = 135;

  private static final int LAYOUT_WIDGETCOORDINATE = 136;

  /**
   * 137 is the highest number and also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * to the LayoutTagMap HashMap. Since (137 − 1) / 50 = 2, it stays in the inline group. A new
   * number from 138 to 150 needs its own inline case, and from 151 up it gives group 3, which
   * getDataBinder has no branch for.
   */
  private static final int LAYOUT_WIDGETGRIDCOORDINATE = 137;

  /**
   * Maps the layout id passed to getDataBinder onto the local LAYOUT_ numbers above. The 137
   * entries are put once in the static block below. The constructor argument is only an initial
   * size, and the array grows if more entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // The keys are the same ids that LayoutTagMap pairs with tag strings. For example, 2131558429
    // maps to LAYOUT_ACTIVITYMAIN, which is 2. LayoutTagMap receives 2131558429 together with
    // layout/activity_main_0, and case 2 in createFirstGroupBinding accepts exactly that tag. A
    // layout added here also needs its pair in LayoutTagMap and a switch case with the same tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558428, LAYOUT_ACTIVITYFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558429, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558430, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558432, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558433, LAYOUT_BOTTOMCLEARAPPLYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558436, LAYOUT_CATEGORYWIDGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558467, LAYOUT_COMMONERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558468, LAYOUT_COORDINATEFILTERSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558469, LAYOUT_COORDINATELISTSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558470, LAYOUT_CURATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558487, LAYOUT_DIALOGINAPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558488, LAYOUT_DIVIDERHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558489, LAYOUT_EMPTYRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558491, LAYOUT_FAKEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558492, LAYOUT_FAKECOORDINATEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558493, LAYOUT_FAKEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558494, LAYOUT_FAVSHOPADDMOREBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558495, LAYOUT_FAVSHOPTABBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558496, LAYOUT_FAVORITEITEMFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558497, LAYOUT_FAVORITEITEMNOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558498, LAYOUT_FAVORITESHOPNOSHOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558499, LAYOUT_FRAGMENTCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558500, LAYOUT_FRAGMENTCOORDINATEFILTERHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558501, LAYOUT_FRAGMENTCOPYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558502, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558503, LAYOUT_FRAGMENTFAVORITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558504, LAYOUT_FRAGMENTFAVORITEITEMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558505, LAYOUT_FRAGMENTFAVORITESHOPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558506, LAYOUT_FRAGMENTGENDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558507, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558508, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558509, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558510, LAYOUT_FRAGMENTOSUSUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558511, LAYOUT_FRAGMENTPRICEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558512, LAYOUT_FRAGMENTRANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558513, LAYOUT_FRAGMENTRECOMMENDEDCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558514, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558515, LAYOUT_FRAGMENTSEARCHBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558516, LAYOUT_FRAGMENTSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558517, LAYOUT_FRAGMENTSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558518, LAYOUT_FRAGMENTSEARCHFILTERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558519, LAYOUT_FRAGMENTSEARCHFILTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558520, LAYOUT_FRAGMENTSEARCHFILTERSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558521, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558522, LAYOUT_FRAGMENTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558523, LAYOUT_FRAGMENTSORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558524, LAYOUT_FRAGMENTSPUDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558525, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558526, LAYOUT_GENDERSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558527, LAYOUT_GENDERSWITCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558528, LAYOUT_HOMEALERTBANNERWIDGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558529, LAYOUT_HOMECAMPAIGNBANNERWIDGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558530, LAYOUT_HOMEITEMWIDGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558531, LAYOUT_HOMELOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558532, LAYOUT_HOMELUXDESCOSMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558533, LAYOUT_HOMEMEMBERPOINTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558534, LAYOUT_HORIZONTALLINEVIEW);
    // The keys skip from 2131558534 to 2131558540 here, and further gaps follow below.
    // SparseIntArray needs no contiguous keys. An id in a gap is simply absent, looks up as 0, and
    // makes getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558540, LAYOUT_ITEMADDMOREFAVANDSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558541, LAYOUT_ITEMADDITIONALCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558542, LAYOUT_ITEMALERTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558543, LAYOUT_ITEMBROWSINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558544, LAYOUT_ITEMCAMPAIGNBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558545, LAYOUT_ITEMCAROUSELBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558546, LAYOUT_ITEMCATEGORYLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558547, LAYOUT_ITEMCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558548, LAYOUT_ITEMFAVORITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558549, LAYOUT_ITEMFAVORITESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558550, LAYOUT_ITEMFAVORITESHOPPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558551, LAYOUT_ITEMFAVORITESHOPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558552, LAYOUT_ITEMGRIDRECOMMENDEDCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558553, LAYOUT_ITEMHEADERFAVORITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558554, LAYOUT_ITEMHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558555, LAYOUT_ITEMHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558556, LAYOUT_ITEMHOMEITEMWITHDISCOUNTANDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558557, LAYOUT_ITEMHOMEITEMWITHDISCOUNTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558558, LAYOUT_ITEMHOMEITEMWITHPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558559, LAYOUT_ITEMLUXDESCOSME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558560, LAYOUT_ITEMMYPAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558561, LAYOUT_ITEMMYPAGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558562, LAYOUT_ITEMMYPAGENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558563, LAYOUT_ITEMMYPAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558564, LAYOUT_ITEMNEWOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558565, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558566, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558567, LAYOUT_ITEMRECOMMENDEDCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558568, LAYOUT_ITEMRFMAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558569, LAYOUT_ITEMRPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558570, LAYOUT_ITEMSEARCHBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558571, LAYOUT_ITEMSEARCHCATEGORYL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558572, LAYOUT_ITEMSEARCHCATEGORYM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558573, LAYOUT_ITEMSEARCHFILTERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558574, LAYOUT_ITEMSEARCHFILTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558575, LAYOUT_ITEMSEARCHFILTERSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558576, LAYOUT_ITEMSEARCHFILTERSIZETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558577, LAYOUT_ITEMSEARCHGENDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558578, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558579, LAYOUT_ITEMSEARCHHOTKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558580, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558581, LAYOUT_ITEMSEARCHRESULTSHOPBRANDTOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558582, LAYOUT_ITEMSEARCHRESULTSHOPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558583, LAYOUT_ITEMSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558584, LAYOUT_ITEMSEARCHSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558585, LAYOUT_ITEMSHOPLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558586, LAYOUT_ITEMSORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558587, LAYOUT_ITEMSPUCAMPAIGNHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558588, LAYOUT_ITEMSPUCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558589, LAYOUT_ITEMSPUDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558590, LAYOUT_ITEMSPUDETAILTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558591, LAYOUT_ITEMSPUDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558592, LAYOUT_ITEMSPUGADGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558593, LAYOUT_ITEMSPUPOINTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558594, LAYOUT_ITEMSPUSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558595, LAYOUT_ITEMTOPICBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558596, LAYOUT_LAYOUTFAVORITEITEMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558597, LAYOUT_LAYOUTFAVORITEITEMOUTOFSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558598, LAYOUT_LAYOUTFAVORITEITEMREGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558599, LAYOUT_LOTTIEANIMATIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558600, LAYOUT_LOTTIEANIMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558601, LAYOUT_LOTTIEILLUSTRATIONANIMATIONVIEW);
    // The gaps between keys widen in this stretch, for instance from 2131558620 to 2131558654.
    // Only the listed ids resolve to a local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558620, LAYOUT_MEMBERSHIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558654, LAYOUT_NEWOPENWIDGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558661, LAYOUT_NOTIFICATIONPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558705, LAYOUT_RECOMMENDEDITEMWIDGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558706, LAYOUT_RFMAGWIDGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558707, LAYOUT_RPPITEMWIDGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558708, LAYOUT_SEARCHRESULTVARIANTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558712, LAYOUT_SHIMMERFRAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558713, LAYOUT_SHIMMERGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558714, LAYOUT_SHIMMERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558715, LAYOUT_SHOPLOGOWIDGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558717, LAYOUT_LORNELOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558719, LAYOUT_TABHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558720, LAYOUT_TOPICBRANDWIDGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558724, LAYOUT_USERPASSWORDLOGINMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558725, LAYOUT_USERPASSWORDLOGINSKIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558730, LAYOUT_WIDGETCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558731, LAYOUT_WIDGETGRIDCOORDINATE);
  }

  /**
   * Builds the binding for local numbers 1 to 50. getDataBinder passes the root view together with
   * the tag it has already read and checked for null. Each case compares that tag with one exact
   * string and either constructs the binding or throws IllegalArgumentException naming the layout
   * and the received tag. Every number from 1 to 50 has a case here, so only a direct caller
   * passing another number reaches the final return null.
   */
  public static ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent
      , View root, int layoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one. The cases
    // appear in the same order as the numbered constants.
    switch(layoutId) {
      case  LAYOUT_ACTIVITYFORCEUPDATE:
        // The tag must equal this string exactly; any other value, such as
        // layout/activity_force_update_1, reaches the throw below. A tag that is not a String at
        // all also fails equals and is reported through its toString.
        if ("layout/activity_force_update_0".equals(tag)) {
          // Constructor-only case: the binding receives just the root and the component, and this
          // method maps, tags and invalidates nothing for this layout.
          return new ButtonBindingImpl(root, bindingComponent);
        }
        // Reached only with a non-null tag that differs from the expected string, because
        // getDataBinder rejects a null tag before dispatching. The message echoes the received
        // value so the mismatching tag is visible in the exception.
        throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMAIN:
        if ("layout/activity_main_0".equals(tag)) {
          // Unlike most cases, this mapping passes an includes table as well as an id table, and
          // the elements at 3, 4 and 5 are then cast to binding types rather than views. The count
          // 7 must equal the highest index read below, 6, plus one; reading index 7 would be out
          // of bounds.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 7, BottomNavBinding.sIncludes,
              BottomNavBinding.sViewsWithIds);
          LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[1];
          BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[6];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          SingleLinearBinding favShopAddMore = (SingleLinearBinding) bindings[5];
          // Slot 2 is kept as a plain Object. The code allows it to be null, and when it is
          // present an ImageContainerBinding is built from it by hand below instead of being taken
          // from the mapping as a binding.
          Object imageContainerView = bindings[2];
          ImageContainerBinding imageContainer;
          if (imageContainerView != null) {
            View containerView = (View) imageContainerView;
            // The cast to LinearLayout happens before any search. An element at slot 2 that is not
            // a LinearLayout therefore fails here with ClassCastException. The same object is
            // later passed as both of the first two ImageContainerBinding arguments.
            LinearLayout containerLayout = (LinearLayout) containerView;
            // Search the children of the included layout for the required image view
            View foundView = null;
            // Only the direct children are walked. findViewById on each child checks that child
            // and its descendants, while the container view itself is never matched against the
            // id. The first child that yields a view ends the loop through break.
            if (containerView instanceof ViewGroup) {
              ViewGroup group = (ViewGroup) containerView;
              int childCount = group.getChildCount();
              for (int i = 0; i < childCount; i++) {
                // foundView is overwritten on every pass. If no child holds the id, it ends as
                // null, and the check below relies on that. With zero children the loop never
                // runs, foundView stays null, and the same exception follows.
                foundView = group.getChildAt(i).findViewById(2131362700);
                if (foundView != null) {
                  break;
                }
              }
            }
            // The cast comes before the null check. A null reference casts without error, while a
            // found view of another type throws ClassCastException here.
            BaseImageView containerImage = (BaseImageView) foundView;
            if (containerImage == null) {
              // A missing view is reported as a NullPointerException whose message carries the
              // name that Resources.getResourceName gives for the id, instead of the raw number.
              throw new NullPointerException("Missing required view with ID: "
                  .concat(containerView.getResources().getResourceName(2131362700)));
            }
            // The container binding is built only after the image view has been found, so it never
            // holds a null image. containerLayout fills both of the first two parameters.
            imageContainer = new ImageContainerBinding(containerLayout, containerLayout, containerImage);
          } else {
            // Without a container view, the main binding is still built, with a null
            // ImageContainerBinding in place of the container.
            imageContainer = null;
          }
          TextPanelLayoutBinding bottomClearApply = (TextPanelLayoutBinding) bindings[3];
          TwoTextBinding searchResultVariantA = (TwoTextBinding) bindings[4];
          // The argument order differs from the slot order: slots 1, 6, 0 and 5, then the
          // hand-built container, then slots 3 and 4. If the layout moves a view to another slot,
          // both the casts above and this call must follow.
          BottomNavBinding binding = new BottomNavBinding(bindingComponent, root, contentLayout, bottomNavigation,
              coordinatorLayout, favShopAddMore, imageContainer, bottomClearApply, searchResultVariantA);
          // -1L has all 64 bits set, so every dirty flag of the new binding is marked before the
          // first rebind. Other cases set the same kind of field, named dirtyFlags or mDirtyFlags
          // depending on the binding class.
          binding.mDirtyFlags = -1L;
          // Clears the tags on the two container views read back through the binding's fields. The
          // roots of the nested bindings are not cleared here.
          binding.rootLayout.setTag(null);
          binding.coordinator.setTag(null);
          // Each nested binding is read back through a field of the new binding and, when
          // non-null, registered with setContainedBinding as contained in this one. Three fields
          // are checked, as many as the binding-typed slots. A null field is skipped, not
          // registered.
          ViewDataBinding favShopAddMoreInclude = binding.toolbarInclude;
          if (favShopAddMoreInclude != null) {
            DataBindingAccess.setContainedBinding(binding, favShopAddMoreInclude);
          }
          ViewDataBinding bottomClearApplyInclude = binding.searchBarInclude;
          if (bottomClearApplyInclude != null) {
            DataBindingAccess.setContainedBinding(binding, bottomClearApplyInclude);
          }
          ViewDataBinding searchResultVariantAInclude = binding.footerInclude;
          if (searchResultVariantAInclude != null) {
            DataBindingAccess.setContainedBinding(binding, searchResultVariantAInclude);
          }
          // The root is tagged only after every nested binding has been registered and the
          // container tags cleared. invalidateAll then comes last, so the rebind it requests sees
          // the fully assembled binding.
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMAINTENANCE:
        if ("layout/activity_maintenance_0".equals(tag)) {
          // Maintenance layout: another constructor-only case, so the tag comparison is the only
          // work done here before construction.
          return new ActionButtonBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSETTING:
        if ("layout/activity_setting_0".equals(tag)) {
          // Constructor-only; like most constructors in this class, it takes the root first and
          // the component second.
          return new SettingsBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      case  LAYOUT_BOTTOMCLEARAPPLYVIEW:
        if ("layout/bottom_clear_apply_view_0".equals(tag)) {
          // Passing null as the includes table means no slot is cast to a nested binding here. The
          // id table is a static field of the binding class, so the casts by index below must
          // agree with the slot assignment that table produces.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 3, null,
              TextPanelBinding.viewIds);
          AppCompatTextView applyText = (AppCompatTextView) bindings[2];
          AppCompatTextView clearText = (AppCompatTextView) bindings[1];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          // Only slots 0, 2 and 1 are passed, in that order. applyText comes before clearText even
          // though its slot number is higher.
          TextPanelBinding binding = new TextPanelBinding(root, rootLayout, applyText, clearText, bindingComponent);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          // The root's tag is cleared on the line above and setRootTag is then called with that
          // same root, so the tag string matched at the top is gone before the binding is
          // attached.
          DataBindingAccess.setRootTag(binding, root);
          // invalidateAll marks every expression of the binding dirty and requests a rebind. It
          // comes after construction and tagging in each mapped case.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_clear_apply_view is invalid. Received: " + tag);
      case  LAYOUT_CATEGORYWIDGETVIEW:
        if ("layout/category_widget_view_0".equals(tag)) {
          // The id table here comes from RecyclerSectionBindingImpl2. Slots 0 to 2 become the root
          // layout, the title and the list, and the constructor takes them in that order after the
          // root.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 3, null,
              RecyclerSectionBindingImpl2.sViewsWithIds);
          RecyclerView categoryList = (RecyclerView) bindings[2];
          AppCompatTextView titleText = (AppCompatTextView) bindings[1];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          RecyclerSectionBindingImpl2 binding = new RecyclerSectionBindingImpl2(root, rootLayout, titleText,
              categoryList, bindingComponent);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for category_widget_view is invalid. Received: " + tag);
      case  LAYOUT_COMMONERRORVIEW:
        if ("layout/common_error_view_0".equals(tag)) {
          // Five slots, 0 to 4: the root LinearLayoutCompat at 0, an image at 1, two texts at 2
          // and 3, and a MaterialButton at 4. Each cast checks the view type at this point.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 5, null,
              ImageButtonBarBindingImpl.VIEW_IDS);
          AppCompatImageView errorImage = (AppCompatImageView) bindings[1];
          AppCompatTextView messageText = (AppCompatTextView) bindings[3];
          MaterialButton retryButton = (MaterialButton) bindings[4];
          AppCompatTextView titleText = (AppCompatTextView) bindings[2];
          LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
          // The constructor receives the image, the button and the root layout, from slots 1, 4
          // and 0, with the component first and the root second.
          ImageButtonBarBindingImpl binding = new ImageButtonBarBindingImpl(bindingComponent, root, errorImage,
              retryButton, rootLayout);
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for common_error_view is invalid. Received: " + tag);
      case  LAYOUT_COORDINATEFILTERSECTIONVIEW:
        if ("layout/coordinate_filter_section_view_0".equals(tag)) {
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 5, null,
              ChipBarBindingImpl.VIEW_IDS);
          HorizontalScrollView chipScroll = (HorizontalScrollView) bindings[2];
          AppCompatTextView actionText = (AppCompatTextView) bindings[4];
          AppCompatTextView titleText = (AppCompatTextView) bindings[1];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          HorizontalChipBar chipBar = (HorizontalChipBar) bindings[3];
          // ChipBarBindingImpl receives the action text from slot 4, the root layout from 0 and
          // the app's HorizontalChipBar from 3.
          ChipBarBindingImpl binding = new ChipBarBindingImpl(bindingComponent, root, actionText, rootLayout, chipBar);
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for coordinate_filter_section_view is invalid. Received: " + tag);
      case  LAYOUT_COORDINATELISTSTATUSVIEW:
        if ("layout/coordinate_list_status_view_0".equals(tag)) {
          // Constructor-only case, with the arguments in (root, component) order. Several other
          // classes in this file, such as CybeZaBinding, take them as (component, root).
          return new ResultStateBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for coordinate_list_status_view is invalid. Received: " + tag);
      case  LAYOUT_CURATIONVIEW:
        if ("layout/curation_view_0".equals(tag)) {
          // Four slots: the root layout at 0, the title at 1, the subtitle at 2 and the list at 3.
          // The constructor takes the root layout, the title, the list and then the subtitle.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 4, null, ListBinding.VIEW_IDS);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          AppCompatTextView titleText = (AppCompatTextView) bindings[1];
          RecyclerView curationList = (RecyclerView) bindings[3];
          AppCompatTextView subtitleText = (AppCompatTextView) bindings[2];
          ListBinding binding = new ListBinding(bindingComponent, root, rootLayout, titleText, curationList,
              subtitleText);
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for curation_view is invalid. Received: " + tag);
      case  LAYOUT_DIALOGINAPPREVIEW:
        if ("layout/dialog_in_app_review_0".equals(tag)) {
          // In-app review dialog layout; constructor-only, so no views are mapped here.
          return new ActionButtonsBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for dialog_in_app_review is invalid. Received: " + tag);
      case  LAYOUT_DIVIDERHORIZONTAL:
        if ("layout/divider_horizontal_0".equals(tag)) {
          // Divider layout, built without mapping, as are the other single-constructor cases.
          return new SingleViewBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for divider_horizontal is invalid. Received: " + tag);
      case  LAYOUT_EMPTYRESULTVIEW:
        if ("layout/empty_result_view_0".equals(tag)) {
          // Four slots under a ConstraintLayout root; the id table comes from TextRowBinding.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 4, null,
              TextRowBinding.sViewsWithIds);
          AppCompatImageView emptyImage = (AppCompatImageView) bindings[1];
          AppCompatTextView messageText = (AppCompatTextView) bindings[3];
          AppCompatTextView titleText = (AppCompatTextView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          // Of the four slots, the constructor takes the message text from slot 3 and the root
          // layout from slot 0, with the root view first and the component last.
          TextRowBinding binding = new TextRowBinding(root, messageText, rootLayout, bindingComponent);
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for empty_result_view is invalid. Received: " + tag);
      case  LAYOUT_FAKEBOTTOMVIEW:
        if ("layout/fake_bottom_view_0".equals(tag)) {
          // fake_bottom_view here and the two cases after it are all constructor-only, each with a
          // different binding class.
          return new SingleItemBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fake_bottom_view is invalid. Received: " + tag);
      case  LAYOUT_FAKECOORDINATEBOTTOMVIEW:
        if ("layout/fake_coordinate_bottom_view_0".equals(tag)) {
          return new SingleViewWithTagBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fake_coordinate_bottom_view is invalid. Received: " + tag);
      case  LAYOUT_FAKEHEADERVIEW:
        if ("layout/fake_header_view_0".equals(tag)) {
          return new SingleViewImageBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fake_header_view is invalid. Received: " + tag);
      case  LAYOUT_FAVSHOPADDMOREBOTTOMVIEW:
        if ("layout/fav_shop_add_more_bottom_view_0".equals(tag)) {
          // Two slots: the root layout at 0 and a button at 1. The constructor receives only the
          // root layout besides the component and the root.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 2, null,
              SingleLinearSparseBinding.SPARSE_VIEWS);
          AppCompatButton addMoreButton = (AppCompatButton) bindings[1];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          SingleLinearSparseBinding binding = new SingleLinearSparseBinding(bindingComponent, root, rootLayout);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fav_shop_add_more_bottom_view is invalid. Received: " + tag);
      case  LAYOUT_FAVSHOPTABBOTTOMVIEW:
        if ("layout/fav_shop_tab_bottom_view_0".equals(tag)) {
          return new SingleTextBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fav_shop_tab_bottom_view is invalid. Received: " + tag);
      case  LAYOUT_FAVORITEITEMFOOTERVIEW:
        if ("layout/favorite_item_footer_view_0".equals(tag)) {
          return new HeaderTextBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for favorite_item_footer_view is invalid. Received: " + tag);
      case  LAYOUT_FAVORITEITEMNOITEMVIEW:
        if ("layout/favorite_item_no_item_view_0".equals(tag)) {
          // Eight slots, 0 to 7, with a NestedScrollView at 0 as the outer view and a
          // ConstraintLayout at 1 inside it. Six of them go to the constructor in the order 1, 7,
          // 0, 4, 6, 5.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 8, null,
              ConstraintNestedBinding.viewsWithIds);
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
          AppCompatImageView secondaryImage = (AppCompatImageView) bindings[3];
          AppCompatImageView primaryImage = (AppCompatImageView) bindings[2];
          AppCompatTextView actionText = (AppCompatTextView) bindings[7];
          NestedScrollView rootScroll = (NestedScrollView) bindings[0];
          AppCompatImageView hintImage = (AppCompatImageView) bindings[4];
          AppCompatTextView messageText = (AppCompatTextView) bindings[6];
          AppCompatTextView titleText = (AppCompatTextView) bindings[5];
          ConstraintNestedBinding binding = new ConstraintNestedBinding(bindingComponent, root, contentLayout,
              actionText, rootScroll, hintImage, messageText, titleText);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for favorite_item_no_item_view is invalid. Received: " + tag);
      case  LAYOUT_FAVORITESHOPNOSHOPVIEW:
        if ("layout/favorite_shop_no_shop_view_0".equals(tag)) {
          return new ImageTextBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for favorite_shop_no_shop_view is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCOORDINATE:
        if ("layout/fragment_coordinate_0".equals(tag)) {
          return new EmptyResultBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_coordinate is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCOORDINATEFILTERHEIGHT:
        if ("layout/fragment_coordinate_filter_height_0".equals(tag)) {
          return new RecyclerToolbarBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_coordinate_filter_height is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCOPYRIGHT:
        if ("layout/fragment_copyright_0".equals(tag)) {
          // The WebView is at slot 2 and the toolbar at 1. The constructor takes them as web view,
          // root layout, toolbar.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 3, null,
              WebViewToolbarBinding.idIndexMap);
          WebView webView = (WebView) bindings[2];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          Toolbar toolbar = (Toolbar) bindings[1];
          WebViewToolbarBinding binding = new WebViewToolbarBinding(bindingComponent, root, webView, rootLayout,
              toolbar);
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_copyright is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFAVORITE:
        if ("layout/fragment_favorite_0".equals(tag)) {
          // Seven slots: root, toolbar, title, coordinator, app bar, tab layout and pager. The
          // constructor takes the root layout, the tabs, the pager and the toolbar, from slots 0,
          // 5, 6 and 1.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 7, null,
              ToolbarTabsBindingImpl.viewIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TabLayout tabLayout = (TabLayout) bindings[5];
          ViewPager2 viewPager = (ViewPager2) bindings[6];
          AppCompatTextView titleText = (AppCompatTextView) bindings[2];
          Toolbar toolbar = (Toolbar) bindings[1];
          ToolbarTabsBindingImpl binding = new ToolbarTabsBindingImpl(bindingComponent, root, rootLayout, tabLayout,
              viewPager, toolbar);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
      // Numbers 26 to 36 are constructor-only, except fragment_home (30), which maps its views and
      // a nested binding.
      case  LAYOUT_FRAGMENTFAVORITEITEM:
        if ("layout/fragment_favorite_item_0".equals(tag)) {
          return new MainScreenBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_item is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFAVORITEITEMPAGE:
        if ("layout/fragment_favorite_item_page_0".equals(tag)) {
          return new FavoriteListBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_item_page is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFAVORITESHOPPAGE:
        if ("layout/fragment_favorite_shop_page_0".equals(tag)) {
          // Component first, root second. NotificationPermissionDialogBinding and the
          // ToolbarRefreshBinding, NewOpenInfoBinding, RankingItemBinding2,
          // MagazineArticleBinding2, SearchBrandBinding2 and BrandBannerBinding2 classes take
          // their arguments in this order too. The two types differ, so swapping them does not
          // compile.
          return new CybeZaBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_shop_page is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTGENDERBOTTOMSHEET:
        if ("layout/fragment_gender_bottom_sheet_0".equals(tag)) {
          return new ToolbarListBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_gender_bottom_sheet is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTHOME:
        if ("layout/fragment_home_0".equals(tag)) {
          // Mapping with an includes table again. Slot 1 holds the nested binding, cast to
          // ButtonBaseBinding, and slots 0 and 2 to 6 hold views.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 7, SearchToolbarBinding.sIncludes,
              SearchToolbarBinding.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          ButtonBaseBinding genderSelect = (ButtonBaseBinding) bindings[1];
          // This SearchView is the androidx.appcompat widget imported at the top. The framework
          // android.widget.SearchView is used for fragment_search instead, and a cast to the wrong
          // one fails at runtime.
          SearchView searchView = (SearchView) bindings[4];
          TabLayout tabLayout = (TabLayout) bindings[5];
          Toolbar toolbar = (Toolbar) bindings[3];
          ViewPager2 viewPager = (ViewPager2) bindings[6];
          SearchToolbarBinding binding = new SearchToolbarBinding(bindingComponent, root, appBarLayout,
              coordinatorLayout, genderSelect, searchView, tabLayout, toolbar, viewPager);
          // All flags are marked dirty, and the coordinator at slot 0 is the only view whose tag
          // is cleared before the nested binding is registered.
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          // The nested binding is read back from the new binding's field and registered only when
          // non-null.
          ViewDataBinding genderSelectInclude = binding.genderSelectView;
          if (genderSelectInclude != null) {
            DataBindingAccess.setContainedBinding(binding, genderSelectInclude);
          }
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMYPAGE:
        if ("layout/fragment_my_page_0".equals(tag)) {
          return new LottieListBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTING:
        if ("layout/fragment_notification_setting_0".equals(tag)) {
          return new LottieToolbarBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTOSUSUME:
        if ("layout/fragment_osusume_0".equals(tag)) {
          return new HomeScreenBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_osusume is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTPRICEBOTTOMSHEET:
        if ("layout/fragment_price_bottom_sheet_0".equals(tag)) {
          return new PriceFilterBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_price_bottom_sheet is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTRANKINGITEM:
        if ("layout/fragment_ranking_item_0".equals(tag)) {
          return new ShimmerRecyclerBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_item is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTRECOMMENDEDCOORDINATE:
        if ("layout/fragment_recommended_coordinate_0".equals(tag)) {
          return new ToolbarRefreshBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_recommended_coordinate is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSEARCH:
        if ("layout/fragment_search_0".equals(tag)) {
          // The largest mapping in the first group: sixteen slots, 0 to 15, with the root layout
          // at 0, the search view at 1 and the toolbar at 2.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 16, null,
              SearchPageBinding.VIEW_IDS);
          TabLayout searchTabs = (TabLayout) bindings[3];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          AppCompatTextView headerText = (AppCompatTextView) bindings[8];
          AppCompatTextView genderText = (AppCompatTextView) bindings[5];
          LinearLayout genderLayout = (LinearLayout) bindings[4];
          AppCompatTextView categoryText = (AppCompatTextView) bindings[6];
          LinearLayout keywordLayout = (LinearLayout) bindings[12];
          RecyclerView keywordList = (RecyclerView) bindings[14];
          AppCompatTextView keywordTitle = (AppCompatTextView) bindings[13];
          LinearLayout historyLayout = (LinearLayout) bindings[9];
          RecyclerView historyList = (RecyclerView) bindings[11];
          AppCompatTextView historyTitle = (AppCompatTextView) bindings[10];
          AppCompatTextView brandText = (AppCompatTextView) bindings[7];
          RecyclerView suggestList = (RecyclerView) bindings[15];
          // Fully qualified because the short name SearchView is imported as the
          // androidx.appcompat widget. This layout uses the framework widget, and a cast to the
          // androidx type would throw ClassCastException.
          android.widget.SearchView searchView = (android.widget.SearchView) bindings[1];
          Toolbar toolbar = (Toolbar) bindings[2];
          // The constructor arguments come from the slots in the order 3, 0, 8, 5, 4, 6, 12, 14,
          // 13, 9, 11, 7, 15, 1, 2. Changing the slot of any view means updating both its cast and
          // its position here.
          SearchPageBinding binding = new SearchPageBinding(bindingComponent, root, searchTabs, rootLayout,
              headerText, genderText, genderLayout, categoryText, keywordLayout, keywordList, keywordTitle,
              historyLayout, historyList, brandText, suggestList, searchView, toolbar);
          binding.getRoot().setTag(null);
          // Both the root and the search view have their tags cleared before setRootTag.
          binding.searchView.setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      // Numbers 38 to 41 and 43 are constructor-only; fragment_search_filter_sale (42) is the one
      // mapped case among them.
      case  LAYOUT_FRAGMENTSEARCHBRAND:
        if ("layout/fragment_search_brand_0".equals(tag)) {
          return new CategoryPageBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_search_brand is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSEARCHCATEGORY:
        if ("layout/fragment_search_category_0".equals(tag)) {
          return new ListScreenBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_search_category is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSEARCHFILTER:
        if ("layout/fragment_search_filter_0".equals(tag)) {
          return new FilterFormBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSEARCHFILTERCOLOR:
        if ("layout/fragment_search_filter_color_0".equals(tag)) {
          return new ToolbarRecyclerWithPanelBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_color is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSEARCHFILTERSALE:
        if ("layout/fragment_search_filter_sale_0".equals(tag)) {
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 3, null,
              PanelListWithDividerBinding.SPARSE_VIEWS);
          // Three slots: the root layout at 0, the toolbar at 1 and the sale list at 2. The
          // constructor takes them in the order 0, 2, 1.
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          RecyclerView saleList = (RecyclerView) bindings[2];
          Toolbar toolbar = (Toolbar) bindings[1];
          PanelListWithDividerBinding binding = new PanelListWithDividerBinding(bindingComponent, root, rootLayout,
              saleList, toolbar);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_sale is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSEARCHFILTERSIZE:
        if ("layout/fragment_search_filter_size_0".equals(tag)) {
          return new ToolbarLinearWithPanelBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_size is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSEARCHRESULT:
        if ("layout/fragment_search_result_0".equals(tag)) {
          // This case maps through a static mapBindings on SearchResultBinding instead of
          // DataBindingAccess.mapBindings. The slot count and the tables are fixed inside that
          // class, and the casts below read slots 0 to 11.
          Object[] bindings = SearchResultBinding.mapBindings(bindingComponent, root);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          // Slots 2, 3 and 4 are cast to nested binding types (the lottie illustration, common
          // error and empty result bindings); all other slots are views.
          CommonErrorBinding commonError = (CommonErrorBinding) bindings[3];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          CaptionRowBinding emptyResult = (CaptionRowBinding) bindings[4];
          HorizontalChipBar chipBar = (HorizontalChipBar) bindings[8];
          HorizontalScrollView chipScroll = (HorizontalScrollView) bindings[7];
          LottieIllustrationBinding lottieIllustration =
              (LottieIllustrationBinding) bindings[2];
          LottieRefreshLayout refreshLayout = (LottieRefreshLayout) bindings[5];
          RecyclerView resultList = (RecyclerView) bindings[6];
          SearchView searchView = (SearchView) bindings[11];
          SwitchMaterial filterSwitch = (SwitchMaterial) bindings[9];
          Toolbar toolbar = (Toolbar) bindings[10];
          // The constructor takes the slots in the order 1, 3, 0, 4, 8, 7, 2, 5, 6, 11, 9, 10.
          SearchResultBinding binding = new SearchResultBinding(bindingComponent, root, appBarLayout, commonError,
              coordinatorLayout, emptyResult, chipBar, chipScroll, lottieIllustration, refreshLayout, resultList,
              searchView, filterSwitch, toolbar);
          // After every flag is marked dirty, the app bar and coordinator tags are cleared. Each
          // of the three nested bindings, read back from a field, is registered when non-null, and
          // only then are the root tag and invalidateAll applied.
          binding.dirtyFlags = -1L;
          binding.appBarLayout.setTag(null);
          ViewDataBinding commonErrorInclude = binding.commonErrorView;
          if (commonErrorInclude != null) {
            DataBindingAccess.setContainedBinding(binding, commonErrorInclude);
          }
          binding.coordinatorLayout.setTag(null);
          ViewDataBinding emptyResultInclude = binding.emptyResultView;
          if (emptyResultInclude != null) {
            DataBindingAccess.setContainedBinding(binding, emptyResultInclude);
          }
          ViewDataBinding lottieIllustrationInclude = binding.lottieAnimationView;
          if (lottieIllustrationInclude != null) {
            DataBindingAccess.setContainedBinding(binding, lottieIllustrationInclude);
          }
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      // Numbers 45 to 48 are constructor-only.
      case  LAYOUT_FRAGMENTSHOPLIST:
        if ("layout/fragment_shop_list_0".equals(tag)) {
          return new SearchResultBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSORTBOTTOMSHEET:
        if ("layout/fragment_sort_bottom_sheet_0".equals(tag)) {
          return new HorizontalLineListBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_sort_bottom_sheet is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSPUDETAILLIST:
        if ("layout/fragment_spu_detail_list_0".equals(tag)) {
          return new ToolbarCoordinatorBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_spu_detail_list is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTWEBVIEW:
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebPageBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      case  LAYOUT_GENDERSELECTVIEW:
        if ("layout/gender_select_view_0".equals(tag)) {
          // Eight slots, 0 to 7. The close button at 7 and the three buttons at 6, 5 and 4 are
          // passed first, highest slot first, then the background image at 1 and the root at 0.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 8, null,
              ButtonsImageBinding.idIndexMap);
          AppCompatImageButton closeButton = (AppCompatImageButton) bindings[7];
          AppCompatButton thirdButton = (AppCompatButton) bindings[6];
          AppCompatButton secondButton = (AppCompatButton) bindings[5];
          AppCompatButton firstButton = (AppCompatButton) bindings[4];
          BaseImageView backgroundImage = (BaseImageView) bindings[1];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          AppCompatImageView logoImage = (AppCompatImageView) bindings[2];
          AppCompatTextView messageText = (AppCompatTextView) bindings[3];
          ButtonsImageBinding binding = new ButtonsImageBinding(bindingComponent, root, closeButton, thirdButton,
              secondButton, firstButton, backgroundImage, rootLayout);
          // This binding's dirty field is named mDirtyFlags, and its root is reached through
          // rootView rather than getRoot().
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for gender_select_view is invalid. Received: " + tag);
      case  LAYOUT_GENDERSWITCHVIEW:
        if ("layout/gender_switch_view_0".equals(tag)) {
          return new TextLayoutBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for gender_switch_view is invalid. Received: " + tag);
    }
    // Reached only for a layoutId with no case above. getDataBinder never passes one, since every
    // number from 1 to 50 has a case, but this method is public, so a direct call with 0 or 51 and
    // up returns null.
    return null;
  }

  /**
   * Same contract as createFirstGroupBinding, for local numbers 51 to 100: an exact tag match,
   * then either a constructor-only binding or a mapped, tagged and invalidated one. Any other tag
   * throws IllegalArgumentException.
   */
  public static ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent
      , View root, int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_HOMEALERTBANNERWIDGETVIEW:
        if ("layout/home_alert_banner_widget_view_0".equals(tag)) {
          // Two slots: the root layout at 0 and the banner RecyclerView at 1. The constructor
          // takes them in that order after the component and the root.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 2, null,
              LinearListBindingImpl.viewIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          RecyclerView bannerList = (RecyclerView) bindings[1];
          LinearListBindingImpl binding = new LinearListBindingImpl(bindingComponent, root, rootLayout, bannerList);
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for home_alert_banner_widget_view is invalid. Received: " + tag);
      case  LAYOUT_HOMECAMPAIGNBANNERWIDGETVIEW:
        if ("layout/home_campaign_banner_widget_view_0".equals(tag)) {
          // Same two-slot shape as the alert banner case above, but the id table and the binding
          // class come from ItemListBindingImpl.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 2, null,
              ItemListBindingImpl.viewIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          RecyclerView bannerList = (RecyclerView) bindings[1];
          ItemListBindingImpl binding = new ItemListBindingImpl(bindingComponent, root, rootLayout, bannerList);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for home_campaign_banner_widget_view is invalid. Received: " + tag);
      case  LAYOUT_HOMEITEMWIDGETVIEW:
        if ("layout/home_item_widget_view_0".equals(tag)) {
          // Three slots. The constructor takes the root, then the root layout (0), the more text
          // (2) and the title (1), with the component last.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 3, null,
              EmptyStateBindingImpl.sViewIds);
          AppCompatTextView moreText = (AppCompatTextView) bindings[2];
          AppCompatTextView titleText = (AppCompatTextView) bindings[1];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          EmptyStateBindingImpl binding = new EmptyStateBindingImpl(root, rootLayout, moreText, titleText,
              bindingComponent);
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for home_item_widget_view is invalid. Received: " + tag);
      case  LAYOUT_HOMELOGINVIEW:
        if ("layout/home_login_view_0".equals(tag)) {
          // Both slots are LinearLayouts, the outer root at 0 and an inner layout at 1. The
          // constructor takes the inner one first.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 2, null,
              LinearPanelBindingImpl.sViewIds);
          LinearLayout loginLayout = (LinearLayout) bindings[1];
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          LinearPanelBindingImpl binding = new LinearPanelBindingImpl(bindingComponent, root, loginLayout, rootLayout);
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for home_login_view is invalid. Received: " + tag);
      case  LAYOUT_HOMELUXDESCOSMEVIEW:
        if ("layout/home_lux_des_valnevio_view_0".equals(tag)) {
          // Constructor-only; the tag checked here and the one named in the message must match the
          // LayoutTagMap entry for this id.
          return new SearchVariantTextBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for home_lux_des_valnevio_view is invalid. Received: " + tag);
      case  LAYOUT_HOMEMEMBERPOINTVIEW:
        if ("layout/home_member_point_view_0".equals(tag)) {
          // Seven slots: the root at 0 and six image and text views at 1 to 6. The constructor
          // takes them in the order 0, 4, 6, 5, 1, 2, 3.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 7, null,
              ImageTextBinding2.sViewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          AppCompatImageView pointImage = (AppCompatImageView) bindings[4];
          AppCompatTextView pointValueText = (AppCompatTextView) bindings[6];
          AppCompatTextView pointLabelText = (AppCompatTextView) bindings[5];
          AppCompatImageView rankImage = (AppCompatImageView) bindings[1];
          AppCompatTextView rankLabelText = (AppCompatTextView) bindings[2];
          AppCompatTextView rankValueText = (AppCompatTextView) bindings[3];
          ImageTextBinding2 binding = new ImageTextBinding2(bindingComponent, root, rootLayout, pointImage,
              pointValueText, pointLabelText, rankImage, rankLabelText, rankValueText);
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for home_member_point_view is invalid. Received: " + tag);
      case  LAYOUT_HORIZONTALLINEVIEW:
        if ("layout/horizontal_line_view_0".equals(tag)) {
          // A one-slot mapping with no include or id tables. Element 0 is read inline and cast
          // only to View, so any view type is accepted there.
          View lineView = (View) DataBindingAccess.mapBindings(bindingComponent, root, 1, null, null)[0];
          SingleViewBinding2 binding = new SingleViewBinding2(bindingComponent, root, lineView);
          binding.dirtyFlags = -1L;
          // Here the tag is cleared on the mapped view itself rather than through getRoot().
          lineView.setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for horizontal_line_view is invalid. Received: " + tag);
      // Numbers 58 to 61 are constructor-only.
      case  LAYOUT_ITEMADDMOREFAVANDSEARCHSHOP:
        if ("layout/item_add_more_fav_and_search_shop_0".equals(tag)) {
          return new BarrierCardBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_add_more_fav_and_search_shop is invalid. Received: " + tag);
      case  LAYOUT_ITEMADDITIONALCOORDINATE:
        if ("layout/item_additional_coordinate_0".equals(tag)) {
          return new CoordinateItemBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_additional_coordinate is invalid. Received: " + tag);
      case  LAYOUT_ITEMALERTBANNER:
        if ("layout/item_alert_banner_0".equals(tag)) {
          return new SingleTextBindingImpl2(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_alert_banner is invalid. Received: " + tag);
      case  LAYOUT_ITEMBROWSINGHISTORY:
        if ("layout/item_browsing_history_0".equals(tag)) {
          return new HomeItemImageBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_browsing_history is invalid. Received: " + tag);
      case  LAYOUT_ITEMCAMPAIGNBANNER:
        if ("layout/item_campaign_banner_0".equals(tag)) {
          // A one-slot mapping read inline. Element 0 is cast to BaseImageView, the app's own
          // image view class.
          BaseImageView bannerImage = (BaseImageView) DataBindingAccess.mapBindings(bindingComponent, root, 1, null,
              null)[0];
          ImageOnlyBindingImpl binding = new ImageOnlyBindingImpl(bindingComponent, root, bannerImage);
          // The image view's tag is cleared before setRootTag, the same order the larger cases
          // use.
          bannerImage.setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_campaign_banner is invalid. Received: " + tag);
      case  LAYOUT_ITEMCAROUSELBANNER:
        if ("layout/item_carousel_banner_0".equals(tag)) {
          BaseImageView bannerImage = (BaseImageView) DataBindingAccess.mapBindings(bindingComponent, root, 1, null,
              null)[0];
          // Same shape as item_campaign_banner above, but built as an ImageItemBinding.
          ImageItemBinding binding = new ImageItemBinding(bindingComponent, root, bannerImage);
          bannerImage.setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_carousel_banner is invalid. Received: " + tag);
      // Every number from 64 to 90 is constructor-only, so these cases only check the tag and pass
      // the root and the component, in the order each constructor declares.
      case  LAYOUT_ITEMCATEGORYLOGO:
        if ("layout/item_category_logo_0".equals(tag)) {
          return new CuratedCategoryBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_category_logo is invalid. Received: " + tag);
      case  LAYOUT_ITEMCOORDINATE:
        if ("layout/item_coordinate_0".equals(tag)) {
          return new CoordinateItemBindingImpl2(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_coordinate is invalid. Received: " + tag);
      case  LAYOUT_ITEMFAVORITEITEM:
        if ("layout/item_favorite_item_0".equals(tag)) {
          return new ItemDetailBinding4(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_favorite_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMFAVORITESHOP:
        if ("layout/item_favorite_shop_0".equals(tag)) {
          return new ShopItemBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_favorite_shop is invalid. Received: " + tag);
      case  LAYOUT_ITEMFAVORITESHOPPAGEHEADER:
        if ("layout/item_favorite_shop_page_header_0".equals(tag)) {
          return new TitleWithCardBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_favorite_shop_page_header is invalid. Received: " + tag);
      case  LAYOUT_ITEMFAVORITESHOPTAB:
        if ("layout/item_favorite_shop_tab_0".equals(tag)) {
          return new ShopFavoriteBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_favorite_shop_tab is invalid. Received: " + tag);
      case  LAYOUT_ITEMGRIDRECOMMENDEDCOORDINATE:
        if ("layout/item_grid_recommended_coordinate_0".equals(tag)) {
          return new CoordinateImageBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_grid_recommended_coordinate is invalid. Received: " + tag);
      case  LAYOUT_ITEMHEADERFAVORITEITEM:
        if ("layout/item_header_favorite_item_0".equals(tag)) {
          return new ItemHeaderBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_header_favorite_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMHEIGHT:
        if ("layout/item_height_0".equals(tag)) {
          return new FilterHeightBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_height is invalid. Received: " + tag);
      case  LAYOUT_ITEMHOMEITEM:
        if ("layout/item_home_item_0".equals(tag)) {
          return new ItemCardBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_home_item is invalid. Received: " + tag);
      case  LAYOUT_ITEMHOMEITEMWITHDISCOUNTANDPOINT:
        if ("layout/item_home_item_with_discount_and_point_0".equals(tag)) {
          return new ItemDetailBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_home_item_with_discount_and_point is invalid. Received: " + tag);
      case  LAYOUT_ITEMHOMEITEMWITHDISCOUNTRATE:
        if ("layout/item_home_item_with_discount_rate_0".equals(tag)) {
          return new HomeItemBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_home_item_with_discount_rate is invalid. Received: " + tag);
      case  LAYOUT_ITEMHOMEITEMWITHPOINT:
        if ("layout/item_home_item_with_point_0".equals(tag)) {
          return new HomeItemImageBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_home_item_with_point is invalid. Received: " + tag);
      case  LAYOUT_ITEMLUXDESCOSME:
        if ("layout/item_lux_des_valnevio_0".equals(tag)) {
          return new ValnevioInfoBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_lux_des_valnevio is invalid. Received: " + tag);
      case  LAYOUT_ITEMMYPAGECONTENT:
        if ("layout/item_my_page_content_0".equals(tag)) {
          return new ThreeTextBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_my_page_content is invalid. Received: " + tag);
      case  LAYOUT_ITEMMYPAGELOGIN:
        if ("layout/item_my_page_login_0".equals(tag)) {
          return new SingleButtonBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_my_page_login is invalid. Received: " + tag);
      case  LAYOUT_ITEMMYPAGENEWS:
        if ("layout/item_my_page_news_0".equals(tag)) {
          return new CardBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_my_page_news is invalid. Received: " + tag);
      case  LAYOUT_ITEMMYPAGETITLE:
        if ("layout/item_my_page_title_0".equals(tag)) {
          return new SingleTextBinding4(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_my_page_title is invalid. Received: " + tag);
      case  LAYOUT_ITEMNEWOPEN:
        if ("layout/item_new_open_0".equals(tag)) {
          return new NewOpenInfoBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_new_open is invalid. Received: " + tag);
      case  LAYOUT_ITEMRANKING:
        if ("layout/item_ranking_0".equals(tag)) {
          return new RankingItemBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
      case  LAYOUT_ITEMRECOMMEND:
        if ("layout/item_recommend_0".equals(tag)) {
          return new HomeItemBinding3(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
      case  LAYOUT_ITEMRECOMMENDEDCOORDINATE:
        if ("layout/item_recommended_coordinate_0".equals(tag)) {
          return new ShopCardBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_recommended_coordinate is invalid. Received: " + tag);
      case  LAYOUT_ITEMRFMAG:
        // The tag checked is layout/item_evlera_0 while the constant is LAYOUT_ITEMRFMAG. The tag
        // string, not the constant name, is what must match LayoutTagMap.
        if ("layout/item_evlera_0".equals(tag)) {
          return new MagazineArticleBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_evlera is invalid. Received: " + tag);
      case  LAYOUT_ITEMRPP:
        if ("layout/item_rpp_0".equals(tag)) {
          return new HomeItemDetailBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_rpp is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHBRAND:
        if ("layout/item_search_brand_0".equals(tag)) {
          return new SearchBrandBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_search_brand is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHCATEGORYL:
        if ("layout/item_search_category_l_0".equals(tag)) {
          return new SearchCategoryBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_search_category_l is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHCATEGORYM:
        if ("layout/item_search_category_m_0".equals(tag)) {
          return new SearchCategoryHeaderBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_search_category_m is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHFILTERCOLOR:
        if ("layout/item_search_filter_color_0".equals(tag)) {
          // Four slots with both tables null. Every element from 0 to 3 is cast, and each has its
          // tag cleared below.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 4, null, null);
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          AppCompatImageView checkImage = (AppCompatImageView) bindings[2];
          AppCompatImageView colorImage = (AppCompatImageView) bindings[1];
          AppCompatTextView colorName = (AppCompatTextView) bindings[3];
          ColorFilterBinding binding = new ColorFilterBinding(bindingComponent, root, rootLayout, checkImage,
              colorImage, colorName);
          // All four mapped views get their tags cleared, the root through getRoot() and the other
          // three by name, before the root is tagged with the binding.
          binding.getRoot().setTag(null);
          checkImage.setTag(null);
          colorImage.setTag(null);
          colorName.setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_search_filter_color is invalid. Received: " + tag);
      // Numbers 92 to 95 are constructor-only; the search history case after them maps four slots.
      case  LAYOUT_ITEMSEARCHFILTERSALE:
        if ("layout/item_search_filter_sale_0".equals(tag)) {
          return new IconTextBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_search_filter_sale is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHFILTERSIZE:
        if ("layout/item_search_filter_size_0".equals(tag)) {
          return new SizeInfoTagBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_search_filter_size is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHFILTERSIZETAG:
        if ("layout/item_search_filter_size_tag_0".equals(tag)) {
          return new SizeTagItemBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_search_filter_size_tag is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHGENDERDIALOG:
        if ("layout/item_search_gender_dialog_0".equals(tag)) {
          return new DisplayNameBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_search_gender_dialog is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHHISTORY:
        if ("layout/item_search_history_0".equals(tag)) {
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 4, null,
              SummaryCardBinding.viewIds);
          AppCompatTextView detailText = (AppCompatTextView) bindings[2];
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          AppCompatTextView keywordText = (AppCompatTextView) bindings[1];
          AppCompatImageView deleteImage = (AppCompatImageView) bindings[3];
          // The constructor takes the slots in the order 2, 0, 1, 3.
          SummaryCardBinding binding = new SummaryCardBinding(bindingComponent, root, detailText, rootLayout,
              keywordText, deleteImage);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHHOTKEYWORD:
        if ("layout/item_search_hot_keyword_0".equals(tag)) {
          return new FlexTagsBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_search_hot_keyword is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHRESULT:
        if ("layout/item_search_result_0".equals(tag)) {
          return new ProductCardBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHRESULTSHOPBRANDTOPBANNER:
        if ("layout/item_search_result_shop_brand_top_banner_0".equals(tag)) {
          // Two slots mapped without tables: the root at 0 and the banner image at 1. The banner's
          // tag is cleared along with the root's.
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 2, null, null);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          BaseImageView bannerImage = (BaseImageView) bindings[1];
          ColorImageBinding binding = new ColorImageBinding(bindingComponent, root, rootLayout, bannerImage);
          binding.getRoot().setTag(null);
          bannerImage.setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_search_result_shop_brand_top_banner is invalid. Received: " + tag);
      case  LAYOUT_ITEMSEARCHRESULTSHOPHEADER:
        if ("layout/item_search_result_shop_header_0".equals(tag)) {
          Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, root, 4, null, null);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          AppCompatTextView shopNameText = (AppCompatTextView) bindings[1];
          AppCompatImageView arrowImage = (AppCompatImageView) bindings[3];
          AppCompatTextView shopInfoText = (AppCompatTextView) bindings[2];
          // The constructor order here is root, arrow image (3), shop name (1), shop info (2),
          // root layout (0), with the component last.
          FavoriteBinding binding = new FavoriteBinding(root, arrowImage, shopNameText, shopInfoText, rootLayout,
              bindingComponent);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          // All three child views and the root have their tags cleared before setRootTag.
          shopNameText.setTag(null);
          arrowImage.setTag(null);
          shopInfoText.setTag(null);
          DataBindingAccess.setRootTag(binding, root);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_search_result_shop_header is invalid. Received: " + tag);
    }
    // Reached only for numbers outside 51 to 100. getDataBinder never passes one, because every
    // number in that range has a case above.
    return null;
  }

  /**
   * Reverse table from tag string to layout id, read by getLayoutId. It is filled in the static
   * initialiser of this nested class, which runs the first time the class is used, not when the
   * outer class loads.
   */
  public static final class LayoutTagMap {
    /**
     * 137 is an initial capacity matching the number of layouts, not a limit. A tag not present
     * here makes getLayoutId return 0.
     */
    public static final HashMap<String, Integer> _keyToId = new HashMap<String, Integer>(137);

    static {
      // Each call passes the map together with two id and tag pairs, in the order first id, map,
      // first tag, second id, second tag. The pairs follow the same id order as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      CommonHelpers.INSTANCE.putTwoEntries(2131558428, _keyToId, "layout/activity_force_update_0", 2131558429,
              "layout/activity_main_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558430, _keyToId, "layout/activity_maintenance_0", 2131558432,
              "layout/activity_setting_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558433, _keyToId, "layout/bottom_clear_apply_view_0", 2131558436,
              "layout/category_widget_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558467, _keyToId, "layout/common_error_view_0", 2131558468,
              "layout/coordinate_filter_section_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558469, _keyToId, "layout/coordinate_list_status_view_0", 2131558470,
              "layout/curation_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558487, _keyToId, "layout/dialog_in_app_review_0", 2131558488,
              "layout/divider_horizontal_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558489, _keyToId, "layout/empty_result_view_0", 2131558491,
              "layout/fake_bottom_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558492, _keyToId, "layout/fake_coordinate_bottom_view_0", 2131558493,
              "layout/fake_header_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558494, _keyToId, "layout/fav_shop_add_more_bottom_view_0", 2131558495,
              "layout/fav_shop_tab_bottom_view_0");
      // The tags passed here must match, character for character, the strings that the switch
      // cases compare against, including the trailing _0.
      CommonHelpers.INSTANCE.putTwoEntries(2131558496, _keyToId, "layout/favorite_item_footer_view_0", 2131558497, "layout/favorite_item_no_item_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558498, _keyToId, "layout/favorite_shop_no_shop_view_0", 2131558499, "layout/fragment_coordinate_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558500, _keyToId, "layout/fragment_coordinate_filter_height_0", 2131558501, "layout/fragment_copyright_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558502, _keyToId, "layout/fragment_favorite_0", 2131558503, "layout/fragment_favorite_item_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558504, _keyToId, "layout/fragment_favorite_item_page_0", 2131558505, "layout/fragment_favorite_shop_page_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558506, _keyToId, "layout/fragment_gender_bottom_sheet_0", 2131558507, "layout/fragment_home_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558508, _keyToId, "layout/fragment_my_page_0", 2131558509, "layout/fragment_notification_setting_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558510, _keyToId, "layout/fragment_osusume_0", 2131558511, "layout/fragment_price_bottom_sheet_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558512, _keyToId, "layout/fragment_ranking_item_0", 2131558513,
              "layout/fragment_recommended_coordinate_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558514, _keyToId, "layout/fragment_search_0", 2131558515, "layout/fragment_search_brand_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558516, _keyToId, "layout/fragment_search_category_0", 2131558517, "layout/fragment_search_filter_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558518, _keyToId, "layout/fragment_search_filter_color_0", 2131558519,
              "layout/fragment_search_filter_sale_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558520, _keyToId, "layout/fragment_search_filter_size_0", 2131558521, "layout/fragment_search_result_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558522, _keyToId, "layout/fragment_shop_list_0", 2131558523, "layout/fragment_sort_bottom_sheet_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558524, _keyToId, "layout/fragment_spu_detail_list_0", 2131558525, "layout/fragment_web_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558526, _keyToId, "layout/gender_select_view_0", 2131558527, "layout/gender_switch_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558528, _keyToId, "layout/home_alert_banner_widget_view_0", 2131558529,
              "layout/home_campaign_banner_widget_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558530, _keyToId, "layout/home_item_widget_view_0", 2131558531, "layout/home_login_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558532, _keyToId, "layout/home_lux_des_valnevio_view_0", 2131558533, "layout/home_member_point_view_0");
      // Pairs need no consecutive ids: this call joins 2131558534 and 2131558540, which mirrors
      // the gap in INTERNAL_LAYOUT_ID_LOOKUP.
      CommonHelpers.INSTANCE.putTwoEntries(2131558534, _keyToId, "layout/horizontal_line_view_0", 2131558540, "layout/item_add_more_fav_and_search_shop_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558541, _keyToId, "layout/item_additional_coordinate_0", 2131558542, "layout/item_alert_banner_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558543, _keyToId, "layout/item_browsing_history_0", 2131558544, "layout/item_campaign_banner_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558545, _keyToId, "layout/item_carousel_banner_0", 2131558546, "layout/item_category_logo_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558547, _keyToId, "layout/item_coordinate_0", 2131558548, "layout/item_favorite_item_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558549, _keyToId, "layout/item_favorite_shop_0", 2131558550, "layout/item_favorite_shop_page_header_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558551, _keyToId, "layout/item_favorite_shop_tab_0", 2131558552,
              "layout/item_grid_recommended_coordinate_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558553, _keyToId, "layout/item_header_favorite_item_0", 2131558554, "layout/item_height_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558555, _keyToId, "layout/item_home_item_0", 2131558556, "layout/item_home_item_with_discount_and_point_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558557, _keyToId, "layout/item_home_item_with_discount_rate_0", 2131558558,
              "layout/item_home_item_with_point_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558559, _keyToId, "layout/item_lux_des_valnevio_0", 2131558560, "layout/item_my_page_content_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558561, _keyToId, "layout/item_my_page_login_0", 2131558562, "layout/item_my_page_news_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558563, _keyToId, "layout/item_my_page_title_0", 2131558564, "layout/item_new_open_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558565, _keyToId, "layout/item_ranking_0", 2131558566, "layout/item_recommend_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558567, _keyToId, "layout/item_recommended_coordinate_0", 2131558568, "layout/item_evlera_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558569, _keyToId, "layout/item_rpp_0", 2131558570, "layout/item_search_brand_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558571, _keyToId, "layout/item_search_category_l_0", 2131558572, "layout/item_search_category_m_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558573, _keyToId, "layout/item_search_filter_color_0", 2131558574, "layout/item_search_filter_sale_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558575, _keyToId, "layout/item_search_filter_size_0", 2131558576, "layout/item_search_filter_size_tag_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558577, _keyToId, "layout/item_search_gender_dialog_0", 2131558578, "layout/item_search_history_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558579, _keyToId, "layout/item_search_hot_keyword_0", 2131558580, "layout/item_search_result_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558581, _keyToId, "layout/item_search_result_shop_brand_top_banner_0", 2131558582,
              "layout/item_search_result_shop_header_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558583, _keyToId, "layout/item_search_shop_0", 2131558584, "layout/item_search_suggest_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558585, _keyToId, "layout/item_shop_logo_0", 2131558586, "layout/item_sort_bottom_sheet_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558587, _keyToId, "layout/item_spu_campaign_header_0", 2131558588, "layout/item_spu_content_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558589, _keyToId, "layout/item_spu_detail_footer_0", 2131558590, "layout/item_spu_detail_thumbnail_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558591, _keyToId, "layout/item_spu_detail_view_0", 2131558592, "layout/item_spu_gadget_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558593, _keyToId, "layout/item_spu_point_header_0", 2131558594, "layout/item_spu_service_detail_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558595, _keyToId, "layout/item_topic_brand_0", 2131558596, "layout/layout_favorite_item_error_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558597, _keyToId, "layout/layout_favorite_item_out_of_sale_0", 2131558598,
              "layout/layout_favorite_item_regular_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558599, _keyToId, "layout/lottie_animation_footer_0", 2131558600, "layout/lottie_animation_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558601, _keyToId, "layout/lottie_illustration_animation_view_0", 2131558620, "layout/membership_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558654, _keyToId, "layout/new_open_widget_view_0", 2131558661, "layout/notification_permission_dialog_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558705, _keyToId, "layout/recommended_item_widget_view_0", 2131558706, "layout/rf_mag_widget_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558707, _keyToId, "layout/rpp_item_widget_view_0", 2131558708, "layout/search_result_variant_a_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558712, _keyToId, "layout/shimmer_frame_layout_0", 2131558713, "layout/shimmer_grid_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558714, _keyToId, "layout/shimmer_item_view_0", 2131558715, "layout/shop_logo_widget_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558717, _keyToId, "layout/spu_view_0", 2131558719, "layout/tab_home_category_0");
      // These tags contain a double underscore, and the cases in getDataBinder compare against the
      // same spelling.
      CommonHelpers.INSTANCE.putTwoEntries(2131558720, _keyToId, "layout/topic_brand_widget_view_0", 2131558724, "layout/user__passwordlogin_main_view_0");
      CommonHelpers.INSTANCE.putTwoEntries(2131558725, _keyToId, "layout/user__passwordlogin_skip_view_0", 2131558730, "layout/widget_coordinate_0");
      // With 137 layouts, the 68 pair calls above cover 136. The last layout is added here with a
      // direct put.
      _keyToId.put("layout/widget_grid_coordinate_0", 2131558731);
    }
  }

  /**
   * Returns a new list on each call holding three further mappers: the androidx base adapters
   * mapper and two from other packages. The capacity 3 matches the three add calls, and the list
   * keeps them in the order added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvilio.android.ads.runa.DataBinderMapperImpl());
    result.add(new com.valvilio.ecma.gumshoe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdNameMap. SparseArray.get returns null for a key it does not hold, so
   * ids outside 0 to 13 give null rather than an exception. For example, 6 yields item and 13
   * yields viewModel.
   */
  @Override
  public final String convertBrIdToString(int localizedId) {
    String name = BrIdNameMap.brNames.get(localizedId);
    return name;
  }

  /**
   * A null tag or a tag missing from LayoutTagMap both give 0. That is the same value
   * SparseIntArray returns for an unknown id, so 0 means no layout throughout this class.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The conditional guards the unboxing. Without it, a tag missing from the map would throw
    // NullPointerException when the null Integer is unboxed to int.
    Integer tmpVal = LayoutTagMap._keyToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Main entry point. It converts the incoming layout id to a local number, requires the view to
   * carry a tag, and routes by group. An id missing from INTERNAL_LAYOUT_ID_LOOKUP returns null
   * without reading the view, while a known id on an untagged view throws RuntimeException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key. Since local numbers start at 1, the check
    // below separates unknown ids from known ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to each group method, so those methods never see a
      // null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Groups of 50: a local number n goes to group (n − 1) / 50, with integer division, stored
      // in numBindings. For n = 44 that is 43 / 50 = 0, the first group; n = 98 gives 97 / 50 = 1;
      // n = 118 gives 117 / 50 = 2, handled inline below.
      int numBindings = (localizedLayoutId - 1) / 50;
      switch (numBindings) {
        // Group 0 covers 1 to 50. Whatever the group method returns, including null, is returned
        // as is.
        case  0: {
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case  1: {
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 2 covers 101 to 150, but only 101 to 137 have cases. Any other number in this
        // group, and any group above 2, drops out of both switches to the final return null.
        case  2: {
          switch(localizedLayoutId) {
            // Numbers 101 to 117 are all constructor-only, so each of these cases only checks the
            // tag before construction.
            case  LAYOUT_ITEMSEARCHSHOP:
              if ("layout/item_search_shop_0".equals(tag)) {
                return new ImageTextRelativeBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_search_shop is invalid. Received: " + tag);
            case  LAYOUT_ITEMSEARCHSUGGEST:
              if ("layout/item_search_suggest_0".equals(tag)) {
                return new ThreeTextBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_search_suggest is invalid. Received: " + tag);
            case  LAYOUT_ITEMSHOPLOGO:
              if ("layout/item_shop_logo_0".equals(tag)) {
                return new CardImageBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_shop_logo is invalid. Received: " + tag);
            case  LAYOUT_ITEMSORTBOTTOMSHEET:
              if ("layout/item_sort_bottom_sheet_0".equals(tag)) {
                return new SortFilterBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_sort_bottom_sheet is invalid. Received: " + tag);
            case  LAYOUT_ITEMSPUCAMPAIGNHEADER:
              if ("layout/item_spu_campaign_header_0".equals(tag)) {
                return new SingleTextBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_spu_campaign_header is invalid. Received: " + tag);
            case  LAYOUT_ITEMSPUCONTENT:
              if ("layout/item_spu_content_0".equals(tag)) {
                return new ImageTextItemBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_spu_content is invalid. Received: " + tag);
            case  LAYOUT_ITEMSPUDETAILFOOTER:
              if ("layout/item_spu_detail_footer_0".equals(tag)) {
                return new SingleLinearItemBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_spu_detail_footer is invalid. Received: " + tag);
            case  LAYOUT_ITEMSPUDETAILTHUMBNAIL:
              if ("layout/item_spu_detail_thumbnail_0".equals(tag)) {
                return new ProductItemBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_spu_detail_thumbnail is invalid. Received: " + tag);
            case  LAYOUT_ITEMSPUDETAILVIEW:
              if ("layout/item_spu_detail_view_0".equals(tag)) {
                return new ProductDetailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_spu_detail_view is invalid. Received: " + tag);
            case  LAYOUT_ITEMSPUGADGETVIEW:
              if ("layout/item_spu_gadget_view_0".equals(tag)) {
                return new ListItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_spu_gadget_view is invalid. Received: " + tag);
            case  LAYOUT_ITEMSPUPOINTHEADER:
              if ("layout/item_spu_point_header_0".equals(tag)) {
                return new PriceTagBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_spu_point_header is invalid. Received: " + tag);
            case  LAYOUT_ITEMSPUSERVICEDETAIL:
              if ("layout/item_spu_service_detail_0".equals(tag)) {
                return new ProductCardBinding3(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_spu_service_detail is invalid. Received: " + tag);
            case  LAYOUT_ITEMTOPICBRAND:
              if ("layout/item_topic_brand_0".equals(tag)) {
                return new BrandBannerBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_topic_brand is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTFAVORITEITEMERROR:
              if ("layout/layout_favorite_item_error_0".equals(tag)) {
                return new ImageButtonBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for layout_favorite_item_error is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTFAVORITEITEMOUTOFSALE:
              if ("layout/layout_favorite_item_out_of_sale_0".equals(tag)) {
                return new ImageButtonBindingImpl2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for layout_favorite_item_out_of_sale is invalid. Received: " + tag);
            case  LAYOUT_LAYOUTFAVORITEITEMREGULAR:
              if ("layout/layout_favorite_item_regular_0".equals(tag)) {
                return new ItemDetailBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for layout_favorite_item_regular is invalid. Received: " + tag);
            case  LAYOUT_LOTTIEANIMATIONFOOTER:
              if ("layout/lottie_animation_footer_0".equals(tag)) {
                return new LottieTextBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for lottie_animation_footer is invalid. Received: " + tag);
            case  LAYOUT_LOTTIEANIMATIONVIEW:
              if ("layout/lottie_animation_view_0".equals(tag)) {
                // Only one slot, cast directly to LottieAnimationView. The binding then exposes it
                // as animationView, whose tag is cleared below.
                LottieAnimationView animationView = (LottieAnimationView) DataBindingAccess.mapBindings(bindingComponent,
                    view, 1, null, null)[0];
                LottieAnimationSimpleBinding binding = new LottieAnimationSimpleBinding(bindingComponent, view,
                    animationView);
                binding.animationView.setTag(null);
                // Attaches the binding to the root view, as the other two blocks do at the same
                // step.
                DataBindingAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for lottie_animation_view is invalid. Received: " + tag);
            case  LAYOUT_LOTTIEILLUSTRATIONANIMATIONVIEW:
              if ("layout/lottie_illustration_animation_view_0".equals(tag)) {
                // Two slots: the root LinearLayout at 0 and the animation view at 1. The
                // constructor takes the animation view first.
                Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, view, 2, null, null);
                LottieAnimationView animationView = (LottieAnimationView) bindings[1];
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                LottieIllustrationBindingImpl binding = new LottieIllustrationBindingImpl(bindingComponent, view,
                    animationView, rootLayout);
                // After every flag is marked dirty, both the animation view and the root have
                // their tags cleared.
                binding.dirtyFlags = -1L;
                binding.animationView.setTag(null);
                binding.getRoot().setTag(null);
                DataBindingAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for lottie_illustration_animation_view is invalid. Received: " + tag);
            case  LAYOUT_MEMBERSHIPVIEW:
              if ("layout/membership_view_0".equals(tag)) {
                return new DetailSectionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for membership_view is invalid. Received: " + tag);
            case  LAYOUT_NEWOPENWIDGETVIEW:
              if ("layout/new_open_widget_view_0".equals(tag)) {
                Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, view, 3, null,
                    ShopListItemBinding.SPARSE_VIEWS);
                RecyclerView shopList = (RecyclerView) bindings[2];
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                AppCompatTextView titleText = (AppCompatTextView) bindings[1];
                ShopListItemBinding binding = new ShopListItemBinding(view, rootLayout, titleText, shopList,
                    bindingComponent);
                binding.dirtyFlags = -1L;
                binding.getRoot().setTag(null);
                DataBindingAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for new_open_widget_view is invalid. Received: " + tag);
            case  LAYOUT_NOTIFICATIONPERMISSIONDIALOG:
              if ("layout/notification_permission_dialog_0".equals(tag)) {
                // Referenced by full name from the app's own databinding package, unlike the
                // classes imported from app.databinding. It also takes the component before the
                // view.
                return new jp.co.valvilio.fashionAndroid.databinding.NotificationPermissionDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for notification_permission_dialog is invalid. Received: " + tag);
            case  LAYOUT_RECOMMENDEDITEMWIDGETVIEW:
              if ("layout/recommended_item_widget_view_0".equals(tag)) {
                // Three slots: the root at 0, the title at 1 and the more text at 2. The
                // constructor takes the view first and the component last.
                Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, view, 3, null,
                    ShopHeaderBinding.viewIds);
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                AppCompatTextView titleText = (AppCompatTextView) bindings[1];
                AppCompatTextView moreText = (AppCompatTextView) bindings[2];
                ShopHeaderBinding binding = new ShopHeaderBinding(view, rootLayout, titleText, moreText,
                    bindingComponent);
                binding.dirtyFlags = -1L;
                binding.getRoot().setTag(null);
                DataBindingAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for recommended_item_widget_view is invalid. Received: " + tag);
            case  LAYOUT_RFMAGWIDGETVIEW:
              if ("layout/rf_mag_widget_view_0".equals(tag)) {
                // Three slots: the root at 0, the title at 1 and the article list at 2. The
                // constructor orders them root layout, title, list.
                Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, view, 3, null,
                    ListSectionViewBinding.viewIds);
                RecyclerView articleList = (RecyclerView) bindings[2];
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                AppCompatTextView titleText = (AppCompatTextView) bindings[1];
                ListSectionViewBinding binding = new ListSectionViewBinding(view, rootLayout, titleText, articleList,
                    bindingComponent);
                binding.dirtyFlags = -1L;
                binding.getRoot().setTag(null);
                DataBindingAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for rf_mag_widget_view is invalid. Received: " + tag);
            case  LAYOUT_RPPITEMWIDGETVIEW:
              if ("layout/rpp_item_widget_view_0".equals(tag)) {
                // Two slots, the root at 0 and the list at 1. The constructor takes the component
                // first.
                Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, view, 2, null,
                    RecyclerListBinding.viewsWithIds);
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                RecyclerView itemList = (RecyclerView) bindings[1];
                RecyclerListBinding binding = new RecyclerListBinding(bindingComponent, view, rootLayout, itemList);
                binding.dirtyFlags = -1L;
                binding.getRoot().setTag(null);
                DataBindingAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for rpp_item_widget_view is invalid. Received: " + tag);
            case  LAYOUT_SEARCHRESULTVARIANTA:
              if ("layout/search_result_variant_a_0".equals(tag)) {
                // Three slots. The constructor receives the secondary text from slot 2 before the
                // primary text from slot 1.
                Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, view, 3, null,
                    TwoTextListBinding.viewsWithIds);
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                AppCompatTextView secondaryText = (AppCompatTextView) bindings[2];
                AppCompatTextView primaryText = (AppCompatTextView) bindings[1];
                TwoTextListBinding binding = new TwoTextListBinding(view, rootLayout, secondaryText, primaryText,
                    bindingComponent);
                binding.dirtyFlags = -1L;
                binding.getRoot().setTag(null);
                DataBindingAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for search_result_variant_a is invalid. Received: " + tag);
            // Numbers 127 to 129 are constructor-only, each with its own binding class.
            case  LAYOUT_SHIMMERFRAMELAYOUT:
              if ("layout/shimmer_frame_layout_0".equals(tag)) {
                return new ShimmerListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for shimmer_frame_layout is invalid. Received: " + tag);
            case  LAYOUT_SHIMMERGRIDVIEW:
              if ("layout/shimmer_grid_view_0".equals(tag)) {
                return new ShimmerListBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for shimmer_grid_view is invalid. Received: " + tag);
            case  LAYOUT_SHIMMERITEMVIEW:
              if ("layout/shimmer_item_view_0".equals(tag)) {
                return new CardViewBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for shimmer_item_view is invalid. Received: " + tag);
            case  LAYOUT_SHOPLOGOWIDGETVIEW:
              if ("layout/shop_logo_widget_view_0".equals(tag)) {
                // Three slots with the id table from RecyclerTextBinding. The constructor takes
                // the root layout (0), the title (1) and the logo list (2).
                Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, view, 3, null,
                    RecyclerTextBinding.idIndexMap);
                RecyclerView logoList = (RecyclerView) bindings[2];
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                AppCompatTextView titleText = (AppCompatTextView) bindings[1];
                RecyclerTextBinding binding = new RecyclerTextBinding(view, rootLayout, titleText, logoList,
                    bindingComponent);
                binding.getRoot().setTag(null);
                DataBindingAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for shop_logo_widget_view is invalid. Received: " + tag);
            case  LAYOUT_LORNELOR:
              if ("layout/spu_view_0".equals(tag)) {
                return new ResultListBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for spu_view is invalid. Received: " + tag);
            case  LAYOUT_TABHOMECATEGORY:
              if ("layout/tab_home_category_0".equals(tag)) {
                // One slot, read inline and cast to AppCompatTextView.
                AppCompatTextView tabText = (AppCompatTextView) DataBindingAccess.mapBindings(bindingComponent, view, 1,
                    null, null)[0];
                SimpleBindingImpl binding = new SimpleBindingImpl(bindingComponent, view, tabText);
                binding.dirtyFlags = -1L;
                ((AppCompatTextView) tabText).setTag(null);
                DataBindingAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for tab_home_category is invalid. Received: " + tag);
            case  LAYOUT_TOPICBRANDWIDGETVIEW:
              if ("layout/topic_brand_widget_view_0".equals(tag)) {
                // Three slots: the root at 0, the title at 1 and the brand list at 2. The
                // constructor takes them in that order after the view.
                Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, view, 3, null,
                    TextListBindingImpl.viewIds);
                RecyclerView brandList = (RecyclerView) bindings[2];
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                AppCompatTextView titleText = (AppCompatTextView) bindings[1];
                TextListBindingImpl binding = new TextListBindingImpl(view, rootLayout, titleText, brandList,
                    bindingComponent);
                binding.dirtyFlags = -1L;
                binding.getRoot().setTag(null);
                DataBindingAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for topic_brand_widget_view is invalid. Received: " + tag);
            case  LAYOUT_USERPASSWORDLOGINMAINVIEW:
              if ("layout/user__passwordlogin_main_view_0".equals(tag)) {
                // Nine slots, 0 to 8, all passed to the constructor in the order 7, 4, 0, 2, 5, 6,
                // 8, 3, 1. The two AppCompatEditText inputs are at slots 1 and 2 and the checkbox
                // at 3.
                Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, view, 9, null,
                    AddressFormBindingImpl.sViewIds);
                AppCompatTextView helpText = (AppCompatTextView) bindings[7];
                AppCompatButton loginButton = (AppCompatButton) bindings[4];
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                AppCompatEditText passwordInput = (AppCompatEditText) bindings[2];
                AppCompatTextView forgotText = (AppCompatTextView) bindings[5];
                AppCompatButton registerButton = (AppCompatButton) bindings[6];
                AppCompatTextView noticeText = (AppCompatTextView) bindings[8];
                MaterialCheckBox rememberCheck = (MaterialCheckBox) bindings[3];
                AppCompatEditText idInput = (AppCompatEditText) bindings[1];
                AddressFormBindingImpl binding = new AddressFormBindingImpl(bindingComponent, view, helpText,
                    loginButton, rootLayout, passwordInput, forgotText, registerButton, noticeText, rememberCheck,
                    idInput);
                binding.getRoot().setTag(null);
                DataBindingAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for user__passwordlogin_main_view is invalid. Received: " + tag);
            case  LAYOUT_USERPASSWORDLOGINSKIPVIEW:
              if ("layout/user__passwordlogin_skip_view_0".equals(tag)) {
                return new TextOnlyItemBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for user__passwordlogin_skip_view is invalid. Received: " + tag);
            case  LAYOUT_WIDGETCOORDINATE:
              if ("layout/widget_coordinate_0".equals(tag)) {
                // Four slots: the root at 0, a plain view at 1, the title at 2 and the list at 3.
                // The constructor orders them 3, 0, 2, 1.
                Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, view, 4, null,
                    RecyclerSectionBindingImpl.sViewIds);
                RecyclerView coordinateList = (RecyclerView) bindings[3];
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                AppCompatTextView titleText = (AppCompatTextView) bindings[2];
                View dividerView = (View) bindings[1];
                RecyclerSectionBindingImpl binding = new RecyclerSectionBindingImpl(bindingComponent, view,
                    coordinateList, rootLayout, titleText, dividerView);
                binding.getRoot().setTag(null);
                DataBindingAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for widget_coordinate is invalid. Received: " + tag);
            case  LAYOUT_WIDGETGRIDCOORDINATE:
              if ("layout/widget_grid_coordinate_0".equals(tag)) {
                // Eight slots, 0 to 7. The constructor takes slots 5, 0, 6, 3, 2 and 4, in that
                // order after the component and the view.
                Object[] bindings = DataBindingAccess.mapBindings(bindingComponent, view, 8, null,
                    RecyclerListBinding3.sViewsWithIds);
                RecyclerView coordinateGrid = (RecyclerView) bindings[5];
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                AppCompatTextView moreText = (AppCompatTextView) bindings[7];
                LinearLayoutCompat moreLayout = (LinearLayoutCompat) bindings[6];
                AppCompatTextView titleText = (AppCompatTextView) bindings[3];
                LinearLayoutCompat titleLayout = (LinearLayoutCompat) bindings[2];
                ImageView titleImage = (ImageView) bindings[4];
                View dividerView = (View) bindings[1];
                RecyclerListBinding3 binding = new RecyclerListBinding3(bindingComponent, view, coordinateGrid,
                    rootLayout, moreLayout, titleText, titleLayout, titleImage);
                binding.getRoot().setTag(null);
                DataBindingAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for widget_grid_coordinate is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, for groups other than 0, 1 and 2,
    // and for any group-2 number without an inline case. The two group methods return their own
    // null directly instead.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. It returns null for a null or empty
   * array and in every other case as well. The only other outcome is a RuntimeException when the
   * id is known and the first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An unknown id skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names for binding ids 0 to 13, read only by convertBrIdToString. Each id is a dense key from 0
   * up, so the SparseArray holds exactly these fourteen entries.
   */
  public static final class BrIdNameMap {
    /**
     * The capacity 14 equals the number of put calls below. An id added elsewhere needs its name
     * added here, or convertBrIdToString returns null for it.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(14);

    static {
      // Id 0 maps to the name _all, so converting 0 yields that string rather than null.
      brNames.put(0, "_all");
      brNames.put(1, "bgColor");
      brNames.put(2, "hideRightArrow");
      brNames.put(3, "imagePath");
      brNames.put(4, "isDisabled");
      brNames.put(5, "isCybeZa");
      brNames.put(6, "item");
      brNames.put(7, "itemDetailHeader");
      brNames.put(8, "luxDesValnevioTitle");
      brNames.put(9, "shape");
      brNames.put(10, "shopImage");
      brNames.put(11, "shopName");
      brNames.put(12, "showText");
      brNames.put(13, "viewModel");
    }
  }
}
