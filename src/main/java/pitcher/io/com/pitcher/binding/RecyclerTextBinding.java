/*
 * Holds references to an image, a list and a text view of a layout that has no bindable variables
 * and no observed fields.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.custom.PitcherTextView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PitcherTextView textView;

    /**
     * The parameters arrive in the order list, image, text, which differs from the field order;
     * textImage is assigned to imageView.
     */
    protected RecyclerTextBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView, ImageView textImage,
                                  PitcherTextView textView) {

        super(_bindingComponent, _root, 0);

        this.recyclerView = recyclerView;
        this.imageView = textImage;
        this.textView = textView;
    }
}
