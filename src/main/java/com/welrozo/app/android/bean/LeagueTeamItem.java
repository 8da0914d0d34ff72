/*
 * One standings row built by hand, not parsed: the constructor takes every value and there are no
 * setters, so a row stays as it was built. The record and percentage fields are Strings, shown as
 * given, with no formatting here.
 */
package com.welrozo.app.android.bean;

/**
 * One row of the division standings table; the logo is looked up by the team id.
 */
public class LeagueTeamItem {
    private int logoId;
    private String teamName;
    private int index;
    private String divisionRecord;
    private String divisionWinPct;
    private String conferenceRecord;
    private String nonConferenceRecord;

    /**
     * Arguments go to the fields in the order they are listed, and nothing is checked, so a null
     * name or record reaches the getters unchanged.
     */
    public LeagueTeamItem(int logoId, String teamName, int index, String divisionRecord, String divisionWinPct,
                          String conferenceRecord, String nonConferenceRecord) {
        this.logoId = logoId;
        this.teamName = teamName;
        this.index = index;
        this.divisionRecord = divisionRecord;
        this.divisionWinPct = divisionWinPct;
        this.conferenceRecord = conferenceRecord;
        this.nonConferenceRecord = nonConferenceRecord;
    }

    public int getLogoId() {
        return logoId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getIndex() {
        return index;
    }

    public String getDivisionRecord() {
        return divisionRecord;
    }

    public String getDivisionWinPct() {
        return divisionWinPct;
    }

    public String getConferenceRecord() {
        return conferenceRecord;
    }

    public String getNonConferenceRecord() {
        return nonConferenceRecord;
    }
}
