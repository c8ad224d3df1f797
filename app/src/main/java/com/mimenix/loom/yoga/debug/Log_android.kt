/*
 * Maps each YGLogLevel to an Android priority, with Fatal becoming ASSERT, and prints the message
 * under the "yoga" tag.
 */
package com.mimenix.loom.yoga.debug

import android.util.Log
import com.mimenix.loom.yoga.YGLogLevel
import com.mimenix.loom.yoga.config.Config
import com.mimenix.loom.yoga.node.Node

fun printToAndroidLog(
        config: Config?,
        node: Node?,
        level: YGLogLevel,
        format: String,
        args: List<Any?>?
): Int {
    val log = when (level) {
        YGLogLevel.Fatal -> Log.ASSERT
        YGLogLevel.Error -> Log.ERROR
        YGLogLevel.Warn -> Log.WARN
        YGLogLevel.Info -> Log.INFO
        YGLogLevel.Debug -> Log.DEBUG
        YGLogLevel.Verbose -> Log.VERBOSE
    }
    val text = when {
        // With no arguments the format is printed as it is, so a lone percent sign in it cannot
        // make String.format throw.
        args.isNullOrEmpty() -> format
        else -> String.format(format, *args.toTypedArray())
    }
    return Log.println(log, "yoga", text)
}
