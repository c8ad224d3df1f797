/*
 * Declares an injectable logging sink with verbose, debug, info, warning and error methods taking
 * a tag and a JSON or string message; each default does nothing and isEnabled defaults to false.
 */
package com.ss.android.ugc.playerkit.simapicommon.reporter;

import com.ss.android.ugc.playerkit.injector.InjectedConfig;

import org.json.JSONObject;

public interface IALog extends InjectedConfig {

    default void v(String tag, JSONObject msg) {

    }

    default void d(String tag) {
    }

    default void d(String tag, JSONObject msg) {

    }

    default void i(String tag, JSONObject msg) {

    }

    default void w(String tag, JSONObject msg) {
    }

    default void e(String tag, String msg) {
    }

    default void e(String tag, JSONObject msg) {
    }

    default boolean isEnabled() {
        return false;
    }
}
