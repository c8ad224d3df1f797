// Stand-in for the Lynx renderer SDK's LynxPerfMetric (not served by any registry); a page's load timings.
package com.zenlafen.tasm;

import org.json.JSONObject;

public class LynxPerfMetric {
  private final JSONObject mMetrics = new JSONObject();

  public JSONObject toJSONObject() {
    return mMetrics;
  }
}
