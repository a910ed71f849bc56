/*
 * Binds a for-you item. setOffers marks bit 0x1, setForYouResponse marks 0x2 and invalidateAll
 * marks 0x4, and each one requests a rebind. executeBindings then copies and clears the flags,
 * attaches the click listener when 0x4 is set, and passes the response's crown count to setCrowns
 * when 0x2 or 0x4 is set. A click on clickTarget comes back through onClick, which reads the
 * current callbacks object and calls onSeeAllEvents.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.generated.callback.ClickListener;
import pitcher.io.com.pitcher.home.callback.ForYouCallbacks;
import pitcher.io.com.pitcher.home.model.foryou.ForYouResponse;
import pitcher.io.com.pitcher.home.model.foryou.Response;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class ForYouItemBindingImpl extends ForYouItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three ids fill slots 3 to 5; slots 0 to 2 are the tagged root, click target and
        // crown count, and all six come from one mapBindings call.
        sViewsWithIds.put(R.id.imageView11, 3);
        sViewsWithIds.put(R.id.txt_crowns_intro, 4);
        sViewsWithIds.put(R.id.imageView6, 5);
    }
    // views
    @NonNull
     private final View clickTarget;

    private long mDirtyFlags = -1L;

    // listener
    @Nullable
    private final View.OnClickListener clickListener;

    public ForYouItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ForYouItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0],  // root
                (ImageView) bindings[3], // leftIcon
                (ImageView) bindings[5], // rightIcon
                (TextView) bindings[2], // crownsCount
                (TextView) bindings[4]); // crownsIntro
        this.root.setTag(null);
        // clickTarget is not a field of the parent, so it is taken from slot 1 here and kept
        // private.
        this.clickTarget = (View) bindings[1]; // clickTarget
        this.clickTarget.setTag(null);

        this.crownsCount.setTag(null);
        setRootTag(root);
        // listener
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only this bit attaches the listener, so the listener is set again only after another
            // invalidateAll.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setOffers((ForYouCallbacks) variable);
        } else if (5 == variableId) {
            setForYouResponse((ForYouResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOffers(@Nullable ForYouCallbacks Offers) {
        this.mOffers = Offers;
        synchronized (this) {
            // No bind step tests bit 0x1, since onClick reads mOffers when the click happens;
            // setting this bit just schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setForYouResponse(@Nullable ForYouResponse ForYouResponse) {
        this.mForYouResponse = ForYouResponse;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one response even if the setter runs
        // meanwhile.
        ForYouResponse jForYouResponse = mForYouResponse;
        // forYouResponse.response.crowns
        java.lang.Integer jForYouResponseResponseCrowns = null;
        // forYouResponse.response
        Response jForYouResponseResponse = null;
        // A null response or a null inner response leaves the crown count null, and setCrowns then
        // receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (jForYouResponse != null) {
                // read forYouResponse.response
                jForYouResponseResponse = jForYouResponse.getResponse();
            }
            if (jForYouResponseResponse != null) {
                // read forYouResponse.response.crowns
                jForYouResponseResponseCrowns = jForYouResponseResponse.getCrowns();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickTarget.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setCrowns(this.crownsCount, jForYouResponseResponseCrowns);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Offers
        ForYouCallbacks jOffers = mOffers;
        // Offers != null
        boolean jOffersJavaLangObjectNull = false;

        // With no callbacks set the click is ignored; sourceId is not checked because this binding
        // creates only one listener.
        jOffersJavaLangObjectNull = (jOffers) != (null);
        if (jOffersJavaLangObjectNull) {
            jOffers.onSeeAllEvents();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
