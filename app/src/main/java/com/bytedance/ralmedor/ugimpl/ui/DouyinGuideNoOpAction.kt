/*
 * Callback that does nothing when invoked; it is passed as the guide's dismiss handler.
 */
package com.bytedance.ralmedor.ugimpl.ui

internal object DouyinGuideNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
