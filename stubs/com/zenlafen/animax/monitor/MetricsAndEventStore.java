// Stand-in for the Lynx renderer SDK's MetricsAndEventStore (not served by any registry); the metrics and category of one animation run.
package com.zenlafen.animax.monitor;

import org.json.JSONObject;

public class MetricsAndEventStore {
  private final JSONObject mCategory = new JSONObject();
  private final JSONObject mMetrics = new JSONObject();

  public JSONObject getCategory() {
    return mCategory;
  }

  public JSONObject getMetrics() {
    return mMetrics;
  }
}
