/*
 * Contract for reporting an event as a description string plus a JSON payload.
 */
package com.bytedance.push.settings;

import org.json.JSONObject;

public interface IEventService {
     void reportEvent(final String desc,final JSONObject jsonObj);
}
