/*
 * A conference standings row built by hand through its constructor, with no setters, holding the
 * values a table row shows.
 */
package com.welrozo.app.android.bean;

/**
 * One row of the conference standings table; the logo is looked up by the team id.
 */
public class StatsRecord {
    private int logoId;
    private String teamName;
    private int netPoints;
    private int win;
    private int lose;
    private int tie;
    /**
     * Text, shown as given.
     */
    private String winPct;
    private int index;

    /**
     * Arguments are stored unchecked in the order given; logoId, netPoints, win, lose and tie are
     * all ints, so swapping two of them still compiles.
     */
    public StatsRecord(int logoId, String teamName, int netPoints, int win, int lose, int tie, String winPct, int index) {
        this.logoId = logoId;
        this.teamName = teamName;
        this.netPoints = netPoints;
        this.win = win;
        this.lose = lose;
        this.tie = tie;
        this.winPct = winPct;
        this.index = index;
    }

    public int getLogoId() {
        return logoId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getNetPoints() {
        return netPoints;
    }

    public int getWin() {
        return win;
    }

    public int getLose() {
        return lose;
    }

    public int getTie() {
        return tie;
    }

    public String getWinPct() {
        return winPct;
    }

    public int getIndex() {
        return index;
    }
}
