/*
 * Holds a private runner that calls the passed action directly and synchronously.
 */
package com.bytedance.pippit.inputbox.widget

private val runSecondAction: (() -> Unit) -> Unit = { action -> action() }
