/*
 * Base binding for a layout holding a TabLayout and a ViewPager. Both are final fields set once by
 * the subclass constructor. No bindable variables are declared, so zero observed local fields are
 * passed to ViewDataBinding.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractAppTourBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected AbstractAppTourBinding(DataBindingComponent _bindingComponent, View _root, TabLayout tabLayout,
            ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
