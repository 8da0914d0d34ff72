// Stand-in for ExoPlayer r1.5.x util.Assertions (not served): the checks the in-source decoder classes use.
package com.google.android.exoplayer.util;

/**
 * Throws when an expected condition does not hold.
 */
public final class Assertions {

    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
