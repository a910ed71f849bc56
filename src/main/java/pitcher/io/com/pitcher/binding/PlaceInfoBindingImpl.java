/*
 * Turns one Response into the place info panel. setResponse, or setVariable with id 5, stores the
 * response, sets bit 1 and requests a rebind; the constructor's invalidateAll sets bit 2.
 * executeBindings snapshots the flags and walks the response's nested getters with a null check at
 * each level. It then builds formatted strings from string resources, picks a green or red status
 * drawable, and writes all seven bound views in one block. The view model is only stored by
 * setVariable and plays no part in the pass.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class PlaceInfoBindingImpl extends PlaceInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The four id-only views in slots 8 to 11 are icons with no bound expression. Slots 1 to 7 are
    // tagged bound views and slot 0 is the root, 12 slots in all.
    sViewsWithIds.put(R.id.img_beer, 8);
    sViewsWithIds.put(R.id.img_happy_hours, 9);
    sViewsWithIds.put(R.id.img_music, 10);
    sViewsWithIds.put(R.id.img_location, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PlaceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PlaceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not the slot numbers. For example,
    // favouriteIcon is slot 1, statusIcon slot 2, statusText slot 3 and distanceText slot 7.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[5]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[7]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[6]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
        );
    // Tags are cleared only on the seven tagged views and the root; the id-only icons keep theirs.
    this.favouriteIcon.setTag(null);
    this.statusIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.beerText.setTag(null);
    this.happyHoursText.setTag(null);
    this.distanceText.setTag(null);
    this.musicText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only bit 2 survives, replacing the all-ones initial value. It falls inside the 0x6 mask,
      // so the whole panel is recomputed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5: response, 26: viewModel
    if (5 == variableId) {
      setResponse((pitcher.io.com.pitcher.placedetails.model.Response) variable);
    }
    else if (26 == variableId) {
      this.mViewModel = (pitcher.io.com.pitcher.placedetails.di.PlaceDetailsViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setResponse(@Nullable pitcher.io.com.pitcher.placedetails.model.Response Response) {
    this.mResponse = Response;
    synchronized(this) {
      // Bit 1 is the response bit, inside the 0x6 mask that executeBindings tests.
      mDirtyFlags |= 0x2L;
    }
    // Property id 5 is the same id that setVariable maps to the response.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setResponse made during this pass leaves its bit
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pitcher.io.com.pitcher.placedetails.model.Response response = mResponse;
    java.lang.String responseDistance = null;
    java.lang.String responseOperationalHoursStatusStatusToLowerCase = null;
    boolean isOpenTrue = false;
    pitcher.io.com.pitcher.common.model.StartingPrices responseStartingPrices = null;
    android.graphics.drawable.Drawable statusIconAndroidDrawableIcnGreenCircleStatusIconAndroidDrawableIcnRedCircle = null;
    java.lang.String responseOperationalHoursStatusTimings = null;
    java.lang.String responseOperationalHoursStatusTimingsToLowerCase = null;
    java.lang.String responseStartingPricesBeer = null;
    java.lang.String stringFormatBeerTwoPlacehodlerResponseStartingPricesBeer = null;
    java.lang.String responseOperationalHoursStatusStatus = null;
    java.lang.String beerTextAndroidStringBeerForTwoPlacehodlerBeer = null;
    java.lang.String responseOutletMusicStylesJoinStringResponseOutletMusicStyles = null;
    java.lang.String responseTodayHappyHours = null;
    java.lang.String responseTodayHappyHoursToLowerCase = null;
    java.lang.String stringFormatMusicPlacehodlerResponseOutletMusicStylesJoinStringResponseOutletMusicStyles = null;
    java.lang.Boolean responseFavouriteStatus = null;
    java.util.List<pitcher.io.com.pitcher.placedetails.model.MusicStyleItem> responseOutletMusicStyles = null;
    pitcher.io.com.pitcher.placedetails.model.OperationalHoursStatus responseOperationalHoursStatus = null;
    java.lang.String stringFormatHappyHoursPlacehodlerResponseTodayHappyHoursToLowerCase = null;
    java.lang.String responseOperationalHoursStatusStatusResponseOperationalHoursStatusTimingsToLowerCase = null;

    // Mask 0x6 combines the response bit and the full-invalidate bit. For example, after
    // setResponse the flags are 0x2, and 0x2 & 0x6 = 0x2, so every value below is rebuilt.
    if ((dirtyFlags & 0x6L) != 0) {



      // A null response leaves every local at null or false. The resource formats and helper calls
      // below still run with those nulls.
      if (response != null) {
        // read response.startingPrices
        responseStartingPrices = response.getStartingPrices();
        // read response.distance
        responseDistance = response.getDistance();
        // read response.favouriteStatus
        responseFavouriteStatus = response.getFavouriteStatus();
        // read response.todayHappyHours
        responseTodayHappyHours = response.getTodayHappyHours();
        // read response.outletMusicStyles
        responseOutletMusicStyles = response.getOutletMusicStyles();
        // read response.operationalHoursStatus
        responseOperationalHoursStatus = response.getOperationalHoursStatus();
      }


      // Each nested read is guarded, so a missing startingPrices, happy-hours string or hours
      // status yields null rather than a NullPointerException.
      if (responseStartingPrices != null) {
        // read response.startingPrices.beer
        responseStartingPricesBeer = responseStartingPrices.getBeer();
      }


      // The happy-hours text is lowercased before it goes into its resource format; for example,
      // "5-7 PM" becomes "5-7 pm".
      if (responseTodayHappyHours != null) {
        // read response.todayHappyHours.toLowerCase()
        responseTodayHappyHoursToLowerCase = responseTodayHappyHours.toLowerCase();
      }
      // read AppUtils.joinToString(response.outletMusicStyles)
      responseOutletMusicStylesJoinStringResponseOutletMusicStyles = pitcher.io.com.pitcher.util.AppUtils.joinToString(responseOutletMusicStyles);


      // Status and timings come from the same OperationalHoursStatus; both stay null when it is
      // missing.
      if (responseOperationalHoursStatus != null) {
        // read response.operationalHoursStatus.status
        responseOperationalHoursStatusStatus = responseOperationalHoursStatus.getStatus();
        // read response.operationalHoursStatus.timings
        responseOperationalHoursStatusTimings = responseOperationalHoursStatus.getTimings();
      }
      // read AppUtils.formatDoublePrice(response.startingPrices.beer)
      stringFormatBeerTwoPlacehodlerResponseStartingPricesBeer = pitcher.io.com.pitcher.util.AppUtils.formatDoublePrice(responseStartingPricesBeer);
      // Each formatted string uses the resources of the view it will be written to.
      stringFormatHappyHoursPlacehodlerResponseTodayHappyHoursToLowerCase = happyHoursText.getResources().getString(R.string.happy_hours_placehodler, responseTodayHappyHoursToLowerCase);
      stringFormatMusicPlacehodlerResponseOutletMusicStylesJoinStringResponseOutletMusicStyles = musicText.getResources().getString(R.string.music_placehodler, responseOutletMusicStylesJoinStringResponseOutletMusicStyles);


      if (responseOperationalHoursStatusStatus != null) {
        // read response.operationalHoursStatus.status.toLowerCase()
        responseOperationalHoursStatusStatusToLowerCase = responseOperationalHoursStatusStatus.toLowerCase();
      }
      // Only the timings are lowercased; the status keeps its case in the combined text. For
      // example, status "Open" and timings "Till 11 PM" give "Open till 11 pm". If either part is
      // null, Java string concatenation writes "null" in its place.
      if (responseOperationalHoursStatusTimings != null) {
        // read response.operationalHoursStatus.timings.toLowerCase()
        responseOperationalHoursStatusTimingsToLowerCase = responseOperationalHoursStatusTimings.toLowerCase();
      }
      // The beer price passes through formatDoublePrice first, and that result fills the
      // beer_for_two resource format.
      beerTextAndroidStringBeerForTwoPlacehodlerBeer = beerText.getResources().getString(R.string.beer_for_two_placehodler, stringFormatBeerTwoPlacehodlerResponseStartingPricesBeer);
      // read (response.operationalHoursStatus.status + " ") + response.operationalHoursStatus.timings.toLowerCase()
      responseOperationalHoursStatusStatusResponseOperationalHoursStatusTimingsToLowerCase = (responseOperationalHoursStatusStatus + " ") + responseOperationalHoursStatusTimingsToLowerCase;


      // The comparison uses the lowercased status, so "OPEN", "Open" and "open" all count as open.
      // A null status leaves isOpenTrue false.
      if (responseOperationalHoursStatusStatusToLowerCase != null) {
        // read response.operationalHoursStatus.status.toLowerCase().equals("open")
        isOpenTrue = responseOperationalHoursStatusStatusToLowerCase.equals("open");
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if(isOpenTrue) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // Open gives the green circle drawable; any other status, including a missing one, gives the
      // red circle.
      if (isOpenTrue) {
          // read @drawable/icn_green_circle
          statusIconAndroidDrawableIcnGreenCircleStatusIconAndroidDrawableIcnRedCircle = getDrawableFromResource(statusIcon, R.drawable.icn_green_circle);
      }
      else {
          // read @drawable/icn_red_circle
          statusIconAndroidDrawableIcnGreenCircleStatusIconAndroidDrawableIcnRedCircle = getDrawableFromResource(statusIcon, R.drawable.icn_red_circle);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // All seven views are written in one block under the same mask, so a pass never updates only
      // part of the panel. Favourite and distance go through the project's BindingAdapters; the
      // rest use the standard text and image adapters.
      pitcher.io.com.pitcher.util.BindingAdapters.setSelectedState((android.view.View) this.favouriteIcon, responseFavouriteStatus);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconAndroidDrawableIcnGreenCircleStatusIconAndroidDrawableIcnRedCircle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beerText, beerTextAndroidStringBeerForTwoPlacehodlerBeer);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.happyHoursText, stringFormatHappyHoursPlacehodlerResponseTodayHappyHoursToLowerCase);
      pitcher.io.com.pitcher.util.BindingAdapters.setDistance(this.distanceText, responseDistance);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicText, stringFormatMusicPlacehodlerResponseOutletMusicStylesJoinStringResponseOutletMusicStyles);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, responseOperationalHoursStatusStatusResponseOperationalHoursStatusTimingsToLowerCase);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): response
      flag 2 (0x4L): null
      flag 3 (0x8L): status is not "open"
      flag 4 (0x10L): status is "open"
  flag mapping end*/
}
