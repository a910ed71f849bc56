/*
 * Holds typed references to the refer-and-earn screen's views, passed in by a subclass that maps
 * them from the inflated layout. It declares no bindable variables, and the zero passed to the
 * base constructor means no observable fields are tracked.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;

public abstract class ReferAndEarnBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the view with id image.
   */
  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imgReferAndEarn;

  @NonNull
  public final PitcherTextView labelReferalCode;

  @NonNull
  public final PitcherTextView referIntroLabel;

  /**
   * The one view that has a bound value: the subclass writes the user's refer code into it.
   */
  @NonNull
  public final PitcherTextView refreCodeLabel;

  @NonNull
  public final PitcherTextView txtCopyCode;

  @NonNull
  public final PitcherTextView txtSendInvitation;

  @NonNull
  public final PitcherTextView txtVerification;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout viewContainer;

  protected ReferAndEarnBinding(DataBindingComponent bindingComponent, View root,
      ImageView imageView16, ImageView imgReferAndEarn, PitcherTextView labelReferalCode,
      PitcherTextView referIntroLabel, PitcherTextView refreCodeLabel, PitcherTextView txtCopyCode,
      PitcherTextView txtSendInvitation, PitcherTextView txtVerification, View view,
      ConstraintLayout viewContainer) {
    // Zero observed local fields, so no field change can ever mark this binding dirty.
    super(bindingComponent, root, 0);
    this.imageView16 = imageView16;
    this.imgReferAndEarn = imgReferAndEarn;
    this.labelReferalCode = labelReferalCode;
    this.referIntroLabel = referIntroLabel;
    this.refreCodeLabel = refreCodeLabel;
    this.txtCopyCode = txtCopyCode;
    this.txtSendInvitation = txtSendInvitation;
    this.txtVerification = txtVerification;
    this.view = view;
    this.viewContainer = viewContainer;
  }
}
