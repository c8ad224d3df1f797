/*
 * Keeps a tree of elements, each with its own nodeId and linked through parent and sibling
 * pointers, and mirrors that tree onto up to three kinds of native node (UI, layout, shadow)
 * through the proxies of the current RelaxInstance. Each element records the native kinds it owns
 * in a bit mask. Mounting a kind skips elements without it: the nearest descendants that own it
 * are attached to the nearest ancestor that owns it, before the next owning node in document
 * order. flushUpdates drains the style recorder in a fixed order: layout style, property values,
 * position-fixed moves, then a commit that clears the dirty flag. Layout-only view elements defer
 * UI and shadow node creation until a property, listener or modifier needs them, then splice the
 * new node between their native parent and native children.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy
import java.lang.ref.WeakReference

/**
 * realElementId may be null, but realElement and the renderer calls made when the RTS pipeline is
 * off force it with !!, so those paths need an id.
 */
open class RxElementImpl(
    val tagName: String,
    private val realElementId: Long?
) : EventTarget(), IDirtyableNode, RxElement {
    /**
     * Set in prepareNativeNodes during construction and afterwards only cleared, by
     * updateNativeNodes; while true the element has no UI or shadow flag set.
     */
    private var layoutOnly: Boolean = false

    open val isLayoutOnly: Boolean
        get() {
            return layoutOnly
        }

    private var ready: Boolean = false

    /**
     * Cleared only by the cleanup that setRefImpl registers, after the ref callback has been given
     * null.
     */
    private var refPending = true

    open val isReady: Boolean
        get() = ready

    open val isRefPending: Boolean
        get() = refPending

    /**
     * Captured at construction, so an element must be created while RelaxInstance.currentInstance
     * is set, or the !! throws; the companion helpers read currentInstance again at each call
     * instead.
     */
    val relaxInstance = RelaxInstance.currentInstance!!
    override val parentTarget: EventTarget?
        get() = parent

    /**
     * Doubly linked child list: appendChild adds at lastChild, removeChild relinks the neighbours,
     * and forEachChild walks from firstChild through nextSibling.
     */
    private var firstChild: RxElementImpl? = null
    private var lastChild: RxElementImpl? = null
    private var nextSibling: RxElementImpl? = null
    private var prevSibling: RxElementImpl? = null

    /**
     * Taken from the shared counter maxNodeId in init, which is then incremented, so elements
     * created one after another get increasing ids; this id keys every proxy call.
     */
    val nodeId: Int

    /**
     * Only appendChild and removeChild, called on the parent, change it through the private
     * setter.
     */
    var parent: RxElementImpl? = null
        private set(value) {
            field = value
        }
    private var styleRecorder: IModifierApplier? = null

    /**
     * absoluteRect treats this as an offset from the parent and sums such offsets up to the
     * nearest UI-node ancestor.
     */
    private var _rect: Rect = Rect(0.0, 0.0, 0.0, 0.0)
    /**
     * Bit mask of the NativeNodeType values this element owns, written by setNativeTypeFlag and
     * tested by hasNativeType; after prepareNativeNodes creates a layout and a UI node, both bits
     * are set.
     */
    private var nativeTypeFlags: Int = 0

    /**
     * Guards markDirty so the element is attached to the root once per cycle; commitNativeUpdate
     * clears it, and applyModifiers ignores modifiers while it is false.
     */
    private var dirty: Boolean = false

    /**
     * Set by any border-radius property and never cleared here; feeds the rounded view check in
     * shouldFlatten.
     */
    private var hasBorderRadius: Boolean = false
    /**
     * Cleared by disableFlatten and never set back to true in this class.
     */
    private var flattenAllowed: Boolean = true

    /**
     * Starts with only the Overflow bit set; setOverflowFlag sets a direction's bit for Visible
     * and clears it for any other value, and shouldFlatten checks for zero.
     */
    private var overflowFlags: Int = OverflowDirection.Overflow.value

    private var enabled: Boolean = true

    /**
     * Looked up by gesture id in dispatchGesture; an id with no entry makes the dispatch a no-op.
     */
    private var gestureMap = mutableMapOf<Int, BaseGesture>()

    /**
     * Extra per-node values that writeLayoutInfo appends after the absolute rect; while null,
     * updateNativeNodes does not propagate layout and updateStyle does not mark layout dirty on
     * text changes.
     */
    private var _layoutInfo: ArrayList<Double>? = null

    /**
     * Returns null when there is no modifier applier, so every caller uses safe calls and skips
     * its work in that case.
     */
    private fun getStyleRecorder(): IStyleRecorder? {
        return styleRecorder?.getStyleRecorder()
    }

    /**
     * nodeId must be assigned before attachToManager, since native node creation and
     * ElementManager registration both use it; the modifier applier is created with this element
     * before attaching as well.
     */
    init {
        nodeId = maxNodeId
        maxNodeId++

        styleRecorder = createModifierApplier(this)
        attachToManager()
    }

    /**
     * Throws if the element was built without a realElementId.
     */
    open val realElement: Long
        get() = realElementId!!

    open val layoutInfo: ArrayList<Double>?
        get() = _layoutInfo

    open fun setLayoutInfo(info: ArrayList<Double>) {
        _layoutInfo = info
    }

    open fun setRect(rect: Rect) {
        _rect = rect
    }

    open fun hasNativeNodeOfType(type: NativeNodeType): Boolean {
        return hasNativeType(type)
    }

    /**
     * With the RTS pipeline off, no native nodes are prepared and the element is not registered;
     * appendChild, removeChild and destroy then make their renderer calls instead.
     */
    private fun attachToManager() {
        if (!relaxInstance.rtsPipelineEnabled()) return

        prepareNativeNodes()

        val elementManager = relaxInstance.rootElement as? ElementManager
        elementManager?.addElement(this)
    }

    /**
     * Each node kind created here sets its bit, so later mount and lookup code can find this
     * element as a native parent or child.
     */
    private fun prepareNativeNodes() {
        if (needsLayoutNode) {
            notifyLayoutNode(nodeId)
            setNativeTypeFlag(NativeNodeType.LayoutNode, true)
        }

        // Only view nodes may be layout-only, and only when the page config enables it. The layout
        // node is still created above, while UI and shadow nodes wait for updateNativeNodes.
        layoutOnly = isViewNode && relaxInstance.pageConfig?.enableLayoutOnly == true
        if (!layoutOnly) {
            if (needsUINode) {
                createUINode()
                setNativeTypeFlag(NativeNodeType.UINode, true)
            }

            if (needsShadowNode) {
                createShadowNode()
                setNativeTypeFlag(NativeNodeType.ShadowNode, true)
            }
        }
    }

    /**
     * Does nothing unless the root is an RxDirtyableElement.
     */
    private fun markRootDirty() {
        val rootElement = relaxInstance.rootElement as? RxDirtyableElement
        rootElement?.setDirty(true)
    }

    /**
     * Repeated calls attach this element to the root only once, until commitNativeUpdate resets
     * dirty.
     */
    override fun markDirty() {
        if (dirty) return

        val rootElement = relaxInstance.rootElement as? RxDirtyableElement
        rootElement?.attachChild(this)

        dirty = true
    }

    private fun setNativeTypeFlag(type: NativeNodeType, flag: Boolean) {
        // Example: with flags 0 and a type value v, setting gives v; clearing afterwards ANDs with
        // the complement of v, giving 0 and leaving any other bits as they were.
        this.nativeTypeFlags = if (flag) nativeTypeFlags or type.value else nativeTypeFlags and type.value.inv()
    }

    private fun hasNativeType(type: NativeNodeType): Boolean {
        return (type.value and nativeTypeFlags) != 0
    }

    val rect get() = _rect

    private fun createUINode() {
        // View nodes are created with the generic view tag rather than their own tagName, together
        // with the current flatten decision, which commitNativeUpdate later resends through
        // setViewFlag.
        relaxInstance.uiProxy?.handleMethod(nodeId, if (isViewNode) RxElementTagName.viewTag else tagName, shouldFlatten(), null)
    }

    private fun createShadowNode() {
        // The shadow proxy must exist here. When the returned priority has every bit of
        // measureFuncFlag set, a measure callback is registered with the layout proxy; it holds
        // this element only weakly, and measureLayout returns zeros once the element is gone.
        val priority = relaxInstance.shadowNodeProxy!!.applyAttribute(nodeId, tagName, null)
        if ((priority and measureFuncFlag) == measureFuncFlag) {
            val weakThis = WeakReference(this)
            relaxInstance.layoutProxy?.setMeasureFunc(
                nodeId
            ) { id, width, widthMode, height, heightMode ->
                measureLayout(weakThis, id, width, widthMode, height, heightMode)
            }
        }
    }

    open fun isVirtual(): Boolean = false
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the function
     * isVirtual().
     */
    val isVirtual: Boolean @JvmName("isVirtualValue") get() = isVirtual()

    /**
     * True when the parent is virtual or a non-view parent has such an ancestor. A view parent
     * ends the search.
     */
    open val hasLayoutOnlyAncestor: Boolean get() =
        parent != null && (parent!!.isVirtual || (!parent!!.isViewNode && parent!!.hasLayoutOnlyAncestor))


    /**
     * Adds ancestor offsets until one owns a UI node, giving a position relative to that native
     * view parent. Example: own left 5 under a parent without a UI node at left 10, whose parent
     * has a UI node, gives x = 15; the UI ancestor's own offset is not added.
     */
    open val absoluteRect: Rect get() {
        var x = _rect.left
        var y = _rect.top

        var ancestor = parent
        while (ancestor != null && !ancestor.hasNativeType(NativeNodeType.UINode)) {
            x += ancestor.rect.left
            y += ancestor.rect.top

            ancestor = ancestor.parent
        }

        return Rect(x, y, _rect.width, _rect.height)
    }

    /**
     * The UI node of a position-fixed element is left out here and placed by checkPositionFixed;
     * layout and shadow nodes always mount at the tree position.
     */
    open fun mountNativeNodes() {
        if (getStyleRecorder()?.getPositionFixedInfo()?.isPositionFixed != true) {
            mountNativeNodesOfType(NativeNodeType.UINode)
        }

        mountNativeNodesOfType(NativeNodeType.LayoutNode)
        mountNativeNodesOfType(NativeNodeType.ShadowNode)
    }

    /**
     * Unlike mounting, there is no position-fixed check and no next sibling to look up.
     */
    open fun unmountNativeNodes() {
        unmountNativeNodesOfType(NativeNodeType.UINode)
        unmountNativeNodesOfType(NativeNodeType.LayoutNode)
        unmountNativeNodesOfType(NativeNodeType.ShadowNode)
    }

    /**
     * Runs near the end of flushUpdates and resends the flatten decision, which properties applied
     * in updateStyle may have changed; clearing dirty lets the next markDirty register the element
     * again.
     */
    open fun commitNativeUpdate() {
        if (hasNativeType(NativeNodeType.UINode)) {
            relaxInstance.uiProxy?.setViewFlag(nodeId, shouldFlatten())
        }

        if (hasNativeType(NativeNodeType.ShadowNode)) {
            relaxInstance.shadowNodeProxy?.markDirtyNode(nodeId)
        }

        dirty = false
    }

    open fun notifyLayoutNode(id: Int) {
        relaxInstance.layoutProxy?.createLayoutNode(id, tagName)
    }

    /**
     * nextSibling is read after the block returns, so a block that removes the current child ends
     * the walk, because removeChild nulls that child's nextSibling.
     */
    open fun forEachChild(block: (RxElementImpl) -> Unit) {
        var child = firstChild
        while (child != null) {
            block(child)
            child = child.nextSibling
        }
    }

    /**
     * Returns at once when no ancestor owns this kind. Otherwise this element, or its nearest
     * descendants that own the kind when it does not, go to insertNativeNode with the ancestor's
     * id.
     */
    private fun unmountNativeNodesOfType(type: NativeNodeType) {
        val ancestor = findNativeAncestor(type) ?: return
        forEachNativeChild(type) { child ->
            insertNativeNode(type, ancestor.nodeId, child.nodeId)
        }
    }

    /**
     * The insertion point is the next owning node in document order under the same native parent,
     * or -1 when there is none. Example: P owns a UI node and has children A, which lacks one but
     * whose child A1 has one, and B, which has one; mounting A inserts A1 into P before B.
     */
    private fun mountNativeNodesOfType(type: NativeNodeType) {
        val ancestor = findNativeAncestor(type) ?: return

        val nextSibling = findNextNativeSibling(type)
        val nextSiblingNodeId = nextSibling?.nodeId ?: -1

        forEachNativeChild(type) { child ->
            insertNativeNodeBefore(type, ancestor.nodeId, child.nodeId, nextSiblingNodeId)
        }
    }

    /**
     * Starts at the parent, never at this element, and returns null when no ancestor owns the
     * kind.
     */
    open fun findNativeAncestor(type: NativeNodeType): RxElementImpl? {
        var ancestor = parent

        while (ancestor != null) {
            if (ancestor.hasNativeType(type)) {
                return ancestor
            }

            ancestor = ancestor.parent
        }

        return null
    }

    /**
     * Collects, in order, the same elements that forEachNativeChild visits.
     */
    open fun findNativeChildren(type: NativeNodeType): ArrayList<RxElementImpl> {
        val result = arrayListOf<RxElementImpl>()
        forEachNativeChild(type) {
            result.add(it)
        }

        return result
    }

    /**
     * Stops at the first child for which fn returns true.
     */
    open fun forEachChildUntil(fn: (RxElementImpl) -> Boolean) {
        var child = firstChild
        while (child != null) {
            if (fn(child)) {
                break
            }

            child = child.nextSibling
        }
    }

    /**
     * Stops descending at the first element that owns the kind, so only the topmost owners are
     * visited; if this element owns it, only this element is visited, even when its children own
     * it too.
     */
    open fun forEachNativeChild(type: NativeNodeType, fn: (RxElementImpl) -> Unit) {
        if (hasNativeType(type)) {
            fn(this)
        } else {
            forEachChild {
                it.forEachNativeChild(type, fn)
            }
        }
    }

    /**
     * Depth-first in child order, and it includes this element itself.
     */
    fun findFirstNativeDescendant(type: NativeNodeType): RxElementImpl? {
        if (hasNativeType(type)) {
            return this
        }

        var result: RxElementImpl? = null
        forEachChildUntil { child ->
            result = child.findFirstNativeDescendant(type)
            result != null
        }

        return result
    }

    // 先在后续兄弟节点中查找，找不到时若父节点没有该类型原生节点，则继续向上查找
    open fun findNextNativeSibling(type: NativeNodeType): RxElementImpl? {
        var sibling = nextSibling
        while (sibling != null) {
            val siblingDescendant = sibling.findFirstNativeDescendant(type)
            if (siblingDescendant != null) {
                return siblingDescendant
            }

            sibling = sibling.nextSibling
        }

        // The climb stops at a parent that owns the kind, because siblings beyond it sit under a
        // different native parent.
        val ancestor = parent
        if (ancestor == null || ancestor.hasNativeType(type)) {
            return null
        }

        return ancestor.findNextNativeSibling(type)
    }

    /**
     * The element is linked in at the tail before its native nodes are mounted, because mounting
     * uses the parent and sibling links to find its native parent and next native sibling. Throws
     * if the element is not an RxElementImpl.
     */
    open fun appendChild(element: RxElement) {
        element as RxElementImpl
        element.parent = this

        if (lastChild == null) {
            firstChild = element

        } else {
            lastChild!!.nextSibling = element
            element.prevSibling = lastChild!!
        }

        lastChild = element
        // This renderer call happens only when the RTS pipeline is off and needs both real element
        // ids.
        if (!relaxInstance.rtsPipelineEnabled()) {
            RendererFunctionProxy.getDiffTime(realElementId!!, element.realElementId!!)
        }

        element.mountNativeNodes()
        markRootDirty()
    }

    /**
     * Existing children stay in place; the built list is appended after them, exactly as in
     * addChildren.
     */
    open fun setChildren(children: () -> ArrayList<RxElement>) {
        appendChildren(children())
    }

    open fun addChildren(children: () -> ArrayList<RxElement>) {
        appendChildren(children())
    }

    /**
     * A null list is ignored; items are appended in list order.
     */
    open fun appendChildren(list: ArrayList<RxElement>?) {
        if (list != null) {
            var i = 0
            while (i < list.size) {
                appendChild(list[i])
                i += 1
            }
        }
    }

    /**
     * refFn gets o right away; on cleanup it gets null and refPending becomes false.
     */
    open fun <T> setRefImpl(o: T, refFn: (T?) -> Unit) {
        refFn(o)
        onCleanup {
            refFn(null)
            refPending = false
        }
    }

    /**
     * Native nodes are detached first, while the parent and sibling links can still locate the
     * native ancestor; only then is the element unlinked. firstChild or lastChild moves when the
     * element was at either end of the list.
     */
    open fun removeChild(element: RxElement) {
        element as RxElementImpl

        element.unmountNativeNodes()

        if (element.prevSibling != null) {
            element.prevSibling!!.nextSibling = element.nextSibling
        } else {
            firstChild = element.nextSibling
        }

        if (element.nextSibling != null) {
            element.nextSibling!!.prevSibling = element.prevSibling
        } else {
            lastChild = element.prevSibling
        }

        element.prevSibling = null
        element.nextSibling = null
        element.parent = null
        if (!relaxInstance.rtsPipelineEnabled()) {
            RendererFunctionProxy.computeInterval(realElementId!!, element.realElementId!!)
        }

        markRootDirty()
    }

    /**
     * Returns true only if recordLayout invoked the callback, meaning there was layout style to
     * send.
     */
    open fun updateLayout(): Boolean {
        var patched = false
        getStyleRecorder()?.recordLayout { indexes, values, bitSet ->
            patched = true
            relaxInstance.layoutProxy?.updateLayoutStyle(nodeId, indexes, values, bitSet)
        }

        return patched
    }

    /**
     * For each recorded property whose value resolves to non-null, applyProperty updates flatten
     * and overflow state, the value goes to the UI proxy, and on elements that need a shadow node
     * it also goes to the shadow proxy.
     */
    open fun updateStyle() {
        val virtual = isVirtual
        var hasTextChanged = false
        getStyleRecorder()?.recordChildren { indexes, values ->
            val size = indexes.size
            // A layout-only element creates its deferred native nodes before the first value is
            // sent, so the values reach nodes that now exist.
            if (layoutOnly && size > 0) {
                updateNativeNodes()
            }

            var i = 0
            while (i < size) {
                val value = values[i]
                val obj = value.resolve()
                if (obj != null) {
                    val id = indexes[i]
                    applyProperty(id, value)
                    relaxInstance.uiProxy?.setViewObject(nodeId, id, obj)

                    if (needsShadowNode) {
                        // Only a text property on a virtual element counts; after the loop this
                        // calls markLayoutDirty when layout info exists.
                        if (!hasTextChanged && virtual && id.isTextProperty()) {
                            hasTextChanged = true
                        }

                        relaxInstance.shadowNodeProxy?.bindChild(nodeId, id, obj)
                    }
                }

                i += 1
            }
        }

        if (_layoutInfo != null && hasTextChanged) {
            markLayoutDirty()
        }
    }

    /**
     * Properties are applied before the commit so that the flatten flag it sends is final, and the
     * recorder is reset last so checkPositionFixed can still see whether Position was set.
     */
    open fun flushUpdates(): Boolean {
        val patched = updateLayout()
        updateStyle()
        checkPositionFixed()
        commitNativeUpdate()
        getStyleRecorder()?.reset()

        return patched
    }

    open fun markLayoutDirty() {
        relaxInstance.layoutProxy?.markLayoutNodeDirty(nodeId)
        markRootDirty()
    }

    /**
     * Takes a layout-only element out of that mode, so a UI node exists before the event type is
     * sent to the UI proxy; the listener is stored afterwards.
     */
    override fun addEventListener(type: String, listener: EventListener): Boolean {
        updateNativeNodes()

        relaxInstance.uiProxy?.setViewString(nodeId, type)
        return super.addEventListener(type, listener)
    }

    open fun destroy() {
        // 首次调用时根据特性开关决定销毁方式
        if (stateVersion == 0) {
            if (Runtime.isFeatureEnabled(FeatureList.RendererDestroyElement)) {
                stateVersion = 2
            } else {
                stateVersion = 1
            }
        }

        // With stateVersion 1 nothing more happens; with 2, the native nodes of this element and
        // of every descendant are destroyed.
        if (stateVersion == 2) {
            if (!relaxInstance.rtsPipelineEnabled()) {
                RendererFunctionProxy.setNodeFlag(realElementId!!, true)
            }

            destroyNativeNodes(true)
        }
    }

    /**
     * Unregisters the element from the ElementManager, then notifies the proxy for each kind it
     * owns; the UI call passes the nearest UI ancestor's id, or -1 when there is none. With all
     * true the subtree is handled recursively, each parent before its children.
     */
    open fun destroyNativeNodes(all: Boolean) {
        val rootElement = relaxInstance.rootElement
        if (rootElement is ElementManager) {
            rootElement.removeElement(this)
        }

        if (hasNativeType(NativeNodeType.UINode)) {
            val layoutAncestor = findNativeAncestor(NativeNodeType.UINode)
            relaxInstance.uiProxy?.moveView(layoutAncestor?.nodeId ?: -1, nodeId)
        }

        if (hasNativeType(NativeNodeType.LayoutNode)) {
            relaxInstance.layoutProxy?.destroyLayoutNode(nodeId)
        }

        if (hasNativeType(NativeNodeType.ShadowNode)) {
            relaxInstance.shadowNodeProxy?.setNodeTag(nodeId)
        }

        if (all) {
            forEachChild {
                it.destroyNativeNodes(true)
            }
        }
    }

    /**
     * Listeners come from listenerMap for the event type; with none, the result is not canceled
     * and not handled. The capture pass runs for AtTarget and CapturingPhase and calls CaptureBind
     * and CaptureCatch listeners, while the bubble pass runs for AtTarget and BubblingPhase and
     * calls Bind and Catch listeners. Entries that are not an EventListener are skipped.
     */
    override fun dispatchEvent(event: Event): DispatchEventResult {
        val captureListeners = listenerMap?.findListeners(event.type)
        if (captureListeners == null) {
            return DispatchEventResult(EventCancelType.NotCanceled, false)
        }

        val phaseType = event.eventPhase
        var prevented = false
        var handled = false

        val size = captureListeners.size
        if (phaseType == PhaseType.AtTarget || phaseType == PhaseType.CapturingPhase) {
            var i = 0
            while (i < size) {
                val listener = captureListeners[i]
                if (listener is EventListener) {
                    val bindType = listener.bindType
                    if (bindType == EventBindType.CaptureBind || bindType == EventBindType.CaptureCatch) {
                        listener.onEvent(event)
                        handled = true
                    }

                    if (bindType == EventBindType.CaptureCatch) {
                        prevented = true
                    }
                }

                i += 1
            }

            // A catch binding still lets every listener of its pass run and then cancels, so at
            // the target a CaptureCatch skips the whole bubble pass.
            if (prevented) {
                return DispatchEventResult(EventCancelType.CanceledByDefaultEventHandler, handled)
            }
        }

        if (phaseType == PhaseType.AtTarget || phaseType == PhaseType.BubblingPhase) {
            var i = 0
            while (i < size) {
                val listener = captureListeners[i]
                if (listener is EventListener) {
                    val bindType = listener.bindType
                    if (bindType == EventBindType.Bind || bindType == EventBindType.Catch) {
                        listener.onEvent(event)
                        handled = true
                    }

                    if (bindType == EventBindType.Catch) {
                        prevented = true
                    }
                }

                i += 1
            }

            if (prevented) {
                return DispatchEventResult(EventCancelType.CanceledByDefaultEventHandler, handled)
            }
        }

        return DispatchEventResult(EventCancelType.NotCanceled, handled)
    }

    /**
     * Example: a view node with a border radius whose Overflow was set to a non-Visible value, and
     * whose OverflowX and OverflowY were never made Visible, has overflowFlags 0 and is not
     * flattened.
     */
    open fun shouldFlatten(): Boolean {
        val pageConfig = relaxInstance.pageConfig
        // Flattening needs all of these: allowed, enabled by the page, not a rounded view node
        // with every overflow bit cleared, and no layout-only ancestor.
        return flattenAllowed && pageConfig?.enableFlatten == true
                && !(isViewNode && overflowFlags == 0 && hasBorderRadius) && !hasLayoutOnlyAncestor
    }

    /**
     * Example: starting from only the Overflow bit, setting Overflow to a non-Visible value clears
     * that bit and leaves 0, unless OverflowX or OverflowY was set to Visible.
     */
    private fun setOverflowFlag(direction: OverflowDirection, value: Int) {
        overflowFlags = if (value == ModifierValue_Overflow.Visible.value) {
            overflowFlags or direction.value
        } else {
            overflowFlags and direction.value.inv()
        }
    }

    /**
     * Only updates this element's flatten and overflow state; updateStyle sends the values to the
     * native nodes. Unlisted ids are ignored, and every listed visual property except ZIndex and
     * Opacity disables flattening on any element.
     */
    fun applyProperty(id: Int, value: IPropertyValue) {
        when (id) {
            CSSModifierProperty.BorderRadius.value,
            CSSModifierProperty.BorderTopLeftRadius.value,
            CSSModifierProperty.BorderTopLeftRadiusHorizontal.value,
            CSSModifierProperty.BorderTopLeftRadiusVertical.value,
            CSSModifierProperty.BorderBottomLeftRadius.value,
            CSSModifierProperty.BorderBottomLeftRadiusHorizontal.value,
            CSSModifierProperty.BorderBottomLeftRadiusVertical.value,
            CSSModifierProperty.BorderTopRightRadius.value,
            CSSModifierProperty.BorderTopRightRadiusHorizontal.value,
            CSSModifierProperty.BorderTopRightRadiusVertical.value,
            CSSModifierProperty.BorderBottomRightRadius.value,
            CSSModifierProperty.BorderBottomRightRadiusHorizontal.value,
            CSSModifierProperty.BorderBottomRightRadiusVertical.value,
                -> {
                hasBorderRadius = true
            }

            CSSModifierProperty.Filter.value,
            CSSModifierProperty.Visibility.value,
            CSSModifierProperty.ClipPath.value,
            CSSModifierProperty.BoxShadow.value,
            CSSModifierProperty.Transform.value,
            CSSModifierProperty.TransformOrigin.value,
            CSSModifierProperty.MaskImage.value,
            CSSModifierProperty.Outline.value,
            CSSModifierProperty.OutlineWidth.value,
            CSSModifierProperty.LayoutAnimationCreateDuration.value,
            CSSModifierProperty.LayoutAnimationUpdateDelay.value,
            CSSModifierProperty.Animation.value,
            CSSModifierProperty.AnimationName.value,
            CSSModifierProperty.AnimationDuration.value,
            CSSModifierProperty.AnimationTimingFunction.value,
            CSSModifierProperty.AnimationDelay.value,
            CSSModifierProperty.AnimationIterationCount.value,
            CSSModifierProperty.AnimationDirection.value,
            CSSModifierProperty.AnimationFillMode.value,
            CSSModifierProperty.AnimationPlayState.value,
            CSSModifierProperty.Transition.value,
            CSSModifierProperty.TransitionProperty.value,
            CSSModifierProperty.TransitionDuration.value,
            CSSModifierProperty.TransitionDelay.value,
            CSSModifierProperty.TransitionTimingFunction.value,
                -> {
                disableFlatten()
            }

            // numericValue is truncated to an Int and compared against
            // ModifierValue_Overflow.Visible in setOverflowFlag.
            CSSModifierProperty.Overflow.value -> {
                setOverflowFlag(OverflowDirection.Overflow, value.numericValue.toInt())
            }

            CSSModifierProperty.OverflowX.value -> {
                setOverflowFlag(OverflowDirection.OverflowX, value.numericValue.toInt())
            }

            CSSModifierProperty.OverflowY.value -> {
                setOverflowFlag(OverflowDirection.OverflowY, value.numericValue.toInt())
            }

            CSSModifierProperty.ZIndex.value -> {
                if (isViewNode) {
                    disableFlatten()
                }
            }

            CSSModifierProperty.Opacity.value -> {
                // 仅在view节点下生效
                if (isViewNode) {
                    disableFlatten()
                }
            }
        }
    }

    open fun disableFlatten() {
        flattenAllowed = false
    }

    /**
     * Acts only when Position was set in this cycle and the fixed state differs from the previous
     * one, with missing info counting as not fixed. The ElementManager then moves the element, and
     * its callback reinserts the UI node under the nearest UI ancestor before the next UI sibling
     * and marks that ancestor dirty. A UI-node ancestor and an ElementManager root are required;
     * the !! and the cast throw otherwise.
     */
    private fun checkPositionFixed() {
        val styleRecorder = getStyleRecorder()
        if (styleRecorder?.isPropertySet(CSSModifierProperty.Position) != true) {
            return
        }

        val positionFixedInfo = getStyleRecorder()?.getPositionFixedInfo() ?: PositionFixedInfo(false, false)
        if (positionFixedInfo.isPositionFixed == positionFixedInfo.prevPositionFixed) {
            return
        }

        val layoutAncestorUINode = findNativeAncestor(NativeNodeType.UINode)!!
        val rootElement = relaxInstance.rootElement!! as ElementManager
        rootElement.addElementAnimated(this, positionFixedInfo.isPositionFixed) {
            val nextSiblingNodeId = findNextNativeSibling(NativeNodeType.UINode)?.nodeId ?: -1
            insertNativeNodeBefore(
                NativeNodeType.UINode, layoutAncestorUINode.nodeId, nodeId, nextSiblingNodeId
            )
            layoutAncestorUINode.markDirty()
        }
    }

    /**
     * Does nothing when the gesture id or event type has no handler; otherwise the handler gets a
     * new gesture event and a state manager bound to this element and id.
     */
    open fun dispatchGesture(id: Int, eventType: String, params: Any) {
        val gesture = gestureMap[id] ?: return
        val handler = gesture.handlers?.get(eventType) ?: return
        val stateManager = GestureStateManagerImpl(this, id)

        handler.invoke(createGestureEvent(eventType, params), stateManager)
    }

    /**
     * Ignored unless the element is dirty. When applyModifiers does not return true, including
     * when there is no applier, the element leaves layout-only mode.
     */
    open fun applyModifiers(modifiers: ArrayList<RxModifier>) {
        if (!dirty) {
            return
        }

        if (styleRecorder?.applyModifiers(modifiers) != true) {
            updateNativeNodes()
        }
    }

    /**
     * Clearing layoutOnly first makes this run once; later calls do nothing. New UI and shadow
     * nodes are spliced between the native parent and the native children, and when layout info
     * exists the UI refresh is followed by pushing layout for the element and the moved children.
     */
    open fun updateNativeNodes() {
        if (layoutOnly) {
            layoutOnly = false
            if (needsUINode) {
                createUINode()
                if (_layoutInfo != null) {
                    propagateLayout(refreshNativeNodes(NativeNodeType.UINode))
                } else {
                    refreshNativeNodes(NativeNodeType.UINode)
                }
            }

            if (needsShadowNode) {
                createShadowNode()
                refreshNativeNodes(NativeNodeType.ShadowNode)
            }
        }
    }

    /**
     * The next sibling, ancestor and native children are looked up before this element's bit is
     * set, because once it is set findNativeChildren would return only this element. Each child
     * found is passed to insertNativeNode with the ancestor and appended under this node with -1;
     * the moved children are returned.
     */
    open fun refreshNativeNodes(type: NativeNodeType): ArrayList<RxElementImpl> {
        val nextSibling = findNextNativeSibling(type)
        val ancestor = findNativeAncestor(type)
        val siblingChildren = findNativeChildren(type)

        setNativeTypeFlag(type, true)

        if (ancestor != null) {
            val siblingNodeId = nextSibling?.nodeId ?: -1
            insertNativeNodeBefore(type, ancestor.nodeId, nodeId, siblingNodeId)
        }

        for (child in siblingChildren) {
            if (ancestor != null) {
                insertNativeNode(type, ancestor.nodeId, child.nodeId)
            }

            insertNativeNodeBefore(type, nodeId, child.nodeId, -1)
        }

        return siblingChildren
    }

    /**
     * Uses the children of the first child, not of this element, and only when that first child
     * reports isSendLayoutInfo. Sizes are divided by the pixel ratio unless the viewport uses
     * logical sizes: a child 300 wide at ratio 3 is sent as 100. The event goes through this
     * element's own dispatchEvent.
     */
    open fun sendChildrenLayoutInfo() {
        val firstChild = firstChild ?: return
        if (!firstChild.isSendLayoutInfo) {
            return
        }

        val params = mutableMapOf<String, ArrayList<Double>>()
        val widths = arrayListOf<Double>()
        val heights = arrayListOf<Double>()

        firstChild.forEachChild { child ->
            val viewportMetrics = relaxInstance.viewportMetrics
            val pixelRatio = if (viewportMetrics.isLogicalSize) 1.0 else viewportMetrics.pixelRatio

            widths.add(child.rect.width / pixelRatio)
            heights.add(child.rect.height / pixelRatio)
        }

        params["width"] = widths
        params["height"] = heights
        dispatchEvent(CustomEvent(EventKind.needsChildrenLayoutInfo, params))
    }

    /**
     * Builds one flat list: two leading zeros, then for this element and each moved child that has
     * layout info, its id, absolute left, top, width and height, then its extra values. Example:
     * id 7 with rect (0, 0, 10, 20) and info [1.0] gives [0, 0, 7, 0, 0, 10, 20, 1].
     */
    open fun propagateLayout(siblingChildren: ArrayList<RxElementImpl>) {
        if (siblingChildren.size == 0) {
            return
        }

        val layoutInfo = arrayListOf(0.0, 0.0)
        writeLayoutInfo(layoutInfo)
        for (child in siblingChildren) {
            child.writeLayoutInfo(layoutInfo)
        }

        relaxInstance.uiProxy?.setFrame(layoutInfo)
        relaxInstance.shadowNodeProxy?.setNodeBounds(layoutInfo)
    }

    private fun writeLayoutInfo(target: ArrayList<Double>) {
        if (_layoutInfo == null) {
            return
        }

        target.add(nodeId.toDouble())
        val rect = absoluteRect
        target.add(rect.left)
        target.add(rect.top)
        target.add(rect.width)
        target.add(rect.height)

        for (prop in _layoutInfo!!) {
            target.add(prop)
        }
    }

    open fun isSendLayoutInfo(): Boolean {
        return false
    }
    // Read as a property, answered by the overridable function.
    val isSendLayoutInfo: Boolean @JvmName("isSendLayoutInfoValue") get() = isSendLayoutInfo()

    open fun needsUINode(): Boolean {
        return true
    }
    // Read as a property, answered by the overridable function.
    val needsUINode: Boolean get() = needsUINode()

    open fun needsLayoutNode(): Boolean {
        return true
    }
    // Read as a property, answered by the overridable function.
    val needsLayoutNode: Boolean get() = needsLayoutNode()

    open fun needsShadowNode(): Boolean {
        return false
    }
    // Read as a property, answered by the overridable function.
    val needsShadowNode: Boolean get() = needsShadowNode()

    open fun isViewNode(): Boolean {
        return false
    }
    // Read as a property, answered by the overridable function.
    val isViewNode: Boolean @JvmName("isViewNodeValue") get() = isViewNode()

    companion object {
        // Picks the proxy by kind from the current instance at call time; callers pass -1 as
        // before when there is no next native sibling, and other kinds are ignored.
        fun insertNativeNodeBefore(type: NativeNodeType, parent: Int, child: Int, before: Int) {
            when (type) {
                NativeNodeType.UINode -> RelaxInstance.currentInstance!!.uiProxy?.setViewInt(parent, child, before)
                NativeNodeType.LayoutNode -> RelaxInstance.currentInstance!!.layoutProxy?.insertNodeBefore(parent, child, before)
                NativeNodeType.ShadowNode -> RelaxInstance.currentInstance!!.shadowNodeProxy?.insertChild(parent, child, before)
                else -> return
            }
        }

        // Called wherever a child leaves the native parent given here, when unmounting and in
        // refreshNativeNodes; other kinds are ignored.
        fun insertNativeNode(type: NativeNodeType, parent: Int, child: Int) {
            when (type) {
                NativeNodeType.UINode -> RelaxInstance.currentInstance!!.uiProxy?.setViewSize(parent, child)
                NativeNodeType.LayoutNode -> RelaxInstance.currentInstance!!.layoutProxy?.removeLayoutNode(parent, child)
                NativeNodeType.ShadowNode -> RelaxInstance.currentInstance!!.shadowNodeProxy?.setChildIndex(parent, child)
                else -> return
            }
        }

        // Returns three zeros once the element has been collected; otherwise it forwards to the
        // shadow proxy, which must exist.
        private fun measureLayout(weakThis: WeakReference<RxElementImpl>, id: Int, width: Double, widthMode: Int, height: Double, heightMode: Int): ArrayList<Double> {
            val self = weakThis.get()
            if (self != null) {
                return self.relaxInstance.shadowNodeProxy!!
                    .measureNode(id, width, widthMode, height, heightMode)
            }

            return arrayListOf(0.0, 0.0, 0.0)
        }
    }
}
