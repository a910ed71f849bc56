/*
 * Binds a StartingPrices value onto a panel of price rows. The four price strings are read from
 * the value, and each one that is non-null makes its row's views VISIBLE and each null one makes
 * them GONE; the price text views are filled through BindingAdapters.setPrice. setStartingPrices
 * sets bit 0x1 and invalidateAll sets 0x2, and executeBindings clears the flags under a lock
 * before using mask 0x3. The separator and header views are found by id and are never changed by
 * the binding.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StartingPricesBindingImpl extends StartingPricesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have no binding tag, so they are found by id and stored in slots 13 and
        // 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pitcher.io.com.pitcher.R.id.view_price_separator, 13);
        sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_price_header, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout priceContainer;

    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public StartingPricesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fifteen slots: 0 is the container, 1 to 12 are tagged views, and 13 and 14 are
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StartingPricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[5]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[9]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[7]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[11]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[8]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[12]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[14]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[6]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[10]
            , (android.view.View) bindings[13]
            );
        // The views found by id had no binding tag, so only the tagged views are cleared here.
        this.beerIcon.setTag(null);
        this.draughtIcon.setTag(null);
        this.foodIcon.setTag(null);
        this.cocktailIcon.setTag(null);
        this.priceContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.priceContainer.setTag(null);
        this.beerLabel.setTag(null);
        this.beerText.setTag(null);
        this.draughtLabel.setTag(null);
        this.draughtText.setTag(null);
        this.cocktailLabel.setTag(null);
        this.cocktailText.setTag(null);
        this.foodIconLabel.setTag(null);
        this.foodText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh; mask 0x3 also covers it, so the first pass writes
                // every row.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one this layout accepts.
        if (5 == variableId) {
            setStartingPrices((pitcher.io.com.pitcher.common.model.StartingPrices) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStartingPrices(@Nullable pitcher.io.com.pitcher.common.model.StartingPrices StartingPrices) {
        this.mStartingPrices = StartingPrices;
        synchronized(this) {
            // Bit 0x1 with mask 0x3 means a new value rewrites all rows at once; no row is updated
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under one lock keeps setter bits raised during
            // the pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pitcher.io.com.pitcher.common.model.StartingPrices startingPrices = mStartingPrices;
        java.lang.String startingPricesFood = null;
        java.lang.String startingPricesDraughtBeer = null;
        java.lang.String startingPricesCocktail = null;
        java.lang.String startingPricesBeer = null;
        int draughtBeerVisibility = 0;
        int foodVisibility = 0;
        int beerVisibility = 0;
        int cocktailVisibility = 0;

        // Example: after setStartingPrices the flags are 0x1, and 0x1 & 0x3 = 0x1, so all four
        // prices are read.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null StartingPrices leaves all four strings null, so every row ends up GONE.
                if (startingPrices != null) {
                    // read startingPrices.draughtBeer
                    startingPricesDraughtBeer = startingPrices.getDraughtBeer();
                    // read startingPrices.food
                    startingPricesFood = startingPrices.getFood();
                    // read startingPrices.beer
                    startingPricesBeer = startingPrices.getBeer();
                    // read startingPrices.cocktail
                    startingPricesCocktail = startingPrices.getCocktail();
                }


                // read (startingPrices.draughtBeer) != (null)
                boolean hasDraughtBeer = (startingPricesDraughtBeer) != (null);
                // read (startingPrices.food) != (null)
                boolean hasFood = (startingPricesFood) != (null);
                // read (startingPrices.beer) != (null)
                boolean hasBeer = (startingPricesBeer) != (null);
                // read (startingPrices.cocktail) != (null)
                boolean hasCocktail = (startingPricesCocktail) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDraughtBeer) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasFood) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasBeer) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCocktail) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (startingPrices.draughtBeer) != (null) ? View.VISIBLE : View.GONE
                draughtBeerVisibility = ((hasDraughtBeer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (startingPrices.food) != (null) ? View.VISIBLE : View.GONE
                foodVisibility = ((hasFood) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (startingPrices.beer) != (null) ? View.VISIBLE : View.GONE
                beerVisibility = ((hasBeer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (startingPrices.cocktail) != (null) ? View.VISIBLE : View.GONE
                cocktailVisibility = ((hasCocktail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same mask as above, so visibilities are set only on the pass that computed them and
        // never from the zero defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            // beerIcon, beerLabel and beerText all follow beerVisibility, so the beer row appears
            // or hides as a whole.
            this.beerIcon.setVisibility(beerVisibility);
            this.draughtIcon.setVisibility(cocktailVisibility);
            this.foodIcon.setVisibility(draughtBeerVisibility);
            this.cocktailIcon.setVisibility(foodVisibility);
            this.beerLabel.setVisibility(beerVisibility);
            // setPrice is called even when the price is null, so a hidden view still receives the
            // null value.
            pitcher.io.com.pitcher.util.BindingAdapters.setPrice(this.beerText, startingPricesBeer);
            this.beerText.setVisibility(beerVisibility);
            this.draughtLabel.setVisibility(cocktailVisibility);
            pitcher.io.com.pitcher.util.BindingAdapters.setPrice(this.draughtText, startingPricesCocktail);
            this.draughtText.setVisibility(cocktailVisibility);
            this.cocktailLabel.setVisibility(draughtBeerVisibility);
            pitcher.io.com.pitcher.util.BindingAdapters.setPrice(this.cocktailText, startingPricesDraughtBeer);
            this.cocktailText.setVisibility(draughtBeerVisibility);
            // foodIconLabel and foodText follow foodVisibility, and foodText receives the food
            // price through setPrice.
            this.foodIconLabel.setVisibility(foodVisibility);
            pitcher.io.com.pitcher.util.BindingAdapters.setPrice(this.foodText, startingPricesFood);
            this.foodText.setVisibility(foodVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always reports no change.
        return false;
    }
}
