/*
 * Each method builds one color filter, exception or duration from its arguments and returns it.
 * Nothing is stored, and doNothing has an empty body.
 */
package com.google.common.math;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import java.io.IOException;
import java.nio.file.DirectoryIteratorException;
import java.time.Duration;

/**
 * Static wrappers around newer platform API calls.
 */
public final class StatsApiHelpers {

  public static BlendModeColorFilter blendModeColorFilter(int color, BlendMode mode) {
    return new BlendModeColorFilter(color, mode);
  }

  public static DirectoryIteratorException newDirectoryIteratorException(IOException cause) {
    return new DirectoryIteratorException(cause);
  }

  /**
   * For example, 1500 gives a duration of 1.5 seconds, and a negative count gives a negative
   * duration.
   */
  public static Duration durationOfMillis(long millis) {
    return Duration.ofMillis(millis);
  }

  public static void doNothing() {}
}
