/*
 * Holds an init result that stays null until it is set, plus an object callers can synchronize on.
 */
package com.bytedance.android.sdk.bdticketguard

class InitStatus {
    var initResult: Boolean? = null
    val lock = Object()
}
