/*
 * Helpers for motion-enabled Lynx pages. isMotionEnabled reads the use_motion query flag and
 * defaults to false. registerPhysicsService registers a new physics service through the object
 * LynxKryptonUtils.a returns for the view, and skips registration when that is null.
 */
package com.bytedance.android.anniex.utils

import android.net.Uri

import com.bytedance.android.anniex.ui.AnnieXLynxView
import com.bytedance.ies.bullet.lynx.impl.PhysicsKryptonRuntimeServiceImpl
import com.zenlafen.canvas.LynxKryptonUtils

object InteractiveXUtil {
    fun isMotionEnabled(uri: Uri): Boolean {
        return uri.getBooleanQueryParameter("use_motion", false)
    }

    fun registerPhysicsService(annieXLynxView: AnnieXLynxView) {
        val physicsService = PhysicsKryptonRuntimeServiceImpl()
        LynxKryptonUtils.a(annieXLynxView)?.registerService(PhysicsKryptonRuntimeServiceImpl::class.java, physicsService)
    }
}
