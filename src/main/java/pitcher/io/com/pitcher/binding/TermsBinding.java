/*
 * Concrete binding for the terms section; termsText is the one view it updates, showing the
 * Response's info and terms through BindingAdapters.setInfoWithTerms. setResponse stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads and clears the bits under the lock. If either bit was set, it reads the
 * two strings and hands them to the adapter.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.placedetails.model.Response;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class TermsBinding extends AbstractTermsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 1 has no id entry. termsText is found through its binding tag instead, and the
     * constructor then clears that tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.txt_about_deals, 2);
        viewIdMap.put(R.id.txt_read_more, 3);
        viewIdMap.put(R.id.txt_read_less, 4);
        viewIdMap.put(R.id.stroke_2, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public TermsBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, includedLayouts, viewIdMap));
    }

    private TermsBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (android.view.View) bindings[5], (PitcherTextView) bindings[2], (PitcherTextView) bindings[1], (PitcherTextView) bindings[4], (PitcherTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.termsText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches the same id that setResponse passes to notifyPropertyChanged. Any other id
        // returns false and stores nothing.
        if (5 == variableId) {
            setResponse((Response) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResponse(@Nullable Response Response) {
        this.response = Response;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then zeroing under the lock means a setResponse arriving during this pass
            // sets a fresh bit. That bit schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

	        String responseTerms = null;
	        String responseInfo = null;
	        Response response = this.response;

        // Example: after construction the flags are 0x2, and setResponse makes them 0x3. Since 0x3
        // & 0x3 is non-zero, both strings are read. A null response leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (response != null) {
                    // read response.terms
                    responseTerms = response.getTerms();
                    // read response.info
                    responseInfo = response.getInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setInfoWithTerms(this.termsText, responseInfo, responseTerms);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
