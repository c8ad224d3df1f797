/*
 * Adds received parameters to the init task's extra params; a new value replaces any entry with
 * the same key.
 */
package com.ralmedor.host.start.task

class ExtraParamsMergeFunction(private val task: UgSDKInitTask) : Function1<Map<String, String>, Unit> {
    override fun invoke(params: Map<String, String>) {
        task.mExtraParams += params
    }
}
