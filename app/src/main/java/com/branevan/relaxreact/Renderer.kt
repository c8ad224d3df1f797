package com.branevan.relaxreact

import com.zenlafen.rts.gen.CommonCallbackNG
import com.branevan.relaxreact.shared.PipelineOptions
import com.branevan.relaxreact.shared.TaskScheduler

/**
 * Operations for creating, changing and flushing native elements.
 */
interface Renderer {
  fun nodeId(node: ElementNode): Long
  fun createElement(tag: String?): ElementNode
  /**
   * The same three list callbacks can later be replaced through setListCallbacks.
   */
  fun createList(
    componentAtIndex: (index: Int, operationID: Long, enqueue: Boolean) -> Int,
    enqueueComponent: (sign: Long) -> Unit,
    componentAtIndexes: ((
      indexes: ArrayList<Int>,
      operationIDs: ArrayList<Long>,
      Boolean,
      Boolean
    ) -> Unit)?
  ): ElementNode
  /**
   * The options that flush and flushWithTag then take for this pipeline.
   */
  fun pipelineOptionsFor(tag: String, vnodes: Boolean): PipelineOptions
  fun <T> runTask(task: () -> T): T
  fun registerListener(listener: (Map<String, Any?>) -> Unit): Any
  fun appendChild(parent: ElementNode, child: ElementNode)
  fun insertBefore(parent: ElementNode, child: ElementNode, before: ElementNode)
  fun setProp(node: ElementNode, value: Any?)
  fun setText(node: ElementNode, text: String?)
  fun addEventListener(
    node: ElementNode,
    name: String,
    callback: CommonCallbackNG?,
    option: EventListenerOption
  )
  fun setAttribute(node: ElementNode, name: String?, value: Any?)
  fun setListCallbacks(
    node: ElementNode,
    componentAtIndex: (index: Int, operationID: Long, enqueue: Boolean) -> Int,
    enqueueComponent: (sign: Long) -> Unit,
    componentAtIndexes: ((
      indexes: ArrayList<Int>,
      operationIDs: ArrayList<Long>,
      Boolean,
      Boolean
    ) -> Unit)?
  )
  fun setEnabled(node: ElementNode, enabled: Boolean)
  fun flush(options: PipelineOptions)
  fun flushWithTag(options: PipelineOptions, tag: String)
  fun updateRoots(roots: ArrayList<ElementNode>)
  fun getElementById(id: String): ElementNode
  fun detach(node: ElementNode)
  fun removeChild(parent: ElementNode, child: ElementNode)
  fun removeProp(node: ElementNode, prop: Any?)
  fun removeEventListener(
    node: ElementNode,
    name: String,
    callback: CommonCallbackNG?,
    option: EventListenerOption
  )
  fun replaceChild(parent: ElementNode, child: ElementNode)
  fun updateProp(node: ElementNode, value: Any?)
  fun removeAttribute(node: ElementNode, name: String?)
  /**
   * Root and layout nodes of the renderer's page.
   */
  val rootNode: ElementNode
  val listRuntime: RendererListRuntime
  val page: ElementNode
  val body: ElementNode
  val head: ElementNode
  val footer: ElementNode
  val overlay: ElementNode
  val container: ElementNode
  val scheduler: TaskScheduler
  fun commit()
}
