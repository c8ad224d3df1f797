/*
 * Holds a private runner that invokes the given action at once, synchronously.
 */
package com.bytedance.pippit.inputbox.widget

private val runaction: (() -> Unit) -> Unit = { action -> action() }
