/*
 * Signals a download failure, keeping the text both as msg and as the Exception message, with no
 * cause attached.
 */
package com.ralmedor.edit.ability.shotscript.executor

import com.bytedance.hotfix.base.ChangeQuickRedirect

class DownloadException(val msg: String) : Exception(msg){
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
