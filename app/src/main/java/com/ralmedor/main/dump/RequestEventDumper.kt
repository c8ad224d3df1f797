/*
 * Prints the most recent request events, numbered from zero, when a count parameter is given.
 */
package com.ralmedor.main.dump

import com.bytedance.dreamina.utils.dump.Dumpable
import com.bytedance.dreamina.utils.network.RequestEvent
import java.io.PrintWriter

class RequestEventDumper : Dumpable {

    override fun dumpContent(writer: PrintWriter, params: Map<String, String>): Boolean {
        // If count is missing or not a number, for example count=abc, the method returns false
        // before printing anything.
        val count = params["count"]?.toIntOrNull() ?: return false
        val requestEvents = RequestEvent.recentEvents(count)
        requestEvents.forEachIndexed { index, requestEvent ->
            writer.println("No.$index: $requestEvent\n")
        }
        return true
    }

    override val tag: String get() {
        return "RequestEvent"
    }
}
