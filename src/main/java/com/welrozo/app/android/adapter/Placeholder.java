/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.welrozo.app.android.adapter;

public class Placeholder {
}
