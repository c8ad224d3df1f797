/*
 * A no-argument action that starts the media dispatch for one ShareContent. Each invoke launches a
 * coroutine on the dialog fragment, which hands the fragment, activity and content to
 * ShareChannelMediaProcessor.dispatchShareMedia. A PatchProxy result that reports support skips
 * all of this.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialogFragment
import com.bytedance.dreamina.ugimpl.ui.ShareContent
import com.bytedance.dreamina.utils.coroutine.launch
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0

internal class ShareDisposeAction(
    private val processor: ShareChannelMediaProcessor,
    private val fragment: AppCompatDialogFragment,
    private val activity: Activity,
    private val content: ShareContent
) : Function0<Unit> {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun invoke() {
        // A supported PatchProxy result ends invoke without launching anything.
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 12987).isSupported) {
            return
        }
        // Runs in a coroutine tied to the dialog fragment's lifecycle
        fragment.launch {
            processor.dispatchShareMedia(
                fragment,
                activity as ComponentActivity,
                content
            )
        }
    }
}
