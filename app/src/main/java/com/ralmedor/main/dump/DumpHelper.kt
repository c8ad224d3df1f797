/*
 * Passes dump requests to DumpManager by name and registers the three dumpers when the object is
 * first used.
 */
package com.ralmedor.main.dump

import com.bytedance.dreamina.utils.dump.DumpManager
import com.bytedance.dreamina.utils.dump.Dumpable
import java.io.FileDescriptor
import java.io.PrintWriter

object DumpHelper {

    fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<out String>?): Boolean {
        return DumpManager.dumpByName(prefix, fd, writer, args)
    }

    private fun registerDumpable(dumpable: Dumpable) {
        DumpManager.register(dumpable)
    }

    /**
     * This block runs before any member of the object is first used, so dump always sees these
     * dumpers registered.
     */
    init {
        registerDumpable(RequestEventDumper())
        registerDumpable(UserInfoDumper())
        registerDumpable(DebugSPDumper())
    }
}
