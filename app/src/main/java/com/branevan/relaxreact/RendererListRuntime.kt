/*
 * Declares the hooks a renderer list runtime supplies: deciding whether a payload should flush,
 * scheduling callbacks, and hearing about commits, completed tasks, and renderer attach and
 * detach.
 */
package com.branevan.relaxreact

interface RendererListRuntime {
    fun shouldFlush(payload: Any): Boolean
    fun scheduleCallback(callback: () -> Unit)
    fun onRendererCommitWithPayload(renderer: Renderer, payload: Any, diffResult: Any)
    fun onTaskCompleted(task: Any, result: Any, payload: Any?)
    fun onRendererCommit(renderer: Renderer, payload: Any)
    fun onRendererAttach(renderer: Renderer, pageConfig: Any)
    fun onRendererDetach(renderer: Renderer, pageConfig: Any)
}
