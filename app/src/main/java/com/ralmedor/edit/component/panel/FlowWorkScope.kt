/*
 * Groups the coroutine jobs and Closeables that belong to one EditContext so they can be torn down
 * together. collectFlow launches collection on the context's coroutine scope on the Main
 * dispatcher and records the job. release cancels every recorded job and closes every registered
 * Closeable.
 */
package com.ralmedor.edit.component.panel

import com.mimenix.container.EditContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FlowWorkScope(
    val context: EditContext
) {
    val editContext: EditContext get() = context

    private val jobs = mutableListOf<Job>()
    private val closeables = mutableListOf<java.io.Closeable>()

    fun release() {
        jobs.forEach { it.cancel() }
        closeables.forEach { it.close() }
        // Clearing the list keeps a second release from closing the same Closeables again.
        closeables.clear()
    }
    
    fun addCloseable(closeable: java.io.Closeable) {
        closeables.add(closeable)
    }

    fun <T> collectFlow(flow: Flow<T>, collector: FlowCollector<T>) = flow.notify(collector)

    fun <T> Flow<T>.notify(collector: FlowCollector<T>){
        // Each call starts and records a separate job, even for the same flow.
        jobs.add(context.coroutineScope.launch(Dispatchers.Main) {
            collect(collector)
        })
    }
}
