/*
 * Base binding for a terms section. It holds a divider stroke, a heading, the terms body and
 * read-more and read-less texts as final fields, plus one bindable Response. getResponse returns
 * the stored value. setResponse is abstract; TermsBinding implements it to store the value and
 * schedule a refresh of termsText.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.placedetails.model.Response;

public abstract class AbstractTermsBinding extends ViewDataBinding {
    @NonNull
    public final View strokeView;
    @NonNull
    public final PitcherTextView aboutDealsText;
    @NonNull
    public final PitcherTextView termsText;
    @NonNull
    public final PitcherTextView readLessText;
    @NonNull
    public final PitcherTextView readMoreText;
    @Bindable
    protected Response response;

    protected AbstractTermsBinding(DataBindingComponent _bindingComponent, View _root, View strokeView,
            PitcherTextView aboutDealsText, PitcherTextView termsText, PitcherTextView readLessText,
            PitcherTextView readMoreText) {
        super(_bindingComponent, _root, 0);
        this.strokeView = strokeView;
        this.aboutDealsText = aboutDealsText;
        this.termsText = termsText;
        this.readLessText = readLessText;
        this.readMoreText = readMoreText;
    }

    /**
     * Accepts null. TermsBinding then passes null info and null terms to its adapter.
     */
    public abstract void setResponse(@Nullable Response response);

    @Nullable
    public Response getResponse() {
        return response;
    }
}
