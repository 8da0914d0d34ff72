/*
 * Declares an empty class visible only inside this adapter package.
 */
package com.welrozo.app.android.adapter;

class Placeholder2 {
}
