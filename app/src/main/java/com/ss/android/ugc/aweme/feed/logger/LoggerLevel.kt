/*
 * Lint-checked restriction of an Int parameter to Log.DEBUG, INFO, WARN or ERROR, retained at
 * runtime.
 */
package com.ss.android.ugc.aweme.feed.logger

import android.util.Log
import androidx.annotation.IntDef

@IntDef(Log.DEBUG,Log.INFO,Log.WARN,Log.ERROR)
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class LoggerLevel
