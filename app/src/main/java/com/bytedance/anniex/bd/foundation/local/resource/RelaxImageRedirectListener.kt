package com.bytedance.anniex.bd.foundation.local.resource

import android.content.Context
import com.bytedance.rts.foundation.elementCount
import com.bytedance.rts.foundation.hasPrefix
import com.bytedance.rts.foundation.splitBy
import com.bytedance.rts.foundation.substringFrom
import com.branevan.loader.DefaultResourceLoader

@Deprecated("")
public open class RelaxImageRedirectListener(context: Context) : DefaultResourceLoader.RedirectListener {
    private lateinit var context: Context

    init {
        this.context = context
    }

    /**
     * A null input, or one without the scheme prefix, is returned unchanged.
     */
    override fun redirect(s: String?): String? {
        if (s == null) {
            return s
        }
        return if (s.hasPrefix(scheme)) resolveResourceUrl(s) else s
    }

    // Turns "sl://<type>/<name>" into a "res:///<id>" url
    private fun resolveResourceUrl(s: String): String {
        val split = s.substringFrom(scheme.length).splitBy("/")
        if (split.elementCount() != 2) { return s }
        val type = split[0]
        val resName = split[1]
        val id = context.resources?.getIdentifier(resName, type, context.packageName)
        return "res:///$id"
    }
}
