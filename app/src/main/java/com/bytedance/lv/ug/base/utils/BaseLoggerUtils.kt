/*
 * Logging front end that prefixes each tag with the module tag and passes the message to the log
 * handler of the global UGConfigAPI config. When no config or handler is set, each call does
 * nothing.
 */
package com.bytedance.lv.ug.base.utils

import com.mimenix.ug.common.UGConfigAPI

abstract class BaseLoggerUtils(val moduleTag: String) {
    /**
     * For moduleTag "UgConfig" and tag "Init", this gives "UgConfig_Init".
     */
    private fun appendTag(tag: String): String = "${moduleTag}_$tag"
    fun d(tag: String, msg: String) {
        UGConfigAPI.config?.logHandler?.info(appendTag(tag), msg)
    }

    fun i(tag: String, msg: String) {
        UGConfigAPI.config?.logHandler?.warn(appendTag(tag), msg)
    }

    fun v(tag: String, msg: String) {
        UGConfigAPI.config?.logHandler?.verbose(appendTag(tag), msg)
    }

    fun w(tag: String, msg: String) {
        UGConfigAPI.config?.logHandler?.debug(appendTag(tag), msg)
    }

    fun e(tag: String, msg: String?, tr: Throwable? = null) {
        // A null message is logged as an empty string, and the throwable is passed along as given.
        UGConfigAPI.config?.logHandler?.error(appendTag(tag), msg ?: "", tr)
    }
}
