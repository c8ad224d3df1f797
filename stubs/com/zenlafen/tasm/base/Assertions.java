// Stand-in for the Lynx renderer SDK's Assertions (not served by any registry); a failed condition throws.
package com.zenlafen.tasm.base;

public class Assertions {
  public static void assertCondition(boolean condition) {
    if (!condition) {
      throw new AssertionError();
    }
  }
}
