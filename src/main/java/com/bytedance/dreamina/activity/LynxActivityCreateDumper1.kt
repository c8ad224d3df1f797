/*
 * Exposes a LynxActivity to the dump utility under the name "Lynx", printing the activity's
 * current URI as one line and always returning true.
 */
package com.bytedance.dreamina.activity

import com.bytedance.dreamina.utils.dump.Dumpable
import java.io.PrintWriter

internal class LynxActivityCreateDumper1(
    private val dumperKey: String,
    private val activity: LynxActivity
) : Dumpable {
    override fun name(): String {
        return "Lynx"
    }

    override fun dump(writer: PrintWriter, params: Map<String, String>): Boolean {
        writer.println(activity.currentUri)
        return true
    }
}
