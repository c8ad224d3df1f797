/*
 * Publish lifecycle callbacks: start gets an id, success adds the task, and failure gets the task
 * with an error code and message.
 */
package com.bytedance.dreamina.storyimpl.util

interface UgcPublishListener {
    fun onPublishStarted(id: String)
    fun onPublishSucceeded(id: String, task: UgcPublishTask)
    fun onPublishFailed(task: UgcPublishTask, errorCode: Int, errorMsg: String)
}
