// Stand-in for the Lynx renderer SDK's LynxViewClientV2 (not served by any registry); the newer life-cycle listener; each hook does nothing here.
package com.zenlafen.tasm;

import com.zenlafen.tasm.performance.performanceobserver.PerformanceEntry;

public abstract class LynxViewClientV2 {
  public void onPerformanceEvent(PerformanceEntry entry) {
  }
}
