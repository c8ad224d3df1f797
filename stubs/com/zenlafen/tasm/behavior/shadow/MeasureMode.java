// Stand-in for the Lynx renderer SDK's MeasureMode (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.shadow;

public enum MeasureMode {
}
