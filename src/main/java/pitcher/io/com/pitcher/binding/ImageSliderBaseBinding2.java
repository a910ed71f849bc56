/*
 * Exposes the four views of an image slider for a subclass to supply: a pager, a page indicator
 * row, and current and total page texts. There are no bindable values, and the 0 passed to the
 * base means no observable fields are watched.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import pitcher.io.com.pitcher.custom.PitcherTextView;

public abstract class ImageSliderBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout indicatorContainer;
    @NonNull
    public final PitcherTextView currentPageText;
    @NonNull
    public final PitcherTextView totalPageText;
    @NonNull
    public final ViewPager sliderPager;


    protected ImageSliderBaseBinding2(DataBindingComponent bindingComponent, View root, LinearLayout indicatorContainer,
                                      PitcherTextView currentPageText, PitcherTextView totalPageText, ViewPager sliderPager) {
        super(bindingComponent, root, 0);
        this.indicatorContainer = indicatorContainer;
        this.currentPageText = currentPageText;
        this.totalPageText = totalPageText;
        this.sliderPager = sliderPager;
    }


}
