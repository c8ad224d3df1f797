// Stand-in for the Lynx renderer SDK's GestureArenaManager (not served by any registry); decides between competing gestures of a page.
package com.zenlafen.tasm.gesture;

public class GestureArenaManager {
}
