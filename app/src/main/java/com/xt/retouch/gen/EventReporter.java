/*
 * Reports a named event either as one JSON string or as a string-to-string map.
 */
package com.xt.retouch.gen;

import java.util.HashMap;

/**
 * Used to report events.
 */
public abstract class EventReporter {

    public abstract void reportJson(String eventName, String json);

    public abstract void reportMap(String eventName, HashMap<String, String> map);

}
