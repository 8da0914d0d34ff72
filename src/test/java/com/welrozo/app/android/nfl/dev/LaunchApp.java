/*
 * Runs the app step by step for a person to watch, not to assert anything. A stack of
 * ActivityControllers mirrors the back stack: the resumed activity is on top and the ones below it
 * are paused and stopped. After each tap the code sleeps and idles for a fixed time, then moves to
 * any activity the current one started inside the app, or back to the one below when the current
 * one finished. The step field numbers the screenshots across the whole run.
 */
package com.welrozo.app.android.nfl.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import com.welrozo.app.android.server.ApiServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the server stand-in in-process and points the app at it, starts the launcher activity as
 * Android does, taps the view ids named in the system property "taps" in turn (an "id=text" types
 * the text into that field, and "@text" taps what shows that text without its spaces, such as a list row), brings up each activity that the resumed one starts (and the one
 * below when it finishes), and after every step prints
 * the texts the screen shows and writes a screenshot under target/screenshots/. Not a test: its
 * name keeps Surefire away from it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    private static ApiServer server;
    /**
     * Grows by one on each show, so screenshot names run step-0, step-1, and so on, in order.
     */
    private int step;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start(0);
        System.setProperty("api.server", server.url());
        System.out.println("Server stand-in at " + server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager gives the activity that the manifest marks as the launcher, as a
        // home screen would start it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        stack.push(start(intent));
        Activity activity = stack.peek().get();
        System.out.println("Started " + activity.getClass().getName() + " (application " + activity.getApplication().getClass().getName() + ")");
        show(activity);
        // An unset property splits into a single empty string, which the loop below skips.
        for (String name : System.getProperty("taps", "").split("\\s+")) {
            if (name.isEmpty()) {
                continue;
            }
            if (name.contains("=")) {
                // Splits at the first '=' only, so the typed text may itself contain '='.
                String[] field = name.split("=", 2);
                TextView input = (TextView) find(activity, field[0]);
                input.requestFocus();
                // Focus is set on the view and on the shadow activity, which keeps its own record
                // of the current focus.
                shadowOf(activity).setCurrentFocus(input);
                input.setText(field[1]);
                System.out.println("Type " + field[1] + " into " + field[0]);
                continue;
            }
            View view = name.startsWith("@") ? findText(activity.getWindow().getDecorView(), name.substring(1)) : find(activity, name);
            // Only the "@" lookup can return null here, because find throws on its own; hence the
            // message drops the leading character.
            if (view == null) {
                throw new IllegalArgumentException("No text '" + name.substring(1) + "' on " + activity.getClass().getName());
            }
            System.out.println("Tap " + name);
            view.performClick();
            waitForReplies();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component, or aimed at another package, cannot be built here, so
            // they are printed and dropped.
            if (next != null && (next.getComponent() == null || !next.getComponent().getPackageName().equals(activity.getPackageName()))) {
                System.out.println("Sent to another app: " + next);
                next = null;
            }
            if (next != null) {
                // A finishing activity is destroyed and removed, so "back" later skips it;
                // otherwise it stays on the stack stopped.
                if (!activity.isFinishing()) {
                    stack.peek().pause().stop();
                } else {
                    stack.pop().pause().stop().destroy();
                }
                stack.push(start(next));
                activity = stack.peek().get();
                System.out.println("Started " + activity.getClass().getName());
            } else if (activity.isFinishing() && stack.size() > 1) {
                stack.pop().pause().stop().destroy();
                stack.peek().restart().start().resume();
                waitForReplies();
                activity = stack.peek().get();
                System.out.println("Back to " + activity.getClass().getName());
            }
            show(activity);
        }
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // Needs an explicit component, since the class is loaded by the name that the intent
        // carries.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        waitForReplies();
        return controller;
    }

    /** Gives the server's replies, which arrive on OkHttp's threads, a moment to reach the screen. */
    private static void waitForReplies() throws InterruptedException {
        // A fixed 50 rounds of 10 ms, about half a second, with no condition to meet; slower
        // replies can miss the screenshot.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Finds the view with the given id name on the screen; while it isn't there, swipes each pager
     * on to its next page, as a user looking for it would.
     */
    private static View find(Activity activity, String name) {
        // getIdentifier gives 0 when the name is not an id in the app's package.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View root = activity.getWindow().getDecorView();
        View view = root.findViewById(id);
        // Swipes only while the view is missing or off screen and some pager could still move;
        // pagers are never swiped back, so they stay where the search left them.
        while ((view == null || !view.getGlobalVisibleRect(new Rect())) && swipe(root)) {
            shadowOf(Looper.getMainLooper()).idle();
            view = root.findViewById(id);
        }
        // A view that exists but is never on screen is still returned and tapped.
        if (view == null) {
            throw new IllegalArgumentException("No view '" + name + "' on " + activity.getClass().getName());
        }
        return view;
    }

    /** The nearest clickable view that shows the text (spaces left out): a list row, a button. */
    private static View findText(View view, String text) {
        // Depth-first, so the first view in child order wins. If no ancestor is clickable, the
        // walk stops at the topmost view and returns that.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().replace(" ", ""))) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean swipe(View view) {
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // Only a shown pager that is not on its last page moves, by one page and without
            // animation; the printed number counts pages from 1.
            if (pager.isShown() && pager.getAdapter() != null && pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                System.out.println("Swipe to page " + (pager.getCurrentItem() + 1));
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (swipe(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        print(root);
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, "step-" + step++ + "-" + activity.getClass().getSimpleName() + ".png");
        // The bitmap takes the decor view's size, so a root of width or height 0 makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot " + file.getPath());
    }

    private static void print(View view) {
        // Prints only TextViews that are shown, at least partly on screen and not empty, in tree
        // order.
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
