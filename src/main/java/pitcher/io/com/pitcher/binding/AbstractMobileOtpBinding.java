/*
 * Base binding for a mobile one-time-code screen. It holds the code input, two images, a progress
 * bar, five text views and a divider as final fields, set once by the subclass constructor. It
 * also keeps a bindable ProfileViewModel in item, which MobileOtpBinding fills through
 * setVariable; this class offers no setter or getter for it.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.profile.di.ProfileViewModel;

public abstract class AbstractMobileOtpBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final PitcherTextView titleText;
    @NonNull
    public final PitcherTextView subtitleText;
    @NonNull
    public final PitcherTextView messageText;
    @NonNull
    public final PitcherTextView actionText;
    @NonNull
    public final PitcherTextView resendText;
    @NonNull
    public final View rootDivider;
    /**
     * Filled by MobileOtpBinding.setVariable, which stores null as given; until then it is null.
     */
    @Bindable
    protected ProfileViewModel item;

    protected AbstractMobileOtpBinding(DataBindingComponent _bindingComponent, View _root, EditText codeInput, ImageView backButton, ImageView logoImage, ProgressBar progressBar, PitcherTextView titleText, PitcherTextView subtitleText, PitcherTextView messageText, PitcherTextView actionText, PitcherTextView resendText, View rootDivider) {
        // A local field count of zero means ViewDataBinding registers no observable fields. This
        // matches the subclass's onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.codeInput = codeInput;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.resendText = resendText;
        this.rootDivider = rootDivider;
    }

}
