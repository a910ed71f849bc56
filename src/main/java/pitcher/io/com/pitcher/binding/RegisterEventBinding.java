/*
 * Declares the typed view fields of an event registration dialog layout for Android data binding,
 * with one bindable variable, a Response from placedetails.model. The subclass passes every view
 * into the constructor, which stores each one in a final field. The variable is written through
 * the abstract setResponse and read back with getResponse. Unlike the login and error bindings,
 * this one exposes a getter for its variable.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.placedetails.model.Response;

/**
 * Holds the views of the event registration dialog and the event Response it shows.
 */
public abstract class RegisterEventBinding extends ViewDataBinding {

  @NonNull
  public final PitcherTextView btnRegisterEvent;

  @NonNull
  public final CheckBox checkboxAddToReminder;

  @NonNull
  public final ConstraintLayout dialogMainContainer;

  @NonNull
  public final PitcherTextView eventNameText;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgAddCount;

  @NonNull
  public final ImageView imgDismissDialog;

  @NonNull
  public final ImageView imgMinusCount;

  @NonNull
  public final LinearLayout noOfMembersCountParentContainer;

  @NonNull
  public final LinearLayout selectNoOfMembersContainer;

  /**
   * strokeHorizontal and strokeHorizontal1 are typed as plain View, so only View methods can be
   * called on them without a cast.
   */
  @NonNull
  public final View strokeHorizontal;

  @NonNull
  public final View strokeHorizontal1;

  @NonNull
  public final PitcherTextView textDate;

  @NonNull
  public final PitcherTextView textPlace;

  @NonNull
  public final PitcherTextView txtEventDate;

  @NonNull
  public final PitcherTextView txtEventPlace;

  @NonNull
  public final PitcherTextView txtMembers;

  @NonNull
  public final PitcherTextView txtNoOfMembers;

  @NonNull
  public final PitcherTextView txtRegName;

  /**
   * Backing field for the bindable response; it stays null until setResponse is called, so
   * getResponse returns null before that.
   */
  @Bindable
  protected Response response;

  /**
   * Takes nineteen views after the component and root, in the order the fields are declared.
   */
  protected RegisterEventBinding(DataBindingComponent _bindingComponent, View _root,
      PitcherTextView btnRegisterEvent, CheckBox checkboxAddToReminder,
      ConstraintLayout dialogMainContainer, PitcherTextView eventNameText, ImageView imageView3,
      ImageView imgAddCount, ImageView imgDismissDialog, ImageView imgMinusCount,
      LinearLayout noOfMembersCountParentContainer, LinearLayout selectNoOfMembersContainer,
      View strokeHorizontal, View strokeHorizontal1, PitcherTextView textDate,
      PitcherTextView textPlace, PitcherTextView txtEventDate, PitcherTextView txtEventPlace,
      PitcherTextView txtMembers, PitcherTextView txtNoOfMembers, PitcherTextView txtRegName) {
    // Zero observable fields are registered with the base class for change tracking.
    super(_bindingComponent, _root, 0);
    this.btnRegisterEvent = btnRegisterEvent;
    this.checkboxAddToReminder = checkboxAddToReminder;
    this.dialogMainContainer = dialogMainContainer;
    this.eventNameText = eventNameText;
    this.imageView3 = imageView3;
    this.imgAddCount = imgAddCount;
    this.imgDismissDialog = imgDismissDialog;
    this.imgMinusCount = imgMinusCount;
    this.noOfMembersCountParentContainer = noOfMembersCountParentContainer;
    this.selectNoOfMembersContainer = selectNoOfMembersContainer;
    this.strokeHorizontal = strokeHorizontal;
    this.strokeHorizontal1 = strokeHorizontal1;
    this.textDate = textDate;
    this.textPlace = textPlace;
    this.txtEventDate = txtEventDate;
    this.txtEventPlace = txtEventPlace;
    this.txtMembers = txtMembers;
    this.txtNoOfMembers = txtNoOfMembers;
    this.txtRegName = txtRegName;
  }

  @Nullable
  public Response getResponse() {
    // Returns the stored reference itself, with no copy.
    return response;
  }

  /**
   * Accepts null, as annotated.
   */
  public abstract void setResponse(@Nullable Response response);
}
