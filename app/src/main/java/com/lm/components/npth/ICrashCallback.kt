/*
 * Callback contract that receives the crash type, log text and a thread.
 */
package com.lm.components.npth

interface ICrashCallback {
    fun onCrash(crashType: CrashType, log: String, thread: Thread)
}
