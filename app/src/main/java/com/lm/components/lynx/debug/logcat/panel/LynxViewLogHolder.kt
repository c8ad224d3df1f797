/*
 * Holds the title and description text views of one log row, looked up once from the row view at
 * construction; the title accepts taps on spans placed in its text.
 */
package com.lm.components.lynx.debug.logcat.panel

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LynxViewLogHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    lateinit var logTitle: TextView
        private set

    lateinit var logDesc: TextView
        private set


    companion object {

        // Hotfix redirect; when set, calls may be served by a patch.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }


    init {
        val redirector = quickRedirect
        // Views are looked up only when no redirect is set or the redirect reports the call
        // unhandled; otherwise both lateinit fields stay unset and reading them throws.
        if (redirector == null || !PatchProxy.a(itemView, this, redirector, false, 139517).a) {
            // R.id.logTitle
            this.logTitle = itemView.findViewById<TextView>(2131953547)!!
            // R.id.logDesc
            this.logDesc = itemView.findViewById<TextView>(2131953545)!!
            // Needed for ClickableSpan ranges in the title to receive taps; the description gets
            // no movement method.
            this.logTitle.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }
}
