package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.activity.HomeActivity2;

@Subcomponent
public interface HomeActivity2Subcomponent extends AndroidInjector<HomeActivity2> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<HomeActivity2> {
  }
}
