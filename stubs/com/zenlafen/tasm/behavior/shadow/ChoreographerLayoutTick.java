// Stand-in for the Lynx renderer SDK's ChoreographerLayoutTick (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.shadow;

public class ChoreographerLayoutTick {
}
