/*
 * Connects this app's data-binding layouts to the binding classes that wrap their inflated views.
 * It also converts between layout tags, layout resource ids and binding variable names. A layout
 * resource id is first turned into a small local index through a sparse table filled when the
 * class loads. getDataBinder then switches on that index, checks the root view's tag against the
 * one exact tag string for that layout, and constructs the matching binding. getLayoutId and
 * convertBrIdToString read two nested tables that are built only when first touched. All state is
 * static and written only in static initializers; collectDependencies returns one further mapper
 * from the library's base adapters as this mapper's only dependency.
 */
package pitcher.io.com.pitcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pitcher.io.com.pitcher.binding.AvailMoreOffersBinding;
import pitcher.io.com.pitcher.binding.UnlockedOfferDialogBindingImpl;
import pitcher.io.com.pitcher.binding.EventRegistrationBindingImpl;
import pitcher.io.com.pitcher.binding.RsvpDialogBinding;
import pitcher.io.com.pitcher.binding.AboutBindingImpl;
import pitcher.io.com.pitcher.binding.ErrorListScreenBinding;
import pitcher.io.com.pitcher.binding.WebPageBinding;
import pitcher.io.com.pitcher.binding.OffersItemBindingImpl;
import pitcher.io.com.pitcher.binding.PlaceDetailsBindingImpl2;
import pitcher.io.com.pitcher.binding.EmailVerificationBindingImpl;
import pitcher.io.com.pitcher.binding.MobileVerificationBindingImpl;
import pitcher.io.com.pitcher.binding.ProfileEditBindingImpl;
import pitcher.io.com.pitcher.binding.CodeUnlockBindingImpl;
import pitcher.io.com.pitcher.binding.PlaceDetailsBindingImpl3;
import pitcher.io.com.pitcher.binding.SpinnerErrorBindingImpl;
import pitcher.io.com.pitcher.binding.ExploreBindingImpl;
import pitcher.io.com.pitcher.binding.RecyclerErrorBindingImpl;
import pitcher.io.com.pitcher.binding.ErrorPanelBindingImpl;
import pitcher.io.com.pitcher.binding.FeaturedItemBindingImpl;
import pitcher.io.com.pitcher.binding.ExplorePlacesBindingImpl;
import pitcher.io.com.pitcher.binding.ListScreenBindingImpl;
import pitcher.io.com.pitcher.binding.ForYouBindingImpl;
import pitcher.io.com.pitcher.binding.ForgotPasswordBinding;
import pitcher.io.com.pitcher.binding.ImageSliderBinding;
import pitcher.io.com.pitcher.binding.MainBinding;
import pitcher.io.com.pitcher.binding.InviteCodeBinding;
import pitcher.io.com.pitcher.binding.LoginBinding2;
import pitcher.io.com.pitcher.binding.MapLocationBinding;
import pitcher.io.com.pitcher.binding.RestaurantMenuBinding;
import pitcher.io.com.pitcher.binding.ImageSliderBinding2;
import pitcher.io.com.pitcher.binding.ForYouBinding2;
import pitcher.io.com.pitcher.binding.CrownsActivityBindingImpl;
import pitcher.io.com.pitcher.binding.PitchersPlusBindingImpl;
import pitcher.io.com.pitcher.binding.VoucherDetailBindingImpl;
import pitcher.io.com.pitcher.binding.PlaceDetailsBindingImpl;
import pitcher.io.com.pitcher.binding.SettingsBindingImpl;
import pitcher.io.com.pitcher.binding.ReferAndEarnBindingImpl;
import pitcher.io.com.pitcher.binding.RegistrationBindingImpl;
import pitcher.io.com.pitcher.binding.ResetPasswordBindingImpl;
import pitcher.io.com.pitcher.binding.SearchBindingImpl;
import pitcher.io.com.pitcher.binding.SplashBindingImpl;
import pitcher.io.com.pitcher.binding.TrendingBindingImpl;
import pitcher.io.com.pitcher.binding.OfferDetailsBindingImpl;
import pitcher.io.com.pitcher.binding.UnlockedOffersBindingImpl;
import pitcher.io.com.pitcher.binding.VerifyCodeBinding;
import pitcher.io.com.pitcher.binding.OtpBinding;
import pitcher.io.com.pitcher.binding.MobileOtpBinding;
import pitcher.io.com.pitcher.binding.AppTourBinding;
import pitcher.io.com.pitcher.binding.ImagePickerBinding;
import pitcher.io.com.pitcher.binding.TermsBinding;
import pitcher.io.com.pitcher.binding.OfferCardBindingImpl;
import pitcher.io.com.pitcher.binding.EventCardBindingImpl;
import pitcher.io.com.pitcher.binding.AvailedOfferPlaceBindingImpl;
import pitcher.io.com.pitcher.binding.VenueInfoBinding;
import pitcher.io.com.pitcher.binding.AboutPlaceBinding;
import pitcher.io.com.pitcher.binding.ActionButtonBinding;
import pitcher.io.com.pitcher.binding.EventDetailsBinding;
import pitcher.io.com.pitcher.binding.PlaceDetailsRsvpBindingImpl;
import pitcher.io.com.pitcher.binding.EventReminderItemBindingImpl;
import pitcher.io.com.pitcher.binding.EventListItemBindingImpl;
import pitcher.io.com.pitcher.binding.HomeFragmentBindingImpl;
import pitcher.io.com.pitcher.binding.EventGridItemBindingImpl;
import pitcher.io.com.pitcher.binding.HomePlacesBindingImpl;
import pitcher.io.com.pitcher.binding.FavouriteItemBindingImpl;
import pitcher.io.com.pitcher.binding.AvailedOffersBindingImpl;
import pitcher.io.com.pitcher.binding.ForYouItemBindingImpl;
import pitcher.io.com.pitcher.binding.HandpickedPlacesBinding;
import pitcher.io.com.pitcher.binding.ResponsePlaceBinding;
import pitcher.io.com.pitcher.binding.HomeFragmentBinding2;
import pitcher.io.com.pitcher.binding.PlaceDetailBinding;
import pitcher.io.com.pitcher.binding.PlaceCardBinding;
import pitcher.io.com.pitcher.binding.EventItemBindingImpl;
import pitcher.io.com.pitcher.binding.LocationItemBindingImpl;
import pitcher.io.com.pitcher.binding.NewlyOpenedItemBindingImpl;
import pitcher.io.com.pitcher.binding.TextBindingImpl;
import pitcher.io.com.pitcher.binding.DenominationItemBindingImpl;
import pitcher.io.com.pitcher.binding.OffersBindingImpl;
import pitcher.io.com.pitcher.binding.ImageCardBindingImpl;
import pitcher.io.com.pitcher.binding.DenominationBindingImpl;
import pitcher.io.com.pitcher.binding.CardStackBindingImpl;
import pitcher.io.com.pitcher.binding.ItemPitchersPlusUnlockedOfferBinding;
import pitcher.io.com.pitcher.binding.ItemPitchersPlusUnlockedOfferFullBinding;
import pitcher.io.com.pitcher.binding.ItemPitchersPlusUnlockedOffersContainerBinding;
import pitcher.io.com.pitcher.binding.ItemPlaceDetailsDishesBinding;
import pitcher.io.com.pitcher.binding.EventsBindingImpl;
import pitcher.io.com.pitcher.binding.FacilitiesBindingImpl;
import pitcher.io.com.pitcher.binding.PlaceInfoBindingImpl;
import pitcher.io.com.pitcher.binding.OffersBindingImpl2;
import pitcher.io.com.pitcher.binding.OfferItemBindingImpl;
import pitcher.io.com.pitcher.binding.StartingPricesBindingImpl;
import pitcher.io.com.pitcher.binding.ProgressBarBindingImpl;
import pitcher.io.com.pitcher.binding.SearchResultItemBindingImpl;
import pitcher.io.com.pitcher.binding.ImageLinearLayoutBindingImpl;
import pitcher.io.com.pitcher.binding.SingleTextBindingImpl;
import pitcher.io.com.pitcher.binding.CardTextBindingImpl;
import pitcher.io.com.pitcher.binding.SearchTagItemBindingImpl;
import pitcher.io.com.pitcher.binding.FlexboxBindingImpl;
import pitcher.io.com.pitcher.binding.TextLinearBindingImpl;
import pitcher.io.com.pitcher.binding.PlaceItemBindingImpl;
import pitcher.io.com.pitcher.binding.PlaceActionsBinding;
import pitcher.io.com.pitcher.binding.NetworkErrorBinding2;
import pitcher.io.com.pitcher.binding.ImageTitleBinding;

/**
 * Every lookup answers 0 or null when a layout, tag or id is unknown. This class raises its own
 * exceptions only when a known layout arrives with a missing tag, or, in the single-view
 * getDataBinder, with a tag other than the one expected.
 */
public final class PitcherDataBinderMapper extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 102 without gaps, one per layout. 0 is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder reads 0 as a layout
   * this class does not handle. Any new index must therefore stay above 0 and distinct from the
   * rest.
   */
  final static int LAYOUT_DIALOGAVAILMOREOFFERS = 1;

  /**
   * Each constant is used in exactly two places: as a value in the static block below and as a
   * case label in getDataBinder. A value changed in one place only would send that layout to the
   * wrong case, or to none.
   */
  final static int LAYOUT_DIALOGOFFERUNLOCKED = 2;

  /**
   * Index 3 selects the dialog_register_event case. That case accepts only the tag
   * layout/dialog_register_event_0.
   */
  final static int LAYOUT_DIALOGREGISTEREVENT = 3;

  final static int LAYOUT_DIALOGRSVPSUCCESS = 4;

  /**
   * Indexes 5 through 48 cover the fragment_ layouts in alphabetical order of resource name. The
   * order carries no meaning beyond keeping each value distinct, since every use goes through the
   * constant name.
   */
  final static int LAYOUT_FRAGMENTABOUT = 5;

  final static int LAYOUT_FRAGMENTAVAILEDOFFERPLACELIST = 6;

  final static int LAYOUT_FRAGMENTBANNERVIEW = 7;

  final static int LAYOUT_FRAGMENTDEALSDETAIL = 8;

  final static int LAYOUT_FRAGMENTEDITEMAIL = 9;

  final static int LAYOUT_FRAGMENTEDITMOBILENUMBER = 10;

  final static int LAYOUT_FRAGMENTEDITPROFILE = 11;

  final static int LAYOUT_FRAGMENTENTERUNLOCKOFFERCODE = 12;

  final static int LAYOUT_FRAGMENTEVENTDETAIL = 13;

  final static int LAYOUT_FRAGMENTEVENTREMINDERLIST = 14;

  final static int LAYOUT_FRAGMENTEXPLORE = 15;

  final static int LAYOUT_FRAGMENTEXPLOREDEALS = 16;

  final static int LAYOUT_FRAGMENTEXPLOREEVENTS = 17;

  final static int LAYOUT_FRAGMENTEXPLOREOFFERS = 18;

  final static int LAYOUT_FRAGMENTEXPLOREPLACES = 19;

  final static int LAYOUT_FRAGMENTFAVOURITELIST = 20;

  final static int LAYOUT_FRAGMENTFORYOU = 21;

  final static int LAYOUT_FRAGMENTFORGOTPASSWORD = 22;

  final static int LAYOUT_FRAGMENTFULLSCREENIMAGESLIDER = 23;

  final static int LAYOUT_FRAGMENTHOME = 24;

  final static int LAYOUT_FRAGMENTINVITATIONCODE = 25;

  /**
   * Index 26 is used as the worked example in the comments below: R.layout.fragment_login maps to
   * 26, which selects the case that builds LoginBinding2.
   */
  final static int LAYOUT_FRAGMENTLOGIN = 26;

  final static int LAYOUT_FRAGMENTMAP = 27;

  final static int LAYOUT_FRAGMENTMENU = 28;

  final static int LAYOUT_FRAGMENTMENULIST = 29;

  final static int LAYOUT_FRAGMENTOFFERSDETAIL = 30;

  final static int LAYOUT_FRAGMENTOFFERSFORYOU = 31;

  final static int LAYOUT_FRAGMENTPITCHERSPLUS = 32;

  final static int LAYOUT_FRAGMENTPITCHERSPLUSOFFERDETAILS = 33;

  final static int LAYOUT_FRAGMENTPLACEDETAILS = 34;

  final static int LAYOUT_FRAGMENTPROFILE = 35;

  final static int LAYOUT_FRAGMENTREFERANDEARN = 36;

  final static int LAYOUT_FRAGMENTREGISTER = 37;

  final static int LAYOUT_FRAGMENTRESETPASSWORD = 38;

  final static int LAYOUT_FRAGMENTSEARCH = 39;

  final static int LAYOUT_FRAGMENTSPLASHIMAGE = 40;

  final static int LAYOUT_FRAGMENTTERMSCONDITIONS = 41;

  final static int LAYOUT_FRAGMENTTRENDINGPLACES = 42;

  final static int LAYOUT_FRAGMENTUNLOCKOFFERDETAIL = 43;

  final static int LAYOUT_FRAGMENTUNLOCKEDOFFERS = 44;

  final static int LAYOUT_FRAGMENTVERIFICATION = 45;

  final static int LAYOUT_FRAGMENTVERIFICATIONEMAIL = 46;

  final static int LAYOUT_FRAGMENTVERIFICATIONMOBILE = 47;

  final static int LAYOUT_FRAGMENTVIEWPAGER = 48;

  /**
   * The image_picker_bottom_sheet layout sits between the fragment and item groups only because of
   * the alphabetical ordering. It is resolved by the same single-view getDataBinder as all the
   * others.
   */
  final static int LAYOUT_IMAGEPICKERBOTTOMSHEET = 49;

  /**
   * Indexes 50 through 99 are the item_ layouts. Each one still needs its own case and tag literal
   * below, even where several share a prefix.
   */
  final static int LAYOUT_ITEMABOUTEVENT = 50;

  final static int LAYOUT_ITEMAVAILMOREOFFER = 51;

  final static int LAYOUT_ITEMAVAILEDOFFER = 52;

  final static int LAYOUT_ITEMAVAILEDOFFERPLACE = 53;

  /**
   * The resource name item_deals_deatils_header is used letter for letter in this constant, in the
   * tag literal of its case and in the lookup key further down. Tags are compared as whole
   * strings, so all of these must agree exactly.
   */
  final static int LAYOUT_ITEMDEALSDEATILSHEADER = 54;

  final static int LAYOUT_ITEMDEALSDETAILS = 55;

  final static int LAYOUT_ITEMDISH = 56;

  final static int LAYOUT_ITEMEVENTDETAILHEADER = 57;

  final static int LAYOUT_ITEMEVENTREGISTER = 58;

  final static int LAYOUT_ITEMEVENTREMINDER = 59;

  final static int LAYOUT_ITEMEXPLOREDEALS = 60;

  final static int LAYOUT_ITEMEXPLOREDEALSHEADER = 61;

  final static int LAYOUT_ITEMEXPLOREEVENTS = 62;

  final static int LAYOUT_ITEMEXPLOREPLACESHEADER = 63;

  final static int LAYOUT_ITEMFAVOURITE = 64;

  final static int LAYOUT_ITEMFORYOUAVAILEDOFFERS = 65;

  final static int LAYOUT_ITEMFORYOUCROWNS = 66;

  final static int LAYOUT_ITEMFORYOUHANDPICKED = 67;

  final static int LAYOUT_ITEMFORYOUHANDPICKEDHEADER = 68;

  final static int LAYOUT_ITEMFORYOUHEADER = 69;

  final static int LAYOUT_ITEMFULLSCREENIMAGEWITHZOOM = 70;

  final static int LAYOUT_ITEMHANDPICKED = 71;

  final static int LAYOUT_ITEMLATESTDEALS = 72;

  final static int LAYOUT_ITEMLOCATIONVIEW = 73;

  final static int LAYOUT_ITEMNEWLYOPENED = 74;

  final static int LAYOUT_ITEMOFFERDETAILS = 75;

  final static int LAYOUT_ITEMOFFERFORYOUCHILD = 76;

  final static int LAYOUT_ITEMOFFERFORYOUCONTAINER = 77;

  final static int LAYOUT_ITEMPAGERPLACEDETAIL = 78;

  final static int LAYOUT_ITEMPITCHERSPLUSOFFERFORYOU = 79;

  final static int LAYOUT_ITEMPITCHERSPLUSOFFERSFORYOUCONTAINER = 80;

  final static int LAYOUT_ITEMPITCHERSPLUSUNLOCKEDOFFER = 81;

  final static int LAYOUT_ITEMPITCHERSPLUSUNLOCKEDOFFERFULL = 82;

  final static int LAYOUT_ITEMPITCHERSPLUSUNLOCKEDOFFERSCONTAINER = 83;

  final static int LAYOUT_ITEMPLACEDETAILSDISHES = 84;

  final static int LAYOUT_ITEMPLACEDETAILSEVENTS = 85;

  final static int LAYOUT_ITEMPLACEDETAILSFACILITIES = 86;

  final static int LAYOUT_ITEMPLACEDETAILSHEADER = 87;

  final static int LAYOUT_ITEMPLACEDETAILSOFFERCONTAINER = 88;

  final static int LAYOUT_ITEMPLACEDETAILSPITCHEROFFER = 89;

  final static int LAYOUT_ITEMPLACEDETAILSPRICE = 90;

  final static int LAYOUT_ITEMPROGRESS = 91;

  final static int LAYOUT_ITEMRECENTSEARCH = 92;

  final static int LAYOUT_ITEMRECOMMENDEDFOOD = 93;

  final static int LAYOUT_ITEMSEARCHNORESULTS = 94;

  final static int LAYOUT_ITEMSEARCHSECTIONHEADER = 95;

  final static int LAYOUT_ITEMSEARCHTAG = 96;

  final static int LAYOUT_ITEMSEARCHTAGSCONTAINER = 97;

  final static int LAYOUT_ITEMTEXT = 98;

  final static int LAYOUT_ITEMTRENDINGPLACES = 99;

  /**
   * The last three indexes, 100 to 102, hold the two lyt_ layouts and menu_view_page_item. 102 is
   * the highest value and equals the initial capacity given to both layout tables.
   */
  final static int LAYOUT_LYTDETAILSBOTTOMBAR = 100;

  final static int LAYOUT_LYTERROR = 101;

  final static int LAYOUT_MENUVIEWPAGEITEM = 102;

  // Maps each layout resource id to its local index above.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // Each put pairs a resource id from R.layout with its local index; the block makes 102 puts,
    // one per constant above. For example, R.layout.fragment_login is stored with value 26.
    // SparseIntArray keeps keys sorted, so each later get is a binary search over these 102
    // entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.dialog_avail_more_offers, LAYOUT_DIALOGAVAILMOREOFFERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.dialog_offer_unlocked, LAYOUT_DIALOGOFFERUNLOCKED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.dialog_register_event, LAYOUT_DIALOGREGISTEREVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.dialog_rsvp_success, LAYOUT_DIALOGRSVPSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_availed_offer_place_list, LAYOUT_FRAGMENTAVAILEDOFFERPLACELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_banner_view, LAYOUT_FRAGMENTBANNERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_deals_detail, LAYOUT_FRAGMENTDEALSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_edit_email, LAYOUT_FRAGMENTEDITEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_edit_mobile_number, LAYOUT_FRAGMENTEDITMOBILENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_enter_unlock_offer_code, LAYOUT_FRAGMENTENTERUNLOCKOFFERCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_event_reminder_list, LAYOUT_FRAGMENTEVENTREMINDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_explore_deals, LAYOUT_FRAGMENTEXPLOREDEALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_explore_events, LAYOUT_FRAGMENTEXPLOREEVENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_explore_offers, LAYOUT_FRAGMENTEXPLOREOFFERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_explore_places, LAYOUT_FRAGMENTEXPLOREPLACES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_favourite_list, LAYOUT_FRAGMENTFAVOURITELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_for_you, LAYOUT_FRAGMENTFORYOU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_full_screen_image_slider, LAYOUT_FRAGMENTFULLSCREENIMAGESLIDER);
        // R.layout.fragment_home is stored with index 24. getDataBinder builds MainBinding for
        // that index, so the table entry and the case label must name the same constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_invitation_code, LAYOUT_FRAGMENTINVITATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_menu_list, LAYOUT_FRAGMENTMENULIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_offers_detail, LAYOUT_FRAGMENTOFFERSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_offers_for_you, LAYOUT_FRAGMENTOFFERSFORYOU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_pitchers_plus, LAYOUT_FRAGMENTPITCHERSPLUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_pitchers_plus_offer_details, LAYOUT_FRAGMENTPITCHERSPLUSOFFERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_place_details, LAYOUT_FRAGMENTPLACEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_refer_and_earn, LAYOUT_FRAGMENTREFERANDEARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_splash_image, LAYOUT_FRAGMENTSPLASHIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_terms_conditions, LAYOUT_FRAGMENTTERMSCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_trending_places, LAYOUT_FRAGMENTTRENDINGPLACES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_unlock_offer_detail, LAYOUT_FRAGMENTUNLOCKOFFERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_unlocked_offers, LAYOUT_FRAGMENTUNLOCKEDOFFERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_verification_email, LAYOUT_FRAGMENTVERIFICATIONEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_verification_mobile, LAYOUT_FRAGMENTVERIFICATIONMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
        // The single non-fragment, non-item layout in the middle of the list gets index 49. It
        // follows the same rules as every other entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.image_picker_bottom_sheet, LAYOUT_IMAGEPICKERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_about_event, LAYOUT_ITEMABOUTEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_avail_more_offer, LAYOUT_ITEMAVAILMOREOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_availed_offer, LAYOUT_ITEMAVAILEDOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_availed_offer_place, LAYOUT_ITEMAVAILEDOFFERPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_deals_deatils_header, LAYOUT_ITEMDEALSDEATILSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_deals_details, LAYOUT_ITEMDEALSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_dish, LAYOUT_ITEMDISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_event_detail_header, LAYOUT_ITEMEVENTDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_event_register, LAYOUT_ITEMEVENTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_event_reminder, LAYOUT_ITEMEVENTREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_explore_deals, LAYOUT_ITEMEXPLOREDEALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_explore_deals_header, LAYOUT_ITEMEXPLOREDEALSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_explore_events, LAYOUT_ITEMEXPLOREEVENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_explore_places_header, LAYOUT_ITEMEXPLOREPLACESHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_favourite, LAYOUT_ITEMFAVOURITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_for_you_availed_offers, LAYOUT_ITEMFORYOUAVAILEDOFFERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_for_you_crowns, LAYOUT_ITEMFORYOUCROWNS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_for_you_hand_picked, LAYOUT_ITEMFORYOUHANDPICKED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_for_you_hand_picked_header, LAYOUT_ITEMFORYOUHANDPICKEDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_for_you_header, LAYOUT_ITEMFORYOUHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_full_screen_image_with_zoom, LAYOUT_ITEMFULLSCREENIMAGEWITHZOOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_handpicked, LAYOUT_ITEMHANDPICKED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_latest_deals, LAYOUT_ITEMLATESTDEALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_location_view, LAYOUT_ITEMLOCATIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_newly_opened, LAYOUT_ITEMNEWLYOPENED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_offer_details, LAYOUT_ITEMOFFERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_offer_for_you_child, LAYOUT_ITEMOFFERFORYOUCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_offer_for_you_container, LAYOUT_ITEMOFFERFORYOUCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_pager_place_detail, LAYOUT_ITEMPAGERPLACEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_pitchers_plus_offer_for_you, LAYOUT_ITEMPITCHERSPLUSOFFERFORYOU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_pitchers_plus_offers_for_you_container, LAYOUT_ITEMPITCHERSPLUSOFFERSFORYOUCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_pitchers_plus_unlocked_offer, LAYOUT_ITEMPITCHERSPLUSUNLOCKEDOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_pitchers_plus_unlocked_offer_full, LAYOUT_ITEMPITCHERSPLUSUNLOCKEDOFFERFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_pitchers_plus_unlocked_offers_container, LAYOUT_ITEMPITCHERSPLUSUNLOCKEDOFFERSCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_place_details_dishes, LAYOUT_ITEMPLACEDETAILSDISHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_place_details_events, LAYOUT_ITEMPLACEDETAILSEVENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_place_details_facilities, LAYOUT_ITEMPLACEDETAILSFACILITIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_place_details_header, LAYOUT_ITEMPLACEDETAILSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_place_details_offer_container, LAYOUT_ITEMPLACEDETAILSOFFERCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_place_details_pitcher_offer, LAYOUT_ITEMPLACEDETAILSPITCHEROFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_place_details_price, LAYOUT_ITEMPLACEDETAILSPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_progress, LAYOUT_ITEMPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_recent_search, LAYOUT_ITEMRECENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_recommended_food, LAYOUT_ITEMRECOMMENDEDFOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_search_no_results, LAYOUT_ITEMSEARCHNORESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_search_section_header, LAYOUT_ITEMSEARCHSECTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_search_tag, LAYOUT_ITEMSEARCHTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_search_tags_container, LAYOUT_ITEMSEARCHTAGSCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_text, LAYOUT_ITEMTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.item_trending_places, LAYOUT_ITEMTRENDINGPLACES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.lyt_details_bottom_bar, LAYOUT_LYTDETAILSBOTTOMBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.lyt_error, LAYOUT_LYTERROR);
        // This is the last of the 102 puts. The outer static block runs when the class is first
        // initialized, so the table is complete before any getDataBinder call can read it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(pitcher.io.com.pitcher.R.layout.menu_view_page_item, LAYOUT_MENUVIEWPAGEITEM);
  }

  /**
   * Builds the binding for a single root view already inflated from layoutId. An id this class
   * does not know maps to 0 and falls through to the final null. For a known id the root view must
   * carry a tag, and that tag must equal the literal of the matching case; otherwise an
   * IllegalArgumentException names the layout and the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, layoutId R.layout.fragment_login gives 26 and selects the LAYOUT_FRAGMENTLOGIN
    // case. An id that was never put in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes belong to this mapper. The tag is not read for unknown layouts, so
    // their views need no tag to pass through here.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by the switch. It is typed Object, and every case calls
      // the String literal's equals, so a tag that is not a String never matches and reaches that
      // case's throw.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag stops here, before any case runs. The layout-specific
        // IllegalArgumentException below is therefore reached only when a tag is present but
        // different.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, construct the binding, or throw. No case
      // falls through to the next, because each one returns or throws. With no default branch, an
      // index lacking a case label would reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAVAILMOREOFFERS: {
          // The expected tag is the resource name with a layout/ prefix and a _0 suffix. A view
          // tagged layout/dialog_avail_more_offers_0 yields AvailMoreOffersBinding. Any other tag
          // throws, even the valid tag of a different known layout.
          if ("layout/dialog_avail_more_offers_0".equals(tag)) {
            // Only the choice of class is made here. The component and the root view are passed
            // through as received.
            return new AvailMoreOffersBinding(bindingComponent, view);
          }
          // The message appends the tag it received. A view carrying another layout's tag, say
          // layout/fragment_home_0, shows up by name in the exception text.
          throw new IllegalArgumentException("The tag for dialog_avail_more_offers is invalid. Received: " + tag);
        }
        // Index 2 builds UnlockedOfferDialogBindingImpl. The order of words in the class name
        // differs from the layout name, so look up the class in its case rather than derive it
        // from the layout.
        case  LAYOUT_DIALOGOFFERUNLOCKED: {
          if ("layout/dialog_offer_unlocked_0".equals(tag)) {
            return new UnlockedOfferDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_offer_unlocked is invalid. Received: " + tag);
        }
        // Index 3 builds EventRegistrationBindingImpl. The layoutId chooses the case and the tag
        // only confirms it, so a view tagged for dialog_rsvp_success but passed with this layoutId
        // throws here.
        case  LAYOUT_DIALOGREGISTEREVENT: {
          if ("layout/dialog_register_event_0".equals(tag)) {
            return new EventRegistrationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_event is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRSVPSUCCESS: {
          if ("layout/dialog_rsvp_success_0".equals(tag)) {
            return new RsvpDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rsvp_success is invalid. Received: " + tag);
        }
        // fragment_about at index 5 is bound by WebPageBinding, while fragment_terms_conditions at
        // index 41 is bound by AboutBindingImpl. Binding class names do not follow layout names in
        // this table.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new WebPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        // Index 6, fragment_availed_offer_place_list, builds ErrorListScreenBinding. Code that
        // casts the result for this layout must cast to that class, not to one named after the
        // layout.
        case  LAYOUT_FRAGMENTAVAILEDOFFERPLACELIST: {
          if ("layout/fragment_availed_offer_place_list_0".equals(tag)) {
            return new ErrorListScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_availed_offer_place_list is invalid. Received: " + tag);
        }
        // Index 7, fragment_banner_view, produces OffersItemBindingImpl. That class name does not
        // contain the layout name.
        case  LAYOUT_FRAGMENTBANNERVIEW: {
          if ("layout/fragment_banner_view_0".equals(tag)) {
            return new OffersItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner_view is invalid. Received: " + tag);
        }
        // fragment_deals_detail at index 8 gets PlaceDetailsBindingImpl2. fragment_event_detail at
        // 13 gets PlaceDetailsBindingImpl3, and fragment_place_details at 34 gets
        // PlaceDetailsBindingImpl, so these three classes are distinct and each is tied to one
        // layout.
        case  LAYOUT_FRAGMENTDEALSDETAIL: {
          if ("layout/fragment_deals_detail_0".equals(tag)) {
            return new PlaceDetailsBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deals_detail is invalid. Received: " + tag);
        }
        // Index 9, fragment_edit_email, builds EmailVerificationBindingImpl. The separate
        // fragment_verification_email at index 46 builds OtpBinding instead.
        case  LAYOUT_FRAGMENTEDITEMAIL: {
          if ("layout/fragment_edit_email_0".equals(tag)) {
            return new EmailVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_email is invalid. Received: " + tag);
        }
        // Index 10, fragment_edit_mobile_number, builds MobileVerificationBindingImpl. Its
        // counterpart fragment_verification_mobile at index 47 builds MobileOtpBinding.
        case  LAYOUT_FRAGMENTEDITMOBILENUMBER: {
          if ("layout/fragment_edit_mobile_number_0".equals(tag)) {
            return new MobileVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new ProfileEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        // Index 12 builds CodeUnlockBindingImpl and accepts only the tag
        // layout/fragment_enter_unlock_offer_code_0.
        case  LAYOUT_FRAGMENTENTERUNLOCKOFFERCODE: {
          if ("layout/fragment_enter_unlock_offer_code_0".equals(tag)) {
            return new CodeUnlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_unlock_offer_code is invalid. Received: " + tag);
        }
        // Index 13 uses the third of the three place-details classes listed at the
        // fragment_deals_detail case.
        case  LAYOUT_FRAGMENTEVENTDETAIL: {
          if ("layout/fragment_event_detail_0".equals(tag)) {
            return new PlaceDetailsBindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
        }
        // Index 14, fragment_event_reminder_list, is bound by SpinnerErrorBindingImpl. The row
        // layout item_event_reminder at index 59 has its own class, EventReminderItemBindingImpl.
        case  LAYOUT_FRAGMENTEVENTREMINDERLIST: {
          if ("layout/fragment_event_reminder_list_0".equals(tag)) {
            return new SpinnerErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_reminder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new ExploreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        // The explore screens map to unrelated class names. Index 16 builds
        // RecyclerErrorBindingImpl, 17 builds ErrorPanelBindingImpl and 18 builds
        // FeaturedItemBindingImpl. Only fragment_explore and fragment_explore_places, at 15 and
        // 19, build classes whose names echo the layout.
        case  LAYOUT_FRAGMENTEXPLOREDEALS: {
          if ("layout/fragment_explore_deals_0".equals(tag)) {
            return new RecyclerErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLOREEVENTS: {
          if ("layout/fragment_explore_events_0".equals(tag)) {
            return new ErrorPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLOREOFFERS: {
          if ("layout/fragment_explore_offers_0".equals(tag)) {
            return new FeaturedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLOREPLACES: {
          if ("layout/fragment_explore_places_0".equals(tag)) {
            return new ExplorePlacesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_places is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITELIST: {
          if ("layout/fragment_favourite_list_0".equals(tag)) {
            return new ListScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite_list is invalid. Received: " + tag);
        }
        // Index 21, fragment_for_you, builds ForYouBindingImpl. The similarly named ForYouBinding2
        // belongs to fragment_offers_detail at index 30, so the two are not interchangeable.
        case  LAYOUT_FRAGMENTFORYOU: {
          if ("layout/fragment_for_you_0".equals(tag)) {
            return new ForYouBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        // Index 23 builds ImageSliderBinding for the full-screen slider. ImageSliderBinding2 is
        // built by index 29 for fragment_menu_list.
        case  LAYOUT_FRAGMENTFULLSCREENIMAGESLIDER: {
          if ("layout/fragment_full_screen_image_slider_0".equals(tag)) {
            return new ImageSliderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_image_slider is invalid. Received: " + tag);
        }
        // Index 24, fragment_home, is bound by MainBinding. The classes whose names start with
        // HomeFragment belong to the item_explore_deals_header case at index 61 and the
        // item_for_you_header case at index 69.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONCODE: {
          if ("layout/fragment_invitation_code_0".equals(tag)) {
            return new InviteCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_code is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.fragment_login maps to 26, this case runs, and a tag
        // equal to layout/fragment_login_0 yields a new LoginBinding2. A null tag has already
        // thrown above, and any other tag throws here.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new MapLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new RestaurantMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENULIST: {
          if ("layout/fragment_menu_list_0".equals(tag)) {
            return new ImageSliderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_list is invalid. Received: " + tag);
        }
        // Index 30, fragment_offers_detail, returns ForYouBinding2. The class name does not
        // contain the layout name.
        case  LAYOUT_FRAGMENTOFFERSDETAIL: {
          if ("layout/fragment_offers_detail_0".equals(tag)) {
            return new ForYouBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers_detail is invalid. Received: " + tag);
        }
        // Index 31, fragment_offers_for_you, is bound by CrownsActivityBindingImpl.
        case  LAYOUT_FRAGMENTOFFERSFORYOU: {
          if ("layout/fragment_offers_for_you_0".equals(tag)) {
            return new CrownsActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPITCHERSPLUS: {
          if ("layout/fragment_pitchers_plus_0".equals(tag)) {
            return new PitchersPlusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pitchers_plus is invalid. Received: " + tag);
        }
        // Index 33 builds VoucherDetailBindingImpl. The sibling layout fragment_pitchers_plus at
        // index 32 builds PitchersPlusBindingImpl.
        case  LAYOUT_FRAGMENTPITCHERSPLUSOFFERDETAILS: {
          if ("layout/fragment_pitchers_plus_offer_details_0".equals(tag)) {
            return new VoucherDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pitchers_plus_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEDETAILS: {
          if ("layout/fragment_place_details_0".equals(tag)) {
            return new PlaceDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_details is invalid. Received: " + tag);
        }
        // Index 35, fragment_profile, is bound by SettingsBindingImpl.
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new SettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERANDEARN: {
          if ("layout/fragment_refer_and_earn_0".equals(tag)) {
            return new ReferAndEarnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_and_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new RegistrationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHIMAGE: {
          if ("layout/fragment_splash_image_0".equals(tag)) {
            return new SplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_image is invalid. Received: " + tag);
        }
        // Index 41 builds AboutBindingImpl. Its pairing with fragment_about is noted at the case
        // for index 5.
        case  LAYOUT_FRAGMENTTERMSCONDITIONS: {
          if ("layout/fragment_terms_conditions_0".equals(tag)) {
            return new AboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRENDINGPLACES: {
          if ("layout/fragment_trending_places_0".equals(tag)) {
            return new TrendingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trending_places is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNLOCKOFFERDETAIL: {
          if ("layout/fragment_unlock_offer_detail_0".equals(tag)) {
            return new OfferDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlock_offer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNLOCKEDOFFERS: {
          if ("layout/fragment_unlocked_offers_0".equals(tag)) {
            return new UnlockedOffersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlocked_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATION: {
          if ("layout/fragment_verification_0".equals(tag)) {
            return new VerifyCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
        }
        // Index 46 builds OtpBinding for the email verification layout. Index 45, plain
        // fragment_verification, builds VerifyCodeBinding.
        case  LAYOUT_FRAGMENTVERIFICATIONEMAIL: {
          if ("layout/fragment_verification_email_0".equals(tag)) {
            return new OtpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATIONMOBILE: {
          if ("layout/fragment_verification_mobile_0".equals(tag)) {
            return new MobileOtpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification_mobile is invalid. Received: " + tag);
        }
        // Index 48, fragment_viewpager, builds AppTourBinding. It is the last fragment_ layout
        // before the item_ group.
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new AppTourBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPICKERBOTTOMSHEET: {
          if ("layout/image_picker_bottom_sheet_0".equals(tag)) {
            return new ImagePickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_picker_bottom_sheet is invalid. Received: " + tag);
        }
        // Index 50, item_about_event, returns TermsBinding. It is the first of the item_ layouts.
        case  LAYOUT_ITEMABOUTEVENT: {
          if ("layout/item_about_event_0".equals(tag)) {
            return new TermsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_about_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILMOREOFFER: {
          if ("layout/item_avail_more_offer_0".equals(tag)) {
            return new OfferCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_avail_more_offer is invalid. Received: " + tag);
        }
        // Index 52, item_availed_offer, builds EventCardBindingImpl. Index 51 builds
        // OfferCardBindingImpl, and index 53 builds AvailedOfferPlaceBindingImpl.
        case  LAYOUT_ITEMAVAILEDOFFER: {
          if ("layout/item_availed_offer_0".equals(tag)) {
            return new EventCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_availed_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILEDOFFERPLACE: {
          if ("layout/item_availed_offer_place_0".equals(tag)) {
            return new AvailedOfferPlaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_availed_offer_place is invalid. Received: " + tag);
        }
        // Index 54 builds VenueInfoBinding. The tag literal keeps the resource name's exact
        // letters, as required for the equals test to pass.
        case  LAYOUT_ITEMDEALSDEATILSHEADER: {
          if ("layout/item_deals_deatils_header_0".equals(tag)) {
            return new VenueInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deals_deatils_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSDETAILS: {
          if ("layout/item_deals_details_0".equals(tag)) {
            return new AboutPlaceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deals_details is invalid. Received: " + tag);
        }
        // Index 56, item_dish, is bound by ActionButtonBinding. The list layout
        // item_place_details_dishes at index 84 has its own class, ItemPlaceDetailsDishesBinding.
        case  LAYOUT_ITEMDISH: {
          if ("layout/item_dish_0".equals(tag)) {
            return new ActionButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTDETAILHEADER: {
          if ("layout/item_event_detail_header_0".equals(tag)) {
            return new EventDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_event_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTREGISTER: {
          if ("layout/item_event_register_0".equals(tag)) {
            return new PlaceDetailsRsvpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_event_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTREMINDER: {
          if ("layout/item_event_reminder_0".equals(tag)) {
            return new EventReminderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_event_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLOREDEALS: {
          if ("layout/item_explore_deals_0".equals(tag)) {
            return new EventListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_deals is invalid. Received: " + tag);
        }
        // Index 61 builds HomeFragmentBindingImpl for a header row layout. This is not the binding
        // for fragment_home, which is built at index 24.
        case  LAYOUT_ITEMEXPLOREDEALSHEADER: {
          if ("layout/item_explore_deals_header_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_deals_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLOREEVENTS: {
          if ("layout/item_explore_events_0".equals(tag)) {
            return new EventGridItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_events is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLOREPLACESHEADER: {
          if ("layout/item_explore_places_header_0".equals(tag)) {
            return new HomePlacesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_places_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVOURITE: {
          if ("layout/item_favourite_0".equals(tag)) {
            return new FavouriteItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORYOUAVAILEDOFFERS: {
          if ("layout/item_for_you_availed_offers_0".equals(tag)) {
            return new AvailedOffersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_for_you_availed_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORYOUCROWNS: {
          if ("layout/item_for_you_crowns_0".equals(tag)) {
            return new ForYouItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_for_you_crowns is invalid. Received: " + tag);
        }
        // Index 67 builds HandpickedPlacesBinding. The related header layout at 68 builds
        // ResponsePlaceBinding, and item_handpicked at 71 builds PlaceCardBinding.
        case  LAYOUT_ITEMFORYOUHANDPICKED: {
          if ("layout/item_for_you_hand_picked_0".equals(tag)) {
            return new HandpickedPlacesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_for_you_hand_picked is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORYOUHANDPICKEDHEADER: {
          if ("layout/item_for_you_hand_picked_header_0".equals(tag)) {
            return new ResponsePlaceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_for_you_hand_picked_header is invalid. Received: " + tag);
        }
        // Index 69 builds HomeFragmentBinding2. It is the second HomeFragment class, alongside the
        // one built for index 61.
        case  LAYOUT_ITEMFORYOUHEADER: {
          if ("layout/item_for_you_header_0".equals(tag)) {
            return new HomeFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_for_you_header is invalid. Received: " + tag);
        }
        // Index 70, item_full_screen_image_with_zoom, builds PlaceDetailBinding. Note the singular
        // name, distinct from the PlaceDetailsBindingImpl classes.
        case  LAYOUT_ITEMFULLSCREENIMAGEWITHZOOM: {
          if ("layout/item_full_screen_image_with_zoom_0".equals(tag)) {
            return new PlaceDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_full_screen_image_with_zoom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHANDPICKED: {
          if ("layout/item_handpicked_0".equals(tag)) {
            return new PlaceCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_handpicked is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLATESTDEALS: {
          if ("layout/item_latest_deals_0".equals(tag)) {
            return new EventItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_latest_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONVIEW: {
          if ("layout/item_location_view_0".equals(tag)) {
            return new LocationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_location_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWLYOPENED: {
          if ("layout/item_newly_opened_0".equals(tag)) {
            return new NewlyOpenedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_newly_opened is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERDETAILS: {
          if ("layout/item_offer_details_0".equals(tag)) {
            return new TextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_details is invalid. Received: " + tag);
        }
        // Index 76 builds DenominationItemBindingImpl, and index 79 builds
        // DenominationBindingImpl. Two different offer row layouts map to these two similarly
        // named classes.
        case  LAYOUT_ITEMOFFERFORYOUCHILD: {
          if ("layout/item_offer_for_you_child_0".equals(tag)) {
            return new DenominationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_for_you_child is invalid. Received: " + tag);
        }
        // Index 77 builds OffersBindingImpl. OffersBindingImpl2 belongs to
        // item_place_details_offer_container at index 88.
        case  LAYOUT_ITEMOFFERFORYOUCONTAINER: {
          if ("layout/item_offer_for_you_container_0".equals(tag)) {
            return new OffersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_for_you_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGERPLACEDETAIL: {
          if ("layout/item_pager_place_detail_0".equals(tag)) {
            return new ImageCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pager_place_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPITCHERSPLUSOFFERFORYOU: {
          if ("layout/item_pitchers_plus_offer_for_you_0".equals(tag)) {
            return new DenominationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pitchers_plus_offer_for_you is invalid. Received: " + tag);
        }
        // Index 80, the pitchers-plus offers container, is bound by CardStackBindingImpl.
        case  LAYOUT_ITEMPITCHERSPLUSOFFERSFORYOUCONTAINER: {
          if ("layout/item_pitchers_plus_offers_for_you_container_0".equals(tag)) {
            return new CardStackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pitchers_plus_offers_for_you_container is invalid. Received: " + tag);
        }
        // Indexes 81 to 84 are the only item_ layouts whose binding class name is the layout name
        // in camel case. An example is ItemPitchersPlusUnlockedOfferBinding for
        // item_pitchers_plus_unlocked_offer.
        case  LAYOUT_ITEMPITCHERSPLUSUNLOCKEDOFFER: {
          if ("layout/item_pitchers_plus_unlocked_offer_0".equals(tag)) {
            return new ItemPitchersPlusUnlockedOfferBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pitchers_plus_unlocked_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPITCHERSPLUSUNLOCKEDOFFERFULL: {
          if ("layout/item_pitchers_plus_unlocked_offer_full_0".equals(tag)) {
            return new ItemPitchersPlusUnlockedOfferFullBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pitchers_plus_unlocked_offer_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPITCHERSPLUSUNLOCKEDOFFERSCONTAINER: {
          if ("layout/item_pitchers_plus_unlocked_offers_container_0".equals(tag)) {
            return new ItemPitchersPlusUnlockedOffersContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pitchers_plus_unlocked_offers_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACEDETAILSDISHES: {
          if ("layout/item_place_details_dishes_0".equals(tag)) {
            return new ItemPlaceDetailsDishesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_place_details_dishes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACEDETAILSEVENTS: {
          if ("layout/item_place_details_events_0".equals(tag)) {
            return new EventsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_place_details_events is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACEDETAILSFACILITIES: {
          if ("layout/item_place_details_facilities_0".equals(tag)) {
            return new FacilitiesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_place_details_facilities is invalid. Received: " + tag);
        }
        // Index 87, item_place_details_header, builds PlaceInfoBindingImpl. The other
        // place-details row layouts at 85, 86, 88, 89 and 90 each build a different class.
        case  LAYOUT_ITEMPLACEDETAILSHEADER: {
          if ("layout/item_place_details_header_0".equals(tag)) {
            return new PlaceInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_place_details_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACEDETAILSOFFERCONTAINER: {
          if ("layout/item_place_details_offer_container_0".equals(tag)) {
            return new OffersBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_place_details_offer_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACEDETAILSPITCHEROFFER: {
          if ("layout/item_place_details_pitcher_offer_0".equals(tag)) {
            return new OfferItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_place_details_pitcher_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACEDETAILSPRICE: {
          if ("layout/item_place_details_price_0".equals(tag)) {
            return new StartingPricesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_place_details_price is invalid. Received: " + tag);
        }
        // Index 91, item_progress, builds ProgressBarBindingImpl.
        case  LAYOUT_ITEMPROGRESS: {
          if ("layout/item_progress_0".equals(tag)) {
            return new ProgressBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSEARCH: {
          if ("layout/item_recent_search_0".equals(tag)) {
            return new SearchResultItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDEDFOOD: {
          if ("layout/item_recommended_food_0".equals(tag)) {
            return new ImageLinearLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_food is invalid. Received: " + tag);
        }
        // Indexes 94 and 95 build SingleTextBindingImpl and CardTextBindingImpl. Index 98,
        // item_text, builds TextLinearBindingImpl, so three text-style layouts use three separate
        // classes.
        case  LAYOUT_ITEMSEARCHNORESULTS: {
          if ("layout/item_search_no_results_0".equals(tag)) {
            return new SingleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_no_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSECTIONHEADER: {
          if ("layout/item_search_section_header_0".equals(tag)) {
            return new CardTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTAG: {
          if ("layout/item_search_tag_0".equals(tag)) {
            return new SearchTagItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + tag);
        }
        // Index 97, the search tags container, builds FlexboxBindingImpl. Single tags at index 96
        // build SearchTagItemBindingImpl.
        case  LAYOUT_ITEMSEARCHTAGSCONTAINER: {
          if ("layout/item_search_tags_container_0".equals(tag)) {
            return new FlexboxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_tags_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new TextLinearBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDINGPLACES: {
          if ("layout/item_trending_places_0".equals(tag)) {
            return new PlaceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trending_places is invalid. Received: " + tag);
        }
        // Index 100, lyt_details_bottom_bar, builds PlaceActionsBinding.
        case  LAYOUT_LYTDETAILSBOTTOMBAR: {
          if ("layout/lyt_details_bottom_bar_0".equals(tag)) {
            return new PlaceActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lyt_details_bottom_bar is invalid. Received: " + tag);
        }
        // Index 101, lyt_error, builds NetworkErrorBinding2.
        case  LAYOUT_LYTERROR: {
          if ("layout/lyt_error_0".equals(tag)) {
            return new NetworkErrorBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lyt_error is invalid. Received: " + tag);
        }
        // Index 102 is the last case, and with it every index from 1 to 102 has a case label. That
        // is why a known layout id never reaches the return below.
        case  LAYOUT_MENUVIEWPAGEITEM: {
          if ("layout/menu_view_page_item_0".equals(tag)) {
            return new ImageTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_view_page_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id maps to 0, meaning it was never put in
    // INTERNAL_LAYOUT_ID_LOOKUP. For such ids no tag is inspected.
    return null;
  }

  /**
   * Handles the overload that receives several root views for one layout. Null or empty input
   * returns null at once. For a known layout only the first view's tag is checked, and a missing
   * tag throws. Every other path, known layout or not, returns null, since no branch here
   * constructs a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This is tested first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The index lookup is the same as in the single-view overload. A result of 0 skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on later views in the array are not read, and the tag's
      // value is never compared with a literal here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers get null from this overload for all 102
    // layouts as well as for unknown ids.
    return null;
  }

  /**
   * Turns a tag back into a layout resource id, for example layout/item_text_0 into
   * R.layout.item_text. It returns 0 for null or for any tag not in the table. That matches the 0
   * that INTERNAL_LAYOUT_ID_LOOKUP gives for an unknown id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Null returns 0 before the nested table is touched. A null tag therefore never triggers the
    // static initializer of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and fills all 102 keys. A miss
    // yields a null Integer, which is tested before unboxing so the return cannot throw. For
    // example, layout/item_text_1 is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup. Ids 0 through 31 have names, and any other id,
    // negative ones included, returns null from SparseArray.get. For example, 26 gives vm, 31
    // gives placeName and 32 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list and a new base-adapters mapper are created on each call, and nothing is cached in
    // a field. The capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Binding variable ids to their names.
  static final class InnerBrLookup {
    /**
     * Holds 32 entries keyed 0 to 31, each key used once. Each id is paired with one variable
     * name, and convertBrIdToString returns that name as stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 holds the library's reserved _all entry. The names that follow, from id 1 onward, are
      // this app's binding variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "baseImageUrl");
      // Ids are not assigned in alphabetical or numeric-suffix order; for example, item2 is 3 and
      // item1 is 4. Only the pairing of each id with its name matters to lookups.
      sKeys.put(3, "item2");
      sKeys.put(4, "item1");
      sKeys.put(5, "data");
      sKeys.put(6, "fullImageUrl");
      sKeys.put(7, "imagePath");
      sKeys.put(8, "listener");
      sKeys.put(9, "dealsImage");
      sKeys.put(10, "offer");
      sKeys.put(11, "pageType");
      sKeys.put(12, "imageUrl");
      sKeys.put(13, "timings");
      sKeys.put(14, "crownsEarned");
      sKeys.put(15, "tag");
      sKeys.put(16, "networkError");
      // Several similar names, such as item at 17, item1, item2 and obj at 25, are distinct ids. A
      // caller asking for 17 gets only item.
      sKeys.put(17, "item");
      sKeys.put(18, "amount");
      sKeys.put(19, "brandName");
      sKeys.put(20, "imageName");
      sKeys.put(21, "isOfferUnlocked");
      sKeys.put(22, "url");
      sKeys.put(23, "balanceCrowns");
      sKeys.put(24, "response");
      sKeys.put(25, "obj");
      sKeys.put(26, "vm");
      sKeys.put(27, "name");
      sKeys.put(28, "dishItemName");
      sKeys.put(29, "position");
      sKeys.put(30, "backDropImage");
      sKeys.put(31, "placeName");
    }
  }

  // Layout tags to layout resource ids.
  static final class InnerLayoutIdLookup {
    /**
     * Holds the same 102 layouts as INTERNAL_LAYOUT_ID_LOOKUP, but keyed by tag string. Each key
     * must equal the literal tested in the getDataBinder case for that layout, so that a tag
     * accepted there resolves here to the resource id that selected the case. The capacity of 102
     * matches the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // Worked round trip: the key layout/dialog_avail_more_offers_0 gives
      // R.layout.dialog_avail_more_offers. INTERNAL_LAYOUT_ID_LOOKUP maps that id to 1, and the
      // case for 1 accepts exactly this tag.
      sKeys.put("layout/dialog_avail_more_offers_0", pitcher.io.com.pitcher.R.layout.dialog_avail_more_offers);
      sKeys.put("layout/dialog_offer_unlocked_0", pitcher.io.com.pitcher.R.layout.dialog_offer_unlocked);
      sKeys.put("layout/dialog_register_event_0", pitcher.io.com.pitcher.R.layout.dialog_register_event);
      sKeys.put("layout/dialog_rsvp_success_0", pitcher.io.com.pitcher.R.layout.dialog_rsvp_success);
      sKeys.put("layout/fragment_about_0", pitcher.io.com.pitcher.R.layout.fragment_about);
      sKeys.put("layout/fragment_availed_offer_place_list_0", pitcher.io.com.pitcher.R.layout.fragment_availed_offer_place_list);
      sKeys.put("layout/fragment_banner_view_0", pitcher.io.com.pitcher.R.layout.fragment_banner_view);
      sKeys.put("layout/fragment_deals_detail_0", pitcher.io.com.pitcher.R.layout.fragment_deals_detail);
      sKeys.put("layout/fragment_edit_email_0", pitcher.io.com.pitcher.R.layout.fragment_edit_email);
      sKeys.put("layout/fragment_edit_mobile_number_0", pitcher.io.com.pitcher.R.layout.fragment_edit_mobile_number);
      sKeys.put("layout/fragment_edit_profile_0", pitcher.io.com.pitcher.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_enter_unlock_offer_code_0", pitcher.io.com.pitcher.R.layout.fragment_enter_unlock_offer_code);
      sKeys.put("layout/fragment_event_detail_0", pitcher.io.com.pitcher.R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_event_reminder_list_0", pitcher.io.com.pitcher.R.layout.fragment_event_reminder_list);
      sKeys.put("layout/fragment_explore_0", pitcher.io.com.pitcher.R.layout.fragment_explore);
      sKeys.put("layout/fragment_explore_deals_0", pitcher.io.com.pitcher.R.layout.fragment_explore_deals);
      sKeys.put("layout/fragment_explore_events_0", pitcher.io.com.pitcher.R.layout.fragment_explore_events);
      sKeys.put("layout/fragment_explore_offers_0", pitcher.io.com.pitcher.R.layout.fragment_explore_offers);
      sKeys.put("layout/fragment_explore_places_0", pitcher.io.com.pitcher.R.layout.fragment_explore_places);
      sKeys.put("layout/fragment_favourite_list_0", pitcher.io.com.pitcher.R.layout.fragment_favourite_list);
      sKeys.put("layout/fragment_for_you_0", pitcher.io.com.pitcher.R.layout.fragment_for_you);
      sKeys.put("layout/fragment_forgot_password_0", pitcher.io.com.pitcher.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_full_screen_image_slider_0", pitcher.io.com.pitcher.R.layout.fragment_full_screen_image_slider);
      sKeys.put("layout/fragment_home_0", pitcher.io.com.pitcher.R.layout.fragment_home);
      sKeys.put("layout/fragment_invitation_code_0", pitcher.io.com.pitcher.R.layout.fragment_invitation_code);
      // The key layout/fragment_login_0 gives R.layout.fragment_login, which maps to index 26 and
      // back to LoginBinding2. This closes the example traced through getDataBinder.
      sKeys.put("layout/fragment_login_0", pitcher.io.com.pitcher.R.layout.fragment_login);
      sKeys.put("layout/fragment_map_0", pitcher.io.com.pitcher.R.layout.fragment_map);
      sKeys.put("layout/fragment_menu_0", pitcher.io.com.pitcher.R.layout.fragment_menu);
      sKeys.put("layout/fragment_menu_list_0", pitcher.io.com.pitcher.R.layout.fragment_menu_list);
      sKeys.put("layout/fragment_offers_detail_0", pitcher.io.com.pitcher.R.layout.fragment_offers_detail);
      sKeys.put("layout/fragment_offers_for_you_0", pitcher.io.com.pitcher.R.layout.fragment_offers_for_you);
      sKeys.put("layout/fragment_pitchers_plus_0", pitcher.io.com.pitcher.R.layout.fragment_pitchers_plus);
      sKeys.put("layout/fragment_pitchers_plus_offer_details_0", pitcher.io.com.pitcher.R.layout.fragment_pitchers_plus_offer_details);
      sKeys.put("layout/fragment_place_details_0", pitcher.io.com.pitcher.R.layout.fragment_place_details);
      sKeys.put("layout/fragment_profile_0", pitcher.io.com.pitcher.R.layout.fragment_profile);
      sKeys.put("layout/fragment_refer_and_earn_0", pitcher.io.com.pitcher.R.layout.fragment_refer_and_earn);
      sKeys.put("layout/fragment_register_0", pitcher.io.com.pitcher.R.layout.fragment_register);
      sKeys.put("layout/fragment_reset_password_0", pitcher.io.com.pitcher.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_search_0", pitcher.io.com.pitcher.R.layout.fragment_search);
      sKeys.put("layout/fragment_splash_image_0", pitcher.io.com.pitcher.R.layout.fragment_splash_image);
      sKeys.put("layout/fragment_terms_conditions_0", pitcher.io.com.pitcher.R.layout.fragment_terms_conditions);
      sKeys.put("layout/fragment_trending_places_0", pitcher.io.com.pitcher.R.layout.fragment_trending_places);
      sKeys.put("layout/fragment_unlock_offer_detail_0", pitcher.io.com.pitcher.R.layout.fragment_unlock_offer_detail);
      sKeys.put("layout/fragment_unlocked_offers_0", pitcher.io.com.pitcher.R.layout.fragment_unlocked_offers);
      sKeys.put("layout/fragment_verification_0", pitcher.io.com.pitcher.R.layout.fragment_verification);
      sKeys.put("layout/fragment_verification_email_0", pitcher.io.com.pitcher.R.layout.fragment_verification_email);
      sKeys.put("layout/fragment_verification_mobile_0", pitcher.io.com.pitcher.R.layout.fragment_verification_mobile);
      sKeys.put("layout/fragment_viewpager_0", pitcher.io.com.pitcher.R.layout.fragment_viewpager);
      sKeys.put("layout/image_picker_bottom_sheet_0", pitcher.io.com.pitcher.R.layout.image_picker_bottom_sheet);
      sKeys.put("layout/item_about_event_0", pitcher.io.com.pitcher.R.layout.item_about_event);
      sKeys.put("layout/item_avail_more_offer_0", pitcher.io.com.pitcher.R.layout.item_avail_more_offer);
      sKeys.put("layout/item_availed_offer_0", pitcher.io.com.pitcher.R.layout.item_availed_offer);
      sKeys.put("layout/item_availed_offer_place_0", pitcher.io.com.pitcher.R.layout.item_availed_offer_place);
      // The misspelled-looking resource name appears here exactly as it does in the constant, the
      // put and the case literal. A corrected spelling in this key alone would make getLayoutId
      // return 0 for the tag that getDataBinder accepts.
      sKeys.put("layout/item_deals_deatils_header_0", pitcher.io.com.pitcher.R.layout.item_deals_deatils_header);
      sKeys.put("layout/item_deals_details_0", pitcher.io.com.pitcher.R.layout.item_deals_details);
      sKeys.put("layout/item_dish_0", pitcher.io.com.pitcher.R.layout.item_dish);
      sKeys.put("layout/item_event_detail_header_0", pitcher.io.com.pitcher.R.layout.item_event_detail_header);
      sKeys.put("layout/item_event_register_0", pitcher.io.com.pitcher.R.layout.item_event_register);
      sKeys.put("layout/item_event_reminder_0", pitcher.io.com.pitcher.R.layout.item_event_reminder);
      sKeys.put("layout/item_explore_deals_0", pitcher.io.com.pitcher.R.layout.item_explore_deals);
      sKeys.put("layout/item_explore_deals_header_0", pitcher.io.com.pitcher.R.layout.item_explore_deals_header);
      sKeys.put("layout/item_explore_events_0", pitcher.io.com.pitcher.R.layout.item_explore_events);
      sKeys.put("layout/item_explore_places_header_0", pitcher.io.com.pitcher.R.layout.item_explore_places_header);
      sKeys.put("layout/item_favourite_0", pitcher.io.com.pitcher.R.layout.item_favourite);
      sKeys.put("layout/item_for_you_availed_offers_0", pitcher.io.com.pitcher.R.layout.item_for_you_availed_offers);
      sKeys.put("layout/item_for_you_crowns_0", pitcher.io.com.pitcher.R.layout.item_for_you_crowns);
      sKeys.put("layout/item_for_you_hand_picked_0", pitcher.io.com.pitcher.R.layout.item_for_you_hand_picked);
      sKeys.put("layout/item_for_you_hand_picked_header_0", pitcher.io.com.pitcher.R.layout.item_for_you_hand_picked_header);
      sKeys.put("layout/item_for_you_header_0", pitcher.io.com.pitcher.R.layout.item_for_you_header);
      sKeys.put("layout/item_full_screen_image_with_zoom_0", pitcher.io.com.pitcher.R.layout.item_full_screen_image_with_zoom);
      sKeys.put("layout/item_handpicked_0", pitcher.io.com.pitcher.R.layout.item_handpicked);
      sKeys.put("layout/item_latest_deals_0", pitcher.io.com.pitcher.R.layout.item_latest_deals);
      sKeys.put("layout/item_location_view_0", pitcher.io.com.pitcher.R.layout.item_location_view);
      sKeys.put("layout/item_newly_opened_0", pitcher.io.com.pitcher.R.layout.item_newly_opened);
      sKeys.put("layout/item_offer_details_0", pitcher.io.com.pitcher.R.layout.item_offer_details);
      sKeys.put("layout/item_offer_for_you_child_0", pitcher.io.com.pitcher.R.layout.item_offer_for_you_child);
      sKeys.put("layout/item_offer_for_you_container_0", pitcher.io.com.pitcher.R.layout.item_offer_for_you_container);
      sKeys.put("layout/item_pager_place_detail_0", pitcher.io.com.pitcher.R.layout.item_pager_place_detail);
      sKeys.put("layout/item_pitchers_plus_offer_for_you_0", pitcher.io.com.pitcher.R.layout.item_pitchers_plus_offer_for_you);
      sKeys.put("layout/item_pitchers_plus_offers_for_you_container_0", pitcher.io.com.pitcher.R.layout.item_pitchers_plus_offers_for_you_container);
      sKeys.put("layout/item_pitchers_plus_unlocked_offer_0", pitcher.io.com.pitcher.R.layout.item_pitchers_plus_unlocked_offer);
      sKeys.put("layout/item_pitchers_plus_unlocked_offer_full_0", pitcher.io.com.pitcher.R.layout.item_pitchers_plus_unlocked_offer_full);
      sKeys.put("layout/item_pitchers_plus_unlocked_offers_container_0", pitcher.io.com.pitcher.R.layout.item_pitchers_plus_unlocked_offers_container);
      sKeys.put("layout/item_place_details_dishes_0", pitcher.io.com.pitcher.R.layout.item_place_details_dishes);
      sKeys.put("layout/item_place_details_events_0", pitcher.io.com.pitcher.R.layout.item_place_details_events);
      sKeys.put("layout/item_place_details_facilities_0", pitcher.io.com.pitcher.R.layout.item_place_details_facilities);
      sKeys.put("layout/item_place_details_header_0", pitcher.io.com.pitcher.R.layout.item_place_details_header);
      sKeys.put("layout/item_place_details_offer_container_0", pitcher.io.com.pitcher.R.layout.item_place_details_offer_container);
      sKeys.put("layout/item_place_details_pitcher_offer_0", pitcher.io.com.pitcher.R.layout.item_place_details_pitcher_offer);
      sKeys.put("layout/item_place_details_price_0", pitcher.io.com.pitcher.R.layout.item_place_details_price);
      sKeys.put("layout/item_progress_0", pitcher.io.com.pitcher.R.layout.item_progress);
      sKeys.put("layout/item_recent_search_0", pitcher.io.com.pitcher.R.layout.item_recent_search);
      sKeys.put("layout/item_recommended_food_0", pitcher.io.com.pitcher.R.layout.item_recommended_food);
      sKeys.put("layout/item_search_no_results_0", pitcher.io.com.pitcher.R.layout.item_search_no_results);
      sKeys.put("layout/item_search_section_header_0", pitcher.io.com.pitcher.R.layout.item_search_section_header);
      sKeys.put("layout/item_search_tag_0", pitcher.io.com.pitcher.R.layout.item_search_tag);
      sKeys.put("layout/item_search_tags_container_0", pitcher.io.com.pitcher.R.layout.item_search_tags_container);
      sKeys.put("layout/item_text_0", pitcher.io.com.pitcher.R.layout.item_text);
      sKeys.put("layout/item_trending_places_0", pitcher.io.com.pitcher.R.layout.item_trending_places);
      sKeys.put("layout/lyt_details_bottom_bar_0", pitcher.io.com.pitcher.R.layout.lyt_details_bottom_bar);
      sKeys.put("layout/lyt_error_0", pitcher.io.com.pitcher.R.layout.lyt_error);
      // Adding a layout requires four matching changes: a new key here, a new constant, a put in
      // the outer static block, and a case in getDataBinder. All four must use the same resource
      // name and tag.
      sKeys.put("layout/menu_view_page_item_0", pitcher.io.com.pitcher.R.layout.menu_view_page_item);
    }
  }
}
