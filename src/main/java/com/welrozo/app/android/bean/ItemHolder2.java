/*
 * Holds one list of integer-valued items in a static field, so every caller reads and replaces the
 * same list, whatever instance it holds.
 */
package com.welrozo.app.android.bean;

import java.io.Serializable;
import java.util.List;

public class ItemHolder2 implements Serializable {
    public static List<Item> items;

    public static class Item {
        private int value;
        public String label;
        public List<String> tags;

        public Item(int value) {
            this.value = value;
        }
        public Item(int value, List<String> tags) {
            this(value);
            this.tags = tags;
        }
        /**
         * Leaves value at 0 and tags null; only the label is set.
         */
        public Item(String label) {
            this.label = label;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
