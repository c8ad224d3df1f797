/*
 * Holds one rendered instance of a snapshot template: its slot values, the element nodes the
 * snapshot's create function builds, its event-listener registrations and its place in a tree of
 * child instances linked by parent and sibling pointers. Values are stored either inline in up to
 * three slot fields counted by valueCount, or in a values list. The update paths compare old
 * values against new ones and call the snapshot's per-slot update functions only for slots that
 * changed. mount builds elements once and recurses into children, attaching each child's root
 * under the element its slot index selects; insertChild, removeChild and dispose keep that element
 * tree in step with the instance tree. Instances whose snapshot is a single static slot act as
 * list holders and route mounting, insertion and removal through the renderer's list runtime
 * instead.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.RTSArrayKt
import com.bytedance.rts.foundation.RTSIntKt
import com.bytedance.rts.foundation.RTSMapKt
import com.bytedance.rts.foundation.RTSSetKt
import com.bytedance.rts.foundation.RTSStringKt
import com.bytedance.rts.foundation.console
import com.zenlafen.rts.gen.CommonCallbackNG
import com.branevan.relaxreact.shared.RxLogger

/**
 * slotIndex is the position in the parent's snapshot slots where this instance's root is attached.
 * It also keeps ordinary children ordered within the sibling chain.
 */
class SnapshotInstance (private val snapshot: Snapshot, @JvmField val slotIndex: Int) {
    /**
     * The list form of the slot values. Every setter here keeps it exclusive with the inline
     * fields: applyValues and updateSlots null it, while setValueList, updateValues and applyState
     * reset the inline fields.
     */
    var values: ArrayList<Any?>? = null
        private set
    /**
     * Number of inline slots in use. Only indices 0 to 2 that are below it are read from
     * firstValue, secondValue and thirdValue.
     */
    private var valueCount = 0
    private var firstValue: Any? = null
    private var secondValue: Any? = null
    private var thirdValue: Any? = null
    /**
     * Set from index 0 of elements when mounted. Children's roots are attached under this
     * instance's slot elements, not under this root.
     */
    @JvmField var rootElement: ElementNode? = null
    @JvmField var elements: ArrayList<ElementNode>? = null
    /**
     * Created lazily by getOrCreateEventListeners and set back to null by unmountEventListeners
     * and clearState.
     */
    var eventListeners: MutableMap<String, EventListenerRegistration>? = null

    @JvmField var listItemInfo: ListItemPlatformInfo? = null
    /**
     * Head of a doubly linked child chain whose tail is lastChild. Only appendChildNode,
     * insertAfter and unlinkChild relink it, and they keep parent, previousSibling and nextSibling
     * consistent.
     */
    var firstChild: SnapshotInstance? = null
        private set
    private var lastChild: SnapshotInstance? = null
    var parent: SnapshotInstance? = null
    var nextSibling: SnapshotInstance? = null
    var previousSibling: SnapshotInstance? = null
    /**
     * Each callback runs once in unmountRefs, after which both ref maps are dropped.
     */
    private var refCallbacks: MutableMap<String, (() -> Unit)>? = null
    private var refValues: MutableMap<String, Any?>? = null
    /**
     * Taken from a shared counter at construction, so each new instance gets the next id.
     * cloneTree overwrites it so that a clone keeps the source's id.
     */
    @JvmField var instanceId: Long = nextGroupId++

    fun getInstanceId(): Long = instanceId

    private fun getOrCreateEventListeners(): MutableMap<String, EventListenerRegistration> {
        if (eventListeners == null) eventListeners = RTSMapKt.a()
        return eventListeners!!
    }

    /**
     * Inline slots take priority: when valueCount is above 0 the list is ignored. Otherwise the
     * index is checked against values, and a missing list or an out-of-range index yields null.
     */
    fun getValue(index: Int): Any? {
        if (valueCount > 0) return getSlotValue(index)
        val list = values ?: return null
        if (index < RTSArrayKt.a(list)) return list[index]
        return null
    }

    /**
     * Example: with valueCount 2, index 1 returns secondValue while index 2 returns null.
     */
    private fun getSlotValue(index: Int): Any? {
        if (index == 0 && valueCount > 0) return firstValue
        if (index == 1 && valueCount > 1) return secondValue
        if (index == 2 && valueCount > 2) return thirdValue
        return null
    }

    /**
     * Slots at or beyond count are nulled, so stale values from an earlier, longer update can
     * neither be read back nor kept alive.
     */
    private fun setSlotValues(count: Int, first: Any?, second: Any?, third: Any?) {
        valueCount = count
        firstValue = if (count > 0) first else null
        secondValue = if (count > 1) second else null
        thirdValue = if (count > 2) third else null
    }

    fun setElements(list: ArrayList<ElementNode>?) {
        elements = list
    }

    private fun resetValues() {
        valueCount = 0
        firstValue = null
        secondValue = null
        thirdValue = null
    }

    fun getElements(): ArrayList<ElementNode>? {
        return elements
    }

    // The short forms the generated snapshot binders call: their element list, a slot's value,
    // and an element's event listener.
    val __elements: ArrayList<ElementNode>? get() = elements

    fun b(): ArrayList<ElementNode>? = elements

    fun c(index: Int): Any? = getValue(index)

    fun valueAt(index: Int): Any? = getValue(index)

    fun a(renderer: Renderer, element: ElementNode, eventName: String, callback: Any?, options: EventListenerOption) =
        updateEventListener(renderer, element, eventName, callback, options)

    fun getListItemInfo(): ListItemPlatformInfo? {
        return listItemInfo
    }

    fun setListItemInfo(info: ListItemPlatformInfo?) {
        listItemInfo = info
    }

    /**
     * The low bits of the slot entry, taken under indexMask, pick the position in elements that
     * this slot binds to. Returns null before mount or when the index is beyond the slot table.
     */
    fun elementAt(index: Int): ElementNode? {
        val slots = snapshot.slots ?: return null
        val list = elements ?: return null
        if (index >= RTSArrayKt.a(slots)) return null
        val bindingIndex = slots[index] and indexMask
        return list[Int32.b(bindingIndex)]
    }

    /**
     * Used when a child on a kind-less slot is removed. It calls renderer.removeChild with the
     * container and the child's old root, then stores the container at that slot's element
     * position.
     */
    private fun bindElement(renderer: Renderer, key:Int, elementNode: ElementNode) {
        val container = renderer.container
        renderer.removeChild(container, elementNode)
        setElementAt(key, container)
    }

    /**
     * For slots with no kind, the child's root element itself becomes the slot's element. The
     * slot's current element is passed to renderer.removeChild together with the child root and
     * re-enabled, and the child root then takes its place in elements. Does nothing unless both
     * this instance and the child are mounted.
     */
    private fun bindChildElement(renderer: Renderer, key: Int, child: SnapshotInstance) {
        val current = elementAt(key) ?: return
        val childRoot = child.getRootElement() ?: return
        renderer.removeChild(childRoot, current)
        renderer.setEnabled(current, true)
        setElementAt(key, childRoot)
    }

    /**
     * Uses the same slot-to-position mapping as elementAt. It silently ignores an unmounted
     * instance or an index past the slot table.
     */
    private fun setElementAt(index: Int, elementNode: ElementNode) {
        val slots = snapshot.slots ?: return
        val list = elements ?: return
        if (index >= RTSArrayKt.a(slots)) return
        val bindingIndex = slots[index] and indexMask
        list[Int32.b(bindingIndex)] = elementNode
    }

    /**
     * Returns at once when elements already exist, so repeated calls are harmless. createFn's list
     * must be non-empty, because index 0 is read unconditionally to become the root.
     */
    fun mount(renderer: Renderer) {
        if (elements != null) return
        elements = snapshot.createFn(renderer, this)
        rootElement = elements!![0]
        if (snapshot.isSingleStaticSlot()) {
            // list holders hand slot application and children over to the list runtime
            val runtime = renderer.listRuntime
            // Slot application is deferred to the runtime's callback instead of running now.
            runtime.scheduleCallback { forEachSlot(renderer) }
            // When the runtime will not flush this holder itself, each current child is reported
            // as a completed task in sibling order, with no before-instance.
            if (!runtime.shouldFlush(this)) {
                var child = firstChild
                while (child != null) {
                    runtime.onTaskCompleted(this, child, null)
                    child = child.nextSibling
                }
            }
            runtime.onRendererCommit(renderer, this)
            runtime.onRendererDetach(renderer, this)
        } else {
            // Slots are applied first, then children are mounted in sibling order.
            forEachSlot(renderer)
            var child = firstChild
            while (child != null) {
                // A kind-less slot takes the child's root as its own element. Any other slot keeps
                // its element and gets the child's root appended under it.
                if (getSlotKey(child.slotIndex) == noKind) {
                    child.mount(renderer)
                    bindChildElement(renderer, child.slotIndex, child)
                } else {
                    child.mount(renderer)
                    val node = elementAt(child.slotIndex)
                    if (node != null && child.getRootElement() !== null) {
                        renderer.appendChild(node, child.getRootElement()!!)
                    }
                }
                child = child.nextSibling
            }
        }
    }

    /**
     * Re-applies slot values to an already mounted tree without recreating elements, and returns
     * at once if the tree was never mounted. List holders stop after notifying the runtime and do
     * not recurse, matching mount.
     */
    fun activate(renderer: Renderer) {
        if (elements == null) return
        forEachSlot(renderer)
        if (snapshot.isSingleStaticSlot()) {
            val runtime = renderer.listRuntime
            runtime.onRendererCommit(renderer, this)
            runtime.onRendererDetach(renderer, this)
            return
        }
        var child = firstChild
        while (child != null) {
            child.activate(renderer)
            child = child.nextSibling
        }
    }

    fun setSingleValue(renderer: Renderer, value: Any?) {
        applyValues(renderer, 1, value, null, null)
    }

    /**
     * Stores inline values, then runs the snapshot's pre-element update function for each index
     * below count with a null old value. It neither compares against earlier values nor runs the
     * element update functions.
     */
    fun applyValues(renderer: Renderer, count: Int, first: Any?, second: Any?, third: Any?) {
        values = null
        setSlotValues(count, first, second, third)
        for (i in 0 until count) {
            notifySlot(renderer, Int32.b(i), null)
        }
    }

    /**
     * Switches to list storage and passes null old values with a count of 0, so applySlotUpdates
     * treats every slot as new.
     */
    fun setValueList(renderer: Renderer, list: ArrayList<Any?>) {
        values = list
        resetValues()
        applySlotUpdates(renderer, list, null, 0, null, null, null)
    }

    /**
     * Temporarily adopts newElements and oldValues so that updateValues can diff old against new
     * and run update functions on those elements, then wipes all state again. The updated elements
     * stay with the caller, not with this instance. Example: old [a, b] and new [a, c] update only
     * index 1, with old value b, provided isNotEqual reports b and c as different.
     */
    fun applyState(
        renderer: Renderer,
        newElements: ArrayList<ElementNode>,
        oldValues: ArrayList<Any?>?,
        newValues: ArrayList<Any?>
    ) {
        clearState()
        elements = newElements
        rootElement = if (RTSArrayKt.a(newElements) > 0) newElements[0] else null
        values = oldValues
        resetValues()
        updateValues(renderer, newValues)
        clearState()
    }

    /**
     * Inline-slot counterpart of applyState. count, first, second and third are stored first, so
     * inside updateSlots they act as the old values, while preCount and the pre values are the
     * ones applied. Slots where the two agree are skipped.
     */
    fun applyStateWithSlots(
        renderer: Renderer,
        newElements: ArrayList<ElementNode>,
        count: Int,
        first: Any?,
        second: Any?,
        third: Any?,
        preCount: Int,
        preFirst: Any?,
        preSecond: Any?,
        preThird: Any?
    ) {
        clearState()
        elements = newElements
        rootElement = if (RTSArrayKt.a(newElements) > 0) newElements[0] else null
        values = null
        setSlotValues(count, first, second, third)
        updateSlots(renderer, preCount, preFirst, preSecond, preThird)
        clearState()
    }

    /**
     * True only when both trees use the same snapshot object and the same slot indices pairwise at
     * every level, with equal numbers of children; values and elements are not compared. Example:
     * children with slots [1, 3] against [1, 3, 4] fail, because the second chain still has a
     * child left.
     */
    fun matchesStructure(source: SnapshotInstance): Boolean {
        if (snapshot !== source.snapshot) return false
        if (slotIndex != source.slotIndex) return false
        var child = firstChild
        var otherChild = source.firstChild
        while (child != null && otherChild != null) {
            if (child.slotIndex != otherChild.slotIndex) return false
            if (!child.matchesStructure(otherChild)) return false
            child = child.nextSibling
            otherChild = otherChild.nextSibling
        }
        return child == null && otherChild == null
    }

    /**
     * A null callback removes and forgets any existing registration for the key. A non-null
     * callback on an existing key only replaces the stored listener, so the renderer sees one
     * addEventListener per key until that key is removed. A non-null callback must be a function
     * of the payload map, or the cast fails.
     */
    fun updateEventListener(renderer: Renderer, element: ElementNode, eventName: String, callback: Any?, options: EventListenerOption) {
        val normalizedName = RTSStringKt.a(eventName)
        // one registration per element, event, bind type and capture flag
        val key = "${element.handle}:$normalizedName:${options.bindType}:${options.capture}"
        val listeners = eventListeners
        val existing = if (listeners != null) RTSMapKt.e(listeners, key) else null
        if (callback == null) {
            if (existing != null) {
                renderer.removeEventListener(existing.element, existing.eventName, existing.wrappedCallback, existing.options)
                RTSMapKt.b(listeners!!, key)
            }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val listener = callback as (Map<String, Any?>) -> Unit
        if (existing != null) {
            existing.listener = listener
            return
        }
        val realOptions = EventListenerOption(options.capture, options.bindType)
        // the registered callback looks up the current listener on each call, so later updates only swap the listener
        val wrapped = renderer.registerListener { value ->
            @Suppress("UNCHECKED_CAST")
            val payload = value as Map<String, Any?>
            // The map is read at call time, so after unmountEventListeners or clearState sets it
            // to null, a late event does nothing.
            val current = eventListeners?.let { RTSMapKt.e(it, key) }
            if (current != null) {
                current.listener.invoke(payload)
            }
        } as CommonCallbackNG
        RTSMapKt.a(getOrCreateEventListeners(), key, EventListenerRegistration(element, normalizedName, realOptions, wrapped, listener))
        renderer.addEventListener(element, normalizedName, wrapped, realOptions)
    }

    /**
     * Moves or adds child before beforeInstance, where null means the end, and attaches the
     * child's root element to match when this instance is mounted. For list holders the child is
     * validated, the move is reported to the list runtime, and only the instance chain is updated
     * here.
     */
    fun insertChild(renderer: Renderer, child: SnapshotInstance, beforeInstance: SnapshotInstance?) {
        if (snapshot.isSingleStaticSlot()) {
            // Already in place, so nothing needs to change.
            if (child.parent === this && child.nextSibling === beforeInstance) return
            if (!validateListItem(child)) return
            renderer.listRuntime.onTaskCompleted(this, child, beforeInstance)
            insertAfter(child, beforeInstance)
            return
        }
        var beforeOrStaticInstance = beforeInstance
        if (beforeOrStaticInstance == null) {
            // keep children ordered by slot index: insert before the first child with a higher slot
            val last = lastChild
            if (last != null && last.slotIndex > child.slotIndex) {
                // Finds the smallest slot index greater than the child's, then the first sibling
                // holding it. Example: children with slots [1, 4, 6] and a new child with slot 3
                // pick 4, so the child lands between 1 and 4.
                var nextIndex = -1
                var scan = firstChild
                while (scan != null) {
                    if (scan.slotIndex > child.slotIndex && (nextIndex < 0 || scan.slotIndex < nextIndex)) nextIndex = scan.slotIndex
                    scan = scan.nextSibling
                }
                if (nextIndex >= 0) {
                    var nextChild = firstChild
                    while (nextChild != null) {
                        if (nextChild.slotIndex == nextIndex) {
                            beforeOrStaticInstance = nextChild
                            break
                        }
                        nextChild = nextChild.nextSibling
                    }
                }
            }
        }
        // Repeats the no-op check, now with the resolved before-instance.
        if (child.parent === this && child.nextSibling === beforeOrStaticInstance) return
        // Recorded before insertAfter changes the parent, so that a root which is already attached
        // is passed to renderer.replaceChild before being placed again.
        val alreadyInCurrent = child.parent === this
        insertAfter(child, beforeOrStaticInstance)
        // An unmounted parent only tracks the instance chain; mount attaches its children later.
        if (elements == null) return
        // A child that is not yet mounted is mounted here so it has a root element.
        if (child.elements == null) child.mount(renderer)
        if (getSlotKey(child.slotIndex) == noKind) {
            bindChildElement(renderer, child.slotIndex, child)
            return
        }
        // Once this instance is mounted, the slot must resolve to an element.
        val current = elementAt(child.slotIndex)!!
        if (alreadyInCurrent) renderer.replaceChild(current, child.getRootElement()!!)
        // insertBefore is used only when the before-instance's slot resolves to this same slot
        // element. Otherwise the child's root is appended at the end of that element.
        val parentRender = beforeOrStaticInstance?.let { elementAt(it.slotIndex) }
        if (beforeOrStaticInstance != null && parentRender != null && parentRender === current) {
            renderer.insertBefore(current, child.getRootElement()!!, beforeOrStaticInstance.getRootElement()!!)
        } else {
            renderer.appendChild(current, child.getRootElement()!!)
        }
    }

    /**
     * Map children are represented in the chain by their boundary instance, and an empty map child
     * only unlinks its boundary. This instance is mounted first if needed. If beforeInstance is
     * the boundary itself, the position after it is used. Root attachment goes to
     * child.attachRoots, told whether the boundary was already here.
     */
    fun insertMapChild(renderer: Renderer, child: MapSnapshotInstance, beforeInstance: SnapshotInstance?) {
        if (snapshot.isSingleStaticSlot()) {
            RxLogger.log("[Relax][React][Snapshot] MapSnapshotInstance is not supported in <list> holder.")
            return
        }
        val boundary = child.boundary
        if (child.isEmpty) {
            if (boundary.parent === this) unlinkChild(boundary)
            return
        }
        if (elements == null) mount(renderer)
        val resolvedBefore = if (beforeInstance === boundary) boundary.nextSibling else beforeInstance
        if (boundary.parent === this && boundary.nextSibling === resolvedBefore) return
        val alreadyInCurrent = boundary.parent === this
        insertAfter(boundary, resolvedBefore)
        child.attachRoots(renderer, this, resolvedBefore, alreadyInCurrent)
    }

    /**
     * Unlinks the boundary only if it is a child here, but always calls child.reset with this
     * instance.
     */
    fun removeMapChild(renderer: Renderer, child: MapSnapshotInstance) {
        val boundary = child.boundary
        if (boundary.parent === this) unlinkChild(boundary)
        child.reset(renderer, this, true)
    }

    /**
     * Order matters: bindings are detached and the element set is collected while the child's
     * elements still exist, the elements are dropped afterwards, and the collected elements are
     * disabled only at the end. For list holders the runtime is notified with the child before
     * anything is torn down, and the subtree's chain links are cleared.
     */
    fun removeChild(renderer: Renderer, child: SnapshotInstance) {
        if (snapshot.isSingleStaticSlot()) {
            renderer.listRuntime.onRendererCommitWithPayload(renderer, this, child)
            child.detachBindings(renderer)
            val materialized = child.collectMaterializedElements()
            child.releaseElements()
            unlinkChild(child)
            child.forEachInstance {
                it.parent = null
                it.previousSibling = null
                it.nextSibling = null
            }
            child.unmountElements(renderer, materialized)
            return
        }
        // The ordinary path unlinks the child first. Each instance in its subtree hands its
        // elements to renderer.updateRoots and drops them, with nested list holders notifying the
        // runtime. The slot is then restored: a kind-less slot gets the container back through
        // bindElement, and any other slot element passes the old root to replaceChild.
        unlinkChild(child)
        child.detachBindings(renderer)
        val root = child.getRootElement()
        val materialized = child.collectMaterializedElements()
        child.forEachInstance {
            if (it.isList) {
                renderer.listRuntime.onRendererAttach(renderer, it)
            }
            it.removeElements(renderer)
            it.setElements(null)
            it.setRootElement(null)
        }
        if (root == null) return
        if (getSlotKey(child.slotIndex) == noKind) {
            bindElement(renderer, child.slotIndex, root)
            child.unmountElements(renderer, materialized)
            return
        }
        val existing = elementAt(child.slotIndex) ?: return
        renderer.replaceChild(existing, root)
        child.unmountElements(renderer, materialized)
    }

    /**
     * Covers only this instance's own list; the callers walk the subtree.
     */
    fun removeElements(renderer: Renderer) {
        val rendererElements = elements ?: return
        renderer.updateRoots(rendererElements)
    }

    /**
     * Drops element references for this instance and, unless it is a list holder, for all
     * descendants. No renderer call is made and parent links stay intact.
     */
    fun releaseElements() {
        elements = null
        rootElement = null
        if (snapshot.isSingleStaticSlot()) return
        var child = firstChild
        while (child != null) {
            child.releaseElements()
            child = child.nextSibling
        }
    }

    /**
     * Tears down the whole subtree like removeChild, but without touching any parent element. It
     * is skipped when the instance was never mounted. Otherwise bindings are detached, elements
     * collected, each instance cleared of elements and links, and the collected elements disabled.
     */
    fun dispose(renderer: Renderer) {
        if (getRootElement() == null) return
        detachBindings(renderer)
        val materialized = collectMaterializedElements()
        forEachInstance {
            if (it.isList) renderer.listRuntime.onRendererAttach(renderer, it)
            it.removeElements(renderer)
            it.parent = null
            it.previousSibling = null
            it.nextSibling = null
            it.setElements(null)
            it.setRootElement(null)
        }
        unmountElements(renderer, materialized)
    }

    /**
     * Gathers the elements of the whole subtree, children first, into one list with duplicates
     * removed by handle, so an element reached from more than one instance is disabled only once.
     */
    private fun collectMaterializedElements(): ArrayList<ElementNode> {
        val result = RTSArrayKt.a<ElementNode>()
        val keys = RTSSetKt.a<Long>()
        forEachInstance {
            val list = it.getElements() ?: return@forEachInstance
            for (index in 0 until RTSIntKt.b(Int.Companion, RTSArrayKt.a(list))) {
                val elementNode = list[index]
                // each element is collected once, keyed by its handle
                if (RTSSetKt.a(keys, elementNode.handle)) continue
                RTSSetKt.d(keys, elementNode.handle)
                RTSArrayKt.a(result, elementNode)
            }
        }
        return result
    }

    /**
     * Post-order walk: descendants are visited before the instance itself, in sibling order.
     */
    private fun forEachInstance(block: (SnapshotInstance) -> Unit) {
        var child = firstChild
        while (child != null) {
            child.forEachInstance(block)
            child = child.nextSibling
        }
        block(this)
    }

    /**
     * For every instance in the subtree, removes event listeners, passes each element to
     * renderer.detach and runs the ref callbacks.
     */
    fun detachBindings(renderer: Renderer) {
        forEachInstance {
            it.unmountEventListeners(renderer)
            it.unmountGestures(renderer)
            it.unmountRefs()
        }
    }

    /**
     * Each registration is removed with the same element, name, wrapped callback and options it
     * was added with.
     */
    fun unmountEventListeners(renderer: Renderer) {
        val listeners = eventListeners ?: return
        RTSMapKt.a(listeners) { registration, _ ->
            renderer.removeEventListener(registration.element, registration.eventName, registration.wrappedCallback, registration.options)
        }
        eventListeners = null
    }

    fun unmountGestures(renderer: Renderer) {
        val list = elements ?: return
        RTSArrayKt.c(list) { renderer.detach(it) }
    }

    fun unmountRefs() {
        refCallbacks?.let {
            RTSMapKt.a(it) { fn, _ -> fn.invoke() }
        }
        refCallbacks = null
        refValues = null
    }

    /**
     * Disabling is the last step of removal, after instance state and renderer roots have been
     * updated.
     */
    private fun unmountElements(renderer: Renderer, materialized: ArrayList<ElementNode>) {
        for (index in 0 until RTSIntKt.b(Int.Companion, RTSArrayKt.a(materialized))) {
            val elementNode = materialized[index]
            renderer.setEnabled(elementNode, false)
        }
    }

    /**
     * Resets everything an instance holds for a render except its tree links and instanceId,
     * leaving the children in place.
     */
    private fun clearState() {
        elements = null
        rootElement = null
        values = null
        resetValues()
        listItemInfo = null
        eventListeners = null
        refCallbacks = null
        refValues = null
    }

    fun getRootElement(): ElementNode? {
        return rootElement
    }

    fun setRootElement(element: ElementNode?) {
        rootElement = element
    }

    fun getSlotIndex(): Int {
        return slotIndex
    }

    fun getSnapshotId(): Long {
        return snapshot.snapshotId
    }

    val isList: Boolean
        get() = snapshot.isSingleStaticSlot()

    /**
     * Builds a parallel tree with the same snapshot, ids, values and element references. Element
     * ownership moves from the source to the clone at every level, because each child's cloneTree
     * clears that child. Event listeners and refs are not copied.
     */
    fun cloneTree(): SnapshotInstance {
        val instance = SnapshotInstance(snapshot, slotIndex)
        instance.instanceId = instanceId
        instance.values = values
        instance.valueCount = valueCount
        instance.firstValue = firstValue
        instance.secondValue = secondValue
        instance.thirdValue = thirdValue
        instance.listItemInfo = listItemInfo
        instance.elements = elements
        instance.rootElement = rootElement
        var child = firstChild
        while (child != null) {
            instance.insertAfter(child.cloneTree(), null)
            child = child.nextSibling
        }
        // the elements now belong to the clone
        elements = null
        rootElement = null
        return instance
    }

    /**
     * Installs new inline values and calls an update for each index below count whose value
     * changed. Before mount, pre-element functions run through notifySlot; once mounted,
     * updateOneFn takes precedence over updateFns. Example: old inline (2, a, b) and new (2, a, c)
     * update only index 1, with old value b.
     */
    fun updateSlots(renderer: Renderer, count: Int, first: Any?, second: Any?, third: Any?) {
        val updateFns = snapshot.updateFns
        val oldValues = values
        val oldValueCount = valueCount
        val oldFirstValue = firstValue
        val oldSecondValue = secondValue
        val oldThirdValue = thirdValue
        // Prior values may exist in either form. Without any, nothing is compared and every index
        // below count is updated.
        val compareBefore = oldValueCount > 0 || oldValues != null
        values = null
        setSlotValues(count, first, second, third)

        if (elements == null) {
            for (index in 0 until count) {
                val oldValue = getValueFor(oldValues, oldValueCount, oldFirstValue, oldSecondValue, oldThirdValue, index)
                val value = getSlotValue(Int32.b(index))
                if (compareBefore && !isNotEqual(oldValue, value)) continue
                notifySlot(renderer, Int32.b(index), oldValue)
            }
            return
        }

        for (index in 0 until count) {
            val oldValue = getValueFor(oldValues, oldValueCount, oldFirstValue, oldSecondValue, oldThirdValue, index)
            val value = getSlotValue(Int32.b(index))
            if (compareBefore && !isNotEqual(oldValue, value)) continue
            val singleUpdate = snapshot.updateOneFn
            if (singleUpdate != null) {
                singleUpdate.invoke(renderer, this, Int32.b(index), oldValue)
                continue
            }
            // Indices beyond the update function table are skipped.
            if (updateFns == null || index >= RTSIntKt.b(Int.Companion, RTSArrayKt.a(updateFns))) continue
            updateFns[index].invoke(renderer, this, Int32.b(index), oldValue)
        }
    }

    /**
     * List counterpart of updateSlots. Before mount it defers to applySlotUpdates. Once mounted it
     * uses updateOneFn for the indices of newValues, or else updateFns. With no prior values
     * nothing is compared, and each index gets a null old value.
     */
    fun updateValues(renderer: Renderer, newValues: ArrayList<Any?>) {
        val updateFns = snapshot.updateFns
        val oldValues = values
        val oldValueCount = valueCount
        val oldFirstValue = firstValue
        val oldSecondValue = secondValue
        val oldThirdValue = thirdValue
        values = newValues
        resetValues()
        if (elements == null) {
            applySlotUpdates(renderer, newValues, oldValues, oldValueCount, oldFirstValue, oldSecondValue, oldThirdValue)
            return
        }
        val singleUpdateFn = snapshot.updateOneFn
        if (singleUpdateFn != null) {
            if (oldValues != null || oldValueCount != 0) {
                for (index in 0 until RTSIntKt.b(Int.Companion, RTSArrayKt.a(newValues))) {
                    val oldValue = getValueFor(oldValues, oldValueCount, oldFirstValue, oldSecondValue, oldThirdValue, index)
                    if (!isNotEqual(oldValue, newValues[index])) continue
                    singleUpdateFn.invoke(renderer, this, Int32.b(index), oldValue)
                }
                return
            }
            for (index in 0 until RTSIntKt.b(Int.Companion, RTSArrayKt.a(newValues))) {
                singleUpdateFn.invoke(renderer, this, Int32.b(index), null)
            }
            return
        }
        if (updateFns == null) return
        var count = RTSIntKt.b(Int.Companion, RTSArrayKt.a(updateFns))
        // First render: only indices below the smaller of the two counts run. For example, count 3
        // and newCount 5 run indices 0 to 2.
        if (oldValues == null && oldValueCount == 0) {
            val newCount = RTSIntKt.b(Int.Companion, RTSArrayKt.a(newValues))
            if (newCount < count) count = newCount
            for (index in 0 until count) {
                updateFns[index].invoke(renderer, this, Int32.b(index), null)
            }
            return
        }
        for (index in 0 until RTSIntKt.b(Int.Companion, RTSArrayKt.a(newValues))) {
            val oldValue = getValueFor(oldValues, oldValueCount, oldFirstValue, oldSecondValue, oldThirdValue, index)
            if (!isNotEqual(oldValue, newValues[index])) continue
            // Changed indices with no update function are skipped instead of ending the loop.
            if (index >= count) continue
            updateFns[index].invoke(renderer, this, Int32.b(index), oldValue)
        }
    }

    /**
     * Reads an old value from whichever form was in use before an update: the list when present,
     * otherwise the inline fields, giving null past the end. This lets the update methods compare
     * against previous values after the fields have been overwritten.
     */
    private fun getValueFor(
        oldValues: ArrayList<Any?>?,
        valueCount: Int,
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        index: Int
    ): Any? {
        if (oldValues != null) {
            return if (index >= RTSIntKt.b(Int.Companion, RTSArrayKt.a(oldValues))) null else oldValues[index]
        }
        if (index == 0 && valueCount > 0) return firstValue
        if (index == 1 && valueCount > 1) return secondValue
        if (index == 2 && valueCount > 2) return thirdValue
        return null
    }

    /**
     * Runs the snapshot's pre-element update functions, whose table may hold null entries. With no
     * old list, every index up to the shorter of the two runs uncompared, each receiving any
     * inline old value. Otherwise only changed indices run, and the loop stops at the first index
     * past the function table.
     */
    private fun applySlotUpdates(
        renderer: Renderer,
        newValues: ArrayList<Any?>,
        oldValues: ArrayList<Any?>?,
        valueCount: Int,
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?
    ) {
        val preFns = snapshot.preElementUpdateFns ?: return
        var count = RTSIntKt.b(Int.Companion, RTSArrayKt.a(preFns))
        if (oldValues == null) {
            val newCount = RTSIntKt.b(Int.Companion, RTSArrayKt.a(newValues))
            if (newCount < count) count = newCount
            for (index in 0 until count) {
                val fn = preFns[index]
                if (fn == null) continue
                fn.invoke(renderer, this, Int32.b(index), getValueFor(oldValues, valueCount, firstValue, secondValue, thirdValue, index))
            }
            return
        }

        for (index in 0 until RTSIntKt.b(Int.Companion, RTSArrayKt.a(newValues))) {
            if (index >= count) return
            val oldValue = getValueFor(oldValues, valueCount, firstValue, secondValue, thirdValue, index)
            val newValue = newValues[index]
            val fn = preFns[index]
            if (fn == null) continue
            if (!isNotEqual(oldValue, newValue)) continue
            fn.invoke(renderer, this, Int32.b(index), oldValue)
        }
    }

    /**
     * Runs the pre-element update for one index only if the table exists and holds a non-null
     * function there.
     */
    private fun notifySlot(renderer: Renderer, index: Int, oldValue: Any?) {
        val preFns = snapshot.preElementUpdateFns ?: return
        if (index >= RTSArrayKt.a(preFns)) return
        val fn = preFns[index] ?: return
        fn.invoke(renderer, this, index, oldValue)
    }

    /**
     * Places instance immediately before relativeTo, or at the end when relativeTo is null, first
     * unlinking it from any current parent. relativeTo must already be a child of this instance.
     */
    private fun insertAfter(instance: SnapshotInstance, relativeTo: SnapshotInstance?) {
        instance.parent?.unlinkChild(instance)
        if (relativeTo != null) {
            val prevSibling = relativeTo.previousSibling
            if (prevSibling != null) { prevSibling.nextSibling = instance; instance.previousSibling = relativeTo.previousSibling }
            else { firstChild = instance; instance.previousSibling = null }
            relativeTo.previousSibling = instance; instance.nextSibling = relativeTo; instance.parent = this
        } else appendChildNode(instance)
    }

    fun appendChild(child: SnapshotInstance) {
        appendChildNode(child)
    }

    /**
     * Appends only while building an unmounted, non-list tree with a detached child, and only when
     * this keeps slot order. Example: if the last child has slot 2, slots 2 and 5 are accepted but
     * slot 1 returns false.
     */
    fun appendIfDetached(child: SnapshotInstance): Boolean {
        if (snapshot.isSingleStaticSlot()) return false
        if (elements != null || child.parent != null) return false
        val last = lastChild ?: run {
            appendChildNode(child)
            return true
        }
        if (last.slotIndex > child.slotIndex) return false
        appendChildNode(child)
        return true
    }

    private fun appendChildNode(child: SnapshotInstance) {
        if (lastChild != null) { lastChild!!.nextSibling = child; child.previousSibling = lastChild }
        else { firstChild = child; child.previousSibling = null }
        lastChild = child; child.parent = this; child.nextSibling = null
    }

    /**
     * Logs and does nothing for an instance with another parent. Otherwise it splices the instance
     * out, fixing firstChild or lastChild at the ends, and clears its links.
     */
    private fun unlinkChild(instance: SnapshotInstance) {
        if (instance.parent !== this) {
            RxLogger.logWithTag("[Relax][React][Snapshot]", "The node is not a child of this instance.")
            return
        }
        if (instance.previousSibling != null) instance.previousSibling!!.nextSibling = instance.nextSibling
        else firstChild = instance.nextSibling
        if (instance.nextSibling != null) instance.nextSibling!!.previousSibling = instance.previousSibling
        else lastChild = instance.previousSibling
        instance.parent = null; instance.previousSibling = null; instance.nextSibling = null
    }

    /**
     * Clears state, applies inline values, mounts, takes the elements and clears again. The
     * instance holds nothing afterwards, and the caller owns the returned list.
     */
    fun renderValues(renderer: Renderer, count: Int, first: Any?, second: Any?, third: Any?): ArrayList<ElementNode> {
        clearState()
        applyValues(renderer, count, first, second, third)
        mount(renderer)
        val result = elements ?: RTSArrayKt.a<ElementNode>()
        clearState()
        return result
    }

    /**
     * Unlike setSingleValue, this compares with the current values and, once mounted, runs the
     * update functions.
     */
    fun renderSingleValue(renderer: Renderer, value: Any?) {
        updateSlots(renderer, 1, value, null, null)
    }

    /**
     * List-based counterpart of renderValues; a null list mounts with no values set.
     */
    fun renderWithValues(renderer: Renderer, list: ArrayList<Any?>?): ArrayList<ElementNode> {
        clearState()
        if (list != null) setValueList(renderer, list)
        mount(renderer)
        val result = elements ?: RTSArrayKt.a<ElementNode>()
        clearState()
        return result
    }

    /**
     * Moves element ownership from a source tree into this one, pairing children by position and
     * stopping at the shorter chain. matchesStructure can confirm beforehand that the shapes
     * agree. Values and listeners are not moved.
     */
    fun copyStateFrom(source: SnapshotInstance) {
        elements = source.elements
        rootElement = source.rootElement

        source.elements = null
        source.rootElement = null

        var child = firstChild
        var otherChild = source.firstChild
        while (child != null && otherChild != null) {
            child.copyStateFrom(otherChild)
            child = child.nextSibling
            otherChild = otherChild.nextSibling
        }
    }

    /**
     * A list holder accepts only children that carry list-item info with a non-null itemKey.
     * Rejected children are reported through console with their instance id and are not inserted.
     */
    private fun validateListItem(child: SnapshotInstance): Boolean {
        val info = child.listItemInfo
        if (info == null) {
            console.b("[Relax][React][Snapshot] <list> only accepts <list-item> children.", child.instanceId)
            return false
        }
        if (info.itemKey == null) {
            console.b("[Relax][React][Snapshot] <list-item> requires `item-key`.", child.instanceId)
            return false
        }
        return true
    }

    /**
     * Callers compare the result with noKind to choose between replacing the slot element and
     * appending under it. A missing slot table or an out-of-range index gives pageKind.
     */
    fun getSlotKey(index: Int): Int {
        // the bits outside the index mask hold the slot's kind
        val slots = snapshot.slots ?: return pageKind
        if (index >= RTSArrayKt.a(slots)) return pageKind
        return slots[index] and indexMask.inv()
    }

    /**
     * Applies all current values with null old values. initialApplyFn wins when present; otherwise
     * updateOneFn runs over every stored value; failing both, updateFns run capped to the smaller
     * of the function table and the values. Inline values take precedence over the list, and with
     * neither nothing runs.
     */
    fun forEachSlot(renderer: Renderer) {
        val initialApply = snapshot.initialApplyFn
        if (initialApply != null) {
            initialApply.invoke(renderer, this)
            return
        }
        val updateOne = snapshot.updateOneFn
        val updateFns = snapshot.updateFns
        if (updateOne != null) {
            if (valueCount > 0) {
                for (index in 0 until valueCount) updateOne.invoke(renderer, this, Int32.b(index), null)
                return
            }
            val slotValues = values ?: return
            for (index in 0 until RTSIntKt.b(Int.Companion, RTSArrayKt.a(slotValues))) updateOne.invoke(renderer, this, Int32.b(index), null)
            return
        }
        if (updateFns == null) return
        var count = RTSIntKt.b(Int.Companion, RTSArrayKt.a(updateFns))
        if (valueCount > 0) {
            if (valueCount < count) count = valueCount
            for (index in 0 until count) updateFns[index].invoke(renderer, this, Int32.b(index), null)
            return
        }
        val slotValues = values ?: return
        val valuesCount = RTSIntKt.b(Int.Companion, RTSArrayKt.a(slotValues))
        if (valuesCount < count) count = valuesCount
        for (index in 0 until count) updateFns[index].invoke(renderer, this, Int32.b(index), null)
    }
}
