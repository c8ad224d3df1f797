/*
 * A private function object that takes a Surface and does nothing.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.view.Surface

private object NoOpSurfaceHandler : (Surface) -> Unit {
    override fun invoke(surface: Surface) = Unit
}
