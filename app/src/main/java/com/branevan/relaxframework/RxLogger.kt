package com.branevan.relaxframework

import com.bytedance.rts.foundation.join
import com.bytedance.rts.foundation.console

class RxLogger {
    companion object {
        @JvmField
        var prefix = "[Relax]"
        private fun joinWithPrefix(list: ArrayList<String>): String {
            return prefix + " " + list.join(" ")
        }
        /**
         * All arguments are combined into one line after the prefix.
         */
        fun log(vararg content: String) {
            console.log(joinWithPrefix(ArrayList(content.asList())))
        }

        fun error(vararg content: String) {
            console.error(joinWithPrefix(ArrayList(content.asList())))
        }
    }
}
