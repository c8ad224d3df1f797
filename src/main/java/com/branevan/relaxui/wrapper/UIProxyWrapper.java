/*
 * Adapts a UIProxy to the IUIProxy interface. Style, attribute and prop writes are collected per
 * node and pushed together by updateStyleAndAttr, which then clears that node's buffer. setStyle
 * names ids by CSS modifier and setAttribute by element attribute. updateLayout unpacks a flat
 * list of doubles into one layout call per node. The other methods forward directly or register
 * event callbacks.
 */
package com.branevan.relaxui.wrapper;

import com.zenlafen.react.bridge.ReadableMap;
import com.branevan.relaxui.UIProxy;
import com.branevan.relaxui.value.JavaOnlyMap;
import com.branevan.relaxui.value.JavaValueConverter;
import com.branevan.runtime.gen.CSSModifierProperty;
import com.branevan.runtime.gen.CustomEventCallback;
import com.branevan.runtime.gen.ElementAttribute;
import com.branevan.runtime.gen.GestureEventCallback;
import com.branevan.runtime.gen.IUIProxy;
import com.branevan.runtime.gen.TouchEventCallback;
import com.branevan.runtime.gen.UIMethodCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class UIProxyWrapper implements IUIProxy {
    private static final AtomicInteger idCounter = new AtomicInteger(0);
    private UIProxy uiProxy;
    private final Map<Integer,JavaOnlyMap> pendingProps;
    
    public UIProxyWrapper(UIProxy mProxy) {
        this.uiProxy = mProxy;
        pendingProps = new HashMap<Integer, JavaOnlyMap>();
    }

    @Override
    public void addChild(int nodeId, int parentNodeId, int flags) {
        // A flags value of -1 means no anchor and is passed through. Any other value is resolved
        // with indexOf.
        int anchorId = -1;
        if (flags != -1) {
            anchorId = uiProxy.indexOf(flags);
        }
        uiProxy.addChild(nodeId, parentNodeId, anchorId);
    }

    @Override
    public boolean createUINode(int nodeId, String name, boolean virtual, Object paramlist) {
        ReadableMap map = (ReadableMap) paramlist;
        return uiProxy.createUINode(nodeId, name, map, virtual);
    }

    @Override
    public void destroyNode(int nodeId, int parentNodeId) {
        uiProxy.destroyNode(nodeId,parentNodeId);
    }

    @Override
    public void removeChild(int parentNodeId, int nodeId) {
        uiProxy.removeChild(parentNodeId,nodeId);
    }

    @Override
    public void setEvents(int nodeId, String eventName) {
        uiProxy.setEvents(nodeId,eventName);
    }

    @Override
    public void updateLayout(ArrayList<Double> arrayList) {
        // Two header slots come first, then 17 per node. With 53 entries, (53-2)/17 = 3 records.
        // The highest slot read is 17*count+1, which stays inside the list because 17*count ≤
        // size-2. Unlike LayoutProxyWrapper, there is no nodeCreated guard; a count of 0 just
        // skips the loop.
        int count = (arrayList.size() - 2) / 17;
        for (int i = 0; i < count; i++) {
            int index = i * 17;
            int nodeId = arrayList.get(index + 2).intValue();
            int left = arrayList.get(index + 3).intValue();
            int top = arrayList.get(index + 4).intValue();
            int right = arrayList.get(index + 5).intValue();
            int bottom = arrayList.get(index + 6).intValue();
            int marginL = arrayList.get(index + 7).intValue();
            int marginR = arrayList.get(index + 8).intValue();
            int marginU = arrayList.get(index + 9).intValue();
            int marginD = arrayList.get(index + 10).intValue();
            int paddingL = arrayList.get(index + 11).intValue();
            int paddingR = arrayList.get(index + 12).intValue();
            int paddingU = arrayList.get(index + 13).intValue();
            int paddingD = arrayList.get(index + 14).intValue();
            int w11 = arrayList.get(index + 15).intValue();
            int w12 = arrayList.get(index + 16).intValue();
            int w13 = arrayList.get(index + 17).intValue();
            int w14 = arrayList.get(index + 18).intValue();
            uiProxy.updateLayout(nodeId, left,top,right,bottom,
                    marginL,marginR,marginU,marginD,
                    paddingL, paddingR, paddingU, paddingD,
                    w11,w12,w13,w14,
                    null,null,2.1474836E09F);
        }
    }

    @Override
    public void setStyle(int nodeId, int pid, Object paramValue) {
        JavaOnlyMap map = pendingProps.get(nodeId);
        if (map == null) {
            map = new JavaOnlyMap();
            pendingProps.put(nodeId, map);
        }
        // The pid is read only as a CSS modifier id here, with no element-attribute lookup.
        String propName = CSSModifierProperty.CSSModifierPropertyToString(pid);
        map.put(propName, JavaValueConverter.convert(paramValue));
    }

    @Override
    public void setAttribute(int nodeId, int attr, Object value) {
        // The name is used as ElementAttributeToString returns it, with no CSS modifier fallback
        // as in LayoutProxyWrapper.
        String modifierName = ElementAttribute.ElementAttributeToString(attr);
        this.setProp(nodeId, modifierName, value);
    }

    @Override
    public void setProp(int nodeId, String propName, Object value) {
        JavaOnlyMap map = pendingProps.get(nodeId);
        if (map == null) {
            map = new JavaOnlyMap();
            pendingProps.put(nodeId, map);
        }
        map.put(propName, JavaValueConverter.convert(value));
    }

    @Override
    public void invokeMethod(int nodeID, String methodName, UIMethodCallback callback, Object paramlist, Object options) {
        // The converted params are cast to JavaOnlyMap, so paramlist must convert to a map.
        // options is not forwarded.
        JavaOnlyMap javaOnlyMap = (JavaOnlyMap)JavaValueConverter.convert(paramlist);
        uiProxy.invokeMethodAsync(nodeID, methodName, javaOnlyMap, callback);

    }

    @Override
    public void updateStyleAndAttr(int nodeId, boolean virtual) {
        JavaOnlyMap map = pendingProps.get(nodeId);
        if (map == null) {
            return;
        }
        // The buffer is dropped after the call so the next write for this node starts a new map. A
        // node with nothing pending makes no call.
        uiProxy.updateStyleAndAttr(nodeId, map, virtual);
        pendingProps.remove(nodeId);
    }

    @Override
    public void setTouchEventCallback(TouchEventCallback callback) {
        uiProxy.addTouchEventCallback(callback);
    }

    @Override
    public void setGestureEventCallback(GestureEventCallback callback) {
        uiProxy.addGestureEventCallback(callback);
    }

    @Override
    public void setCustomEventCallback(CustomEventCallback callback) {
        uiProxy.addCustomEventCallback(callback);
    }

    @Override
    public void layoutDidFinish() {
        uiProxy.layoutDidFinish();
    }
}
