/*
 * Holds only the ItemRef type, which pairs an int id with one optional payload: a tag string, a
 * StatsRecord or a LeagueTeamItem.
 */
package com.welrozo.app.android.bean;

import java.io.Serializable;

public class ItemHolder implements Serializable {

    public static class ItemRef {
        private int id;
        public String tag;
        public StatsRecord detail;
        public LeagueTeamItem extra;

        /**
         * Every other constructor chains here, so id is always set and the payloads not passed
         * stay null.
         */
        public ItemRef(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public ItemRef(int id, String tag) {
            this(id);
            this.tag = tag;
        }

        public ItemRef(int id, StatsRecord detail) {
            this(id);
            this.detail = detail;
        }

        public ItemRef(int id, LeagueTeamItem extra) {
            this(id);
            this.extra = extra;
        }
    }
}
