/*
 * Adapts a LayoutProxy to the IShadowNodeProxy interface. Prop and attribute writes are buffered
 * per node and sent to the layout proxy as one map when updateProps runs for that node, which then
 * drops the buffer. Layout results arrive as a flat list of doubles: two header slots, then 17
 * slots per node. They are forwarded only after createNode has run at least once.
 */
package com.branevan.relaxui.wrapper;

import com.zenlafen.react.bridge.ReadableMap;
import com.branevan.relaxui.LayoutProxy;
import com.branevan.relaxui.value.JavaOnlyMap;
import com.branevan.relaxui.value.JavaValueConverter;
import com.branevan.runtime.gen.CSSModifierProperty;
import com.branevan.runtime.gen.ElementAttribute;
import com.branevan.runtime.gen.IShadowNodeProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LayoutProxyWrapper implements IShadowNodeProxy {
    private LayoutProxy layoutProxy;
    /**
     * Per-node buffer that setProp fills and updateProps empties.
     */
    private Map<Integer,JavaOnlyMap> pendingProps;
    private boolean nodeCreated;

    public LayoutProxyWrapper(LayoutProxy layoutProxy) {
        this.layoutProxy = layoutProxy;
        pendingProps = new HashMap<Integer,JavaOnlyMap>();
    }

    @Override
    public int createNode(int nodeId, String name, Object params) {
        nodeCreated = true;
        return this.layoutProxy.createNode(nodeId, name, (ReadableMap)params, null, null, true);
    }

    @Override
    public void destroyNode(int nodeId) {
        layoutProxy.destroyNode(nodeId);
    }

    @Override
    public void removeNode(int nodeID, int parentNodeID) {
        this.layoutProxy.removeNode(nodeID, parentNodeID);
    }

    @Override
    public void insertNode(int nodeId, int parentId, int pos) {
        // A pos of -1 is passed through unchanged. Any other value is first translated through
        // getNodeIndex.
        int index = pos != -1 ? this.layoutProxy.getNodeIndex(pos) : -1;
        this.layoutProxy.insertNode(nodeId, parentId, index);
    }

    @Override
    public void dispatchOnLayoutBefore(int nodeID) {
        layoutProxy.dispatchOnLayoutBefore(nodeID);
    }

    @Override
    public void afterLayout(int nodeID) {
        layoutProxy.afterLayout(nodeID);
    }

    @Override
    public void setProp(int nodeId, String key, Object value) {
        JavaOnlyMap map = pendingProps.get(nodeId);
        if (map == null) {
            map = new JavaOnlyMap();
            pendingProps.put(nodeId, map);
        }
        map.put(key, JavaValueConverter.convert(value));
    }

    @Override
    public void setAttribute(int nodeId, int attr, Object value) {
        String property = ElementAttribute.ElementAttributeToString(attr);
        // An id with no element-attribute name falls back to its CSS modifier name.
        if (property == null || property.isEmpty()) {
            property = CSSModifierProperty.CSSModifierPropertyToString(attr);
        }
        this.setProp(nodeId, property, value);
    }

    @Override
    public void updateProps(int nodeId) {
       JavaOnlyMap map =  pendingProps.get(nodeId);
       if (map == null) {
           return;
       }
       // The buffer is removed after the hand-off, so the next setProp starts a new map. A node
       // with nothing buffered makes no call.
       this.layoutProxy.updateProps(nodeId,map);
       pendingProps.remove(nodeId);
    }

    @Override
    public void attachLayoutNodeManager(long nodeManagerId) {
        this.layoutProxy.attachLayoutNodeManager(nodeManagerId);
    }

    @Override
    public void dispatchOnLayout(ArrayList<Double> arrayList) {
        if (!nodeCreated) {
            return;
        }
        // Integer division drops a trailing partial record. For example, 36 entries give (36-2)/17
        // = 2 nodes and 35 give 1, while any list shorter than 19 gives 0 and returns. Only slots
        // 2 to 6 of each record are read: id, left, top, right and bottom.
        int count = (arrayList.size() - 2) / 17;
        if (count == 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            int index = i * 17;
            int nodeId = arrayList.get(index + 2).intValue();
            int left = arrayList.get(index + 3).intValue();
            int top = arrayList.get(index + 4).intValue();
            int right = arrayList.get(index + 5).intValue();
            int bottom = arrayList.get(index + 6).intValue();
            layoutProxy.dispatchOnLayout(nodeId, left,top,right,bottom);
        }
    }

    @Override
    public ArrayList<Double> measure(int nodeId, double width, int widthMode, double height, int heightMode) {
        // Width and height are narrowed to float, and the returned floats are widened back into a
        // new list in the same order.
        float[] value = layoutProxy.measure(nodeId, (float)width,widthMode,(float)height,heightMode,true);
        ArrayList<Double> list = new ArrayList<Double>();
        for (int i = 0; i < value.length; i++) {
            list.add((double)value[i]);
        }
        return list;
    }
}
