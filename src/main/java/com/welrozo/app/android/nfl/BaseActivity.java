package com.welrozo.app.android.nfl;

import android.support.v7.app.AppCompatActivity;

/**
 * Common superclass of the app's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
