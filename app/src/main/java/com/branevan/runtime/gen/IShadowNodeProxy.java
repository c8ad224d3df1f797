package com.branevan.runtime.gen;

import java.util.ArrayList;

/** The shadow-node side of ShadowNodeProxy: the calls ShadowNodeProxy forwards. */
public interface IShadowNodeProxy {
    void releaseShadowNode(int nodeId);
    void markLayoutDirty(int nodeId);
    void markDirtyNode(int nodeId);
    void setNodeTag(int tag);
    void setNodeId(long id);
    void setNodeBounds(ArrayList<Double> bounds);
    void setChildIndex(int nodeId, int index);
    int applyAttribute(int nodeId, String name, Object value);
    void updateAttribute(int nodeId, String name, Object value);
    void updateAttribute(int nodeId, int key, Object value);
    void insertChild(int parentId, int childId, int index);
    void bindChild(int parentId, int childId, Object data);
    ArrayList<Double> measureNode(int nodeId, double width, int widthMode, double height, int heightMode);
}
