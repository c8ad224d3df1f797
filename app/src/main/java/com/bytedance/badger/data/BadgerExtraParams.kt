/*
 * Holds three Long timing values for a request, each defaulting to zero.
 */
package com.bytedance.badger.data

data class BadgerExtraParams(val appStartTime: Long = 0, val accountInitTime: Long = 0, val lastLoginTime: Long = 0)
