package com.welrozo.app.android.utils;

public class GsonProvider {

    /**
     * Each call returns a new instance; synchronized only serializes construction.
     */
    public synchronized static d.e.b.p create(){
        return new d.e.b.p();

    }

}
