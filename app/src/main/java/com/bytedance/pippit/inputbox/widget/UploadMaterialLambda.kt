/*
 * Guards the upload-material entry with a login check. This class never invokes the caller's
 * action directly; it hands the action to checkLoginThen as onSuccess, together with the
 * upload-material scene and its failure message.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class UploadMaterialLambda internal constructor(
    private val fragment: InputBoxFragment
) : Function1<Function0<Unit>, Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect != null && PatchProxy.proxy(fragment, this, changeQuickRedirect, false, 83179).isSupported) {
        }
    }

    override fun invoke(function: Function0<Unit>) {
        // The caller's callback is the proxied argument, so when a hook claims the call it
        // receives the callback and checkLoginThen is never reached.
        if (changeQuickRedirect != null && PatchProxy.proxy(function, this, changeQuickRedirect, false, 83180).isSupported) {
            return
        }

        fragment.checkLoginThen(
            loginScene = "input_box_upload_material",
            failureMessage = "\u767b\u5f55\u53d6\u6d88\uff0c\u4e0d\u6253\u5f00\u7d20\u6750\u5165\u53e3",
            onSuccess = function
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
