/*
 * Reads extras leniently: each getter returns a value whose type fits, parses a String, and
 * otherwise returns the caller's default, including when the extras or the key are absent.
 */
package com.lm.components.push.util

import android.content.Intent

object SmartIntentUtil {
    fun getIntExtra(
        intent: Intent,
        name: String?,
        defaultValue: Int
    ): Int {
        val extras = intent.extras ?: return defaultValue
        val o = extras[name] ?: return defaultValue
        // A String value is parsed, so "42" yields 42 while "4x" yields defaultValue.
        if (o is String) {
            return try {
                o.toInt()
            } catch (e: NumberFormatException) {
                defaultValue
            }
        }
        try {
            // Any other type, such as a Long, fails the cast and falls through to defaultValue.
            return o as Int
        } catch (e: ClassCastException) {
        }
        return defaultValue
    }

    fun getStringExtra(
        intent: Intent,
        name: String,
        defaultValue: String
    ): String {
        val extras = intent.extras ?: return defaultValue
        val o = extras[name] ?: return defaultValue
        return if (o is String) {
            o
        } else defaultValue
    }

    fun getLongExtra(
        intent: Intent,
        name: String?,
        defaultValue: Long
    ): Long {
        val extras = intent.extras ?: return defaultValue
        val o = extras[name] ?: return defaultValue
        if (o is String) {
            return try {
                o.toLong()
            } catch (e: NumberFormatException) {
                defaultValue
            }
        } else if (o is Int) {
            // An Int value is widened, so an extra stored as 7 returns 7L instead of the default.
            return (o as Number).toLong()
        }
        try {
            return o as Long
        } catch (e: ClassCastException) {
        }
        return defaultValue
    }
}
