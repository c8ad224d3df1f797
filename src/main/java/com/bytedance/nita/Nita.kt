/*
 * Holds a global context and forwards view registration by tag to MemoryManager.
 */
package com.bytedance.nita

import android.content.Context
import com.bytedance.nita.memory.MemoryManager

object Nita {

    lateinit var context: Context

    fun registerView(viewTag: String, context: Context) {
        MemoryManager.addView(viewTag, context)
    }
}
