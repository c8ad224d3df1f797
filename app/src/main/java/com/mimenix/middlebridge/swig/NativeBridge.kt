/*
 * Loads the middle-bridge native library when the object is first initialised, unless a hook
 * handles that step. It then declares static JNI calls that fetch a decoded image for a session
 * segment and convert surfaces or objects to native addresses.
 */
package com.mimenix.middlebridge.swig

import android.view.Surface
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object NativeBridge {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        if (changeQuickRedirect == null || !PatchProxy.a(
                null,
                changeQuickRedirect,
                true,
                236628
            ).a
        ) {
            try {
                // A load failure is swallowed, so a later external call fails with
                // UnsatisfiedLinkError instead of the object's initialisation.
                System.loadLibrary("middle-bridge")
            } catch (e: UnsatisfiedLinkError) {
                // 加载失败时忽略
            }
        }
    }

    @JvmStatic
    external fun getCurrDecodeImage(
        sessionPtr: Long,
        segmentId: String,
        width: Int,
        height: Int
    ): ByteArray?

    @JvmStatic
    external fun nativePointerSurface(surface: Surface): Long

    @JvmStatic
    external fun nativeReleaseSurfacePointer(address: Long)

    @JvmStatic
    external fun nativeToVoidPointer(obj: Any?): Long
}
