/*
 * Wraps a (Bitmap?) -> Unit callback as the Boolean-returning frame callback that getBitmap passes
 * to VEVideoFramesUtils.extractFramesFrom. Only non-null frames reach the wrapped callback, and
 * invoke returns true for any input unless a redirect handles the call.
 */
package com.bytedance.dreamina.albumimpl.repository

import android.graphics.Bitmap
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class GetBitmapCallback(

    private val callback: (Bitmap?) -> Unit

) : (Bitmap?) -> Boolean {


    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    init {

        if (changeQuickRedirect != null && PatchProxy.a(

                callback,

                this,

                changeQuickRedirect,

                false,

                23094

            ).a

        ) {

        }

    }

    override fun invoke(bitmap: Bitmap?): Boolean {

        if (changeQuickRedirect != null) {

            val result = PatchProxy.a(

                bitmap,

                this,

                changeQuickRedirect,

                false,

                23093

            )

            if (result.a) {

                return result.b as Boolean

            }

        }

        if (bitmap != null) {

            callback.invoke(bitmap)
        }

        return true

    }

}
