/*
 * Models a standings reply: Gson reads a numeric status code, a message, an untyped info list and
 * a Standings object that holds eight team lists, one for each JSON key such as NFC_W or AFC_E.
 * Each list has its own team class. All eight classes declare the same seven fields under the same
 * JSON keys, yet a change to the shape of one does not reach the others. Gson assigns the private
 * fields by reflection, and the getters and setters serve code that reads or builds these objects
 * afterwards. Every type is Serializable.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StandingsResponse implements Serializable {

    /**
     * The code is an int here, and Gson fails the parse if the value cannot be read as an int.
     */
    @SerializedName("code")
    private int code;
    /**
     * Message text from msg; null when absent.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the data key is missing or null, so check it before reading any division list.
     */
    @SerializedName("data")
    private Standings data;
    /**
     * The element type is left open, so Gson fills this with generic values such as maps, lists,
     * strings, booleans and Doubles; callers must cast each element.
     */
    @SerializedName("info")
    private List<?> info;

    /**
     * Returns 0 when the reply had no code, because Gson leaves the int at its default.
     */
    public int getCode() {
        return code;
    }

    /**
     * Returns the stored Standings or null; no default object is built.
     */
    public Standings getData() {
        return data;
    }

    public List<?> getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Standings data) {
        this.data = data;
    }

    /**
     * Any list is accepted, since the element type is unchecked.
     */
    public void setInfo(List<?> info) {
        this.info = info;
    }

    /**
     * Groups the eight division lists. Each list keeps the element order of its JSON array, and a
     * key missing from the reply leaves its list null rather than empty.
     */
    public static class Standings implements Serializable {

        /**
         * Each field's JSON key is fixed by its annotation, so renaming a field does not change
         * which array fills it.
         */
        @SerializedName("NFC_W")
        private List<NfcWestTeam> nfcWest;
        @SerializedName("NFC_S")
        private List<NfcSouthTeam> nfcSouth;
        @SerializedName("NFC_N")
        private List<NfcNorthTeam> nfcNorth;
        @SerializedName("NFC_E")
        private List<NfcEastTeam> nfcEast;
        /**
         * The AFC lists are declared in a different order from the NFC lists; declaration order
         * has no effect on parsing.
         */
        @SerializedName("AFC_N")
        private List<AfcNorthTeam> afcNorth;
        @SerializedName("AFC_W")
        private List<AfcWestTeam> afcWest;
        @SerializedName("AFC_S")
        private List<AfcSouthTeam> afcSouth;
        @SerializedName("AFC_E")
        private List<AfcEastTeam> afcEast;

        /**
         * Returns the list instance Gson stored, not a copy, so changes made through it show in
         * this object.
         */
        public List<NfcWestTeam> getNfcWest() {
            return nfcWest;
        }

        public List<NfcSouthTeam> getNfcSouth() {
            return nfcSouth;
        }

        public List<NfcNorthTeam> getNfcNorth() {
            return nfcNorth;
        }

        public List<NfcEastTeam> getNfcEast() {
            return nfcEast;
        }

        /**
         * Like the other seven getters, this is null unless the reply had AFC_N or a setter filled
         * it.
         */
        public List<AfcNorthTeam> getAfcNorth() {
            return afcNorth;
        }

        public List<AfcWestTeam> getAfcWest() {
            return afcWest;
        }

        public List<AfcSouthTeam> getAfcSouth() {
            return afcSouth;
        }

        public List<AfcEastTeam> getAfcEast() {
            return afcEast;
        }

        /**
         * Replaces the reference outright; the passed list is kept as is and null is accepted.
         */
        public void setNfcWest(List<NfcWestTeam> nfcWest) {
            this.nfcWest = nfcWest;
        }

        public void setNfcSouth(List<NfcSouthTeam> nfcSouth) {
            this.nfcSouth = nfcSouth;
        }

        public void setNfcNorth(List<NfcNorthTeam> nfcNorth) {
            this.nfcNorth = nfcNorth;
        }

        public void setNfcEast(List<NfcEastTeam> nfcEast) {
            this.nfcEast = nfcEast;
        }

        public void setAfcNorth(List<AfcNorthTeam> afcNorth) {
            this.afcNorth = afcNorth;
        }

        public void setAfcWest(List<AfcWestTeam> afcWest) {
            this.afcWest = afcWest;
        }

        public void setAfcSouth(List<AfcSouthTeam> afcSouth) {
            this.afcSouth = afcSouth;
        }

        public void setAfcEast(List<AfcEastTeam> afcEast) {
            this.afcEast = afcEast;
        }

        /**
         * One row of the nfcWest list. Its fields match the other seven team classes key for key,
         * but it is a separate type, so a row cannot go into another division's list without being
         * converted.
         */
        public static class NfcWestTeam implements Serializable {

            /**
             * Read from idx as an int. This class neither sorts nor checks it, so rows stay in
             * array order whatever their index values are.
             */
            @SerializedName("idx")
            private int index;
            /**
             * Team number from team_id; it defaults to 0 when the key is absent.
             */
            @SerializedName("team_id")
            private int teamId;
            /**
             * The name string is passed through exactly as received.
             */
            @SerializedName("name")
            private String name;
            /**
             * The three record fields keep the strings the reply sends; nothing here splits or
             * parses them.
             */
            @SerializedName("non_conference_record")
            private String nonConferenceRecord;
            @SerializedName("conference_record")
            private String conferenceRecord;
            @SerializedName("division_record")
            private String divisionRecord;
            /**
             * The win percentage is also a String, so parse it before doing arithmetic or numeric
             * sorting.
             */
            @SerializedName("division_win_pct")
            private String divisionWinPct;

            /**
             * Setters assign fields directly and run no checks.
             */
            public void setIndex(int index) {
                this.index = index;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNonConferenceRecord(String nonConferenceRecord) {
                this.nonConferenceRecord = nonConferenceRecord;
            }

            public void setConferenceRecord(String conferenceRecord) {
                this.conferenceRecord = conferenceRecord;
            }

            public void setDivisionRecord(String divisionRecord) {
                this.divisionRecord = divisionRecord;
            }

            public void setDivisionWinPct(String divisionWinPct) {
                this.divisionWinPct = divisionWinPct;
            }

            public int getIndex() {
                return index;
            }

            public int getTeamId() {
                return teamId;
            }

            public String getName() {
                return name;
            }

            public String getNonConferenceRecord() {
                return nonConferenceRecord;
            }

            public String getConferenceRecord() {
                return conferenceRecord;
            }

            public String getDivisionRecord() {
                return divisionRecord;
            }

            public String getDivisionWinPct() {
                return divisionWinPct;
            }
        }

        /**
         * A row of the nfcSouth list, read from the NFC_S array.
         */
        public static class NfcSouthTeam implements Serializable {

            /**
             * An absent idx leaves 0, which looks the same as a real index of 0.
             */
            @SerializedName("idx")
            private int index;
            @SerializedName("team_id")
            private int teamId;
            /**
             * Display name from name; null if the key is missing.
             */
            @SerializedName("name")
            private String name;
            @SerializedName("non_conference_record")
            private String nonConferenceRecord;
            @SerializedName("conference_record")
            private String conferenceRecord;
            @SerializedName("division_record")
            private String divisionRecord;
            /**
             * Stored as text from division_win_pct; Gson reads a numeric JSON value into the
             * string as well.
             */
            @SerializedName("division_win_pct")
            private String divisionWinPct;

            public void setIndex(int index) {
                this.index = index;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNonConferenceRecord(String nonConferenceRecord) {
                this.nonConferenceRecord = nonConferenceRecord;
            }

            public void setConferenceRecord(String conferenceRecord) {
                this.conferenceRecord = conferenceRecord;
            }

            public void setDivisionRecord(String divisionRecord) {
                this.divisionRecord = divisionRecord;
            }

            public void setDivisionWinPct(String divisionWinPct) {
                this.divisionWinPct = divisionWinPct;
            }

            public int getIndex() {
                return index;
            }

            public int getTeamId() {
                return teamId;
            }

            public String getName() {
                return name;
            }

            public String getNonConferenceRecord() {
                return nonConferenceRecord;
            }

            public String getConferenceRecord() {
                return conferenceRecord;
            }

            public String getDivisionRecord() {
                return divisionRecord;
            }

            public String getDivisionWinPct() {
                return divisionWinPct;
            }
        }

        /**
         * Row type for nfcNorth, parsed from the NFC_N array.
         */
        public static class NfcNorthTeam implements Serializable {

            @SerializedName("idx")
            private int index;
            /**
             * Zero when team_id is absent or null in the JSON.
             */
            @SerializedName("team_id")
            private int teamId;
            @SerializedName("name")
            private String name;
            /**
             * Kept exactly as sent under non_conference_record; a null JSON value leaves the field
             * null.
             */
            @SerializedName("non_conference_record")
            private String nonConferenceRecord;
            @SerializedName("conference_record")
            private String conferenceRecord;
            @SerializedName("division_record")
            private String divisionRecord;
            @SerializedName("division_win_pct")
            private String divisionWinPct;

            public void setIndex(int index) {
                this.index = index;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNonConferenceRecord(String nonConferenceRecord) {
                this.nonConferenceRecord = nonConferenceRecord;
            }

            public void setConferenceRecord(String conferenceRecord) {
                this.conferenceRecord = conferenceRecord;
            }

            public void setDivisionRecord(String divisionRecord) {
                this.divisionRecord = divisionRecord;
            }

            public void setDivisionWinPct(String divisionWinPct) {
                this.divisionWinPct = divisionWinPct;
            }

            public int getIndex() {
                return index;
            }

            public int getTeamId() {
                return teamId;
            }

            public String getName() {
                return name;
            }

            public String getNonConferenceRecord() {
                return nonConferenceRecord;
            }

            public String getConferenceRecord() {
                return conferenceRecord;
            }

            public String getDivisionRecord() {
                return divisionRecord;
            }

            public String getDivisionWinPct() {
                return divisionWinPct;
            }
        }

        /**
         * Row type for nfcEast, parsed from the NFC_E array.
         */
        public static class NfcEastTeam implements Serializable {

            @SerializedName("idx")
            private int index;
            @SerializedName("team_id")
            private int teamId;
            @SerializedName("name")
            private String name;
            @SerializedName("non_conference_record")
            private String nonConferenceRecord;
            @SerializedName("conference_record")
            private String conferenceRecord;
            /**
             * Nothing links this to division_win_pct, so the two can disagree if the reply does.
             */
            @SerializedName("division_record")
            private String divisionRecord;
            @SerializedName("division_win_pct")
            private String divisionWinPct;

            public void setIndex(int index) {
                this.index = index;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNonConferenceRecord(String nonConferenceRecord) {
                this.nonConferenceRecord = nonConferenceRecord;
            }

            public void setConferenceRecord(String conferenceRecord) {
                this.conferenceRecord = conferenceRecord;
            }

            public void setDivisionRecord(String divisionRecord) {
                this.divisionRecord = divisionRecord;
            }

            public void setDivisionWinPct(String divisionWinPct) {
                this.divisionWinPct = divisionWinPct;
            }

            public int getIndex() {
                return index;
            }

            public int getTeamId() {
                return teamId;
            }

            public String getName() {
                return name;
            }

            public String getNonConferenceRecord() {
                return nonConferenceRecord;
            }

            public String getConferenceRecord() {
                return conferenceRecord;
            }

            public String getDivisionRecord() {
                return divisionRecord;
            }

            public String getDivisionWinPct() {
                return divisionWinPct;
            }
        }

        /**
         * Row type for afcWest, parsed from the AFC_W array.
         */
        public static class AfcWestTeam implements Serializable {

            /**
             * A non-integer idx such as 1.5 makes Gson fail the whole reply rather than round it.
             */
            @SerializedName("idx")
            private int index;
            @SerializedName("team_id")
            private int teamId;
            @SerializedName("name")
            private String name;
            @SerializedName("non_conference_record")
            private String nonConferenceRecord;
            @SerializedName("conference_record")
            private String conferenceRecord;
            @SerializedName("division_record")
            private String divisionRecord;
            /**
             * Kept as text; an empty string stays empty and is not turned into null or 0.
             */
            @SerializedName("division_win_pct")
            private String divisionWinPct;

            public void setIndex(int index) {
                this.index = index;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNonConferenceRecord(String nonConferenceRecord) {
                this.nonConferenceRecord = nonConferenceRecord;
            }

            public void setConferenceRecord(String conferenceRecord) {
                this.conferenceRecord = conferenceRecord;
            }

            public void setDivisionRecord(String divisionRecord) {
                this.divisionRecord = divisionRecord;
            }

            public void setDivisionWinPct(String divisionWinPct) {
                this.divisionWinPct = divisionWinPct;
            }

            public int getIndex() {
                return index;
            }

            public int getTeamId() {
                return teamId;
            }

            public String getName() {
                return name;
            }

            public String getNonConferenceRecord() {
                return nonConferenceRecord;
            }

            public String getConferenceRecord() {
                return conferenceRecord;
            }

            public String getDivisionRecord() {
                return divisionRecord;
            }

            public String getDivisionWinPct() {
                return divisionWinPct;
            }
        }

        /**
         * Row type for afcSouth, parsed from the AFC_S array.
         */
        public static class AfcSouthTeam implements Serializable {

            @SerializedName("idx")
            private int index;
            /**
             * Integer from team_id; a JSON number outside the int range fails the parse.
             */
            @SerializedName("team_id")
            private int teamId;
            @SerializedName("name")
            private String name;
            @SerializedName("non_conference_record")
            private String nonConferenceRecord;
            @SerializedName("conference_record")
            private String conferenceRecord;
            /**
             * Separate from conference_record and non_conference_record; none of the three is
             * computed here.
             */
            @SerializedName("division_record")
            private String divisionRecord;
            @SerializedName("division_win_pct")
            private String divisionWinPct;

            public void setIndex(int index) {
                this.index = index;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNonConferenceRecord(String nonConferenceRecord) {
                this.nonConferenceRecord = nonConferenceRecord;
            }

            public void setConferenceRecord(String conferenceRecord) {
                this.conferenceRecord = conferenceRecord;
            }

            public void setDivisionRecord(String divisionRecord) {
                this.divisionRecord = divisionRecord;
            }

            public void setDivisionWinPct(String divisionWinPct) {
                this.divisionWinPct = divisionWinPct;
            }

            public int getIndex() {
                return index;
            }

            public int getTeamId() {
                return teamId;
            }

            public String getName() {
                return name;
            }

            public String getNonConferenceRecord() {
                return nonConferenceRecord;
            }

            public String getConferenceRecord() {
                return conferenceRecord;
            }

            public String getDivisionRecord() {
                return divisionRecord;
            }

            public String getDivisionWinPct() {
                return divisionWinPct;
            }
        }

        /**
         * Row type for afcNorth, parsed from the AFC_N array.
         */
        public static class AfcNorthTeam implements Serializable {

            @SerializedName("idx")
            private int index;
            @SerializedName("team_id")
            private int teamId;
            @SerializedName("name")
            private String name;
            @SerializedName("non_conference_record")
            private String nonConferenceRecord;
            /**
             * conference_record arrives as a string and its getter returns it unchanged.
             */
            @SerializedName("conference_record")
            private String conferenceRecord;
            @SerializedName("division_record")
            private String divisionRecord;
            @SerializedName("division_win_pct")
            private String divisionWinPct;

            public void setIndex(int index) {
                this.index = index;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNonConferenceRecord(String nonConferenceRecord) {
                this.nonConferenceRecord = nonConferenceRecord;
            }

            public void setConferenceRecord(String conferenceRecord) {
                this.conferenceRecord = conferenceRecord;
            }

            public void setDivisionRecord(String divisionRecord) {
                this.divisionRecord = divisionRecord;
            }

            public void setDivisionWinPct(String divisionWinPct) {
                this.divisionWinPct = divisionWinPct;
            }

            public int getIndex() {
                return index;
            }

            public int getTeamId() {
                return teamId;
            }

            public String getName() {
                return name;
            }

            public String getNonConferenceRecord() {
                return nonConferenceRecord;
            }

            public String getConferenceRecord() {
                return conferenceRecord;
            }

            public String getDivisionRecord() {
                return divisionRecord;
            }

            public String getDivisionWinPct() {
                return divisionWinPct;
            }
        }

        /**
         * Row type for afcEast, parsed from the AFC_E array.
         */
        public static class AfcEastTeam implements Serializable {

            /**
             * idx and team_id are separate keys, so a row's index is not its team id.
             */
            @SerializedName("idx")
            private int index;
            @SerializedName("team_id")
            private int teamId;
            @SerializedName("name")
            private String name;
            @SerializedName("non_conference_record")
            private String nonConferenceRecord;
            @SerializedName("conference_record")
            private String conferenceRecord;
            @SerializedName("division_record")
            private String divisionRecord;
            @SerializedName("division_win_pct")
            private String divisionWinPct;

            public void setIndex(int index) {
                this.index = index;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNonConferenceRecord(String nonConferenceRecord) {
                this.nonConferenceRecord = nonConferenceRecord;
            }

            public void setConferenceRecord(String conferenceRecord) {
                this.conferenceRecord = conferenceRecord;
            }

            public void setDivisionRecord(String divisionRecord) {
                this.divisionRecord = divisionRecord;
            }

            public void setDivisionWinPct(String divisionWinPct) {
                this.divisionWinPct = divisionWinPct;
            }

            public int getIndex() {
                return index;
            }

            public int getTeamId() {
                return teamId;
            }

            public String getName() {
                return name;
            }

            public String getNonConferenceRecord() {
                return nonConferenceRecord;
            }

            public String getConferenceRecord() {
                return conferenceRecord;
            }

            public String getDivisionRecord() {
                return divisionRecord;
            }

            /**
             * Returns the raw text; callers that need a number must parse it and handle null and
             * bad formats.
             */
            public String getDivisionWinPct() {
                return divisionWinPct;
            }
        }
    }
}
