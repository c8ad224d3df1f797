package com.branevan.relaxreact.shared

import com.bytedance.rts.foundation.console
import com.bytedance.rts.foundation.join

public class RxLogger {
    companion object {
        var prefix = "[Relax]"

        private fun format(args: ArrayList<String>): String {
            // Joins with single spaces after the prefix, e.g. log("a", "b") gives "[Relax] a b".
            return "${prefix} ${args.join(" ")}"
        }

        fun log(vararg content: String) {
            console.log(format(ArrayList<String>(content.toList())))
        }

        /** Logs under the given tag, e.g. logWithTag("[x]", "a") gives "[Relax] [x] a". */
        fun logWithTag(tag: String, vararg content: String) {
            log(tag, *content)
        }
    }
}
