/*
 * Holds three strings in named slots that the constructor sets together and the setters can change
 * one at a time. It is Serializable, so it can travel with the other beans.
 */
package com.welrozo.app.android.bean;

import java.io.Serializable;

public class StringTriple implements Serializable {

    private String first;
    private String second;
    private String third;


    /**
     * Accepts null for any slot; no value is checked.
     */
    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public String getThird() {
        return third;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
