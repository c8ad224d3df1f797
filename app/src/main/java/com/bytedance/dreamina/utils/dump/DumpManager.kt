/*
 * Keeps a registry of Dumpable objects keyed by tag and writes a debug report for one of them when
 * the first argument names its tag. Callers either look the dumpable up by that tag or pass one in
 * directly. Every path ends in performDump, which parses the remaining key=value arguments, prints
 * a bracketed header, and hands the body to dumpContent, whose Boolean it returns.
 */
package com.bytedance.dreamina.utils.dump

import java.io.FileDescriptor
import java.io.PrintWriter

object DumpManager {
    private val dumpables: HashMap<String, Dumpable> = hashMapOf()

    fun register(dumpable: Dumpable) {
        // Registering a second dumpable with the same tag replaces the first one.
        dumpables[dumpable.tag] = dumpable
    }

    /**
     * 根据 ss[0] tag 找对应的 dumpable
     */
    fun dumpByName(prefix: String, fd: FileDescriptor?, writer: PrintWriter, ss: Array<out String>?): Boolean {
        if (ss.isNullOrEmpty()) {
            return false
        }
        val second = ss.first() // tag
        val dumpable = dumpables[second] ?: return false
        return performDump(prefix, fd, writer, ss, dumpable)
    }

    /**
     * Dumps the given dumpable when ss[0] names its tag; otherwise nothing is dumped and false is
     * returned.
     */
    fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, ss: Array<out String?>?, dumpable: Dumpable): Boolean {
        // Null entries are dropped before the tag check, so ["cache", null, "id=3"] becomes
        // ["cache", "id=3"], and after a leading null the next entry is read as the tag.
        val args = ss?.filterNotNull()
        if (args.isNullOrEmpty() || args.first() != dumpable.tag) {
            return false
        }
        return performDump(prefix, fd, writer, args.toTypedArray(), dumpable)
    }

    private fun performDump(
        prefix: String,
        fd: FileDescriptor?,
        writer: PrintWriter,
        ss: Array<out String>?,
        dumpable: Dumpable
    ): Boolean {
        val params = HashMap<String, String>()
        // Each caller has already ensured a non-empty array. Each argument after the tag is split
        // at its first '=', so "url=a=b" gives url→"a=b". Entries with no '=', or that start with
        // '=', are skipped, and a repeated key keeps its last value.
        for (item in ss!!.drop(1)) { // ["tag", "id=xxx", ...]
            val idx = item.indexOf("=")
            if (idx > 0) {
                val key = item.substring(0, idx)
                val value = item.substring(idx + 1)
                params[key] = value
            }
        }
        writer.println(prefix)
        writer.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> DREAMINA DUMP START >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
        writer.println("    TAG: ${dumpable.tag}")
        writer.println("      PARAMS: $params")
        writer.println("      MESSAGE:")
        val result = dumpable.dumpContent(writer, params)
        writer.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> DREAMINA DUMP END >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
        writer.println()
        return result
    }

    /**
     * ss[0] 是否命中 tag
     */
    fun dumpIfTagMatches(prefix: String, fd: FileDescriptor?, writer: PrintWriter, ss: Array<out String>?, dumpable: Dumpable): Boolean {
        if (ss.isNullOrEmpty()) {
            return false
        }
        // Unlike dumpByName, this does not consult the registry, so the dumpable does not need to
        // be registered.
        val tag = ss.first()
        if (tag != dumpable.tag) {
            return false
        }
        return performDump(prefix, fd, writer, ss, dumpable)
    }
}
