/*
 * Models a user score response for Gson: code and msg beside a data object holding uid, lv, rank,
 * three score counters, sign_continu_days and a task group split into daily and newbie lists. Gson
 * fills the private fields by reflection from the @SerializedName keys, and every nested type
 * implements Serializable so the parsed tree can be serialized as one graph. Getters and setters
 * serve only code that reads or builds the objects directly.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserScoreResponse implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the JSON omits data or sends null, so getData() must be checked before reading
     * scores.
     */
    @SerializedName("data")
    private UserScore data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserScore getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(UserScore data) {
        this.data = data;
    }


    public static class UserScore implements Serializable {
        @SerializedName("uid")
        private int uid;
        @SerializedName("lv")
        private int lv;
        /**
         * rank is a String while the score fields are ints, so it is kept as sent and never
         * compared numerically here.
         */
        @SerializedName("rank")
        private String rank;
        /**
         * score_total, score_available and score_season are filled independently from their own
         * keys; no relation among them is enforced, so available can exceed total if the server
         * sends it that way.
         */
        @SerializedName("score_total")
        private int scoreTotal;
        @SerializedName("score_available")
        private int scoreAvailable;
        @SerializedName("score_season")
        private int scoreSeason;
        /**
         * Taken straight from the JSON as an int; nothing here increments or resets it.
         */
        @SerializedName("sign_continu_days")
        private int signContinuDays;
        /**
         * Null when tasks is absent; when present, either list inside may still be null, so check
         * each before iterating.
         */
        @SerializedName("tasks")
        private TaskGroup tasks;

        public int getLv() {
            return lv;
        }

        public String getRank() {
            return rank;
        }

        public int getScoreAvailable() {
            return scoreAvailable;
        }

        public void setScoreTotal(int scoreTotal) {
            this.scoreTotal = scoreTotal;
        }

        public int getScoreTotal() {
            return scoreTotal;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public TaskGroup getTasks() {
            return tasks;
        }

        public int getUid() {
            return uid;
        }


        public void setLv(int lv) {
            this.lv = lv;
        }

        public void setScoreAvailable(int scoreAvailable) {
            this.scoreAvailable = scoreAvailable;
        }

        public void setScoreSeason(int scoreSeason) {
            this.scoreSeason = scoreSeason;
        }

        public int getScoreSeason() {
            return scoreSeason;
        }


        public void setSignContinuDays(int signContinuDays) {
            this.signContinuDays = signContinuDays;
        }

        public int getSignContinuDays() {
            return signContinuDays;
        }


        public void setRank(String rank) {
            this.rank = rank;
        }


        public void setTasks(TaskGroup tasks) {
            this.tasks = tasks;
        }

        /**
         * daily and newbie hold different element types that share no type but Serializable and
         * Object, so the two lists cannot be merged into one typed list of either.
         */
        public static class TaskGroup implements Serializable {

            @SerializedName("daily")
            private List<DailyTask> daily;

            @SerializedName("newbie")
            private List<NewbieTask> newbie;


            public List<DailyTask> getDaily() {
                return daily;
            }

            public List<NewbieTask> getNewbie() {
                return newbie;
            }


            public void setDaily(List<DailyTask> daily) {
                this.daily = daily;
            }

            public void setNewbie(List<NewbieTask> newbie) {
                this.newbie = newbie;
            }


            /**
             * Same keys and field types as DailyTask, yet a separate class, so code handling both
             * has to treat them separately.
             */
            public static class NewbieTask implements Serializable {

                @SerializedName("code")
                private String code;
                @SerializedName("title")
                private String title;
                @SerializedName("sub_title")
                private String subTitle;
                /**
                 * exp is an int from the JSON; nothing here adds it to any score field when
                 * completed becomes true.
                 */
                @SerializedName("exp")
                private int exp;
                /**
                 * An absent key leaves false, the same as an explicit false.
                 */
                @SerializedName("completed")
                private boolean completed;


                public String getCode() {
                    return code;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }

                public void setTitle(String title) {
                    this.title = title;
                }


                public String getTitle() {
                    return title;
                }

                public boolean isCompleted() {
                    return completed;
                }

                public void setCode(String code) {
                    this.code = code;
                }


                public int getExp() {
                    return exp;
                }

                public String getSubTitle() {
                    return subTitle;
                }

                public void setExp(int exp) {
                    this.exp = exp;
                }


                /**
                 * Only flips the flag; exp and the parent's score fields stay as they were.
                 */
                public void setCompleted(boolean completed) {
                    this.completed = completed;
                }
            }

            /**
             * Mirrors NewbieTask field for field; a change to one class's keys is not carried over
             * to the other.
             */
            public static class DailyTask implements Serializable {
                @SerializedName("code")
                private String code;
                @SerializedName("title")
                private String title;
                @SerializedName("sub_title")
                private String subTitle;
                @SerializedName("exp")
                private int exp;
                @SerializedName("completed")
                private boolean completed;


                public String getCode() {
                    return code;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }

                public void setTitle(String title) {
                    this.title = title;
                }


                public String getTitle() {
                    return title;
                }

                public boolean isCompleted() {
                    return completed;
                }

                public void setCode(String code) {
                    this.code = code;
                }


                public int getExp() {
                    return exp;
                }

                public String getSubTitle() {
                    return subTitle;
                }

                public void setExp(int exp) {
                    this.exp = exp;
                }


                public void setCompleted(boolean completed) {
                    this.completed = completed;
                }
            }
        }
    }

}
