/*
 * Implements the page root element for two rendering paths. With the RTS pipeline disabled, it
 * wraps a renderer page object and passes work to RendererFunctionProxy. With it enabled, it runs
 * layout itself through the instance's context, layout, shadow-node and UI proxies. Listeners
 * registered at construction hold the page only weakly. Each frame, prepareNativeNodes flushes the
 * attached nodes and, when needsLayout is set, calls attachToManager to compute layout and push
 * frames to the proxies. Elements register by nodeId so that touch, gesture, custom-event and
 * layout results can be routed back to them.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Float64
import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.a
import com.bytedance.rts.foundation.b
import com.bytedance.rts.foundation.c
import com.bytedance.rts.foundation.d
import com.bytedance.rts.foundation.e
import com.bytedance.rts.foundation.rts_Array
import com.bytedance.rts.foundation.slice
import com.branevan.runtime.gen.GlobalState
import com.branevan.runtime.gen.RendererFunctionProxy
import java.lang.ref.WeakReference

internal open class RxPageImpl(pageWrapper: PageWrapper?) : RxElementImpl(
    RxElementTagName.foldViewTag,
    if (RelaxInstance.current()!!.rtsPipelineEnabled()) {
        null
    } else {
        pageWrapper?.rawRelaxPage() ?: RendererFunctionProxy.createPage()
    }
), RxDirtyableElement, ElementManager {
    // Set through setDirty. When true, prepareNativeNodes and the measure listener run a full
    // attachToManager pass instead of reusing layoutChanges.
    var needsLayout = false
    private var dirtyableNodes = a<RxElementImpl>()
    // Holds the array last returned by attachToManager. The measure listener hands it back
    // unchanged when neither the root constraint nor needsLayout calls for a new pass.
    var layoutChanges: ArrayList<Double> = a<Double>()
    private var elementsById: MutableMap<Int, RxElementImpl> = a<Int, RxElementImpl>()
    // Completion blocks of animated insertions, keyed by element nodeId. The keys are also the
    // fixed ids given to startLayout and walked by markRootDirty.
    private var pendingCallbacks: MutableMap<Int, () -> Unit> = a<Int, () -> Unit>()
    private var eventHandlers: MutableMap<Int, ArrayList<() -> Unit>> = a<Int, ArrayList<() -> Unit>>()
    private var pageWrapper: PageWrapper? = pageWrapper
    var owner: OwnerImpl? = null

    init {
        // Must run before setupForRtsPipeline, which dereferences owner!!.instance!! to reach its
        // proxies.
        this.owner = OwnerImpl(OwnerImpl.current, false)
        this.setupForRtsPipeline()

        // The listeners capture a weak reference so the wrapper does not keep the page alive; once
        // the page is collected, they do nothing.
        val weakSelf = WeakReference(this)
        this.pageWrapper?.setPagePhaseListener(
            PagePhaseListenerMap(
                onEnterForeground = {
                    weakSelf.get()?.fireEventHandlers(PagePhase.EnterForeground.value)
                },
                onEnterBackground = {
                    weakSelf.get()?.fireEventHandlers(PagePhase.EnterBackground.value)
                },
                onDestroy = {
                    weakSelf.get()?.let {
                        it.fireEventHandlers(PagePhase.Destroy.value)
                        // Handlers fire before owner is cleared, so they can still reach the
                        // instance.
                        it.owner = null
                    }
                }
            )
        )
    }

    override fun needsLayoutNode(): Boolean {
        return true
    }

    override fun setDirty(value: Boolean) {
        this.needsLayout = value
    }

    override fun attachChild(node: RxElementImpl) {
        this.dirtyableNodes.b(node)
    }

    open fun writeLayoutInfo(list: ArrayList<RxModifier>?) {
        if (list == null) {
            return
        }

        // Under the pipeline, the modifiers are applied to this element after it is marked dirty;
        // otherwise they go straight to realElement.
        if (relaxInstance.rtsPipelineEnabled()) {
            markDirty()
            this.applyModifiers(list)
        } else {
            initModifiers(list, this.realElement)
        }
    }

    open fun prepareNativeNodes() {
        if (!relaxInstance.rtsPipelineEnabled()) {
            RendererFunctionProxy.flushPendingUpdates()
            return
        }

        // Order matters here: flushing can set needsLayout, and needsLayout decides below whether
        // attachToManager runs.
        this.updatePositionFixed()
        this.markRootDirty()
        if (this.needsLayout) {
            this.attachToManager()
        }
    }

    open fun updatePositionFixed() {
        var hasDirty = false
        var index = 0
        // Each node attached since the last pass gets flushUpdates called once, and the list is
        // then replaced with a fresh one.
        while (index < Int.e(this.dirtyableNodes.d())) {
            val node = this.dirtyableNodes[Int32.e(index)]
            if (node.flushUpdates()) {
                hasDirty = true
            }
            ++index
        }
        this.dirtyableNodes = a<RxElementImpl>()
        // If any node reported a change, layout is requested and the UI commit happens inside
        // attachToManager. Otherwise, pending UI updates are committed at once.
        if (hasDirty) {
            this.setDirty(true)
        } else {
            owner!!.instance!!.uiProxy?.commitUpdates()
        }
    }

    private fun markRootDirty() {
        val rootId = this.nodeId
        var index = 0
        var fixedIds = a<Int>()
        // With no pending callbacks there are no fixed ids, and the loop below does nothing.
        if (pendingCallbacks.size > 0) {
            fixedIds = pendingCallbacks.c() as ArrayList<Int>
        }
        while (index < Int.e(fixedIds.d())) {
            val id = fixedIds[Int32.e(index)]
            // Only ids whose stored callback is null are inserted as UI nodes before the root, at
            // position -1.
            if (pendingCallbacks[id] == null) {
                RxElementImpl.insertNativeNodeBefore(NativeNodeType.UINode, rootId, id, -1)
            }
            ++index
        }
    }

    private fun setupForRtsPipeline() {
        if (!relaxInstance.rtsPipelineEnabled()) {
            setCurrentFrameTime(this.realElement)
            return
        }

        val weakSelf = WeakReference(this)

        // All four proxies must be present; the !! checks throw during construction otherwise.
        val contextProxy = owner!!.instance!!.contextProxy!!
        val layoutProxy = owner!!.instance!!.layoutProxy!!
        val shadowProxy = owner!!.instance!!.shadowNodeProxy!!
        val uiProxy = owner!!.instance!!.uiProxy!!

        // The layout context id serves both as the frame-time target and as the shadow proxy's
        // node id.
        val contextId = layoutProxy.getLayoutContext()
        setCurrentFrameTime(contextId)
        shadowProxy.setNodeId(contextId)

        contextProxy.setPhaseChangeListener { phase ->
            weakSelf.get()?.let { page ->
                runWithInstance(page.owner!!.instance) {
                    // On Destroy, pendingCallbacks is cleared through getStyleRecorder before the
                    // phase handlers run.
                    if (phase == PagePhase.Destroy.value) {
                        page.getStyleRecorder()
                    }
                    page.fireEventHandlers(phase)
                }
            }
        }

        contextProxy.setMeasureListener { widthD, widthMode, heightD, heightMode ->
            val page = weakSelf.get()
            if (page != null) {
                val changes = runWithInstance(page.owner!!.instance) {
                    val layout = page.relaxInstance.layoutProxy!!
                    val rootChanged = layout.syncRootConstraint(widthD, widthMode, heightD, heightMode)
                    // For example, a resize that changes the root constraint forces a new pass
                    // even when no node is dirty. An unchanged constraint with needsLayout false
                    // returns the cached array.
                    if (!rootChanged && !page.needsLayout) {
                        page.layoutChanges
                    } else {
                        page.layoutChanges = page.attachToManager()
                        page.layoutChanges
                    }
                }
                // The dirty flag is cleared after every measure, whether or not layout ran.
                page.setDirty(false)
                changes
            } else {
                weakSelf.get()?.setDirty(false)
                // A collected page reports a zero-size result.
                rts_Array<Double>(0.0, 0.0)
            }
        }

        weakSelf.get()?.let { elem ->
            runWithInstance(elem.owner!!.instance) {
                val global = contextProxy.GetSystemInfoState() as GlobalState
                // Sizes count as logical on every platform other than android, and touch
                // coordinates are divided by the pixel ratio only when they are not logical.
                val metrics = ViewportMetrics(
                    global.screenWidth,
                    global.screenHeight,
                    global.devicePixelRatio,
                    global.platform != "android"
                )
                elem.relaxInstance.setViewportMetrics(metrics)
            }
        }

        // Events for ids never registered through addElement are ignored.
        uiProxy.setTouchListener { id, eventType, x, y, pageX, pageY ->
            weakSelf.get()?.let { page ->
                page.getElementById(id)?.let { element ->
                    runWithInstance(page.owner!!.instance) {
                        val metrics = page.relaxInstance.viewportMetrics
                        // For example, with pixelRatio 3 on android, a touch at x 300 reaches the
                        // element as 100.
                        val scale = if (metrics.isLogicalSize) 1.0 else metrics.pixelRatio
                        EventDispatcher.dispatch(
                            element,
                            TouchPointEvent(
                                eventType.orEmpty(),
                                x / scale,
                                y / scale,
                                pageX / scale,
                                pageY / scale
                            )
                        )
                    }
                }
            }
        }

        uiProxy.setCustomEventListener { id, tag, params ->
            weakSelf.get()?.let { page ->
                page.getElementById(id)?.let { element ->
                    runWithInstance(page.owner!!.instance) {
                        EventDispatcher.dispatch(
                            element,
                            CustomEvent(tag.orEmpty(), params as MutableMap<String, Any>)
                        )
                    }
                }
            }
        }

        uiProxy.setGestureListener { id, eventId, eventType, params ->
            weakSelf.get()?.let { page ->
                page.getElementById(id)?.let { element ->
                    runWithInstance(page.owner!!.instance) {
                        element.dispatchGesture(eventId, eventType.orEmpty(), params)
                    }
                }
            }
        }
    }

    // Runs one layout pass. Dirty shadow nodes are released, and startLayout computes changes with
    // the pending-callback ids as fixed ids. The same nodes are then marked layout dirty again,
    // and the result is applied to elements and pushed to the UI and shadow proxies.
    fun attachToManager(): ArrayList<Double> {
        val instance = owner!!.instance!!
        val layoutProxy = instance.layoutProxy!!
        val shadowProxy = instance.shadowNodeProxy!!
        val uiProxy = instance.uiProxy!!
        val ids = layoutProxy.getDirtyNodeIds() as ArrayList<Int>
        var index = 0
        while (index < Int.e(ids.d())) {
            val id = ids[Int32.e(index)]
            shadowProxy.releaseShadowNode(id)
            ++index
        }
        var fixedIds = a<Int>()
        if (pendingCallbacks.size > 0) {
            fixedIds = pendingCallbacks.c() as ArrayList<Int>
        }
        val changes = layoutProxy.startLayout(fixedIds)
        index = 0
        while (index < Int.e(ids.d())) {
            val id = ids[Int32.e(index)]
            shadowProxy.markLayoutDirty(id)
            ++index
        }
        // A header followed by fixed-size entries: element id, frame, then layout info
        val changesCount = (Int.e(changes.d()) - layoutChangeHeaderSize) / layoutChangeStride
        val nodesToSend = arrayListOf<RxElementImpl>()
        for (i in 0 until changesCount) {
            val offset = layoutChangeHeaderSize + layoutChangeStride * i
            // Ids arrive as doubles in the array and are converted before lookup, and changes for
            // unknown ids are skipped.
            val elementId = Float64.c(changes[Int32.e(offset)])
            val element = this.getElementById(elementId)
            if (element != null) {
                // The rect is set from the raw values here, before the second loop rewrites left
                // and top in the array.
                element.setRect(
                    Rect(
                        changes[Int32.e(offset + 1)],
                        changes[Int32.e(offset + 2)],
                        changes[Int32.e(offset + 3)],
                        changes[Int32.e(offset + 4)]
                    )
                )
                element.setLayoutInfo(
                    changes.slice(Int32.e(offset + 5), Int32.e(offset + layoutChangeStride))
                )
                // When an element is not yet ready, its ready parent re-sends child layout info
                // instead, so the same parent can be queued more than once.
                if (element.isReady) {
                    nodesToSend.b(element)
                } else if (element.parent?.isReady == true) {
                    nodesToSend.b(element.parent!!)
                }
            }
        }

        var nodeIndex = 0
        while (nodeIndex < changesCount) {
            val offset = layoutChangeHeaderSize + layoutChangeStride * nodeIndex
            val id = Float64.c(changes[Int32.e(offset)])
            val element = this.getElementById(id)
            if (element != null) {
                // The values sent to the proxies use absolute left and top for elements with their
                // own node. Layout-only elements pass their result on to their native UI
                // descendants instead.
                if (!element.isLayoutOnly) {
                    val rect = element.absoluteRect
                    changes[Int32.e(offset + 1)] = rect.left
                    changes[Int32.e(offset + 2)] = rect.top
                } else {
                    val children = element.findNativeChildren(NativeNodeType.UINode)
                    element.propagateLayout(children)
                }
            }
            nodeIndex += 1
        }

        uiProxy.setFrame(changes)
        shadowProxy.setNodeBounds(changes)
        uiProxy.commitUpdates()

        // sendChildrenLayoutInfo runs only after the frames have been set on both proxies and
        // committed.
        for (elem in nodesToSend) {
            elem.sendChildrenLayoutInfo()
        }

        // Only the first two header entries are returned, and the measure listener passes this
        // pair back as its result.
        return rts_Array<Double>(changes[0], changes[1])
    }

    open fun getElementById(id: Int): RxElementImpl? {
        return this.elementsById[id]
    }

    fun addEventHandler(id: Int, handler: () -> Unit) {
        // A handler list is created the first time an id is used.
        var handlers = this.eventHandlers[id]
        if (handlers == null) {
            handlers = a<() -> Unit>()
            this.eventHandlers.b(id, handlers)
        }
        handlers.b(handler)
    }

    fun fireEventHandlers(id: Int) {
        val handlers = this.eventHandlers[id]
        // Ids with no registered handlers are ignored.
        if (handlers != null) {
            for (handler in handlers) {
                handler.invoke()
            }
        }
    }

    fun getStyleRecorder() {
        // Clearing drops every stored completion block, so those callbacks never run and their ids
        // stop being fixed ids.
        this.pendingCallbacks.clear()
    }

    override fun addElement(element: RxElementImpl) {
        elementsById.b(element.nodeId, element)
    }

    override fun addElementAnimated(
        element: RxElementImpl,
        animated: Boolean,
        completionBlock: () -> Unit
    ) {
        // On the non-animated path, elements without layout info get no native insertion.
        val canhasLayout = element.layoutInfo != null
        // Setup for insertion and possible animation
        if (animated) {
            // The completion block waits here, keyed by nodeId, until a later non-animated call
            // for the same element runs it.
            pendingCallbacks.b(element.nodeId, completionBlock)
            if (element.hasNativeNodeOfType(NativeNodeType.UINode) && canhasLayout) {
                val ancestor = element.findNativeAncestor(NativeNodeType.UINode)!!
                RxElementImpl.insertNativeNode(NativeNodeType.UINode, ancestor.nodeId, element.nodeId)
            }

            RxElementImpl.insertNativeNodeBefore(NativeNodeType.UINode, this.nodeId, element.nodeId, -1)
        } else {
            if (canhasLayout) {
                // The stored callback is fetched before the map is updated and runs only after the
                // native insert.
                val callback = pendingCallbacks[element.nodeId]
                RxElementImpl.insertNativeNode(NativeNodeType.UINode, this.nodeId, element.nodeId)
                pendingCallbacks.d(element.nodeId)
                callback?.invoke()
            }
        }
    }

    override fun removeElement(element: RxElementImpl) {
        this.elementsById.d(element.nodeId)
        // The element always leaves id lookup, but removeChild runs only on the branch guarded by
        // the pendingCallbacks check for its nodeId.
        if (this.pendingCallbacks.c(element.nodeId)) {
            this.pendingCallbacks.d(element.nodeId)
            this.removeChild(element)
        }
    }

    override fun notifyLayoutNode(id: Int) {
        // Does nothing when the instance has no layout proxy.
        relaxInstance.layoutProxy?.createRoot(id)
    }
}
