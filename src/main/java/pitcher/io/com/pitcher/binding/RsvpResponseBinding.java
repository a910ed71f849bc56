/*
 * Gives typed access to an RSVP response layout: a name and count text, three icons, an action row
 * with two dividers, a label, and six text views. It also holds the bindable RsvpResponse that a
 * subclass setter assigns. Each view arrives already cast through the constructor and is stored in
 * a public final field, so callers reach views directly instead of searching the hierarchy.
 * getRsvpResponse returns the current value, which is null until the setter has run.
 */
package pitcher.io.com.pitcher.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RsvpResponseBinding extends ViewDataBinding {
    /**
     * All view fields are final and fixed when the binding is built; they never point to other
     * views later.
     */
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView nameText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statusLayout;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView countText;
    @NonNull
    public final android.widget.ImageView iconOne;
    @NonNull
    public final android.widget.ImageView iconTwo;
    @NonNull
    public final android.widget.ImageView iconThree;
    /**
     * The action row and its two divider views are plain View and LinearLayout types, so any view
     * kind can fill the divider slots.
     */
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.view.View dividerOne;
    @NonNull
    public final android.view.View dividerTwo;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView textOne;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView textTwo;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView textThree;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView textFour;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView textFive;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView textSix;
    /**
     * Protected so that the concrete subclass can assign it in setRsvpResponse and use it when
     * binding views.
     */
    @Bindable
    protected pitcher.io.com.pitcher.home.model.registerevents.RsvpResponse mRsvpResponse;


    /**
     * The argument order must match the subclass call exactly, because adjacent arguments share
     * types and a swap would still compile.
     */
    protected RsvpResponseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
        , pitcher.io.com.pitcher.custom.PitcherTextView nameText
        , androidx.constraintlayout.widget.ConstraintLayout statusLayout
        , pitcher.io.com.pitcher.custom.PitcherTextView countText
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.ImageView iconThree
        , android.widget.LinearLayout actionLayout
        , android.view.View dividerOne
        , android.view.View dividerTwo
        , android.widget.TextView labelText
        , pitcher.io.com.pitcher.custom.PitcherTextView textOne
        , pitcher.io.com.pitcher.custom.PitcherTextView textTwo
        , pitcher.io.com.pitcher.custom.PitcherTextView textThree
        , pitcher.io.com.pitcher.custom.PitcherTextView textFour
        , pitcher.io.com.pitcher.custom.PitcherTextView textFive
        , pitcher.io.com.pitcher.custom.PitcherTextView textSix
        ) {
        // Zero observable local fields means no field listeners are registered for this binding.
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.statusLayout = statusLayout;
        this.countText = countText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.actionLayout = actionLayout;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.labelText = labelText;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }
    /**
     * An implementation is expected to store the value, mark the binding dirty and request a
     * rebind, as the other setters here do.
     */
    public abstract void setRsvpResponse(@Nullable pitcher.io.com.pitcher.home.model.registerevents.RsvpResponse RsvpResponse);

    @Nullable
    public pitcher.io.com.pitcher.home.model.registerevents.RsvpResponse getRsvpResponse() {
        return mRsvpResponse;
    }
}
