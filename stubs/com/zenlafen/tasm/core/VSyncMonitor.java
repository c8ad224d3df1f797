// Stand-in for the Lynx renderer SDK's VSyncMonitor (not served by any registry); renders nothing.
package com.zenlafen.tasm.core;

public class VSyncMonitor {
}
