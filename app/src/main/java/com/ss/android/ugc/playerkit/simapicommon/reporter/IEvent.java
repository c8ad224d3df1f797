/*
 * Declares an injectable event sink with three onEvent overloads: value plus long, label plus
 * extension string, or a JSON payload. Each default does nothing.
 */
package com.ss.android.ugc.playerkit.simapicommon.reporter;

import com.ss.android.ugc.playerkit.injector.InjectedConfig;

import org.json.JSONObject;

public interface IEvent extends InjectedConfig {
    default void onEvent(String eventName, String value, long extValue) {
    }

    default void onEvent(String eventName, String label, String extendParam) {
    }

    default void onEvent(String eventName, JSONObject json) {

    }
}
