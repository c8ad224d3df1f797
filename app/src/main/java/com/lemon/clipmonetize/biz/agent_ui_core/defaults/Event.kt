/*
 * One server-sent event, whose raw data text the observer parses as JSON.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.defaults

interface Event {
    val data: String
}
