// Stand-in for the Lynx renderer SDK's GestureDetector (not served by any registry); renders nothing.
package com.zenlafen.tasm.gesture.detector;

public class GestureDetector {
}
