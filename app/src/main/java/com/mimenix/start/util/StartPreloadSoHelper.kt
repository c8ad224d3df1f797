/*
 * Keeps two copy-on-write sets of strings, private to this object.
 */
package com.mimenix.start.util

import java.util.concurrent.CopyOnWriteArraySet

object StartPreloadSoHelper {

    private val preloadedSos = CopyOnWriteArraySet<String>()

    private var pendingSos = CopyOnWriteArraySet<String>()

}
