/*
 * Declares the views and bindable properties of a map info card: a MapView, title, category,
 * distance, address, rating, call and visit texts, merchant and other images, close and share
 * icons, divider views and a constraint Group. Subclasses pass every view once through the
 * protected constructor and implement the three abstract setters. The getters here return the
 * protected fields directly, so title, subtitle and the MapNavigator view model are null until a
 * setter writes them.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.maps.callback.MapNavigator;

public abstract class MapInfoBaseBinding extends ViewDataBinding {
  @NonNull
  public final PitcherTextView addressText;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final PitcherTextView callText;

  @NonNull
  public final PitcherTextView visitText;

  @NonNull
  public final PitcherTextView ratingText;

  @NonNull
  public final View divider;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView merchantImage;

  @Bindable
  protected MapNavigator viewModel;

  @Bindable
  protected String title;

  @NonNull
  public final View dividerTile;

  @Bindable
  protected String subtitle;

  @NonNull
  public final View dividerTileStart;

  @NonNull
  public final View dividerTileEnd;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final PitcherTextView titleText;

  @NonNull
  public final PitcherTextView txtCategory;

  @NonNull
  public final PitcherTextView txtDistance;

  /**
   * Takes nineteen views in an order unlike the field order. For example, divider comes after
   * shareImage and before dividerTile, and dividerTileStart and dividerTileEnd come last, so
   * subclasses must follow this list.
   */
  protected MapInfoBaseBinding(DataBindingComponent _bindingComponent, View _root,
      PitcherTextView addressText, LinearLayout details,
      LinearLayout actionContainer, PitcherTextView callText, PitcherTextView visitText,
      PitcherTextView ratingText, Group infoGroup, ImageView image,
      ImageView merchantImage, ImageView closeImage, ImageView shareImage, View divider,
      View dividerTile, MapView mapView, PitcherTextView titleText,
      PitcherTextView txtCategory, PitcherTextView txtDistance, View dividerTileStart,
      View dividerTileEnd) {
    super(_bindingComponent, _root, 0);
    this.addressText = addressText;
    this.details = details;
    this.actionContainer = actionContainer;
    this.callText = callText;
    this.visitText = visitText;
    this.ratingText = ratingText;
    this.divider = divider;
    this.infoGroup = infoGroup;
    this.image = image;
    this.merchantImage = merchantImage;
    this.dividerTile = dividerTile;
    this.dividerTileStart = dividerTileStart;
    this.dividerTileEnd = dividerTileEnd;
    this.closeImage = closeImage;
    this.shareImage = shareImage;
    this.mapView = mapView;
    this.titleText = titleText;
    this.txtCategory = txtCategory;
    this.txtDistance = txtDistance;
  }

  /**
   * Each abstract setter is paired with a getter below that returns the matching protected field
   * as is.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable MapNavigator viewModel);

  @Nullable
  public MapNavigator getViewModel() {
    return viewModel;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }
}
