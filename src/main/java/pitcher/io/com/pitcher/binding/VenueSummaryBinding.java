/*
 * Holds the icon, divider and three text views of a venue summary layout together with one
 * bindable response. getResponse returns the stored field. setResponse is abstract, so a concrete
 * binding stores the value and refreshes the views itself. The parent is told to observe 0 fields.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.placedetails.model.Response;

abstract public class VenueSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View divider;
    @NonNull
    public final PitcherTextView nameView;
    @NonNull
    public final PitcherTextView distanceView;
    @NonNull
    public final PitcherTextView costView;
    @Bindable
    protected Response mResponse;
    protected VenueSummaryBinding(DataBindingComponent bindingComponent, View root
        , ImageView icon
        , View divider
        , PitcherTextView nameView
        , PitcherTextView distanceView
        , PitcherTextView costView
    ) {
        // The five views are kept as public finals so callers reach them directly without a view
        // lookup.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.divider = divider;
        this.nameView = nameView;
        this.distanceView = distanceView;
        this.costView = costView;
    }
    public abstract void setResponse(@Nullable Response Response);

    @Nullable
    public Response getResponse() {
        return mResponse;
    }
}
