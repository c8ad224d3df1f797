// Stand-in for the Lynx renderer SDK's LynxDevtool (not served by any registry); the dev tool of one page; no dev tool is attached here.
package com.zenlafen.devtoolwrapper;

import com.zenlafen.tasm.LynxError;
import org.json.JSONObject;

public class LynxDevtool {
  public LynxBaseInspectorOwner d() {
    return null;
  }

  public void f() {
  }

  public void a(LynxError error) {
  }

  public void onPerfMetricsEvent(String eventName, JSONObject data) {
  }
}
