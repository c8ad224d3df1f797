// Stand-in for the Lynx renderer SDK's ViewLayoutTick (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.shadow;

public class ViewLayoutTick {
}
