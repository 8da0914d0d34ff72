/*
 * Builds a new default Gson instance on every call, and synchronized lets only one caller in at a
 * time.
 */
package com.welrozo.app.android.utils;

public class GsonProvider {

    public synchronized static com.google.gson.Gson create(){
        return new com.google.gson.Gson();

    }

}
