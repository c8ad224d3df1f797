/*
 * Diffs trees of VNode against a persistent tree of fibers and applies the differences to
 * SnapshotInstance nodes through the Renderer. render and updateComponent are the entry points,
 * and reconcileFiber sends each node down a snapshot path or a component path. A snapshot's slots
 * hold one fiber, a fiber list, or a map-snapshot fiber, and slots are built in reverse order so
 * each slot can use the first snapshot of the slot after it as its insertion anchor. Component
 * effects are gathered during the pass, either into the commit queue (layout effects) or onto the
 * shared Scheduler (after-paint effects). The queue goes to the scheduler only after
 * renderer.commit. Unmounting recurses through components, slots and map items, cleans up refs and
 * hook state, and detaches only the topmost node of each removed subtree.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.a
import com.bytedance.rts.foundation.b
import com.branevan.relaxreact.shared.RxLogger

/**
 * Owns one root fiber tree mounted under rootSnapshot, and the Scheduler that receives effect work
 * for that tree.
 */
class Reconciler(val renderer: Renderer) {

    /**
     * Stays null until the first non-null render, and dispose sets it back to null so the next
     * render creates a fresh tree instead of reconciling.
     */
    var rootFiber: Fiber? = null

    /**
     * Shared by every pass: collectEffects schedules after-paint effects on it,
     * renderWithRootFlushMode hands it the commit queue, and dispose resets it.
     */
    val scheduler: Scheduler
    /**
     * Container for the root fiber's snapshot, always at slot index 0; every root-level create or
     * reconcile inserts into it.
     */
    lateinit var rootSnapshot: SnapshotInstance

    init {
        this.scheduler = Scheduler(renderer)
        this.rootSnapshot = SnapshotInstance(getPageSnapshot(), 0)
        // The root snapshot is mounted in the constructor, so it is attached before the first
        // render inserts anything into it.
        this.rootSnapshot.mount(renderer)
    }

    /**
     * Returns null only when node is null, after unmounting any old fiber. When node is the very
     * same object as the fiber's vnode, the subtree is skipped and only priority changes. A type
     * mismatch or a different slotIndex replaces the fiber: the old one is unmounted and a new one
     * is built at its position. Otherwise the old fiber is updated in place by the snapshot or
     * component path.
     */
    fun reconcileFiber(fiber: Fiber?, node: VNode?, depth: Int, commitQueue: ArrayList<ComponentInstance>, container: SnapshotInstance, slotIndex: Int, anchor: SnapshotInstance?, owner: ComponentInstance?): Fiber? {
        if (node == null) {
            if (fiber != null) {
                this.unmountFiber(fiber, owner, true)
            }
            return null
        }

        var currentFiber = fiber
        var insertionAnchor = anchor
        if (currentFiber != null) {
            // Reference identity, not structural equality: an unchanged vnode object means nothing
            // below it is visited, so stateful descendants keep their state untouched.
            if (currentFiber.vnode === node) {
                currentFiber.priority = depth
                return currentFiber
            }

            // slotIndex is passed to the SnapshotInstance constructor, so a fiber whose slot moved
            // can't be updated in place and is replaced below.
            val hasSlotIndexChanged = currentFiber.snapshot.slotIndex != slotIndex
            if (hasSlotIndexChanged) {
                RxLogger.log("[Relax][React] SlotIndex is baked into SnapshotInstance and can't be changed after mount.")
            }

            // 类型不同或 slotIndex 变化：直接替换
            if (!currentFiber.vnode.matches(node) || hasSlotIndexChanged) {
                // Read before unmountFiber detaches the old node from its parent, so the
                // replacement is inserted where the old node stood.
                insertionAnchor = currentFiber.snapshot.nextSibling  // 保存位置
                this.unmountFiber(currentFiber, owner, true)
                currentFiber = null
            }
        }

        val nextFiber: Fiber
        // The casts rely on Snapshot-typed nodes being SnapshotVNode and all others being
        // ComponentVNode; a fiber of the other kind becomes null and a new one is created.
        if (node.type == VNodeType.Snapshot) {
            nextFiber = this.reconcileSnapshotFiber(currentFiber as? SnapshotFiber, node as SnapshotVNode, depth, commitQueue, container, slotIndex, insertionAnchor, owner)
        } else {
            nextFiber = this.reconcileComponentFiber(currentFiber as? ComponentFiber, node as ComponentVNode, depth, commitQueue, container, slotIndex, insertionAnchor, owner)
        }

        // Stored after the update so the next call's identity check compares against this node.
        nextFiber.vnode = node
        nextFiber.priority = depth
        return nextFiber
    }

    /**
     * Builds a brand-new fiber subtree with no old state. The type is compared by its value field,
     * and append is forwarded so children can be appended instead of inserted at an anchor.
     */
    fun createFiber(
        node: VNode,
        depth: Int,
        commitQueue: ArrayList<ComponentInstance>,
        container: SnapshotInstance,
        slotIndex: Int,
        anchor: SnapshotInstance?,
        owner: ComponentInstance?,
        append: Boolean
    ): Fiber {
        return if (node.type.value == VNodeType.Snapshot.value) {
            this.createSnapshotFiber(node as SnapshotVNode, depth, commitQueue, container, slotIndex, anchor, owner, append)
        } else {
            this.createComponentFiber(node as ComponentVNode, depth, commitQueue, container, slotIndex, anchor, owner, append)
        }
    }

    /**
     * Matches new vnodes to old fibers by position and type only, with no keys. Vnodes with
     * children take the rightmost unused old fiber of a matching type. Childless vnodes take the
     * leftmost unused childless match. Each new snapshot is then placed right after the one placed
     * before it, and unmatched old fibers are unmounted at the end. Example: old [A,B], new [B,A],
     * both childless. B reuses old B and goes before A, giving [B,A]. A then sees anchor
     * B.nextSibling, which is A itself, so its anchor moves to A.nextSibling.
     */
    private fun reconcileChildren(oldFibers: ArrayList<Fiber>?, vnodes: ArrayList<out VNode?>, depth: Int, commitQueue: ArrayList<ComponentInstance>, container: SnapshotInstance, slotIndex: Int, anchor: SnapshotInstance?, owner: ComponentInstance?): ArrayList<Fiber> {
        // A null list of old fibers is treated as empty, so every vnode takes the creation path
        // inside reconcileFiber.
        val oldFibers = oldFibers ?: a<Fiber>()

        /* ─── 标记哪些旧 fiber 已被使用 ←_ */
        val usedOldFibers = a<Boolean>()
        // One flag per old fiber, kept parallel to oldFibers by index.
        for (i in 0 ..< Int.b(oldFibers.a())) {
            usedOldFibers.a(false)
        }

        /* ─── 构建新 fibers 列表 ←_ */
        val newFibers = a<Fiber>()

        // 首个子元素的初始插入位置
        val firstAnchor: SnapshotInstance? = if (Int.b(oldFibers.a()) > 0) oldFibers[0]!!.snapshot else anchor
        // Most recently placed new snapshot; each following vnode is anchored to its nextSibling
        // so the new order is laid out left to right.
        var prevNewDom: SnapshotInstance? = null

        // 逐个处理新 vnode
        for (nodeIndex in 0 ..< Int.b(vnodes.a())) {
            val vnode = vnodes[nodeIndex]
            // Null vnodes produce no fiber, so the returned list can be shorter than vnodes, and
            // positions no longer line up with the next call's vnodes.
            if (vnode == null) {
                continue
            }

            /* ─── 找到匹配的旧 fiber ←_ */
            var matchedOldIndex = -1

            // 如果新 vnode 有子元素，必须从右往左找同类型
            if (hasChildren(vnode)) {
                // Searching from the right lets a vnode with children reuse any unused old fiber
                // of the same type, childless or not.
                for (oldIndex in Int.b(oldFibers.a()) - 1 downTo 0) {
                    if (usedOldFibers[oldIndex]) {
                        continue
                    }
                    if (oldFibers[oldIndex]!!.vnode.matches(vnode)) {
                        matchedOldIndex = oldIndex
                        break
                    }
                }
            } else {
                // 无子元素：从左往右找同类型的无子元素节点
                matchedOldIndex = -1
                run {
                    var oldIndex = 0
                    val length = Int.b(oldFibers.a())
                    while (oldIndex < length) {
                        if (usedOldFibers[oldIndex]) {
                            oldIndex += 1
                            continue
                        }
                        // Only childless old fibers qualify here, so a vnode without children
                        // never takes over a fiber that had children.
                        if (!hasChildren(oldFibers[oldIndex]!!.vnode)) {
                            if (oldFibers[oldIndex]!!.vnode.matches(vnode)) {
                                matchedOldIndex = oldIndex
                                break
                            }
                        }
                        oldIndex += 1
                    }
                }
            }

            // 取匹配的旧 fiber（匹配不到则 =null，表示新建）
            val oldFiber = if (matchedOldIndex >= 0) oldFibers[matchedOldIndex] else null
            // Marking the match keeps two new vnodes from claiming the same old fiber and keeps it
            // out of the unmount sweep below.
            if (matchedOldIndex >= 0) {
                usedOldFibers[matchedOldIndex] = true
            }

            // 当前插入点：上一个刚处理的 dom 的下一个兄弟
            val insertAnchor: SnapshotInstance? = if (prevNewDom != null) prevNewDom.nextSibling else firstAnchor

            // 如果当前 dom 就是想作为 newAnchor，则再后移一步
            val adjustedAnchor: SnapshotInstance? = if (oldFiber != null && insertAnchor === oldFiber.snapshot) oldFiber.snapshot.nextSibling else insertAnchor

            /* ─── 调和 (复用旧 fiber) 或创建 + 插入 ←_ */
            val newFiber = this.reconcileFiber(oldFiber, vnode, depth, commitQueue, container, slotIndex, adjustedAnchor, owner)!!
            // Runs for reused fibers too, which moves them into the new order. For newly created
            // fibers it repeats the insertion already done during creation, at the same anchor.
            container.insertChild(renderer, newFiber.snapshot, adjustedAnchor) // 插入到合适位置
            // Later vnodes are anchored after this snapshot, whether it was reused or created.
            prevNewDom = newFiber.snapshot

            // Fibers are collected in vnode order, skipping nulls, and the caller stores this list
            // as the slot's fibers.
            newFibers.a(newFiber)
        }

        /* ─── 删除无主的旧 fiber ←_ */
        for (i in 0 ..< Int.b(oldFibers.a())) {
            // Any old fiber no vnode claimed is removed with its nodes (removeNodes true), after
            // all placements are done.
            if (!usedOldFibers[i]) {
                this.unmountFiber(oldFibers[i]!!, owner, true)
            }
        }
        // The caller replaces the slot's previous list with this one.
        return newFibers
    }

    // 获取 slot 的首个 SnapshotInstance，方便插入，没有则返回 null
    private fun getSlotSnapshotInstance(slot: FiberSlot?): SnapshotInstance? {
        // Gives the first snapshot a slot occupies, for use as an insertion anchor. It checks a
        // single fiber first, then the first entry of a fiber list, then a map-snapshot slot. An
        // empty slot yields null, so callers keep their previous anchor.
        var slotSnapshot: SnapshotInstance?
        val currentSlot = slot ?: return null

        // 如果有单个 fiber，取其 snapshot
        val currentFiber = currentSlot.fiber
        if (currentFiber != null) {
            return currentFiber.snapshot
        }

        // 如果有多个 fiber（数组），取第一个的 snapshot
        val currentFibers = currentSlot.fibers
        // An empty fiber list falls through to the map check and then to null.
        if (currentFibers != null) {
            if (Int.b(currentFibers.a()) > 0) {
                return currentFibers[0]!!.snapshot
            }
        }
        // For a map slot the first node depends on its mode: the batch instance's boundary, or the
        // first item element.
        if (currentSlot is MapSnapshotFiberSlot) {
            slotSnapshot = getMapSnapshotFiberInstance(currentSlot.mapSnapshot)
            return slotSnapshot
        }
        return null
    }

    /* ─── Map Snapshot ←_ */
    private fun canReuseMapSnapshot(child: MapSnapshotVNodeChild, container: SnapshotInstance, slotIndex: Int): Boolean {
        // The batch MapSnapshotInstance path applies only when items have no children function,
        // the container isn't a list, the item snapshot isn't a single static slot, and getSlotKey
        // for this slot returns something other than 0. If any check fails, each item gets its own
        // fiber.
        return child.childrenFn == null && !container.isList && !child.snapshot.isSingleStaticSlot() && container.getSlotKey(slotIndex) != 0
    }

    /**
     * Used when an item is created. If any of renderFn, valueFn or keyFn is set, all three are
     * evaluated at the item index (absent ones give null) and applied together with the flag from
     * getMapSnapshotFlags. Otherwise a non-null keysFn result becomes the value list, and with
     * neither the instance is left as built.
     */
    private fun applyMapSnapshotProps(instance: SnapshotInstance, child: MapSnapshotVNodeChild, index: Int) {
        val flags = this.getMapSnapshotFlags(child)
        if (flags > 0) {
            val key: Any? = child.keyFn?.invoke(index)
            val value: Any? = child.valueFn?.invoke(index)
            val render: Any? = child.renderFn?.invoke(index)
            instance.applyValues(renderer, flags, key, value, render)
            return
        }
        // Reached only when the flag is 0, meaning none of the three per-item functions is set.
        if (child.keysFn != null) {
            val values = child.keysFn!!.invoke(index)
            if (values != null) {
                instance.setValueList(renderer, values)
            }
        }
    }

    /**
     * Counterpart of applyMapSnapshotProps for an existing item: it takes the same choice of
     * functions but calls updateSlots and updateValues instead of the initial setters.
     */
    private fun updateMapSnapshotProps(instance: SnapshotInstance, child: MapSnapshotVNodeChild, index: Int) {
        val flags = this.getMapSnapshotFlags(child)
        if (flags > 0) {
            val key: Any? = child.keyFn?.invoke(index)
            val value: Any? = child.valueFn?.invoke(index)
            val render: Any? = child.renderFn?.invoke(index)
            instance.updateSlots(renderer, flags, key, value, render)
            return
        }
        if (child.keysFn != null) {
            val values = child.keysFn!!.invoke(index)
            if (values != null) {
                instance.updateValues(renderer, values)
            }
        }
    }

    /**
     * Creates the slots of a new snapshot from last to first. Each slot is anchored at the first
     * snapshot of the nearest later slot that produced one. Example: for slots [S0,S1,S2], S2 gets
     * a null anchor, S1 gets S2's first node, and S0 gets S1's first node, or S2's if S1 was
     * empty.
     */
    private fun createFiberSlots(
        vnodeSlots: ArrayList<VNodeChild>,
        depth: Int,
        commitQueue: ArrayList<ComponentInstance>,
        container: SnapshotInstance,
        owner: ComponentInstance?
    ): ArrayList<FiberSlot> {
        var nextSiblingSnapshot: SnapshotInstance? = null

        // 倒序遍历以维护兄弟链表
        val tempSlots = a<FiberSlot>()
        var slotIndex = Int.b(vnodeSlots.a()) - 1
        while (slotIndex >= 0) {
            val vnodeSlot = vnodeSlots[slotIndex]
            // Appending is allowed only into non-list containers. createFiberSlot still disables
            // it for any slot that has an anchor.
            val canAppend = !container.isList
            val slot = this.createFiberSlot(vnodeSlot, depth, commitQueue, container, Int32.b(slotIndex), nextSiblingSnapshot, owner, canAppend)
            tempSlots.a(slot)

            // 更新 nextSibling 用于前一个 slot
            // 提取这个 slot 的第一个 fiber 的 snapshot
            val firstFiberSnapshot = getSlotSnapshotInstance(slot)
            // An empty slot leaves the anchor unchanged, so the slot before it is anchored past
            // the gap.
            if (firstFiberSnapshot != null) {
                nextSiblingSnapshot = firstFiberSnapshot
            }
            slotIndex -= 1
        }

        // 反转回正序
        val slots = a<FiberSlot>()
        // tempSlots was filled from the last slot to the first, so reading it backwards restores
        // vnode order.
        for (i in Int.b(tempSlots.a()) - 1 downTo 0) {
            slots.a(tempSlots[i])
        }
        return slots
    }

    // Map Snapshot VNodeChild 表示多个元素来自同一个 SnapshotVNode。
    private fun createMapSnapshotFiber(
        child: MapSnapshotVNodeChild,
        depth: Int,
        commitQueue: ArrayList<ComponentInstance>,
        container: SnapshotInstance,
        slotIndex: Int,
        anchor: SnapshotInstance?,
        owner: ComponentInstance?,
        append: Boolean
    ): MapSnapshotFiber {
        // The returned fiber is in one of two modes: instance set (batch rendering of all items)
        // or items set (one item fiber per index).
        val slot = MapSnapshotFiber(container, slotIndex, child)
        if (this.canReuseMapSnapshot(child, container, slotIndex)) {
            // Batch mode: one MapSnapshotInstance renders every item from the item functions and
            // is inserted as a single map child at the anchor.
            val instance = MapSnapshotInstance(child.snapshot, slotIndex)
            instance.renderItems(renderer, child.length, child.keysFn, child.keyFn, child.valueFn, child.renderFn)
            slot.instance = instance
            container.insertMapChild(renderer, instance, anchor)
            return slot
        }
        // Per-item mode: item i is built from the same template at index i, one level deeper. All
        // items share the same anchor, so inserting them in index order keeps them in order ahead
        // of it.
        val items = a<MapSnapshotItemFiber>()
        run {
            var i = 0
            val length = Int.b(child.length)
            while (i < length) {
                items.a(this.createMapSnapshotItemFiber(child, Int32.b(i), depth + 1, commitQueue, container, slotIndex, anchor, owner, append))
                i += 1
            }
        }
        slot.items = items
        return slot
    }

    /**
     * Builds one item: a fresh SnapshotInstance from the shared template, its values for this
     * index, and child slots from childrenFn. The instance is inserted into the container last,
     * after its child slots are built.
     */
    private fun createMapSnapshotItemFiber(
        child: MapSnapshotVNodeChild,
        index: Int,
        depth: Int,
        commitQueue: ArrayList<ComponentInstance>,
        container: SnapshotInstance,
        slotIndex: Int,
        anchor: SnapshotInstance?,
        owner: ComponentInstance?,
        append: Boolean
    ): MapSnapshotItemFiber {
        val instance = SnapshotInstance(child.snapshot, slotIndex)
        val itemFiber = MapSnapshotItemFiber(instance)
        this.applyMapSnapshotProps(instance, child, index)
        val vnodes: ArrayList<VNodeChild>? = child.childrenFn?.invoke(index)
        // A null or empty childrenFn result leaves slots null, so later updates and unmounts skip
        // child handling.
        if (vnodes != null && Int.b(vnodes.a()) > 0) {
            itemFiber.slots = this.createFiberSlots(vnodes, depth, commitQueue, instance, owner)
        }
        this.insertSnapshot(instance, container, anchor, append)
        return itemFiber
    }

    /**
     * When the template snapshot object differs, the whole map fiber is rebuilt. Otherwise it
     * switches between batch and per-item mode as canReuseMapSnapshot decides, and reuses what it
     * can.
     */
    private fun updateMapSnapshotFiber(fiber: MapSnapshotFiber, child: MapSnapshotVNodeChild, depth: Int, commitQueue: ArrayList<ComponentInstance>, container: SnapshotInstance, slotIndex: Int, anchor: SnapshotInstance?, owner: ComponentInstance?): MapSnapshotFiber {
        if (fiber.vnodeSlot.snapshot !== child.snapshot) {
            this.unmountMapSnapshotFiber(fiber, owner, true)
            // Rebuilt with append false so it goes to the given anchor and not the container's
            // end.
            return this.createMapSnapshotFiber(child, depth, commitQueue, container, slotIndex, anchor, owner, false)
        }

        // Position fields are refreshed first because canReuseMapSnapshot and later unmounts read
        // the container and slot index.
        fiber.container = container
        fiber.slotIndex = slotIndex
        fiber.vnodeSlot = child
        val canReuse = this.canReuseMapSnapshot(child, container, slotIndex)

        // 可复用时：卸载逐项的 item fiber，改由 MapSnapshotInstance 批量渲染
        if (canReuse) {
            // Going to batch mode: any per-item fibers are removed first, so both representations
            // are never attached at once.
            val items = fiber.items
            if (items != null) {
                for (i in 0 ..< Int.b(items.a())) {
                    this.unmountMapSnapshotItemFiber(items[i]!!, owner, true)
                }
                fiber.items = null
            }

            // An existing batch instance is reconciled against the new item count and functions;
            // otherwise one is created and rendered.
            if (fiber.instance == null) {
                val instance = MapSnapshotInstance(child.snapshot, slotIndex)
                instance.renderItems(renderer, child.length, child.keysFn, child.keyFn, child.valueFn, child.renderFn)
                fiber.instance = instance
            } else {
                fiber.instance!!.reconcile(renderer, container, child.length, child.keysFn, child.keyFn, child.valueFn, child.renderFn)
            }
            var mapAnchor = anchor

            // If the anchor is this map's own boundary, inserting before it would place the map
            // before itself, so the anchor moves one node later. This is the same adjustment
            // reconcileChildren makes.
            val boundaryInstance = fiber.instance!!.boundaryIfNotEmpty
            val insertAnchor: SnapshotInstance? = if (mapAnchor != null && boundaryInstance != null && mapAnchor === boundaryInstance) boundaryInstance.nextSibling else mapAnchor
            mapAnchor = insertAnchor
            container.insertMapChild(renderer, fiber.instance!!, mapAnchor)
            return fiber
        }
        // Going to per-item mode: the batch instance is detached from the boundary's parent if it
        // has one, otherwise from the stored container.
        if (fiber.instance != null) {
            val boundaryParent = fiber.instance!!.boundary.parent
            if (boundaryParent != null) {
                boundaryParent.removeMapChild(renderer, fiber.instance!!)
            } else {
                container.removeMapChild(renderer, fiber.instance!!)
            }
            fiber.instance = null
        }
        // Items are reused by index, not by key. Example: 3 old items and 2 new ones means indices
        // 0 and 1 are updated in place and old item 2 is unmounted afterwards. With 2 old and 3
        // new, index 2 is created.
        val oldFibers = fiber.items ?: a<MapSnapshotItemFiber>()
        val newFibers = a<MapSnapshotItemFiber>()
        val oldCount = Int.b(oldFibers.a())
        val vnodeCount = Int.b(child.length)
        // The first old item's element anchors the first placement; with no old items the caller's
        // anchor is used.
        val firstAnchor: SnapshotInstance? = if (oldCount > 0) oldFibers[0]!!.el else anchor
        var prevNewDom: SnapshotInstance? = null

        // 按位置复用旧 item fiber，多出的新项新建并插入当前位置，剩余旧项在循环结束后统一卸载。
        var index = 0
        while (index < vnodeCount) {
            // Each item after the first goes right after the element placed before it, mirroring
            // reconcileChildren.
            val insertAnchor: SnapshotInstance? = if (prevNewDom != null) prevNewDom.nextSibling else firstAnchor
            if (index < oldCount) {
                val oldItemFiber = oldFibers[index]!!
                val newItemFiber = this.updateMapSnapshotItemFiber(oldItemFiber, child, Int32.b(index), depth + 1, commitQueue, owner)

                // An item that is already at the anchor would be inserted before itself, so its
                // own nextSibling is used instead.
                val adjustedAnchor: SnapshotInstance? = if (insertAnchor === newItemFiber.el) newItemFiber.el.nextSibling else insertAnchor
                container.insertChild(renderer, newItemFiber.el, adjustedAnchor)
                prevNewDom = newItemFiber.el
                newFibers.a(newItemFiber)
            } else {
                // New items are created straight at the computed anchor with append false; they
                // need no further insertChild.
                val newItemFiber = this.createMapSnapshotItemFiber(child, Int32.b(index), depth + 1, commitQueue, container, slotIndex, insertAnchor, owner, false)
                prevNewDom = newItemFiber.el
                newFibers.a(newItemFiber)
            }
            index += 1
        }

        // 卸载多余的旧 item
        var staleIndex = vnodeCount
        // Old items beyond the new count are unmounted with their nodes removed.
        while (staleIndex < oldCount) {
            this.unmountMapSnapshotItemFiber(oldFibers[staleIndex]!!, owner, true)
            staleIndex += 1
        }
        fiber.items = newFibers
        return fiber
    }

    /**
     * Updates an item's element in place and reconciles its child slots by position. Slots go from
     * last to first so each is anchored before the first node of the slot after it. A null or
     * empty childrenFn result unmounts every old slot and clears slots.
     */
    private fun updateMapSnapshotItemFiber(fiber: MapSnapshotItemFiber, child: MapSnapshotVNodeChild, index: Int, depth: Int, commitQueue: ArrayList<ComponentInstance>, owner: ComponentInstance?): MapSnapshotItemFiber {
        this.updateMapSnapshotProps(fiber.el, child, index)
        val vnodes = child.childrenFn?.invoke(index)
        if (vnodes == null || Int.b(vnodes.a()) == 0) {
            if (fiber.slots != null) {
                val oldSlots = fiber.slots!!
                for (i in 0 ..< Int.b(oldSlots.a())) {
                    this.unmountSlot(oldSlots[i]!!, owner, true)
                }
                fiber.slots = null
            }
            return fiber
        }
        val oldSlots = fiber.slots

        // 列表项更新时复用旧 Snapshot，并逐个调和子 slot
        var nextSibling: SnapshotInstance? = null
        val tempSlots = a<FiberSlot>()
        var slotIndex = Int.b(vnodes.a()) - 1
        while (slotIndex >= 0) {
            // Old slots are matched by index; indices past the old count get null, which
            // reconcileSlot treats as a new slot.
            val oldSlot = if (oldSlots == null || slotIndex >= Int.b(oldSlots.a())) null else oldSlots[slotIndex]
            val vnodeSlot = vnodes[slotIndex]
            val newSlot = this.reconcileSlot(oldSlot, vnodeSlot, depth, commitQueue, fiber.el, Int32.b(slotIndex), nextSibling, owner)
            tempSlots.a(newSlot)

            // 更新 nextSibling 为第一个 DOM 节点
            // 提取这个 slot 的第一个 fiber 的 snapshot
            val firstFiberSnapshot = getSlotSnapshotInstance(newSlot)
            if (firstFiberSnapshot != null) {
                nextSibling = firstFiberSnapshot
            }
            slotIndex -= 1
        }
        // Old slots beyond the new slot count are unmounted with their nodes removed.
        if (oldSlots != null && oldSlots.a() > vnodes.a()) {
            for (staleIdx in Int.b(vnodes.a()) ..< Int.b(oldSlots.a())) {
                this.unmountSlot(oldSlots[staleIdx]!!, owner, true)
            }
        }
        val slots = a<FiberSlot>()
        for (i in Int.b(tempSlots.a()) - 1 downTo 0) {
            slots.a(tempSlots[i])
        }
        fiber.slots = slots
        return fiber
    }

    /**
     * First node of a map fiber. In batch mode it is the boundary when the instance isn't empty;
     * in item mode it is the first item's element. Otherwise it is null.
     */
    private fun getMapSnapshotFiberInstance(fiber: MapSnapshotFiber): SnapshotInstance? {
        val instance = fiber.instance
        if (instance != null) {
            return instance.boundaryIfNotEmpty
        }
        val items = fiber.items
        if (items != null && Int.b(items.a()) > 0) {
            return items[0]!!.el
        }
        return null
    }

    // 更新 SnapshotInstance，包括 value 和 slot
    private fun reconcileSnapshotFiber(fiber: SnapshotFiber?, node: SnapshotVNode, depth: Int, commitQueue: ArrayList<ComponentInstance>, container: SnapshotInstance, slotIndex: Int, anchor: SnapshotInstance?, owner: ComponentInstance?): Fiber {
        // Creates when no old fiber is given; otherwise updates values and slots on the existing
        // instance and reinserts it at the anchor. A single slot is stored in fiber.slot with
        // isPending true, and multiple slots in fiber.slots with isPending false; each update
        // converts between the two formats as the node requires.
        val currentFiber: SnapshotFiber
        if (fiber == null) {
            currentFiber = this.createSnapshotFiber(node, depth, commitQueue, container, slotIndex, anchor, owner, false)
        } else {
            /* ─── 更新值 ←_ */
            if (node.isValueSet) {
                // A single value takes precedence over a value list, matching creation.
                fiber.snapshot.renderSingleValue(renderer, node.value)
            } else {
                val values = node.values
                if (values != null) {
                    fiber.snapshot.updateValues(renderer, values)
                }
            }
            val oldSlots = fiber.slots
            if (node.isSlotSet) {
                // 有单个 slot：如果 fiber 中有原始单 slot，就更新它；否则创建新的
                val slotSlot = if (fiber.isPending) {
                    // With isPending set, the single slot is held in fiber.slot.
                    fiber.slot  // 复用原有的单 slot（已经是旧的 single 格式）
                } else {
                    // Coming from list format, the first list slot is reused as the single slot.
                    if (oldSlots != null && oldSlots.a() > 0) {
                        oldSlots[0]  // 从多槽格式取第一个（现在变成 single）
                    } else null
                }
                val vnodeSlot = node.slot!!
                // A single slot always uses slot index 0 and no anchor inside the snapshot.
                val resultSlot = this.reconcileSlot(slotSlot, vnodeSlot, depth, commitQueue, fiber.snapshot, 0, null, owner)

                // 清理超出新 length 的多余旧 slot（数组格式，length > 1）
                if (oldSlots != null && oldSlots.a() > 1) {
                    // Index 0 was reused above, so only list slots from 1 upward are unmounted.
                    for (staleIdx in 1 ..< Int.b(oldSlots.a())) {
                        this.unmountSlot(oldSlots[staleIdx]!!, owner, true)
                    }
                }

                // 单 slot 格式：isPending=true, slot 存储，slots 清空
                fiber.slots = null
                // Switched to single format: slots is cleared so later updates and unmounts don't
                // visit these slots twice.
                fiber.isPending = true
                fiber.slot = resultSlot
            } else {
                // 有多个 slots：更新或创建多个槽
                val vnodeSlots = node.slots
                // No slots at all: every existing child is removed, whether held in single or list
                // format.
                if (vnodeSlots == null || vnodeSlots.a() == 0) {
                    // 清理单 slot（如果有）
                    if (fiber.isPending) {
                        // The !! relies on fiber.slot being set whenever isPending is true, which
                        // every assignment of isPending = true in this class does.
                        this.unmountSlot(fiber.slot!!, owner, true)
                        fiber.isPending = false
                        fiber.slot = null
                    }
                    // 清理多槽
                    if (oldSlots != null) {
                        for (i in 0 ..< Int.b(oldSlots.a())) {
                            this.unmountSlot(oldSlots[i]!!, owner, true)
                        }
                        fiber.slots = null
                    }
                } else {
                    // 更新/创建多个槽
                    // 倒序遍历以维护兄弟链表
                    var nextSibling: SnapshotInstance? = null
                    val tempSlots = a<FiberSlot>()
                    var slotIdx = Int.b(vnodeSlots.a()) - 1
                    while (slotIdx >= 0) {
                        val vnodeSlot = vnodeSlots[slotIdx]
                        // 获取对应的旧 slot
                        val oldSlot = if (fiber.isPending && slotIdx == 0)
                            // A single slot held from earlier is reconciled as slot 0 when
                            // switching to list format.
                            fiber.slot  // 从单 slot 格式转换来的
                        else if (oldSlots != null && slotIdx < Int.b(oldSlots.a()))
                            oldSlots[slotIdx]
                        else null
                        // Anchor is the first node of the nearest later slot, so earlier slots
                        // land in front of it.
                        val newSlot = this.reconcileSlot(oldSlot, vnodeSlot, depth, commitQueue, fiber.snapshot, Int32.b(slotIdx), nextSibling, owner)
                        tempSlots.a(newSlot)

                        // 提取这个 slot 的第一个 snapshot 用于下一个 slot 的 nextSibling
                        val firstFiberSnapshot = getSlotSnapshotInstance(newSlot)
                        if (firstFiberSnapshot != null) {
                            nextSibling = firstFiberSnapshot
                        }
                        slotIdx -= 1
                    }
                    // 清理超出新 length 的多余旧 slot
                    if (oldSlots != null && oldSlots.a() > vnodeSlots.a()) {
                        RxLogger.log("[Relax][React]','SnapshotFiber slots length can't be decreased after mount.")
                        // Trailing old slots with no new counterpart are unmounted with nodes
                        // removed.
                        for (staleIdx in Int.b(vnodeSlots.a()) ..< Int.b(oldSlots.a())) {
                            this.unmountSlot(oldSlots[staleIdx]!!, owner, true)
                        }
                    }

                    // 反转回正序
                    val slots = a<FiberSlot>()
                    for (i in Int.b(tempSlots.a()) - 1 downTo 0) {
                        slots.a(tempSlots[i])
                    }
                    fiber.slots = slots
                    // Now in list format; the single-slot fields are cleared so unmountFiber won't
                    // visit slot 0 a second time.
                    fiber.isPending = false
                    fiber.slot = null
                }
            }
            // Reinserting on every update moves a reused snapshot to the position its caller
            // chose.
            container.insertChild(renderer, fiber.snapshot, anchor)
            currentFiber = fiber
        }
        return currentFiber
    }

    /**
     * Builds the instance, sets its values, creates its slots in single or list format, and then
     * inserts the instance into the container. A node with neither a single slot nor a non-empty
     * slot list takes the childless path.
     */
    private fun createSnapshotFiber(node: SnapshotVNode, depth: Int, commitQueue: ArrayList<ComponentInstance>, container: SnapshotInstance, slotIndex: Int, anchor: SnapshotInstance?, owner: ComponentInstance?, append: Boolean): SnapshotFiber {
        val snapshot = node.snapshot
        val values = node.values
        val slots = node.slots
        if (!node.isSlotSet && (slots == null || slots.a() == 0)) {
            return this.createSnapshotFiberWithoutChildren(node, depth, container, slotIndex, anchor, append)
        }
        val instance = SnapshotInstance(snapshot, slotIndex)
        val fiber = SnapshotFiber(instance, node)
        // priority holds the tree depth, the same value reconcileFiber writes on update.
        fiber.priority = depth

        // 设置值
        if (node.isValueSet) {
            instance.setSingleValue(renderer, node.value)
        } else if (values != null) {
            instance.setValueList(renderer, values)
        }

        // 创建单个 slot
        if (node.isSlotSet) {
            val vnodeSlot = node.slot!!
            // Single slot at index 0 with no anchor; it may append only when the instance isn't a
            // list.
            val slot = this.createFiberSlot(vnodeSlot, depth, commitQueue, instance, 0, null, owner, !instance.isList)
            fiber.isPending = true
            fiber.slot = slot
        } else if (slots != null && slots.a() > 0) {
            // 创建多个槽
            var nextSibling: SnapshotInstance? = null
            val tempSlots = a<FiberSlot>()
            var slotIdx = Int.b(slots.a()) - 1
            while (slotIdx >= 0) {
                val vnodeSlot = slots[slotIdx]
                // List slots never append (append false) and rely on the anchor chain built in
                // reverse.
                val slot = this.createFiberSlot(vnodeSlot, depth, commitQueue, instance, Int32.b(slotIdx), nextSibling, owner, false)
                tempSlots.a(slot)

                // 更新 nextSibling 为第一个 DOM 节点
                // 提取这个 slot 的第一个 fiber 的 snapshot
                val firstFiberSnapshot = getSlotSnapshotInstance(slot)
                if (firstFiberSnapshot != null) {
                    nextSibling = firstFiberSnapshot
                }
                slotIdx -= 1
            }

            // 反转回正序并存储在 fiber.slots 中
            val orderedSlots = a<FiberSlot>()
            for (i in Int.b(tempSlots.a()) - 1 downTo 0) {
                orderedSlots.a(tempSlots[i])
            }
            fiber.slots = orderedSlots
        }
        // Insertion comes after slot creation, so children are built while the instance is still
        // detached from the container.
        this.insertSnapshot(instance, container, anchor, append)
        return fiber
    }

    /**
     * Childless fast path: values only, no slot fields, then insertion.
     */
    private fun createSnapshotFiberWithoutChildren(node: SnapshotVNode, depth: Int, container: SnapshotInstance, slotIndex: Int, anchor: SnapshotInstance?, append: Boolean): SnapshotFiber {
        val instance = SnapshotInstance(node.snapshot, slotIndex)
        val fiber = SnapshotFiber(instance, node)
        fiber.priority = depth
        if (node.isValueSet) {
            instance.setSingleValue(renderer, node.value)
        } else {
            val values = node.values
            if (values != null) {
                instance.setValueList(renderer, values)
            }
        }
        this.insertSnapshot(instance, container, anchor, append)
        return fiber
    }

    /**
     * With append, appendChild is used, and unlike insertChild it isn't given the renderer.
     * Otherwise a null anchor first tries appendIfDetached, and insertChild runs only when there
     * is an anchor or appendIfDetached returns false.
     */
    private fun insertSnapshot(node: SnapshotInstance, parent: SnapshotInstance, anchor: SnapshotInstance?, append: Boolean) {
        if (append) {
            parent.appendChild(node)
            return
        }
        if (anchor != null || !parent.appendIfDetached(node)) {
            parent.insertChild(renderer, node, anchor)
        }
    }

    /**
     * Creates a fiber for each non-null vnode one level deeper, all with the same anchor and
     * append flag; null entries are skipped.
     */
    private fun createFibers(vnodes: ArrayList<out VNode?>, depth: Int, commitQueue: ArrayList<ComponentInstance>, container: SnapshotInstance, slotIndex: Int, anchor: SnapshotInstance?, owner: ComponentInstance?, append: Boolean): ArrayList<Fiber> {
        val fibers = a<Fiber>()
        for (i in 0 ..< Int.b(vnodes.a())) {
            val vnode = vnodes[i]
            if (vnode != null) {
                fibers.a(this.createFiber(vnode, depth + 1, commitQueue, container, slotIndex, anchor, owner, append))
            }
        }
        return fibers
    }

    /**
     * Unmounts a slot's content and clears its fields so the slot object can't be unmounted twice.
     * A map slot is handled by the map path and returns at once.
     */
    private fun unmountSlot(slot: FiberSlot, owner: ComponentInstance?, removeNodes: Boolean) {
        if (slot is MapSnapshotFiberSlot) {
            this.unmountMapSnapshotFiber(slot.mapSnapshot, owner, removeNodes)
            return
        }
        if (slot.fiber != null) {
            this.unmountFiber(slot.fiber!!, owner, removeNodes)
            slot.fiber = null
        }
        if (slot.fibers != null) {
            this.unmountFibers(slot.fibers!!, owner, removeNodes)
            slot.fibers = null
        }
    }

    /**
     * In batch mode the instance is removed only when removeNodes is set, from the boundary's
     * parent or else the stored container. Item fibers are always unmounted and their fields
     * cleared.
     */
    private fun unmountMapSnapshotFiber(fiber: MapSnapshotFiber, owner: ComponentInstance?, removeNodes: Boolean) {
        if (fiber.instance != null) {
            if (removeNodes) {
                val parent = fiber.instance!!.boundary.parent
                if (parent != null) {
                    parent.removeMapChild(renderer, fiber.instance!!)
                } else {
                    fiber.container.removeMapChild(renderer, fiber.instance!!)
                }
            }
            fiber.instance = null
        }
        val items = fiber.items
        if (items != null) {
            for (i in 0 ..< Int.b(items.a())) {
                this.unmountMapSnapshotItemFiber(items[i]!!, owner, removeNodes)
            }
            fiber.items = null
        }
    }

    /**
     * Refs are unmounted before the element is detached. Nested slots are unmounted with
     * removeNodes false, so only the item element itself is removed from its parent.
     */
    private fun unmountMapSnapshotItemFiber(fiber: MapSnapshotItemFiber, owner: ComponentInstance?, removeNodes: Boolean) {
        fiber.el.unmountRefs()
        if (removeNodes) {
            val parent = fiber.el.parent
            if (parent != null) {
                parent.removeChild(renderer, fiber.el)
            }
        }
        if (fiber.slots != null) {
            val slots = fiber.slots!!
            for (i in 0 ..< Int.b(slots.a())) {
                this.unmountSlot(slots[i]!!, owner, false)
            }
            fiber.slots = null
        }
    }

    /**
     * Components are unmounted through their instance. Snapshots release refs, are detached when
     * removeNodes is set, and then unmount both slot formats with removeNodes false, so only the
     * top snapshot is detached from its parent.
     */
    fun unmountFiber(fiber: Fiber, owner: ComponentInstance?, removeNodes: Boolean) {
        if (fiber.type.value == FiberType.Component.value) {
            this.unmountComponent((fiber as ComponentFiber).component, removeNodes)
            return
        }
        if (fiber.type.value == FiberType.Snapshot.value) {
            val snapshotFiber = fiber as SnapshotFiber
            snapshotFiber.snapshot.unmountRefs()
            if (removeNodes) {
                val parent = snapshotFiber.snapshot.parent
                if (parent != null) {
                    parent.removeChild(renderer, snapshotFiber.snapshot)
                }
            }

            // 卸载单个 slot（如果有）
            if (snapshotFiber.isPending) {
                this.unmountSlot(snapshotFiber.slot!!, owner, false)  // 单 slot 不移除节点
                snapshotFiber.isPending = false
                snapshotFiber.slot = null
            }

            // 卸载多个槽（如果有）
            val slots = snapshotFiber.slots
            if (slots != null) {
                for (i in 0 ..< Int.b(slots.a())) {
                    this.unmountSlot(slots[i]!!, owner, false)
                }
                snapshotFiber.slots = null
            }
        }
    }

    /**
     * isActive is cleared first, so any later updateComponent on this instance returns at once.
     * The rendered fiber is unmounted with this instance as owner, then every hook state's cleanup
     * runs in list order and hooks is dropped.
     */
    private fun unmountComponent(instance: ComponentInstance, removeNodes: Boolean) {
        val fiber = instance.fiber
        instance.isActive = false
        if (fiber != null) {
            this.unmountFiber(fiber, instance, removeNodes)
        }
        if (instance.hooks != null) {
            val hooks = instance.hooks!!
            for (i in 0 ..< Int.b(hooks.list.a())) {
                val state = hooks.list[i] as HookState
                state.cleanup()
            }
            instance.hooks = null
        }
    }

    /**
     * Unmounts each fiber in list order with the same owner and removeNodes flag.
     */
    private fun unmountFibers(fibers: ArrayList<Fiber>, owner: ComponentInstance?, removeNodes: Boolean) {
        for (i in 0 ..< Int.b(fibers.a())) {
            this.unmountFiber(fibers[i]!!, owner, removeNodes)
        }
    }

    // 更新 ComponentInstance：重新 render 并调和其 fiber
    fun updateComponent(instance: ComponentInstance, node: ComponentVNode?, depth: Int, commitQueue: ArrayList<ComponentInstance>) {
        instance.isMounted = false
        if (!instance.isActive) {
            return
        }
        val fiber = instance.fiber!!
        // Null node means a re-render triggered by the component itself; a parent update passes
        // its new vnode.
        val renderNode = node ?: instance.componentFiber!!.componentVNode
        val newVNode = instance.render(renderNode)
        // The component's snapshot must already be attached, or the !! fails.
        val parentElement = fiber.snapshot.parent!!
        // The component itself is the owner of the fibers it renders, one level below it.
        val newFiber = this.reconcileFiber(fiber, newVNode, depth + 1, commitQueue, parentElement, fiber.snapshot.slotIndex, fiber.snapshot.nextSibling, instance)!!
        val componentFiber = instance.componentFiber!!
        // The component fiber exposes its child's snapshot, so anchoring and unmounting elsewhere
        // see the new node.
        componentFiber.snapshot = newFiber.snapshot
        instance.fiber = newFiber
        if (node == null) {
            // updateElement runs only for self-triggered updates, where no parent reconcile is
            // placing the new snapshot.
            instance.updateElement(newFiber.snapshot)
        }
        this.collectEffects(instance, commitQueue)
    }

    /**
     * Does nothing without hooks. Pending effects go to the scheduler for after paint, and a
     * component with layout effects is appended to the commit queue.
     */
    private fun collectEffects(instance: ComponentInstance, commitQueue: ArrayList<ComponentInstance>) {
        if (instance.hooks == null) {
            return
        }
        val hooks = instance.hooks!!

        // pendingEffects 非空时调度 afterPaintEffect
        if (hooks.pendingEffects.a() > 0) {
            scheduler.scheduleAfterPaintEffect(instance)
        }
        if (hooks.layoutEffects.a() > 0) {
            commitQueue.a(instance)
        }
    }

    /**
     * Runs inside renderer.runTask. It removes the whole tree with its nodes, forgets the root
     * fiber so the next render creates a new one, and resets the scheduler.
     */
    fun dispose() {
        renderer.runTask {
            if (this.rootFiber != null) {
                this.unmountFiber(this.rootFiber!!, null, true)
                this.rootFiber = null
            }
            this.scheduler.reset()
        }
    }

    /**
     * Passes skipRootFlush as true, so the updateProp call on the root node is skipped when
     * rendering through this entry.
     */
    fun render(node: VNode?) {
        this.renderWithRootFlushMode(node, true)
    }

    // node 为 null 时整体销毁；否则创建或调和根 fiber
    private fun renderWithRootFlushMode(node: VNode?, skipRootFlush: Boolean) {
        // All work of one pass runs inside a single renderer task, with a null node meaning
        // dispose.
        renderer.runTask {
            if (node == null) {
                this.dispose()
            } else {
                // Each pass has its own queue; create and update paths append components with
                // layout effects to it.
                val commitQueue = ArrayList<ComponentInstance>()
                if (this.rootFiber == null) {
                    // The first render creates the tree at depth 0, slot 0, with no anchor and no
                    // owner.
                    this.rootFiber = this.createFiber(node, 0, commitQueue, this.rootSnapshot, 0, null, null, false)
                } else {
                    this.rootFiber = this.reconcileFiber(this.rootFiber!!, node, 0, commitQueue, this.rootSnapshot, 0, null, null)
                }
                // The renderer commits before the queue goes to the scheduler, so queued work runs
                // after this pass's changes are committed.
                this.renderer.commit()
                if (!skipRootFlush) {
                    this.renderer.updateProp(this.renderer.rootNode, a<String, Any?>())
                }
                this.scheduler.runEffectCleanups(commitQueue)
            }
        }
    }

    /**
     * Picks the strongest item function present: renderFn gives 3, valueFn 2, keyFn 1, none 0.
     * Example: renderFn null and valueFn set gives 2. A result of 0 makes the apply and update
     * paths use keysFn instead.
     */
    private fun getMapSnapshotFlags(child: MapSnapshotVNodeChild): Int {
        if (child.renderFn != null) {
            return 3
        }
        if (child.valueFn != null) {
            return 2
        }
        if (child.keyFn != null) {
            return 1
        }
        return 0
    }

    /**
     * isActive is set before render so the instance counts as live during its first render. The
     * child tree is created one level deeper with the instance as owner, and the component fiber
     * takes its child's snapshot. Effects are collected after the child subtree is built, so
     * descendants enter the commit queue before this component.
     */
    private fun createComponentFiber(node: ComponentVNode, depth: Int, commitQueue: ArrayList<ComponentInstance>, container: SnapshotInstance, slotIndex: Int, anchor: SnapshotInstance?, owner: ComponentInstance?, append: Boolean): ComponentFiber {
        val instance = ComponentInstance(node, owner, this)
        val fiber = ComponentFiber(container, node, instance)
        fiber.priority = depth
        instance.isActive = true
        val newVNode = instance.render(node)
        val newFiber = this.createFiber(newVNode, depth + 1, commitQueue, container, slotIndex, anchor, instance, append)
        fiber.snapshot = newFiber.snapshot
        instance.fiber = newFiber
        this.collectEffects(instance, commitQueue)
        return fiber
    }

    /**
     * An existing component re-renders only when isMounted is set or the old vnode's shouldUpdate
     * accepts the new props; otherwise its whole subtree is left as is.
     */
    private fun reconcileComponentFiber(fiber: ComponentFiber?, node: ComponentVNode, depth: Int, commitQueue: ArrayList<ComponentInstance>, container: SnapshotInstance, slotIndex: Int, anchor: SnapshotInstance?, owner: ComponentInstance?): Fiber {
        val currentFiber: ComponentFiber
        if (fiber == null) {
            currentFiber = this.createComponentFiber(node, depth, commitQueue, container, slotIndex, anchor, owner, false)
        } else {
            val instance = fiber.component
            if (instance.isMounted || fiber.componentVNode.shouldUpdate(node.props)) {
                this.updateComponent(instance, node, depth, commitQueue)
            }
            currentFiber = fiber
        }
        return currentFiber
    }

    /**
     * An existing map slot is updated in place. Any other existing slot is unmounted with its
     * nodes, and a new map slot is created at the anchor.
     */
    private fun reconcileMapSnapshotSlot(
        slot: FiberSlot?,
        child: MapSnapshotVNodeChild,
        depth: Int,
        commitQueue: ArrayList<ComponentInstance>,
        container: SnapshotInstance,
        slotIndex: Int,
        anchor: SnapshotInstance?,
        owner: ComponentInstance?
    ): FiberSlot {
        if (slot != null && slot is MapSnapshotFiberSlot) {
            val newFiber = this.updateMapSnapshotFiber(slot.mapSnapshot, child, depth, commitQueue, container, slotIndex, anchor, owner)
            slot.mapSnapshot = newFiber
            return slot
        }
        if (slot != null) {
            this.unmountSlot(slot, owner, true)
        }
        return MapSnapshotFiberSlot(
            this.createMapSnapshotFiber(child, depth, commitQueue, container, slotIndex, anchor, owner, false)
        )
    }

    /**
     * Picks the branch from the new child: a children list, a single child, a map child, or
     * nothing. Switching away from a map slot unmounts it and starts from a fresh FiberSlot. Each
     * branch clears the fields of the other format so a slot never holds both a single fiber and a
     * fiber list.
     */
    private fun reconcileSlot(slot: FiberSlot?, child: VNodeChild, depth: Int, commitQueue: ArrayList<ComponentInstance>, container: SnapshotInstance, slotIndex: Int, anchor: SnapshotInstance?, owner: ComponentInstance?): FiberSlot {
        val childrenChild = child.children
        val currentSlot: FiberSlot = slot ?: FiberSlot()
        var result: FiberSlot
        if (childrenChild != null) {
            if (currentSlot is MapSnapshotFiberSlot) {
                this.unmountMapSnapshotFiber(currentSlot.mapSnapshot, owner, true)
                result = FiberSlot()
            } else {
                result = currentSlot
            }
            if (result.fiber != null) {
                this.unmountFiber(result.fiber!!, owner, true)
                result.fiber = null
            }
            val oldFibers = result.fibers
            // Children lists are diffed by reconcileChildren one level deeper, reusing matches
            // from the old list.
            result.fibers = this.reconcileChildren(oldFibers, childrenChild, depth + 1, commitQueue, container, slotIndex, anchor, owner)
        } else if (child.child != null) {
            if (currentSlot is MapSnapshotFiberSlot) {
                this.unmountMapSnapshotFiber(currentSlot.mapSnapshot, owner, true)
                result = FiberSlot()
            } else {
                result = currentSlot
            }
            if (result.fibers != null) {
                this.unmountFibers(result.fibers!!, owner, true)
                result.fibers = null
            }
            val oldFiber = result.fiber
            // The single child is reconciled against the old single fiber, which replaces it when
            // the types differ.
            result.fiber = this.reconcileFiber(oldFiber, child.child, depth + 1, commitQueue, container, slotIndex, anchor, owner)
        } else if (child is MapSnapshotVNodeChild) {
            result = this.reconcileMapSnapshotSlot(currentSlot, child, depth + 1, commitQueue, container, slotIndex, anchor, owner)
        } else {
            if (currentSlot is MapSnapshotFiberSlot) {
                this.unmountMapSnapshotFiber(currentSlot.mapSnapshot, owner, true)
                result = FiberSlot()
            } else {
                result = currentSlot
            }
            if (result.fiber != null) {
                this.unmountFiber(result.fiber!!, owner, true)
                result.fiber = null
            }
            if (result.fibers != null) {
                this.unmountFibers(result.fibers!!, owner, true)
                result.fibers = null
            }
            // With both fields cleared, reconcileFiber gets a null fiber and a null node and
            // returns null, so the slot ends up empty.
            result.fiber = this.reconcileFiber(result.fiber, null, depth + 1, commitQueue, container, slotIndex, anchor, owner)
        }
        return result
    }

    /**
     * Builds a new slot from a child. multiAppend is true only when appending is allowed and there
     * is no anchor, since an anchored slot must go before its anchor. A children list becomes
     * slot.fibers and a single child slot.fiber. A map child becomes a map slot only when it set
     * neither, so children or child on it take precedence.
     */
    private fun createFiberSlot(
        child: VNodeChild,
        depth: Int,
        commitQueue: ArrayList<ComponentInstance>,
        container: SnapshotInstance,
        slotIndex: Int,
        anchor: SnapshotInstance?,
        owner: ComponentInstance?,
        append: Boolean
    ): FiberSlot {
        val slot = FiberSlot()
        val multiAppend = append && anchor == null
        if (child.children != null) {
            slot.fibers = this.createFibers(child.children!!, depth + 1, commitQueue, container, slotIndex, anchor, owner, multiAppend)
        } else {
            var fiber: Fiber? = null
            if (child.child != null) {
                fiber = this.createFiber(child.child!!, depth + 1, commitQueue, container, slotIndex, anchor, owner, multiAppend)
            }
            slot.fiber = fiber
        }
        if (slot.fiber == null && slot.fibers == null && child is MapSnapshotVNodeChild) {
            return MapSnapshotFiberSlot(
                this.createMapSnapshotFiber(child, depth + 1, commitQueue, container, slotIndex, anchor, owner, multiAppend)
            )
        }
        return slot
    }
}
