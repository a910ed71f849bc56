/*
 * Binds the search screen by updating views from three inputs: the SearchListener, a NetworkError
 * and a TagsItem. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits and runs only the blocks whose mask overlaps
 * them: 0x2 is the listener, 0x4 the error, 0x8 the tag and 0x10 a full invalidation. Text changes
 * in the search field reach the listener through SearchTextWatcher, and back-image clicks reach it
 * through ClickCallback. The included error layout is invalidated, checked and executed together
 * with this binding.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.generated.callback.ClickListener;
import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.search.listener.SearchListener;
import pitcher.io.com.pitcher.search.model.TagsItem;

public final class SearchBindingImpl extends SearchBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots. The lyt_error include inside the root (index 0) is stored as a
        // binding in slot 5, which the constructor casts to ErrorLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"lyt_error"},
            new int[] {5},
            new int[] {pitcher.io.com.pitcher.R.layout.lyt_error});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 10 are found by id. Slots 1 to 4 are not in this map, and those four views
        // are exactly the ones executeBindings writes to.
        sViewsWithIds.put(R.id.recycler_view_search, 6);
        sViewsWithIds.put(R.id.img_no_result, 7);
        sViewsWithIds.put(R.id.txt_no_result, 8);
        sViewsWithIds.put(R.id.group_no_result, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    @NonNull
    private final ConstraintLayout rootView;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Created on the first pass that has a view model and reused afterwards, so the same watcher
     * object is reinstalled on each pass.
     */
    private SearchTextWatcher textWatcher;

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[2]
            , (pitcher.io.com.pitcher.binding.ErrorLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        // Clears the tags of the root and of the four views executeBindings writes to, after they
        // have been collected.
        this.searchEdit.setTag(null);
        this.imgBack.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbar.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        // Only this click listener exists, so onClick ignores its source id 1.
        backClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone reaches every block of executeBindings, because each mask (0x12,
                // 0x14, 0x18 and 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included layout too, so its own bindings are redone in the same pass.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 8 view model, 16 network error, 15 tags item
        if (8 == variableId) {
            setViewModel((SearchListener) variable);
        }
        else if (16 == variableId) {
            setNetworkError((NetworkError) variable);
        }
        else if (15 == variableId) {
            setTagsItem((TagsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass reinstalls the text watcher and skips the
            // error and visibility blocks.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding's properties are
        // notified.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setNetworkError(@Nullable NetworkError networkError) {
        this.networkError = networkError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTagsItem(@Nullable TagsItem tagsItem) {
        this.tagsItem = tagsItem;
        synchronized(this) {
            // For example, with only 0x8 set, 0x8 & 0x18 is nonzero while 0x8 & 0x12 and 0x8 &
            // 0x14 are zero, so only the visibility blocks run.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes its LiveData under the same
        // lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells ViewDataBinding to schedule a rebind.
                return onChangeLocalField(fieldId);
        }
        return false;
    }
    private boolean onChangeLocalField(int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so the whole pass works on one consistent set of values.
        SearchListener viewModel = this.viewModel;
        NetworkError networkError = this.networkError;
        TagsItem tagsItem = this.tagsItem;
        SearchTextWatcher viewModelTextWatcher = null;
        int errorLayoutVisibility = 0;
        int searchVisibility = 0;
        int toolbarVisibility = 0;

        // With a null view model no watcher is built and viewModelTextWatcher stays null.
        if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
            if (textWatcher == null) {
                textWatcher = new SearchTextWatcher();
            }
            // setValue returns the watcher itself for a non-null listener.
            viewModelTextWatcher = textWatcher.setValue(viewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            boolean hasNetworkError = networkError != null;
            if (hasNetworkError) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            // the error layout is shown only while there is a network error
            errorLayoutVisibility = hasNetworkError ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            boolean hasTag = tagsItem != null;
            if (hasTag) {
                dirtyFlags |= 0x40L | 0x400L;
            }
            else {
                dirtyFlags |= 0x20L | 0x200L;
            }
            // a selected tag swaps the search field for the toolbar
            searchVisibility = hasTag ? View.GONE : View.VISIBLE;
            toolbarVisibility = hasTag ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.searchEdit.setVisibility(searchVisibility);
            // The back image and the overlay follow the search field's visibility.
            this.imgBack.setVisibility(searchVisibility);
            this.toolbar.setVisibility(toolbarVisibility);
            this.overlay.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The before and after callbacks are null, so only onTextChanged is installed. If the
            // view model is null, every callback is null, so the watcher installed earlier is
            // removed and text stops being forwarded.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, viewModelTextWatcher, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // setError receives null when there is no error, and in that case the included
            // layout's root is hidden.
            this.errorLayout.setError(networkError);
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation (0x10) sets this listener, because backClickListener never
            // changes after construction.
            this.imgBack.setOnClickListener(backClickListener);
        }
        // Runs the included layout's pending bindings after this binding's own, on every pass.
        executeBindingsOn(errorLayout);
    }

    @Override
    public void onClick(int sourceId, View view) {
        SearchListener viewModel = this.viewModel;
        // A click before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.onClearSearch();
        }
    }

    // forwards text changes of the search field to the view model
    public static final class SearchTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private SearchListener value;
        public SearchTextWatcher setValue(SearchListener value) {
            this.value = value;
            // Returning null for a null listener lets executeBindings pass null to setTextWatcher,
            // which removes the watcher.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Within this class setValue is only called with a non-null listener, so value is
                // always set whenever the watcher is installed.
                value.onQueryChanged(s);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
