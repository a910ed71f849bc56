/*
 * Binds the card-stack layout: it maps the views, attaches one click listener to the retry button,
 * and forwards taps to the current OfferActionListener's onDismiss. The setter and invalidateAll
 * record changes as bits in mDirtyFlags under the object's lock and schedule a rebind.
 * executeBindings later takes and clears those bits and updates the views. The view fields come
 * from the array that mapBindings fills, so each index read in the constructor must match the
 * layout.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.generated.callback.ClickListener;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener;

public final class CardStackBindingImpl extends CardStackBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding, keyed to their slot in the bindings array; slots 0 and
        // 1 are not listed and hold the root and the retry button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.card_stack_view, 3);
        sViewsWithIds.put(R.id.error_layout, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.txt_message, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public CardStackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardStackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardStackView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (PitcherTextView) bindings[1]
            , (PitcherTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapping used to find these two views, which leaves the tags free
        // for other use.
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Built once and reused for every pass; the id 1 is passed back to onClick, which ignores
        // it.
        mCallback3 = new ClickListener(this, 1);
        // Replaces the all-ones start value with the single invalidate-all bit, so the first pass
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending handler bit is dropped; nothing is lost
                // because executeBindings acts only on this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value held before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id matches the one setClickHandler passes to notifyPropertyChanged; any other id
        // returns false, so the caller knows the variable is not part of this layout.
        if (8 == variableId) {
            setClickHandler((OfferActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable OfferActionListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Set under the lock so it cannot race with executeBindings taking and clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so a setter that runs during
            // this pass marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Only the invalidate-all bit attaches the listener. Setting the handler, bit 0x1, changes
        // nothing here, because onClick reads the field when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.retryButton.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void onClick(int SourceViewId, View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener clickHandler = this.clickHandler;


        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // The handler was read once into a local, so a concurrent setClickHandler(null) cannot
        // cause a null call; with no handler the tap is ignored.
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onDismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding watches no observable fields.
        return false;
    }
}
