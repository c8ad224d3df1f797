// Stand-in for the Lynx renderer SDK's LynxSharedGroup (not served by any registry); a group of pages that share one runtime.
package com.zenlafen.tasm;

public class LynxSharedGroup {
}
