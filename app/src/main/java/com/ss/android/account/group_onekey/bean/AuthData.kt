/*
 * Holds one start-activity timestamp, initialised to zero.
 */
package com.ss.android.account.group_onekey.bean

class AuthData {
    var startActivityTime = 0L
}
