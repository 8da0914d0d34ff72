/*
 * Keeps one static, shared list of team entries; the list is never created here, so teams stays
 * null until some caller assigns it, and every reader sees the same list.
 */
package com.welrozo.app.android.bean;

import java.util.List;

public class TeamRegistry {
    public static List<TeamEntry> teams;

    public static class TeamEntry {

        private int id;
        public String name;
        public String title;
        public String subtitle;


        public void setTitle(String value) {
            title = value;
        }

        public String getName() {
            return name;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public TeamEntry(int i) {
            this.id = i;
        }

        public int getId() {
            return id;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        /**
         * Copies title into name as well; id stays 0 with this constructor.
         */
        public TeamEntry(String title, String subtitle) {
            name = title;
            this.title = title;
            this.subtitle = subtitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Sets id and name only; title and subtitle stay null.
         */
        public TeamEntry(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
