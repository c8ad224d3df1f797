/*
 * Shared empty action for places that need a () -> Unit which does nothing when invoked.
 */
package com.bytedance.pippit.inputbox.panel.impl

internal val NoOpCallback: () -> Unit = { }
