/*
 * Assertion helpers log a failed condition's message at Fatal level and then throw AssertionError
 * through fail, so the caller never continues.
 */
package com.mimenix.loom.yoga.debug

import com.mimenix.loom.yoga.YGLogLevel
import com.mimenix.loom.yoga.node.Node

@Throws(AssertionError::class)
fun fail(message: String): Nothing {
    throw AssertionError(message)
}

fun assertWithMessage(condition: Boolean, message: String) {
    if (!condition) {
        // Passing the message as the argument to "%s\n" keeps any percent sign in it from being
        // read as a format specifier.
        log(YGLogLevel.Fatal, "%s\n", message)
        fail(message)
    }
}

fun assertNodeWithMessage(node: Node?, condition: Boolean, message: String) {
    if (!condition) {
        logForNode(node, YGLogLevel.Fatal, "%s\n", message)
        fail(message)
    }
}
