/*
 * Models a team-detail reply: Gson reads a status code, a message, an untyped info list and a
 * DataBean holding the team profile, a list of PageItem entries and a DataInfoBean of offensive
 * and defensive figures. Every type is Serializable, and DataInfoBean is also Parcelable. It
 * writes its eighteen values to a Parcel in a fixed order, and its Parcel constructor reads them
 * back when DataInfoBeanCreator calls it. The write and read orders must stay identical, because a
 * Parcel holds no field names and a mismatch would silently put values in the wrong fields.
 */
package com.welrozo.app.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the team detail response. The nested beans are Serializable as well.
 */
public class TeamDeatil implements Serializable{

    /**
     * Int status; 0 when the key is absent.
     */
    @SerializedName("code")
    private int code;
    /**
     * The field is named message, but the JSON key is msg.
     */
    @SerializedName("msg")
    private String message;
    /**
     * Null when the reply has no data, so check it before reaching into the team fields.
     */
    @SerializedName("data")
    private DataBean data;
    /**
     * Untyped list: Gson fills it with generic maps, lists, strings, Doubles or booleans, so each
     * element must be cast.
     */
    @SerializedName("info")
    private List<?> info;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<?> getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setInfo(List<?> info) {
        this.info = info;
    }

    /**
     * The team profile, holding int, boolean and String values plus the nested dataInfo and
     * pageList. Absent keys leave ints at 0, followed at false and everything else null.
     */
    public static class DataBean implements Serializable {

        @SerializedName("team_id")
        private int teamId;
        @SerializedName("name")
        private String name;
        /**
         * The short name comes from sname and the full name from full_name; the three names are
         * stored independently.
         */
        @SerializedName("sname")
        private String shortName;
        @SerializedName("full_name")
        private String fullName;
        @SerializedName("area")
        private String area;
        @SerializedName("place")
        private String place;
        @SerializedName("stadium")
        private String stadium;
        /**
         * Kept as the raw string from intro_video_src; nothing here checks or resolves it.
         */
        @SerializedName("intro_video_src")
        private String introVideoSrc;
        /**
         * Win and loss counts are ints read from win and lose; nothing here derives a total or a
         * percentage from them.
         */
        @SerializedName("win")
        private int wins;
        @SerializedName("lose")
        private int losses;
        /**
         * found_date is stored as text and not parsed into a date type, so whatever format the
         * reply uses is kept.
         */
        @SerializedName("found_date")
        private String foundDate;
        /**
         * This single page string is separate from the page value inside each pageList entry.
         */
        @SerializedName("page")
        private String page;
        /**
         * False both when the reply says so and when the key is missing.
         */
        @SerializedName("followed")
        private boolean followed;
        /**
         * DataInfoBean is the only Parcelable type in this file.
         */
        @SerializedName("data_info")
        private DataInfoBean dataInfo;
        /**
         * Keeps the JSON array order; null, not empty, when page_list is absent.
         */
        @SerializedName("page_list")
        private List<PageItem> pageList;

        public void setLosses(int losses) {
            this.losses = losses;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getFullName() {
            return fullName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLosses() {
            return losses;
        }

        public String getName() {
            return name;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setStadium(String stadium) {
            this.stadium = stadium;
        }

        public String getPlace() {
            return place;
        }

        public String getShortName() {
            return shortName;
        }

        public String getStadium() {
            return stadium;
        }

        public int getTeamId() {
            return teamId;
        }

        public int getWins() {
            return wins;
        }

        public boolean isFollowed() {
            return followed;
        }

        public String getArea() {
            return area;
        }

        public void setFoundDate(String foundDate) {
            this.foundDate = foundDate;
        }

        public void setWins(int wins) {
            this.wins = wins;
        }

        public void setIntroVideoSrc(String introVideoSrc) {
            this.introVideoSrc = introVideoSrc;
        }

        public String getIntroVideoSrc() {
            return introVideoSrc;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getPage() {
            return page;
        }

        /**
         * Returns the stored list itself, so edits to it change this bean.
         */
        public List<PageItem> getPageList() {
            return pageList;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public DataInfoBean getDataInfo() {
            return dataInfo;
        }

        public String getFoundDate() {
            return foundDate;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }

        public void setDataInfo(DataInfoBean dataInfo) {
            this.dataInfo = dataInfo;
        }

        public void setPageList(List<PageItem> pageList) {
            this.pageList = pageList;
        }

        /**
         * One entry of page_list, pairing a page string with its title; both are null when their
         * keys are missing.
         */
        public static class PageItem implements Serializable {

            @SerializedName("page")
            private String page;
            @SerializedName("title")
            private String title;

            public String getPage() {
                return page;
            }

            public String getTitle() {
                return title;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Holds six stat groups: offensive and defensive points, pass and rush, each with a value,
         * a percentage and a rank. It has no no-argument constructor, so Gson by default builds it
         * without running any constructor and then sets the fields, while Parcel unpacking goes
         * through the protected Parcel constructor.
         */
        public static class DataInfoBean implements Parcelable, Serializable {

            /**
             * Values and percentages are doubles and ranks are ints; an absent key leaves 0 or
             * 0.0.
             */
            @SerializedName("offensive_points")
            private double offensivePoints;
            @SerializedName("offensive_points_percent")
            private double offensivePointsPercent;
            @SerializedName("offensive_points_rank")
            private int offensivePointsRank;
            @SerializedName("offensive_pass")
            private double offensivePass;
            @SerializedName("offensive_pass_percent")
            private double offensivePassPercent;
            @SerializedName("offensive_pass_rank")
            private int offensivePassRank;
            @SerializedName("offensive_rush")
            private double offensiveRush;
            @SerializedName("offensive_rush_percent")
            private double offensiveRushPercent;
            @SerializedName("offensive_rush_rank")
            private int offensiveRushRank;
            @SerializedName("defense_points")
            private double defensePoints;
            @SerializedName("defense_points_percent")
            private double defensePointsPercent;
            @SerializedName("defense_points_rank")
            private int defensePointsRank;
            @SerializedName("defense_pass")
            private double defensePass;
            @SerializedName("defense_pass_percent")
            private double defensePassPercent;
            @SerializedName("defense_pass_rank")
            private int defensePassRank;
            @SerializedName("defense_rush")
            private double defenseRush;
            @SerializedName("defense_rush_percent")
            private double defenseRushPercent;
            @SerializedName("defense_rush_rank")
            private int defenseRushRank;

            public double getDefensePass() {
                return defensePass;
            }

            /**
             * Each setter and getter touches one field and does not update the related value,
             * percentage or rank.
             */
            public void setDefensePointsRank(int defensePointsRank) {
                this.defensePointsRank = defensePointsRank;
            }

            public void setDefensePoints(double defensePoints) {
                this.defensePoints = defensePoints;
            }

            public void setOffensivePassRank(int offensivePassRank) {
                this.offensivePassRank = offensivePassRank;
            }

            public void setOffensivePointsRank(int offensivePointsRank) {
                this.offensivePointsRank = offensivePointsRank;
            }

            public void setOffensiveRushRank(int offensiveRushRank) {
                this.offensiveRushRank = offensiveRushRank;
            }

            public void setOffensivePass(double offensivePass) {
                this.offensivePass = offensivePass;
            }

            public void setOffensivePassPercent(double offensivePassPercent) {
                this.offensivePassPercent = offensivePassPercent;
            }

            public void setOffensivePoints(double offensivePoints) {
                this.offensivePoints = offensivePoints;
            }

            public void setOffensivePointsPercent(double offensivePointsPercent) {
                this.offensivePointsPercent = offensivePointsPercent;
            }

            public double getOffensivePassPercent() {
                return offensivePassPercent;
            }

            public int getOffensivePassRank() {
                return offensivePassRank;
            }

            public double getOffensivePoints() {
                return offensivePoints;
            }

            public double getOffensivePointsPercent() {
                return offensivePointsPercent;
            }

            public int getOffensivePointsRank() {
                return offensivePointsRank;
            }

            public double getOffensiveRush() {
                return offensiveRush;
            }

            public double getOffensiveRushPercent() {
                return offensiveRushPercent;
            }

            public int getOffensiveRushRank() {
                return offensiveRushRank;
            }

            /**
             * Writes all eighteen values, twelve doubles and six ints, group by group as value,
             * rank, percentage, which differs from the field declaration order of value,
             * percentage, rank. The Parcel constructor must read in exactly this sequence. If two
             * lines were swapped on one side only, the offensivePointsRank int bytes could be read
             * as part of a double, and every later value would shift.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(this.offensivePoints);
                dest.writeInt(this.offensivePointsRank);
                dest.writeDouble(this.offensivePointsPercent);
                dest.writeDouble(this.offensivePass);
                dest.writeInt(this.offensivePassRank);
                dest.writeDouble(this.offensivePassPercent);
                dest.writeDouble(this.offensiveRush);
                dest.writeInt(this.offensiveRushRank);
                dest.writeDouble(this.offensiveRushPercent);
                dest.writeDouble(this.defensePoints);
                dest.writeInt(this.defensePointsRank);
                dest.writeDouble(this.defensePointsPercent);
                dest.writeDouble(this.defensePass);
                dest.writeInt(this.defensePassRank);
                dest.writeDouble(this.defensePassPercent);
                dest.writeDouble(this.defenseRush);
                dest.writeInt(this.defenseRushRank);
                dest.writeDouble(this.defenseRushPercent);
            }

            public void setDefensePass(double defensePass) {
                this.defensePass = defensePass;
            }

            public double getDefensePassPercent() {
                return defensePassPercent;
            }

            public int getDefensePassRank() {
                return defensePassRank;
            }

            public double getDefensePoints() {
                return defensePoints;
            }

            public double getDefensePointsPercent() {
                return defensePointsPercent;
            }

            public int getDefensePointsRank() {
                return defensePointsRank;
            }

            public double getDefenseRush() {
                return defenseRush;
            }

            public double getDefenseRushPercent() {
                return defenseRushPercent;
            }

            public int getDefenseRushRank() {
                return defenseRushRank;
            }

            public double getOffensivePass() {
                return offensivePass;
            }

            public void setOffensiveRush(double offensiveRush) {
                this.offensiveRush = offensiveRush;
            }

            public void setOffensiveRushPercent(double offensiveRushPercent) {
                this.offensiveRushPercent = offensiveRushPercent;
            }

            public void setDefensePassRank(int defensePassRank) {
                this.defensePassRank = defensePassRank;
            }

            public void setDefensePassPercent(double defensePassPercent) {
                this.defensePassPercent = defensePassPercent;
            }

            public void setDefenseRushRank(int defenseRushRank) {
                this.defenseRushRank = defenseRushRank;
            }

            public void setDefensePointsPercent(double defensePointsPercent) {
                this.defensePointsPercent = defensePointsPercent;
            }

            public void setDefenseRush(double defenseRush) {
                this.defenseRush = defenseRush;
            }

            public void setDefenseRushPercent(double defenseRushPercent) {
                this.defenseRushPercent = defenseRushPercent;
            }

            /**
             * Reads back in writeToParcel's sequence: offensivePoints, then its rank, then its
             * percentage, and so on through defenseRushPercent. A new field needs a write and a
             * read at the same position in both methods. The constructor is protected, but
             * DataInfoBeanCreator can call it because the two share a package.
             */
            protected DataInfoBean(Parcel in) {
                this.offensivePoints = in.readDouble();
                this.offensivePointsRank = in.readInt();
                this.offensivePointsPercent = in.readDouble();
                this.offensivePass = in.readDouble();
                this.offensivePassRank = in.readInt();
                this.offensivePassPercent = in.readDouble();
                this.offensiveRush = in.readDouble();
                this.offensiveRushRank = in.readInt();
                this.offensiveRushPercent = in.readDouble();
                this.defensePoints = in.readDouble();
                this.defensePointsRank = in.readInt();
                this.defensePointsPercent = in.readDouble();
                this.defensePass = in.readDouble();
                this.defensePassRank = in.readInt();
                this.defensePassPercent = in.readDouble();
                this.defenseRush = in.readDouble();
                this.defenseRushRank = in.readInt();
                this.defenseRushPercent = in.readDouble();
            }

            /**
             * Android looks up a public static field named CREATOR to unparcel this type; the
             * lookup then goes to DataInfoBeanCreator.
             */
            public static final Parcelable.Creator<DataInfoBean> CREATOR = new DataInfoBeanCreator();

            /**
             * Returns 0 because none of the written values is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
