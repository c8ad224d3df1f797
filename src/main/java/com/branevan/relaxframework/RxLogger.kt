package com.branevan.relaxframework

import com.bytedance.rts.foundation.b
import com.bytedance.rts.foundation.console

class RxLogger {
    companion object {
        @JvmField
        var prefix = "[Relax]"
        private fun joinWithPrefix(list: ArrayList<String>): String {
            return prefix + " " + list.b(" ")
        }
        /**
         * All arguments are combined into one line after the prefix.
         */
        fun log(vararg content: String) {
            console.f(joinWithPrefix(ArrayList(content.asList())))
        }
    }
}
