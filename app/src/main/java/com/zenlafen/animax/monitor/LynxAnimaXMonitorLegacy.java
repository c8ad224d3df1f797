/*
 * Reports AnimaX errors and performance data to the monitor service registered in
 * LynxServiceCenter. Each report builds a JSON category; reportPerformance also takes metrics from
 * a MetricsAndEventStore. Both pass through sendEvent, which logs instead of sending when no
 * service is found. A failure while building the JSON is logged and that report is dropped.
 */
package com.zenlafen.animax.monitor;

import com.zenlafen.animax.listener.AnimaXErrorParam;
import com.zenlafen.animax.util.AnimaXLog;
import com.zenlafen.tasm.LynxView;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.service.ILynxMonitorService;
import com.zenlafen.tasm.service.LynxServiceCenter;

import org.json.JSONException;
import org.json.JSONObject;

public class LynxAnimaXMonitorLegacy implements IAnimaXMonitor {
  private LynxContext context;

  public LynxAnimaXMonitorLegacy(LynxContext context) {
    this.context = context;
  }

  @Override
  public void reportError(String url, AnimaXErrorParam error) {
    JSONObject category = new JSONObject();
    try {
      category.put("code", error.getCode());
      category.put("msg", error.getMsg());
    } catch (JSONException e) {
      AnimaXLog.error("LynxAnimaXMonitorLegacy", "Set category error: " + e.getMessage());
      return;
    }
    sendEvent(context == null ? null : context.getLynxView(), "animax_error", null, category);
  }

  @Override
  public void reportPerformance(String url, MetricsAndEventStore store) {
    // Both values are required: the context supplies the page URL and the view, and the store
    // supplies the category and the metrics.
    if (store == null || context == null) {
      AnimaXLog.error("LynxAnimaXMonitorLegacy",
          "report failed, metrics is null:" + (store == null)
              + ", context is null:" + (context == null));
      return;
    }

    try {
      // The normalized source and page URLs are added to the store's own category object before it
      // is sent.
      JSONObject category = store.getCategory();
      category.put("src_url", AnimaXMonitorUtil.normalizeUrl(url));
      category.put("page_url", AnimaXMonitorUtil.normalizeUrl(context.getTemplateUrl()));
      JSONObject metrics = store.getMetrics();
      AnimaXLog.info("LynxAnimaXMonitorLegacy",
          "report performance: metrics: " + metrics.toString()
              + ", category: " + category.toString());
      sendEvent(context.getLynxView(), "animax_performance", metrics, category);
    } catch (Exception e) {
      AnimaXLog.info("LynxAnimaXMonitorLegacy", "report failed, error: " + e.toString());
    }
  }

  public static void sendEvent(LynxView lynxView, String eventName, JSONObject metrics,
      JSONObject category) {
    ILynxMonitorService monitorService =
        LynxServiceCenter.inst().getService(ILynxMonitorService.class);
    if (monitorService != null) {
      // The third argument is always a fresh empty JSON object; metrics is null for error events.
      monitorService.formatEventReporter(
          lynxView, eventName, new JSONObject(), metrics, category);
    } else {
      AnimaXLog.error("LynxAnimaXMonitorLegacy", "report failed, monitorService is null");
    }
  }
}
