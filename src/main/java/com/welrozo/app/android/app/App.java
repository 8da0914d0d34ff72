package com.welrozo.app.android.app;

import android.app.Application;

/**
 * The application object named in the manifest.
 */
public class App extends Application {
}
