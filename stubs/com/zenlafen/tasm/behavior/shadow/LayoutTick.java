// Stand-in for the Lynx renderer SDK's LayoutTick (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.shadow;

public interface LayoutTick {
}
