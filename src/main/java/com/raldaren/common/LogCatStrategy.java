/*
 * Writes each logger message to Logcat with a one-digit prefix on the tag, and that digit always
 * differs from the previous call's digit.
 */
package com.raldaren.common;

import android.util.Log;

import com.orhanobut.logger.LogStrategy;

public class LogCatStrategy implements LogStrategy {

  private int last;

  @Override
  public void log(int priority, String tag, String message) {
    Log.println(priority, randomKey() + tag, message);
  }

  private String randomKey() {
    int random = (int) (10 * Math.random());
    // A repeated digit steps up by one and wraps 9 to 0: if last is 4 and 4 is drawn, the prefix
    // becomes 5.
    if (random == last) {
      random = (random + 1) % 10;
    }
    last = random;
    return String.valueOf(random);
  }
}
