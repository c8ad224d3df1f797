/*
 * Receives activity results on a Fragment and hands each one to the stored
 * StartActivityForResultCallback, then clears it so that later results reach nothing.
 */
package com.bytedance.dreamina.share.util

import android.content.Intent
import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ShareFragment : Fragment() {

    private var callback: StartActivityForResultCallback? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // If PatchProxy reports the call handled, the callback is neither invoked nor cleared.
        if(PatchProxy.proxy(arrayOf(requestCode,resultCode,data),this, changeQuickRedirect,false,10056).isSupported){
            return
        }

        callback?.onActivityResult(requestCode, resultCode, data)
        callback = null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
