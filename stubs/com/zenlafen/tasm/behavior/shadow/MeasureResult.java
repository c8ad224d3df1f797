// Stand-in for the Lynx renderer SDK's MeasureResult (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.shadow;

public class MeasureResult {
}
