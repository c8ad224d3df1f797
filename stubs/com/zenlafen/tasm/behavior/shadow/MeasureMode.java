// Stand-in for the Lynx renderer SDK's MeasureMode (not served by any registry); how a measured size is bounded.
package com.zenlafen.tasm.behavior.shadow;

public enum MeasureMode {
  UNDEFINED, EXACTLY, AT_MOST
}
