/*
 * Abstract binding for a linear layout that holds one PitcherTextView and a bindable text string;
 * the subclass stores the string through setText, and getText returns it unchanged, null until
 * first set.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;

public abstract class TextLinearBinding extends ViewDataBinding {
    @Bindable
    protected String text;
    @NonNull
    public final PitcherTextView textView;

    protected TextLinearBinding(DataBindingComponent dataBindingComponent, View view, PitcherTextView pitcherTextView) {
        super(dataBindingComponent, view, 0);
        this.textView = pitcherTextView;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return text;
    }
}
