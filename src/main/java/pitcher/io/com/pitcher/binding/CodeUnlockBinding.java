/*
 * Holds direct references to the eight views of the code-unlock layout, so callers can reach them
 * without looking them up. CodeUnlockBindingImpl fills these fields from the inflated layout and
 * handles rebinding.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;

public abstract class CodeUnlockBinding extends ViewDataBinding {
    @NonNull
    public final EditText editTextCode;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imgBackBtn;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final PitcherTextView textEnterCode;
    @NonNull
    public final RelativeLayout toolbarContainer;
    @NonNull
    public final PitcherTextView tvUnlockConfirm;
    @NonNull
    public final PitcherTextView txtTitle;
    protected CodeUnlockBinding(DataBindingComponent _bindingComponent, View _root, EditText editTextCode,
        ImageView image, ImageView imgBackBtn, ProgressBar progressBar,
        PitcherTextView textEnterCode, RelativeLayout toolbarContainer,
        PitcherTextView tvUnlockConfirm, PitcherTextView txtTitle) {
        // The trailing 0 tells ViewDataBinding that this layout watches no observable fields, so
        // no listener slots are set aside.
        super(_bindingComponent, _root, 0);
        // Every field is final and set once here. Each argument is expected to be non-null as
        // annotated, and nothing in this class checks it.
        this.editTextCode = editTextCode;
        this.image = image;
        this.imgBackBtn = imgBackBtn;
        this.progressBar = progressBar;
        this.textEnterCode = textEnterCode;
        this.toolbarContainer = toolbarContainer;
        this.tvUnlockConfirm = tvUnlockConfirm;
        this.txtTitle = txtTitle;
    }
}
