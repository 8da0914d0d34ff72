package com.welrozo.app.android.bean;

/**
 * Rows of the player ranking list.
 */
public class PlayerStatHolder {

    /**
     * One row: type 4 is a board label, type 2 a group header with its title and three stat
     * names, type 1 a ranked player.
     */
    public static class PlayerStat {
        /**
         * The row type (4, 2 or 1), not a player id.
         */
        private int id;
        public String first;
        public String second;
        public String third;
        public String fourth;
        public String label;
        private StatsResponse.RankList.RankGroup.RankEntry player;

        /**
         * Board label row (type 4); only label is set.
         */
        public PlayerStat(int id, String label) {
            this.id = id;
            this.label = label;
        }

        /**
         * Group header row (type 2): first is the group title, the other three are stat names.
         */
        public PlayerStat(int id, String first, String second, String third, String fourth) {
            this.id = id;
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        /**
         * Player row (type 1). The String fields stay null.
         */
        public PlayerStat(int id, StatsResponse.RankList.RankGroup.RankEntry player) {
            this.id = id;
            this.player = player;
        }

        public int getId() {
            return id;
        }

        public StatsResponse.RankList.RankGroup.RankEntry getPlayer() {
            return player;
        }
    }
}
