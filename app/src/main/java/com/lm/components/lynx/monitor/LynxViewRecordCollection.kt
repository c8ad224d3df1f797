/*
 * Keeps a bounded, newest-first log of timestamped status lines and prints it as text, swallowing
 * any failure.
 */
package com.lm.components.lynx.monitor

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale

class LynxViewRecordCollection(private val maxSize: Int) {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private var records: LinkedList<String> = LinkedList()

    fun record(tag: String, status: String) {
        kotlin.runCatching {
            // New lines go at the head; once the size exceeds maxSize the tail is dropped, so with
            // maxSize 20 the 21st record evicts the oldest.
            records.offerFirst("${dateFormat.format(Date())} : $tag $status")
            if (records.size > maxSize) {
                records.removeLast()
            }
        }
    }

    override fun toString(): String {
        return kotlin.runCatching {
            return@runCatching records.joinToString("\n")
        }.getOrElse {
            ""
        }
    }
}
