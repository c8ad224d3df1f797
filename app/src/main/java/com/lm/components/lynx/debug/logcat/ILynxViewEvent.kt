/*
 * Links an event to its LynxView's container ID.
 */
package com.lm.components.lynx.debug.logcat

internal interface ILynxViewEvent {

    val containerID: String
}
