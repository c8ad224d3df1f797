// Stand-in for the effect platform SDK's string helper (com.ss.ugc.effectplatform.util.TextUtils),
// which no registry serves: the empty-string check on plain strings. Callers reach it as
// TextUtils.isEmpty(s) and in the SDK's shrunk form TextUtils.a.a(s).
package com.ss.ugc.effectplatform.util

class TextUtils {
    companion object a {
        fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

        fun a(text: CharSequence?): Boolean = isEmpty(text)
    }
}
