/*
 * Contract for a unit of work started by one suspending call.
 */
package com.bytedance.dreamina.utils.bach.core

interface Executable {
    suspend fun execute()
}
