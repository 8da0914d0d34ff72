package com.welrozo.app.android.bean;

/**
 * One team's row of the quarter score table: the team id (its logo key), the four quarters,
 * overtime and the total.
 */
public class MatchScore {

    /**
     * The team id is also the logo key; ScoreAdapter passes it to ImageLoader as a String.
     */
    private int teamId;
    private int q1;
    private int q2;
    private int q3;
    private int q4;
    private int overtime;
    /**
     * Passed in, not summed here, so it need not equal q1+q2+q3+q4+overtime.
     */
    private int total;

    /**
     * Seven int arguments: the compiler cannot catch a swap, so keep this order at call sites.
     */
    public MatchScore(int teamId, int q1, int q2, int q3, int q4, int overtime, int total) {
        this.teamId = teamId;
        this.q1 = q1;
        this.q2 = q2;
        this.q3 = q3;
        this.q4 = q4;
        this.overtime = overtime;
        this.total = total;
    }

    public int getTeamId() {
        return teamId;
    }

    public int getQ1() {
        return q1;
    }

    public int getQ2() {
        return q2;
    }

    public int getQ3() {
        return q3;
    }

    public int getQ4() {
        return q4;
    }

    public int getOvertime() {
        return overtime;
    }

    public int getTotal() {
        return total;
    }
}
