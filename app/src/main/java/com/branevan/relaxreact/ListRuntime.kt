/*
 * Keeps the bookkeeping that lets a renderer's list element create, reuse and release item
 * subtrees on demand. Two nested maps are kept per list id. One maps each item's element id to its
 * live SnapshotInstance. The other is a recycle pool grouped by a key built from snapshot id and
 * reuse identifier. onRendererCommit hands the renderer three callbacks: asking for an index runs
 * materializeItem, which returns an already-mounted item, revives a pooled one with matching
 * structure, or mounts a new one, while the enqueue callback moves enabled items into the pool.
 * Update, detach and scheduling hooks are passed to PendingListUpdates, and destroyHolder disposes
 * a list's pool and drops both of its maps.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.Int64
import com.bytedance.rts.foundation.console
import com.bytedance.rts.foundation.from
import com.bytedance.rts.foundation.rtsArrayLength
import com.bytedance.rts.foundation.rtsArrayListAdd
import com.bytedance.rts.foundation.rtsArrayListOf
import com.bytedance.rts.foundation.rtsHashMapDelete
import com.bytedance.rts.foundation.rtsHashMapForEach
import com.bytedance.rts.foundation.rtsHashMapGet
import com.bytedance.rts.foundation.rtsHashMapHas
import com.bytedance.rts.foundation.rtsHashMapOf
import com.bytedance.rts.foundation.rtsHashMapSet
import com.bytedance.rts.foundation.rtsHashMapSize
import com.bytedance.rts.foundation.rtsInt64ToString

internal class ListRuntime : RendererListRuntime {
    /**
     * Live items per list: list node id to a map from each item's root element id to its instance;
     * materializeItem writes it, enqueueComponent overwrites entries, and transferNodeMapping
     * removes them.
     */
    internal val snapshotsByList: MutableMap<Long, MutableMap<Long, SnapshotInstance>> = rtsHashMapOf()
    /**
     * Recycle pool per list: list node id to buildItemKey string to element id to instance.
     * Entries are added by enqueueComponent, taken out by materializeItem, and disposed together
     * by destroyHolder.
     */
    private val snapshotsByListAndKey: MutableMap<Long, MutableMap<String, MutableMap<Long, SnapshotInstance>>> =
        rtsHashMapOf()
    /**
     * Collects replacements, committed children and item info from the hook methods below until
     * flush, flushParent or runPaused act on them.
     */
    private val pendingUpdates: PendingListUpdates = PendingListUpdates()

    override fun onRendererCommit(
        renderer: Renderer,
        holderObject: Any,
    ) {
        // Holders without elements or without a root element have no list node to wire up, so no
        // callbacks are set for them.
        val holder = holderObject as SnapshotInstance
        if (holder.elements == null) {
            return
        }
        val listNode = holder.rootElement ?: return
        val listId = getNodeId(renderer, listNode)
        // Creates empty buckets if missing, so the callbacks below find maps for this list until
        // destroyHolder removes them.
        ensureListMaps(listId)
        val instances = getChildInstances(holder)

        // Called by the list for one index. It returns the item's root element id, or 0 when the
        // index is out of range, the item lacks an item key, the list was removed, or the item has
        // no root element after materialization. On success the operation id is sent as props on
        // the item's own node.
        val componentAtIndex: (Int, Long, Boolean) -> Int =
            componentAtIndex@{ index, operationId, _force ->
                val instance = componentAt(instances, index)
                val result =
                    if (instance == null) {
                        null
                    } else {
                        val elementId = materializeItem(renderer, listNode, listId, instance)
                        if (elementId == null) {
                            null
                        } else {
                            val enabledInstance = instance.rootElement ?: return@componentAtIndex 0
                            sendListOperation(
                                renderer,
                                listId,
                                Int64(elementId),
                                operationId,
                                enabledInstance,
                            )
                            elementId
                        }
                    }
                result ?: 0
            }

        // Batch form: materializes each index, skips failures, and sends one batch operation on
        // the list node listing only the element ids that succeeded; with indexes [0, 5] where 5
        // is out of range, elementIds holds just the id for index 0.
        val componentAtIndexes:
            (
                ArrayList<Int>,
                ArrayList<Long>,
                Boolean,
                Boolean,
            ) -> Unit =
            { indexes, operationIds, _force, hasAsync ->
                val elementIds = rtsArrayListOf<Int>()
                for (i in 0 until Int.from(rtsArrayLength<Int>(indexes))) {
                    val index = indexes[i]
                    val instance = componentAt(instances, index) ?: continue
                    val elementId = materializeItem(renderer, listNode, listId, instance) ?: continue
                    // With hasAsync, each materialized item's root element gets an asyncFlush prop
                    // before its id is collected.
                    if (hasAsync) {
                        val asyncInstance = instance.rootElement
                        if (asyncInstance != null) {
                            sendAsyncFlush(renderer, asyncInstance)
                        }
                    }
                    rtsArrayListAdd(elementIds, elementId)
                }
                if (Int.from(rtsArrayLength<Long>(operationIds)) > 0 &&
                    Int.from(rtsArrayLength<Int>(elementIds)) > 0
                ) {
                    // Nothing is sent when either list is empty, for example when every index
                    // failed.
                    sendBatchOperation(renderer, listId, listNode, operationIds, elementIds)
                }
            }

        // Called when the list gives up an element. An enabled child is stored under the same
        // element id in both the live map and its key's pool, cloned first if it has a root
        // element; materializeItem can later reuse it from there.
        val enqueueComponent: (Long) -> Unit = enqueueComponent@{ elementId ->
            val bucket = rtsHashMapGet(snapshotsByList, listId)
            if (bucket == null) {
                console.error(
                    "[Relax][React][ListRuntime] enqueueComponent called on a removed list.",
                    listId,
                    elementId,
                )
                return@enqueueComponent
            }
            val child = rtsHashMapGet(bucket, elementId)
            if (child != null && isItemEnabled(child)) {
                val keyedBucket = getOrCreateBucket(listId, buildItemKey(child))
                // The clone also replaces the original in the live map, so both maps hold the same
                // object.
                val enabledChild = if (child.rootElement != null) child.cloneTree() else child
                rtsHashMapSet(bucket, elementId, enabledChild)
                rtsHashMapSet(keyedBucket, elementId, enabledChild)
            }
        }

        // Registers the three closures; they capture listId, listNode and instances from this
        // commit.
        renderer.setListCallbacks(
            listNode,
            componentAtIndex,
            enqueueComponent,
            componentAtIndexes,
        )
    }

    override fun onTaskCompleted(
        holderObject: Any,
        newNodeObject: Any,
        oldNodeObject: Any?,
    ) {
        val snapshotHolder = holderObject as SnapshotInstance
        val nextHolder = newNodeObject as SnapshotInstance
        val oldHolder = oldNodeObject as? SnapshotInstance
        // oldNodeObject may be null or not a SnapshotInstance, in which case null is recorded as
        // the old holder.
        pendingUpdates.recordReplace(snapshotHolder, nextHolder, oldHolder)
    }

    override fun shouldFlush(holderObject: Any): Boolean {
        val holder = holderObject as SnapshotInstance
        return pendingUpdates.hasRecording(holder)
    }

    override fun onRendererCommitWithPayload(
        renderer: Renderer,
        holderObject: Any,
        pendingNode: Any,
    ) {
        val holder = holderObject as SnapshotInstance
        val committedChild = pendingNode as SnapshotInstance
        // Records the committed child, then removes its root element id from the live map of the
        // holder's list.
        pendingUpdates.recordChild(holder, committedChild)
        transferNodeMapping(renderer, holder, committedChild)
    }

    override fun scheduleCallback(cb: () -> Unit) {
        pendingUpdates.runPaused(cb)
    }

    fun flushPending(renderer: Renderer) {
        pendingUpdates.flush(renderer, this)
    }

    /**
     * Creates a list with placeholder callbacks: the index callback returns 0 for every index and
     * the enqueue callback does nothing. onRendererCommit later registers the working callbacks
     * through setListCallbacks. Buckets are created right away for the new list id.
     */
    fun createListElement(renderer: Renderer): ElementNode {
        val listElement =
            renderer.createList(
                { _, _, _ -> 0 },
                {},
                null,
            )
        ensureListMaps(getNodeId(renderer, listElement))
        return listElement
    }

    private fun ensureListMaps(listId: Long) {
        if (!rtsHashMapHas(snapshotsByList, listId)) {
            rtsHashMapSet(snapshotsByList, listId, rtsHashMapOf())
        }
        if (!rtsHashMapHas(snapshotsByListAndKey, listId)) {
            rtsHashMapSet(snapshotsByListAndKey, listId, rtsHashMapOf())
        }
    }

    /**
     * Items are recyclable unless listItemInfo explicitly sets recyclable to false; missing info
     * or a null flag counts as true.
     */
    internal fun isItemEnabled(instance: SnapshotInstance): Boolean {
        val recyclable = instance.listItemInfo?.recyclable
        if (recyclable != null) {
            return recyclable
        }
        return true
    }

    /**
     * The pool key is the snapshot id and the reuse identifier joined by a colon: snapshot id 42
     * with identifier row gives "42:row", and with no identifier it gives "42:".
     */
    internal fun buildItemKey(instance: SnapshotInstance): String {
        val reuseIdentifier = instance.listItemInfo?.reuseIdentifier ?: ""
        return "${rtsInt64ToString(instance.getSnapshotId())}:$reuseIdentifier"
    }

    private fun getNodeId(
        renderer: Renderer,
        node: ElementNode,
    ): Long = renderer.nodeId(node)

    override fun onRendererDetach(
        renderer: Renderer,
        holderObject: Any,
    ) {
        val holder = holderObject as SnapshotInstance
        pendingUpdates.flushParent(renderer, this, holder)
    }

    /**
     * Only list instances are handled; destroyHolder then disposes their pooled items and removes
     * their maps.
     */
    override fun onRendererAttach(
        renderer: Renderer,
        nodeObject: Any,
    ) {
        val instance = nodeObject as SnapshotInstance
        if (!instance.isList) {
            return
        }
        destroyHolder(renderer, instance)
    }

    /**
     * Only pool entries are disposed; instances held only in the live map are not. Both maps for
     * the list are deleted afterwards, so later callbacks for it log the removed-list error and
     * return nothing.
     */
    internal fun destroyHolder(
        renderer: Renderer,
        holder: SnapshotInstance,
    ) {
        if (holder.elements == null) {
            return
        }
        val listNode = holder.rootElement ?: return
        val listId = getNodeId(renderer, listNode)
        val snapshotsByKey = rtsHashMapGet(snapshotsByListAndKey, listId)
        if (snapshotsByKey != null) {
            rtsHashMapForEach(snapshotsByKey) { bucketSnapshots, _bucketKey ->
                rtsHashMapForEach(bucketSnapshots) { instance, _elementId ->
                    instance.dispose(renderer)
                }
            }
        }
        rtsHashMapDelete(snapshotsByList, listId)
        rtsHashMapDelete(snapshotsByListAndKey, listId)
    }

    private fun componentAt(
        instances: ArrayList<SnapshotInstance>,
        index: Int,
    ): SnapshotInstance? {
        // Valid indexes run from 0 to size minus 1. Anything else, including negatives, is logged
        // and yields null, which the callbacks turn into 0 or a skip.
        if (index >= 0 && index < Int.from(rtsArrayLength<SnapshotInstance>(instances))) {
            return instances[index]
        }

        console.error(
            "[Relax][React][ListRuntime] componentAtIndex received an out-of-range index.",
            index,
            rtsArrayLength<SnapshotInstance>(instances),
        )
        return null
    }

    fun attachNode(
        holderObject: Any?,
        nodeObject: Any,
        infoObject: Any?,
    ) {
        // holder and info become null when the objects are not of the expected types; child must
        // be a SnapshotInstance or the cast throws.
        val holder = holderObject as? SnapshotInstance
        val child = nodeObject as SnapshotInstance
        val info = infoObject as? ListItemPlatformInfo
        pendingUpdates.recordItemInfo(holder, child, info)
    }

    private fun transferNodeMapping(
        renderer: Renderer,
        oldInstance: SnapshotInstance,
        newInstance: SnapshotInstance,
    ) {
        // Both instances must have elements and the new one a root element. The list id comes from
        // the old instance's root, and the new root's id is removed from that list's live map.
        if (oldInstance.elements == null || newInstance.elements == null) {
            return
        }
        if (newInstance.rootElement == null) {
            return
        }
        val listNode = oldInstance.rootElement ?: return
        val listId = getNodeId(renderer, listNode)
        val snapshots = rtsHashMapGet(snapshotsByList, listId)
        val newElementId = renderer.nodeId(newInstance.rootElement!!)
        if (snapshots != null) {
            rtsHashMapDelete(snapshots, newElementId)
        }
    }

    /**
     * Gets an element id in one of three ways, in this order. An instance that already has a root
     * element is registered as it is and pulled out of its pool. Otherwise a pooled item with the
     * same key is reused. Failing that, the instance is mounted fresh and appended under the list
     * node.
     */
    private fun materializeItem(
        renderer: Renderer,
        listNode: ElementNode,
        listId: Long,
        instance: SnapshotInstance,
    ): Int? {
        val snapshots = rtsHashMapGet(snapshotsByList, listId)
        val snapshotsByKey = rtsHashMapGet(snapshotsByListAndKey, listId)
        if (snapshots == null || snapshotsByKey == null) {
            console.error(
                "[Relax][React][ListRuntime] componentAtIndex called on a removed list.",
                listId,
            )
            return null
        }
        // Items without an item key are refused rather than mounted.
        if (instance.listItemInfo?.itemKey == null) {
            console.error(
                "[Relax][React][ListRuntime] <list-item> is missing `item-key` during list materialization.",
                instance.instanceId,
                listId,
            )
            return null
        }
        val keyedSnapshots = rtsHashMapGet(snapshotsByKey, buildItemKey(instance))

        // Removing the id from the pool keeps an item that is already shown from being handed out
        // again for reuse.
        if (instance.elements != null && instance.rootElement != null) {
            val elementId = renderer.nodeId(instance.rootElement!!)
            if (keyedSnapshots != null) {
                rtsHashMapDelete(keyedSnapshots, elementId)
            }
            rtsHashMapSet(snapshots, elementId, instance)
            return Int32(elementId)
        }

        // Try to reuse a recycled item with the same key before mounting a new one.
        if (keyedSnapshots != null && rtsHashMapSize<Long, SnapshotInstance>(keyedSnapshots) > 0) {
            // Takes the first entry in the pool's iteration order. The entry is deleted before the
            // structure check, so it is gone from the pool whether the clone matches or is
            // disposed.
            var firstKey: Long? = null
            var firstInstance: SnapshotInstance? = null
            rtsHashMapForEach(keyedSnapshots) { value, key ->
                if (firstKey == null) {
                    firstKey = key
                    firstInstance = value
                }
            }
            rtsHashMapDelete(keyedSnapshots, firstKey!!)
            val source = firstInstance!!
            source.detachBindings(renderer)
            val cloned = source.cloneTree()
            if (!instance.matchesStructure(cloned)) {
                cloned.dispose(renderer)
            } else {
                // The new instance takes state from the clone and is registered under the reused
                // element id; activate runs later through scheduleCallback, not inside the
                // callback.
                instance.copyStateFrom(cloned)
                scheduleCallback { instance.activate(renderer) }
                rtsHashMapSet(snapshots, firstKey!!, instance)
                return Int32(firstKey!!)
            }
        }

        // Fresh path: mount must give the instance a root element, which is appended to the list
        // node and registered by its id.
        instance.mount(renderer)
        renderer.appendChild(listNode, instance.rootElement!!)
        val elementId = renderer.nodeId(instance.rootElement!!)
        rtsHashMapSet(snapshots, elementId, instance)
        return Int32(elementId)
    }

    private fun getOrCreateBucket(
        listId: Long,
        key: String,
    ): MutableMap<Long, SnapshotInstance> {
        // Calling ensureListMaps first guarantees that the list's key map exists, which the
        // non-null assertion below relies on.
        ensureListMaps(listId)
        val snapshotsByKey = rtsHashMapGet(snapshotsByListAndKey, listId)!!
        if (!rtsHashMapHas(snapshotsByKey, key)) {
            rtsHashMapSet(snapshotsByKey, key, rtsHashMapOf())
        }
        return rtsHashMapGet(snapshotsByKey, key)!!
    }

    private fun sendListOperation(
        renderer: Renderer,
        listId: Long,
        elementId: Long,
        operationId: Long,
        node: ElementNode,
    ) {
        // Props for one item are triggerLayout, the operation id, the element id and the list id,
        // applied to the item's node.
        val props: MutableMap<String, Any> = rtsHashMapOf()
        rtsHashMapSet(props, "triggerLayout", true)
        rtsHashMapSet(props, "operationID", operationId)
        rtsHashMapSet(props, "elementID", Int64(elementId))
        rtsHashMapSet(props, "listID", Int64(listId))
        renderer.updateProp(node, props)
    }

    private fun sendBatchOperation(
        renderer: Renderer,
        listId: Long,
        node: ElementNode,
        operationIds: ArrayList<Long>,
        elementIds: ArrayList<Int>,
    ) {
        // Same shape as sendListOperation but with arrays of operation and element ids, applied to
        // the list node instead of an item.
        val props: MutableMap<String, Any> = rtsHashMapOf()
        rtsHashMapSet(props, "triggerLayout", true)
        rtsHashMapSet(props, "operationIDs", operationIds)
        rtsHashMapSet(props, "elementIDs", elementIds)
        rtsHashMapSet(props, "listID", Int64(listId))
        renderer.updateProp(node, props)
    }

    private fun sendAsyncFlush(
        renderer: Renderer,
        node: ElementNode,
    ) {
        val props: MutableMap<String, Any> = rtsHashMapOf()
        rtsHashMapSet(props, "asyncFlush", true)
        renderer.updateProp(node, props)
    }
}
