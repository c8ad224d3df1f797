/*
 * Converts a looper dispatch record into the crash report's message item, copying its timings and
 * flags and describing its target and callback as text.
 */
package com.bytedance.monitor.collector;

import com.bytedance.crash.entity.ScheduleMsgItem;

import org.json.JSONObject;

/**
 * Looper 信息收集
 */
public class ApmLooperMonitorUtil {

  public static ScheduleMsgItem toScheduleMsgItem(final LooperDispatchMonitor.ScheduleItem scheduleItem) {

    // JSON output is taken from the source record, so it reflects that record rather than the
    // copied fields.
    ScheduleMsgItem scheduleMsgItem = new ScheduleMsgItem() {
      @Override
      public JSONObject toJson() {
        return scheduleItem.toJson();
      }
    };

    scheduleMsgItem.wallDuration = scheduleItem.wallDuration;
    scheduleMsgItem.type = scheduleItem.type;
    // Each converted record counts as a single message.
    scheduleMsgItem.count = 1;
    scheduleMsgItem.cpuDuration = scheduleItem.cpuDuration;
    scheduleMsgItem.startTime = scheduleItem.startTime;
    scheduleMsgItem.what = scheduleItem.what;
    scheduleMsgItem.target = Util.describe(scheduleItem.target);
    scheduleMsgItem.callback = Util.describe(scheduleItem.callback);
    scheduleMsgItem.blocked = scheduleItem.blocked;

    return scheduleMsgItem;
  }
}
