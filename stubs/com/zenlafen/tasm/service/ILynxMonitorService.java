// Stand-in for the Lynx renderer SDK's ILynxMonitorService (not served by any registry); reports a page's monitor events.
package com.zenlafen.tasm.service;

import com.zenlafen.tasm.LynxView;
import org.json.JSONObject;

public interface ILynxMonitorService {
  void formatEventReporter(LynxView view, String eventName, JSONObject common, JSONObject metrics, JSONObject category);
}
