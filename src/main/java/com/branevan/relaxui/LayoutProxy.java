/*
 * Java side of a native layout proxy. The constructor creates the native peer and hands it this
 * object, and later calls build, update and tear down a shadow-node tree owned by a
 * RelaxShadowNodeOwner. setOwners must run first: most methods do nothing while the node owner is
 * null, and align, getNodeIndex and measure need it set. Ids from createNode and insertNode are
 * tracked so destroyAllNodes can release them in one batch. Layout results come back through
 * dispatchOnLayout and afterLayout, which also passes extra data to the UI owner.
 */
package com.branevan.relaxui;

import com.zenlafen.react.bridge.ReadableArray;
import com.zenlafen.react.bridge.ReadableMap;
import com.zenlafen.react.bridge.mapbuffer.ReadableMapBuffer;
import com.zenlafen.tasm.behavior.LynxUIOwner;
import com.zenlafen.tasm.behavior.shadow.CustomMeasureFunc;
import com.zenlafen.tasm.behavior.shadow.ShadowNode;
import com.zenlafen.tasm.event.EventsListener;
import com.branevan.relaxui.events.RelaxEventListener;
import com.branevan.util.LynxUIParamAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class LayoutProxy {

    /**
     * Native peer handle fixed at construction; triggerLayout skips native work when it is 0.
     */
    protected final long nativePtr;
    private RelaxShadowNodeOwner nodeOwner;
    private LynxUIOwner uiOwner;
    /**
     * Ids are added by createNode and insertNode, removed by removeNode and destroyNode, and
     * drained by destroyAllNodes.
     */
    private final HashSet<Integer> nodeIds = new HashSet<Integer>();
    /**
     * Maps each node id to a map from event name to listener; registering the same event name
     * again replaces the earlier listener.
     */
    private final HashMap<Integer, HashMap<String, EventsListener>> eventListeners = new HashMap<Integer, HashMap<String, EventsListener>>();

    private boolean destroyed;
    private native long nativeCreateLayoutProxy(Object object);
    private native void nativeTriggerLayout(long nativePtr);

    public long getNativePtr() {
        return nativePtr;
    }

    public LayoutProxy() {
        // Creates the native peer, handing it this object, and keeps the returned handle.
        nativePtr = nativeCreateLayoutProxy(this);
    }

    public void destroy() {
        destroyed = true;
    }

    public void triggerLayout() {
        if (nativePtr != 0) {
            nativeTriggerLayout(nativePtr);
        }
    }

    /**
     * Asks the node owner to start layout; unlike triggerLayout, it does not go through the native
     * peer.
     */
    protected void scheduleLayout() {
        if (nodeOwner == null) {
            return;
        }
        nodeOwner.triggerLayout();
    }


    public void destroyAllNodes() {
        if (nodeOwner == null) {
            return;
        }

        // Ids are copied into an array because destroyNodes takes an int[]; an empty set gives an
        // empty array.
        int size = nodeIds.size();
        int[] ids = new int[size];
        Iterator<Integer> iterator = nodeIds.iterator();
        for (int i = 0; i < size; i++) {
            if (iterator.hasNext()) {
                ids[i] = iterator.next();
            }
        }
        // The set is cleared before destroyNodes runs, so it is empty even if that call throws.
        nodeIds.clear();
        nodeOwner.destroyNodes(ids);
    }

    public void align(int nodeId) {
        ShadowNode node = nodeOwner.getShadowNode(nodeId);
        if (node == null) {
            return;
        }
        node.align();
    }

    public void attachLayoutNodeManager(long nativePtr) {
        if (nodeOwner == null) {
            return;
        }
        nodeOwner.attachLayoutNodeManager(nativePtr);
    }

    public void dispatchOnLayoutBefore(int nodeId) {
        if (nodeOwner == null) {
            return;
        }
        ShadowNode node = nodeOwner.getShadowNode(nodeId);
        if (node == null) {
            return;
        }
        node.onLayoutBefore();
    }

    public void setFontFaces(ReadableMap fontFaces) {
        if (nodeOwner == null) {
            return;
        }
        nodeOwner.setFontFaces(fontFaces);
    }

    /**
     * Returns the node's position in its parent, or -1 when the node is unknown or has no parent.
     */
    public int getNodeIndex(int nodeId) {
        ShadowNode node = nodeOwner.getShadowNode(nodeId);
        if (node == null) {
            return -1;
        }

        ShadowNode parent = node.getParent();
        if (parent == null) {
            return -1;
        }

        return parent.indexOf(node);
    }

    public void afterLayout(int nodeId) {
        if (nodeOwner == null) {
            return;
        }
        // The extra bundle is fetched even when there is no UI owner, then handed to the UI owner
        // under the same node id.
        Object extraData = nodeOwner.getExtraBundle(nodeId);
        if (uiOwner != null) {
            uiOwner.updateViewExtraData(nodeId, extraData);
        }
    }

    public void destroyNode(int nodeId) {
        if (nodeOwner == null) {
            return;
        }

        // Dropped from nodeIds first so a later destroyAllNodes does not destroy the node again.
        nodeIds.remove(nodeId);
        nodeOwner.destroyNodes(new int[]{ nodeId });
    }

    public void setOwners(RelaxShadowNodeOwner nodeOwner, LynxUIOwner uiOwner) {
        this.nodeOwner = nodeOwner;
        this.uiOwner = uiOwner;
    }

    public void updateProps(int nodeId, ReadableMap propsMap) {
        if (nodeOwner == null) {
            return;
        }
        nodeOwner.updateProps(nodeId, propsMap, null, null);
    }

    public void removeNode(int parentNodeId, int nodeId) {
        if (nodeOwner == null) {
            return;
        }
        // Also drops the id from nodeIds, so destroyAllNodes no longer includes a removed node.
        nodeIds.remove(nodeId);
        nodeOwner.removeNode(parentNodeId, nodeId, -1);
    }

    public void addLayoutEventProps(int nodeId, String event) {
        if (nodeOwner == null) {
            return;
        }
        ShadowNode node = nodeOwner.getShadowNode(nodeId);
        if (node == null) {
            return;
        }
        // A node's first event creates its map, and later events add to the same map.
        HashMap<String, EventsListener> events = eventListeners.get(nodeId);
        if (events == null) {
            events = new HashMap<String, EventsListener>();
        }
        events.put(event, new RelaxEventListener(event));
        eventListeners.put(nodeId, events);
        // The whole map is set again each time, so the node receives every event registered for it
        // so far.
        node.setEvents(events);
    }

    public void insertNode(int parentNodeId, int nodeId, int index) {
        if (nodeOwner == null) {
            return;
        }

        // Tracking an id that is already present does nothing, because the HashSet ignores
        // duplicates.
        nodeIds.add(nodeId);
        ShadowNode parent = nodeOwner.getShadowNode(parentNodeId);
        ShadowNode node = nodeOwner.getShadowNode(nodeId);
        // An index of -1 appends: with 3 children the node goes in at position 3.
        int indexInParent = index == -1 ? parent.getChildCount() : index;
        parent.addChildAt(node, indexInParent);
    }

    public void moveNode(int from, int to, int nodeId, int index) {
        if (nodeOwner == null) {
            return;
        }
        // Delegates fully to the node owner and leaves nodeIds as it is.
        nodeOwner.moveNode(from, to, nodeId, index);
    }

    public void dispatchOnLayout(int nodeId, int left, int top, int right, int bottom) {
        if (nodeOwner == null) {
            return;
        }
        ShadowNode node = nodeOwner.getShadowNode(nodeId);
        if (node == null) {
            return;
        }
        node.onLayout(left, top, right, bottom);
    }


    /**
     * Creates the node through the owner with its tag mapped by LynxUIParamAdapter, and returns
     * the owner's flags, or -1 when there is no owner.
     */
    public int createNode(int nodeId, String tag, ReadableMap initData, ReadableMapBuffer styles, ReadableArray events, boolean backgroundBatchRendering) {
        if (nodeOwner == null) {
            return -1;
        }

        nodeIds.add(nodeId);
        String componentTag = LynxUIParamAdapter.mapComponentTag(tag);
        // The last argument is always true here, whatever backgroundBatchRendering holds.
        int flags = nodeOwner.createNode(nodeId, componentTag, initData, styles, events, true);

        ShadowNode node = nodeOwner.getShadowNode(nodeId);
        // Nodes that measure themselves get bit 0x1000 added, so owner flags of 0x2 become 0x1002.
        if (node instanceof CustomMeasureFunc) {
            // flag for nodes that measure themselves
            flags |= 0x1000;
        }

        return flags;
    }

    /**
     * Gives {0,0,0} for an unknown id; otherwise the ShadowNode's result is returned as it is.
     */
    public float[] measure(int nodeId, float width, int widthMode, float height, int heightMode, boolean sync) {
        ShadowNode node = nodeOwner.getShadowNode(nodeId);
        if (node == null) {
            return new float[] {0, 0, 0};
        }

        return node.measure(width, widthMode, height, heightMode, sync);
    }
}
