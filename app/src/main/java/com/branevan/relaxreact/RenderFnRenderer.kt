/*
 * Adapts the Renderer interface onto a native fiber renderer: each ElementNode wraps a native
 * handle, and tree edits, attributes, styles, events and lists are forwarded as calls on that
 * handle. Construction creates the page element that backs rootNode, plus a TaskScheduler.
 * Scheduled tasks, like listener and bridge callbacks, hold the renderer only weakly, skip work
 * once dispose has run, and execute through runTask inside the optional context owner. A timing
 * flag captured from a special attribute is held until the next pipeline flush through updateProp,
 * and pipelineOptionsFor clears it when new options are made. List support lives in a ListRuntime
 * made on first use and flushed by commit.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.Int64
import com.bytedance.rts.foundation.RTSArrayKt
import com.bytedance.rts.foundation.RTSIntKt
import com.bytedance.rts.foundation.RTSMapKt
import com.bytedance.rts.foundation.RTSStringKt
import com.bytedance.rts.foundation.WeakRefKt
import com.zenlafen.rts.gen.BridgeCallback
import com.zenlafen.rts.gen.CommonCallbackNG
import com.zenlafen.rts.gen.ComponentAtIndexesCallbackNG
import com.zenlafen.rts.gen.FiberEventListenerOption
import com.zenlafen.rts.gen.RendererFunctionNG
import com.branevan.relaxreact.shared.PipelineOptions
import com.branevan.relaxreact.shared.TaskScheduler
import com.branevan.relaxreact.utils.CommonCallback
import com.branevan.relaxreact.utils.__utils
import java.lang.ref.WeakReference

class RenderFnRenderer(renderer: RendererFunctionNG) : Renderer {
  val rendererId: Long get() = instanceId
  val renderer: RendererFunctionNG get() = nativeRenderer

  private val pendingElements: MutableMap<Long, Any> = RTSMapKt.a()
  private var pendingTimingFlag: String = ""
  private val nativeRenderer: RendererFunctionNG = renderer
  /**
   * Read before the init block below increments currentId, so each renderer takes the counter's
   * value at construction and leaves it one higher; e.g. with currentId at 5 this instance gets 5
   * and the next renderer gets 6.
   */
  private val instanceId: Long = currentId
  private var runtime: ListRuntime? = null
  private var active: Boolean = false
  private var disposed: Boolean = false
  private var gestureManager: GestureBindingManager? = null
  private var ownerRef: WeakReference<LynxContextOwner>? = null
  private var taskScheduler: TaskScheduler? = null

  init {
    currentId = (currentId + 1L)
  }

  /**
   * Property initializers and init blocks run in declaration order, so the page is created after
   * the id is taken and before the scheduler exists. rootNode wraps this same handle, and
   * pageUniqueId is the id later passed to the page-scoped factories below.
   */
  private val pageHandle: Long = nativeRenderer.createFiberPage("page", 0L)
  override val rootNode: ElementNode = ElementNode(pageHandle)
  private val pageUniqueId: Long = nativeRenderer.getFiberElementUniqueId(pageHandle)

  init {
    // Only a WeakReference is captured, so the scheduler's closure does not keep this renderer
    // reachable.
    val weakThis = WeakReference(this)
    // Scheduled tasks only run while this renderer is still alive and not disposed.
    taskScheduler = TaskScheduler(RendererSchedulerBridge(nativeRenderer)) { callback: () -> Unit ->
      WeakRefKt.a(weakThis)?.let { renderer ->
        if (!renderer.disposed) {
          renderer.runTask(callback)
        }
      }
    }
  }

  /**
   * Non-null after construction because the init block assigns it; the !! can only fail if read
   * during construction before that block runs.
   */
  override val scheduler: TaskScheduler
    get() = taskScheduler!!

  /**
   * A null owner clears the link so runTask falls back to calling tasks directly; a non-null owner
   * is held weakly.
   */
  fun setContextOwner(owner: LynxContextOwner?) {
    if (owner == null) {
      ownerRef = null
      return
    }
    ownerRef = WeakReference(owner)
  }

  /**
   * When no owner is set or the weak lookup gives null, cb runs immediately on the caller's
   * thread; otherwise whatever the owner's runInContext returns is passed back.
   */
  override fun <T> runTask(cb: () -> T): T {
    val owner = ownerRef?.let { WeakRefKt.a(it) }
    if (owner == null) {
      return cb()
    }
    return owner.runInContext(cb)
  }

  /**
   * The native list callbacks also receive an insert action and a list id, which are dropped here;
   * position is forwarded as the index argument, and the batch callback is optional.
   */
  override fun setListCallbacks(ele: ElementNode, componentAtIndex: (index: Int, sign: Long, enableReuse: Boolean) -> Int, enqueueComponent: (sign: Long) -> Unit, componentAtIndexes: ((indexes: ArrayList<Int>, signs: ArrayList<Long>, enableReuse: Boolean, isLoadMore: Boolean) -> Unit)?) {
    val componentAtIndexesCallback: ComponentAtIndexesCallbackNG? = __utils.createCallback(componentAtIndexes)
    nativeRenderer.updateFiberListCallbacks(ele.handle, { insertAction: Long, listId: Long, position: Int, sign: Long, enableReuse: Boolean -> componentAtIndex(position, sign, enableReuse)
    }, { insertAction: Long, listId: Long, sign: Long -> enqueueComponent(sign) }, componentAtIndexesCallback)
  }

  override fun setText(ele: ElementNode, s: String?) {
    if (s == null) {
      return
    }
    nativeRenderer.setFiberId(ele.handle, s)
  }

  override fun setAttribute(ele: ElementNode, key: String?, o: Any?) {
    if (o == null) {
      return
    }
    // Only a non-empty String value is remembered, replacing any earlier flag; the attribute is
    // still forwarded to native below like any other.
    if (key == "__lynx_timing_flag") {
      (o as? String)?.let { flag ->
        if (flag != "") {
          pendingTimingFlag = flag
        }
      }
    }
    nativeRenderer.setFiberAttribute(ele.handle, key, o)
  }

  /**
   * A null listener is a no-op; the event name and the capture and bindType options are converted
   * the same way here and in removeEventListener.
   */
  override fun addEventListener(ele: ElementNode, eventName: String, listener: CommonCallbackNG?, options: EventListenerOption) {
    if (listener == null) {
      return
    }
    val key = RTSStringKt.a(eventName)
    val base = FiberEventListenerOption(options.capture, options.bindType)
    nativeRenderer.addFiberEventListener(ele.handle, key, listener, base)
  }

  override fun removeEventListener(ele: ElementNode, eventName: String, listener: CommonCallbackNG?, options: EventListenerOption) {
    if (listener == null) {
      return
    }
    val key = RTSStringKt.a(eventName)
    val base = FiberEventListenerOption(options.capture, options.bindType)
    nativeRenderer.removeFiberEventListener(ele.handle, key, listener, base)
  }

  /**
   * Returns a callback object to hand to native. Each payload is converted with toJsonMap inside
   * runTask, and payloads arriving after dispose or after this renderer is collected are dropped.
   */
  override fun registerListener(callback: (Map<String, Any?>) -> Unit): Any {
    val weakThis = WeakReference(this)
    val wrappedCallback: (Any) -> Unit = { payload ->
      WeakRefKt.a(weakThis)?.let { renderer ->
        if (!renderer.disposed) {
          renderer.runTask { callback(toJsonMap(payload)) }
        }
      }
    }
    return CommonCallback.WrapperCommonCallbackNG(wrappedCallback)
  }

  /**
   * Null becomes an empty style string; a non-null value that is not a String fails the cast with
   * ClassCastException.
   */
  override fun setProp(ele: ElementNode, o: Any?) {
    val style = (o as String?) ?: ""
    nativeRenderer.setStyleObject(ele.handle, style)
  }

  override fun appendChild(parent: ElementNode, child: ElementNode) {
    nativeRenderer.appendFiberElement(parent.handle, child.handle)
  }

  override fun insertBefore(parent: ElementNode, child: ElementNode, beforeChild: ElementNode) {
    nativeRenderer.insertFiberElementBefore(parent.handle, child.handle, beforeChild.handle)
  }

  override fun updateRoots(elements: ArrayList<ElementNode>) {
    var i: Int = 0
    while (i < RTSIntKt.b(Int.Companion, RTSArrayKt.a(elements))) {
      RTSMapKt.b(pendingElements, elements[i].handle)
      i = i + 1
    }
  }

  override fun setEnabled(ele: ElementNode, enabled: Boolean) {
    nativeRenderer.freeFiberValue(ele.handle)
  }

  override fun flush(pipelineOptions: PipelineOptions) {
    nativeRenderer.startPipeline(pipelineOptions.pipelineID, pipelineOptions.pipelineOrigin)
  }

  /**
   * Only records a timing mark under timingKey for the pipeline id; unlike flush, it does not
   * start the pipeline.
   */
  override fun flushWithTag(pipelineOptions: PipelineOptions, timingKey: String) {
    nativeRenderer.markPipelineTiming(timingKey, pipelineOptions.pipelineID)
  }

  /**
   * A null string creates an empty raw text node.
   */
  override fun createElement(s: String?): ElementNode {
    return toElementNode(nativeRenderer.createFiberRawText(s ?: ""))
  }

  /**
   * Clears any pending timing flag, so only a flag set after this call reaches the next
   * updateProp. The pipeline id comes from the native-generated map and becomes "" when that entry
   * is missing or not a String.
   */
  override fun pipelineOptionsFor(pipelineOrigin: String, needTimestamps: Boolean): PipelineOptions {
    pendingTimingFlag = ""
    val generated = nativeRenderer.generatePipelineOptions()
    return PipelineOptions().apply {
      this.pipelineOrigin = pipelineOrigin
      this.needTimestamps = needTimestamps
      pipelineID = (RTSMapKt.e(generated as MutableMap<String, Any?>, "pipelineID") as? String) ?: ""
    }
  }

  /**
   * Created on first read and then reused; commit does nothing until this has been read once.
   */
  override val listRuntime: RendererListRuntime get() {
    return ensureListRuntime() as RendererListRuntime
  }

  override val footer: ElementNode get() {
    return getElementById("list-item")
  }

  override fun detach(ele: ElementNode) {
    gestureManager?.clear(ele)
  }

  override fun getElementById(type: String): ElementNode {
    return toElementNode(nativeRenderer.createFiberElement(type, pageUniqueId))
  }

  override val page: ElementNode get() {
    return toElementNode(nativeRenderer.createFiberWrapperElement(pageUniqueId, null as Any?))
  }

  override fun nodeId(ele: ElementNode): Long {
    return nativeRenderer.getFiberElementUniqueId(ele.handle)
  }

  override fun removeChild(child: ElementNode, target: ElementNode) {
    nativeRenderer.removeFiberElement(child.handle, target.handle)
  }

  override fun replaceChild(parent: ElementNode, child: ElementNode) {
    nativeRenderer.replaceFiberElement(parent.handle, child.handle)
  }

  /**
   * Uses the same callback adaptation as setListCallbacks; the list is created with the "list" tag
   * and a sign derived from the page unique id.
   */
  override fun createList(componentAtIndex: (index: Int, sign: Long, enableReuse: Boolean) -> Int, enqueueComponent: (sign: Long) -> Unit, componentAtIndexes: ((indexes: ArrayList<Int>, signs: ArrayList<Long>, enableReuse: Boolean, isLoadMore: Boolean) -> Unit)?): ElementNode {
    val componentAtIndexesCallback: ComponentAtIndexesCallbackNG? = __utils.createCallback(componentAtIndexes)
    val sign = Int64.a.c(getPageUniqueId())
    return toElementNode(nativeRenderer.createFiberList(sign.toInt(), { insertAction: Long, listId: Long, position: Int, sign: Long, enableReuse: Boolean -> componentAtIndex(position, sign, enableReuse)
    }, { insertAction: Long, listId: Long, sign: Long -> enqueueComponent(sign) }, "list", componentAtIndexesCallback))
  }

  override fun removeAttribute(element: ElementNode, s: String?) {
    nativeRenderer.setFiberStringAttribute(element.handle, "text", s ?: "")
  }

  override fun removeProp(ele: ElementNode, o: Any?) {
    val styleText = o as? String
    if (styleText != null) {
      setDynamicStyleString(ele, styleText)
      return
    }
    nativeRenderer.setDynamicStyleObject(ele.handle, toSimpleStyleMap(o) as Any)
  }

  fun setDynamicStyleString(ele: ElementNode, styles: String) {
    nativeRenderer.setDynamicStyleString(ele.handle, styles)
  }

  /**
   * With PipelineOptions carrying a non-empty id, the pending timing flag is attached and then
   * cleared, so it applies to one flush only. Example: with flag "t1" set, updateProp with
   * pipelineID "p" flushes with ("p", "t1"), and the next such flush gets "". Any other value,
   * including null, goes to native unchanged.
   */
  override fun updateProp(root: ElementNode, flushOptions: Any?) {
    val pipeline = flushOptions as? PipelineOptions
    if (pipeline != null && pipeline.pipelineID != "") {
      val options = PipelineFlushOptions(pipeline, pendingTimingFlag)
      pendingTimingFlag = ""
      nativeRenderer.flushFiberElementTree(root.handle, options)
      return
    }
    nativeRenderer.flushFiberElementTree(root.handle, flushOptions)
  }

  // Props handed to native with the overlay and container elements: none are set here.
  private fun getPropertyCache(): Any = RTSMapKt.a<String, Any?>()

  private fun getPageUniqueId(): Long {
    return pageUniqueId
  }

  /**
   * Each read of body, head, overlay, container or page creates a new native element under the
   * page rather than returning a stored one.
   */
  override val body: ElementNode get() {
    return toElementNode(nativeRenderer.createFiberView(pageUniqueId))
  }

  override val head: ElementNode get() {
    return toElementNode(nativeRenderer.createFiberImage(pageUniqueId))
  }

  override val overlay: ElementNode get() {
    return toElementNode(nativeRenderer.createFiberText(pageUniqueId, getPropertyCache()))
  }

  override val container: ElementNode get() {
    return toElementNode(nativeRenderer.createFiberScrollView(pageUniqueId, getPropertyCache()))
  }

  /**
   * Safe to call before any list work, since runtime stays null until listRuntime is first read.
   */
  override fun commit() {
    runtime?.flushPending(this)
  }

  private fun ensureListRuntime(): ListRuntime {
    val current = runtime
    if (current != null) {
      return current
    }
    val created = ListRuntime()
    runtime = created
    return created
  }

  /**
   * Repeat calls return early because of the disposed check. disposed is set first, so scheduled
   * tasks, listeners and bridge callbacks that check it stop running during and after teardown.
   * The page handle is freed last, and rootNode wraps that same handle.
   */
  fun dispose() {
    if (disposed) {
      return
    }
    disposed = true
    taskScheduler?.dispose()
    active = false
    gestureManager?.dispose()
    gestureManager = null
    RTSMapKt.d(pendingElements)
    ownerRef = null
    nativeRenderer.freeFiberValue(pageHandle)
  }

  /**
   * Each supplied callback is wrapped by wrapBridgeInvokeCallback and then as a BridgeCallback,
   * while a null callback stays null. The native call's return value is passed back unchanged.
   */
  fun invokeBridge(moduleName: String, method: String, params: ArrayList<Any?>, onResult: ((Any) -> Unit)?, onError: ((Any) -> Unit)?): Any? {
    val onSuccess = onResult?.let { wrapBridgeInvokeCallback(it) }
    val onFail = onError?.let { wrapBridgeInvokeCallback(it) }
    return nativeRenderer.invokeBridge(moduleName, method, params, onSuccess?.let { BridgeCallback { data -> onSuccess(data) } }, onFail?.let { BridgeCallback { data -> onFail(data) } })
  }

  private fun toElementNode(handle: Long): ElementNode {
    return ElementNode(handle)
  }

  /**
   * Applies the same weak-reference and disposed checks as the scheduler and registerListener, and
   * runs the callback through runTask.
   */
  private fun wrapBridgeInvokeCallback(callback: (Any) -> Unit): (Any) -> Unit {
    val weakThis = WeakReference(this)
    return { payload ->
      WeakRefKt.a(weakThis)?.let { renderer ->
        if (!renderer.disposed) {
          renderer.runTask { callback(payload) }
        }
      }
    }
  }
}
