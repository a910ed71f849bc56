/*
 * Base binding for a one-time-code screen. It holds two images, a progress bar, four text views,
 * the code input, an action text and a divider as final fields, assigned once by the subclass
 * constructor. A bindable ProfileViewModel lives in item with no accessor here; OtpBinding stores
 * it from setVariable.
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

public abstract class AbstractOtpBinding extends ViewDataBinding {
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
    public final PitcherTextView emailText;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final PitcherTextView actionText;
    @NonNull
    public final View rootDivider;
    /**
     * Written by OtpBinding.setVariable and null until then. OtpBinding's executeBindings does not
     * read it.
     */
    @Bindable
    protected ProfileViewModel item;

    protected AbstractOtpBinding(DataBindingComponent _bindingComponent, View _root, ImageView backButton,
            ImageView logoImage, ProgressBar progressBar, PitcherTextView titleText, PitcherTextView subtitleText,
            PitcherTextView messageText, PitcherTextView emailText, EditText codeInput, PitcherTextView actionText,
            View rootDivider) {
        // A local field count of zero means no observable fields are registered, so a field change
        // never triggers a rebind for this binding.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.emailText = emailText;
        this.codeInput = codeInput;
        this.actionText = actionText;
        this.rootDivider = rootDivider;
    }
}
