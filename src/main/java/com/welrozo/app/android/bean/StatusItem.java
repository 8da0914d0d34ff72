/*
 * Plain in-memory record of a name, a time value, a level, a count and extra text; it has no JSON
 * annotations and is not Serializable, and it is built through its constructor.
 */
package com.welrozo.app.android.bean;

public class StatusItem {
  public static final int VALUE_ZERO = 0;
  public static final int VALUE_ONE = 1;
  private String name = "";
  private int count;
  private long timestamp;
  private int level;
  private String extra;

  /**
   * Argument order is name, timestamp, level, count, extra; level and count are both int, so
   * swapping them still compiles.
   */
  public StatusItem(String name, long timestamp, int level, int count, String extra) {
    this.name = name;
    this.timestamp = timestamp;
    this.level = level;
    this.count = count;
    this.extra = extra;

  }


  public void setExtra(String extra) {
    this.extra = extra;
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  public String getExtra() {
    return this.extra;
  }

  public int getCount() {
    return this.count;
  }

  public int getLevel() {
    return this.level;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public String getName() {
    return this.name;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }
}
