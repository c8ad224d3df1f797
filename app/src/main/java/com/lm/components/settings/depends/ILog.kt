package com.lm.components.settings.depends

/** The settings SDK's logger, given by the host; levels the host doesn't log default to nothing. */
interface ILog {
    fun isDebug(): Boolean

    fun d(tag: String, msg: String) {}

    fun i(tag: String, msg: String) {}

    fun w(tag: String, msg: String) {}

    fun e(tag: String, msg: String) {}
}
