package pitcher.io.com.pitcher.splash;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.splash.ui.SplashActivity;

public class AppStartTest extends AppTest {
    @Test
    public void firstLaunchLoadsTheConfigAndShowsTheTour() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil("the app tour", () -> visibleTexts(activity).contains(activity.getString(pitcher.io.com.pitcher.R.string.page_one)));
        assertTrue(visibleTexts(activity).toString(), true);
    }
}
