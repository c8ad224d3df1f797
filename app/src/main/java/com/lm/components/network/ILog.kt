/*
 * A logging sink with five levels; only warn and error take an optional Throwable.
 */
package com.lm.components.network

interface ILog {

    fun verbose(tag: String, msg: String)

    fun debug(tag: String, msg: String)

    fun info(tag: String, msg: String)

    fun warn(tag: String, msg: String, tr: Throwable?)

    fun error(tag: String, msg: String, tr: Throwable?)

}
