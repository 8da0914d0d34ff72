/*
 * Drives the app from its launcher entry under Robolectric. launch() builds whichever activity the
 * package's launch intent names, and skipSplash() taps the jump view on it and returns the intent
 * that screen started next. Each test then builds the next screen from that intent, so the screen
 * order follows one shared path. The first test leaves the preferences untouched. The second
 * stores a guide flag before launching, and the two tests expect different screens after the
 * splash.
 */
package com.welrozo.app.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;
import com.welrozo.app.android.fragment.NewestFragment;
import com.welrozo.app.android.nfl.MainActivity;
import com.welrozo.app.android.nfl.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1, 2 and 4: the splash, the first-run guide and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Idling runs whatever the activity posted to the main looper during setup, so the state
        // the tests read afterwards is settled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent skipSplash() throws Exception {
        Activity splash = launch();
        splash.findViewById(R.id.jump).performClick();
        assertTrue(splash.isFinishing());
        // Robolectric records startActivity calls instead of performing them, so the caller gets
        // the recorded intent and must build the next screen itself.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheGuideThenTheMainScreen() throws Exception {
        Intent next = skipSplash();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        // Index 4 is the last of the five pages; passing false jumps there without a scroll
        // animation, and idling lets the page change settle before the close button is tapped.
        pager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.btn_close_guide).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterRunGoesThroughTheFlashScreen() throws Exception {
        // commit() writes synchronously, so the string value is stored before launch() builds the
        // splash.
        RuntimeEnvironment.getApplication().getSharedPreferences("my_pref", 0).edit().putString("guide_activity", "false").commit();
        Intent next = skipSplash();
        assertEquals(WaitActivity.class.getName(), next.getComponent().getClassName());

        // The intent aimed at WaitActivity only serves as MainActivity's starting intent;
        // WaitActivity itself is never built here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RadioGroup tabs = main.findViewById(R.id.main_tab);
        assertEquals(5, tabs.getChildCount());
        assertEquals(R.id.tab_match, tabs.getCheckedRadioButtonId());
        main.findViewById(R.id.tab_news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tab_news, tabs.getCheckedRadioButtonId());
        // After the tap, the fragment tagged "1" is a NewestFragment, and the one tagged "0" still
        // exists but is hidden, with its view off screen.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("1") instanceof NewestFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0").isHidden());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("0").getView().isShown());
    }
}
