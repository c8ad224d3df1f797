/*
 * Instance wrapper that forwards each shadow-node call to the IShadowNodeProxy given at
 * construction and returns its results unchanged. The delegate is the only state, and nothing
 * replaces it after the constructor, so every call reaches the same object.
 */
package com.branevan.runtime.gen;

import java.util.ArrayList;

public class ShadowNodeProxy {
    private IShadowNodeProxy delegate;
    /**
     * A null delegate is accepted here and fails with a NullPointerException only at the first
     * forwarded call.
     */
    public ShadowNodeProxy(IShadowNodeProxy delegate) {
        this.delegate = delegate;
    }
    public void releaseShadowNode(int nodeId) {delegate.releaseShadowNode(nodeId);}
    public void markLayoutDirty(int nodeId) {delegate.markLayoutDirty(nodeId);}
    public void markDirtyNode(int nodeId) {delegate.markDirtyNode(nodeId);}
    public void setNodeTag(int tag) {delegate.setNodeTag(tag);}
    public void setNodeId(long id) {delegate.setNodeId(id);}
    public void setNodeBounds(ArrayList<Double> bounds) {delegate.setNodeBounds(bounds);}
    public void setChildIndex(int nodeId, int index) {delegate.setChildIndex(nodeId, index);}
    /**
     * Applying by name returns the delegate's int, while the two updateAttribute overloads, one by
     * name and one by int key, return nothing.
     */
    public int applyAttribute(int nodeId, String name, Object value) {return delegate.applyAttribute(nodeId, name, value);}
    public void updateAttribute(int nodeId, String name, Object value) {delegate.updateAttribute(nodeId, name, value);}
    public void updateAttribute(int nodeId, int key, Object value) {delegate.updateAttribute(nodeId, key, value);}
    public void insertChild(int parentId, int childId, int index) {delegate.insertChild(parentId, childId, index);}
    public void bindChild(int parentId, int childId, Object data) {delegate.bindChild(parentId, childId, data);}
    /**
     * Passes width and height, each with its own mode, and returns the delegate's list of doubles
     * as is.
     */
    public ArrayList<Double> measureNode(int nodeId, double width, int widthMode, double height, int heightMode) {return delegate.measureNode(nodeId, width, widthMode, height, heightMode);}
}
