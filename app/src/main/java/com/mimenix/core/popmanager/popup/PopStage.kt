/*
 * Sealed set of named popup stages; only Unknown, named "unknown", exists here.
 */
package com.mimenix.core.popmanager.popup

sealed class PopStage(val name: String) {
    object Unknown : PopStage("unknown")
}
