package com.welrozo.app.android.nfl.dev;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command's entry point: runs LaunchApp under Robolectric, the app's host here. The
 * arguments are view id names to tap in turn on the resumed screen.
 */
public class RunApp {
    public static void main(String[] args) {
        // With no arguments the property is "", which LaunchApp skips, so only the start screen is
        // shown.
        System.setProperty("taps", String.join(" ", args).trim());
        Result result = new JUnitCore().run(LaunchApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Exits with 1 on any failure, so the calling command can tell the run failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
