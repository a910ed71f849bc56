package pitcher.io.com.pitcher.base;

import pitcher.io.com.pitcher.app.Navigator;
import pitcher.io.com.pitcher.bus.EventSource;

/**
 * Sets BaseFragment's injected fields: the app's navigator and its shared state, the event bus.
 */
public final class BaseFragment_MembersInjector {
  private BaseFragment_MembersInjector() {
  }

  public static void injectNavigator(BaseFragment instance, Navigator navigator) {
    instance.appNavigator = navigator;
  }

  public static void injectAppState(BaseFragment instance, EventSource rxBus) {
    instance.rxBus = rxBus;
  }
}
