/*
 * Binds the home screen's pager, title and three cards to a ForYouCallbacks view model and a
 * Response. Setters raise dirty bits and request a rebind. executeBindings takes and clears those
 * bits and, when the response changes, updates the pager through setBannerVisibility. On a full
 * rebind it also attaches three ClickListener objects to the cards and fills the title through
 * setUserName. A click comes back through onClick with its listener's id; onClick reads viewModel
 * at that moment and calls one of its view-more methods.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HomeFragmentBinding2 extends HomeTabsBase implements pitcher.io.com.pitcher.generated.callback.ClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(pitcher.io.com.pitcher.R.id.pager_tab, 6);
        viewIds.put(pitcher.io.com.pitcher.R.id.view_background, 7);
        viewIds.put(pitcher.io.com.pitcher.R.id.explore, 8);
        viewIds.put(pitcher.io.com.pitcher.R.id.img_trending, 9);
        viewIds.put(pitcher.io.com.pitcher.R.id.pitcherTextView2, 10);
        viewIds.put(pitcher.io.com.pitcher.R.id.textView2, 11);
        viewIds.put(pitcher.io.com.pitcher.R.id.textView3, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;

    /**
     * Bits: 0x1 means viewModel changed, 0x2 means response changed, and 0x4 means a full rebind.
     */
    private long dirtyFlags = -1;

    public HomeFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parameter order of the HomeTabsBase constructor;
        // a mismatch fails with ClassCastException or binds the wrong view.
        super(bindingComponent, root, (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (pitcher.io.com.pitcher.custom.PitcherTabLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Only views found by their binding tag have that tag cleared; the views in viewIds were
        // located by id instead.
        this.pager.setTag(null);
        this.cardOne.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardTwo.setTag(null);
        this.cardThree.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Each listener carries an id (1, 2 or 3) that onClick switches on. The listeners are
        // final, so they are built once and reused on every rebind.
        this.firstClickListener = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 1);
        this.secondClickListener = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 2);
        this.thirdClickListener = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full rebind replaces any individual bits, since 0x4 is part of every mask
                // tested in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 selects viewModel and 24 selects response, matching the ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (8 == variableId) {
            setViewModel((pitcher.io.com.pitcher.home.callback.ForYouCallbacks) variable);
        }
        else if (24 == variableId) {
            setResponse((pitcher.io.com.pitcher.home.model.foryou.Response) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable pitcher.io.com.pitcher.home.callback.ForYouCallbacks ViewModel) {
        // Bit 0x1 is in no mask tested by executeBindings. The click handlers read this.viewModel
        // when a click happens, so a new view model takes effect on the next click.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setResponse(@Nullable pitcher.io.com.pitcher.home.model.foryou.Response Response) {
        this.response = Response;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // HomeTabsBase registers zero observable fields, so no field change is ever reported here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        pitcher.io.com.pitcher.home.model.foryou.Response localResponse = response;

        // 0x6 covers the response bit 0x2 and the full-rebind bit 0x4. A null response is passed
        // to setBannerVisibility as is.
        if ((dirtyFlags & 0x6L) != 0) {
            pitcher.io.com.pitcher.util.BindingAdapters.setBannerVisibility(this.pager, localResponse);
        }
        // Runs only on a full rebind. Mapping traced through the ids: cardOne gets id 2
        // (onViewMoreFeatured), cardTwo gets id 3 (onViewMorePlaces), and cardThree gets id 1
        // (onViewMoreEvents).
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardOne.setOnClickListener(this.secondClickListener);
            this.cardTwo.setOnClickListener(this.thirdClickListener);
            this.cardThree.setOnClickListener(this.firstClickListener);
            // setUserName receives only the view, so no binding variable feeds the title text.
            pitcher.io.com.pitcher.util.BindingAdapters.setUserName(this.titleLabel);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Each case copies viewModel into a local once. If no view model has been set, the click
        // is dropped.
        switch(sourceId) {
            case 1: {
                // viewModel
                pitcher.io.com.pitcher.home.callback.ForYouCallbacks viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onViewMoreEvents();
                }
                break;
            }
            case 2: {
                // viewModel
                pitcher.io.com.pitcher.home.callback.ForYouCallbacks viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onViewMoreFeatured();
                }
                break;
            }
            case 3: {
                // viewModel
                pitcher.io.com.pitcher.home.callback.ForYouCallbacks viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onViewMorePlaces();
                }
                break;
            }
        }
    }
}
