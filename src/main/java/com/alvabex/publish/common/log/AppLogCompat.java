/*
 * Funnels analytics events through sendEvent, which adds a task_id when one is given, lets an
 * optional OnEventListener rewrite the JSON, prints it in debug builds and posts it merged with
 * the edit-page source parameters. Long.MIN_VALUE is the sentinel for "no task", used by the
 * convenience methods that take no id. Error helpers wrap a reason, an optional stack trace and
 * key/value pairs into a create_error_event. A capped, access-ordered cache of EventKey entries
 * lets a pending event be cancelled by name and task id.
 */
package com.alvabex.publish.common.log;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.alvabex.publish.common.entity.ExtraParams;
import com.alvabex.utility.JsonUtil;
import com.ss.android.common.lib.AppLogNewUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AppLogCompat {
    private static final Map<EventKey, Object> eventCache = new LimitedLinkedHashMap<>("AppLogCompat");
    private static OnEventListener eventListener;
    public static void onEvent(String label) {
        logEvent(Long.MIN_VALUE, label);
    }

    public static void onEventCancel(String eventName) {
        cancelEvent(Long.MIN_VALUE, eventName);
    }

    public static void logEvent(long id, String label) {
        sendEvent(id, label, (JSONObject) null);
    }

    public static void logErrorMessage(String errorMsg, String... pairs) {
        logError(errorMsg, null, pairs);
    }

    public static void logEventJson(String category, JSONObject json) {
        sendEvent(Long.MIN_VALUE, category, json);
    }

    public static void cancelEvent(long id, String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        synchronized (AppLogCompat.class) {
            final Set<EventKey> keys = eventCache.keySet();
            // Keys are unique by name and id, so at most one matches; returning right after the
            // removal means the keySet iterator is never advanced again, which avoids a
            // ConcurrentModificationException.
            for (EventKey key : keys) {
                if (key.eventName.equals(eventName) && key.taskId == id) {
                    eventCache.remove(key);
                    return;
                }
            }
        }
    }

    public static void createTraceEvent(String name, String... params) {
        JSONObject json = JsonUtil.of("event_name",name);
        if (params != null) {
            json = JsonUtil.putPairs(json,params);
        }
        logEventJson("create_trace_event", json);
        // In debug builds sendEvent already prints the event, so the trace is written to ALogUtils
        // only otherwise.
        if (!Logger.debug()) {
            ALogUtils.logInfo("AppLogCompat", "[create_trace_event] " + json.toString());
        }
    }

    public static void logEventParams(String category, String... params) {
        logEventParamsWithId(Long.MIN_VALUE, category ,params);
    }

    public static void logEventParamsWithId(long taskId, String category,final String... params) {
        JSONObject json = null;
        if (params != null) {
            json = JsonUtil.fromPairs(params);
        }
        sendEvent(taskId, category, json);
    }

    public static void logError(String fail_reason, Throwable e, final String... params) {
        // An empty reason drops the event entirely, including any throwable and pairs.
        if (StringUtils.isEmpty(fail_reason)) {
            return;
        }
        JSONObject json = JsonUtil.of("fail_reason", fail_reason);
        if (e != null) {
            json = JsonUtil.putPairs(json,"stack_trace", Log.getStackTraceString(e));
        }

        if (params != null) {
            json = JsonUtil.putPairs(json, params);
        }

        logEventJson("create_error_event", json);
    }

    public static void sendEvent(long taskId, String eventName, JSONObject json) {
        // For example taskId 42 adds "task_id":"42", while the Long.MIN_VALUE sentinel adds
        // nothing.
        if(taskId != Long.MIN_VALUE) {
            json = JsonUtil.putPairs(json,"task_id",String.valueOf(taskId));
        }
        if(eventListener != null) {
            // The listener may replace the JSON; 1 is passed as the send flag, and whatever it
            // returns is what gets printed and posted.
            json = eventListener.processEvent(taskId,eventName,json,1);
        }
        if(Logger.debug()) {
            Logger.d("XGPublish_AppLogCompat", "["+eventName+"]"+(json == null ? "" : json.toString()));
        }
        // The edit-page source parameters are merged into every event posted here.
        AppLogNewUtils.onEventV3(eventName, JsonUtil.merge(json, ExtraParams.Companion.getEditPageSource()));
    }

    public interface OnEventListener {
        JSONObject processEvent(long taskId, String eventName, JSONObject json, int trueSendFalseCache);
    }

    private static class EventKey {
        long taskId;
        String eventName;

        @Override
        public int hashCode() {
            // Folds the 64-bit id into an int by XORing its halves, as Long.hashCode does, then
            // mixes in the name, so equal id and name give equal hashes as equals requires.
            int result = (int) (taskId ^ (taskId >>> 32));
            result = 31 * result + (eventName != null ? eventName.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            EventKey key = (EventKey) o;

            if (taskId != key.taskId) return false;
            return eventName != null ? eventName.equals(key.eventName) : key.eventName == null;
        }
    }


    public static class LimitedLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
        private final String name;

        public LimitedLinkedHashMap() {
            this("anonymity");
        }

        public LimitedLinkedHashMap(String name) {
            // The third argument true selects access order, so reads move an entry to the end and
            // the head is always the least recently used entry.
            super(64, 0.75f, true);
            this.name = name;
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            // Checked after each insertion: on reaching 128 entries the eldest is dropped, so the
            // map settles at 127. Each eviction also posts a logCachePoolReachMaxLimit error
            // event, which goes through sendEvent and does not touch this map.
            boolean b = size() >= 128;
            if (b) {
                logErrorMessage(name + ":logCachePoolReachMaxLimit");
            }
            return b;
        }
    }
}
