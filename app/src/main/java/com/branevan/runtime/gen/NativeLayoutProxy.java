/*
 * Wraps a native layout engine behind one opaque handle, so Java callers can build a layout node
 * tree, style it and run layout passes without touching the native calls directly. A handle is
 * created from a context handle in the constructor, and every public method forwards it as the
 * first argument of the matching native method. Java lists are converted to primitive arrays with
 * JniUtils on the way in, and array results are converted back to lists on the way out. Calls
 * should stop after destroy(), because from then on the handle is 0.
 */
package com.branevan.runtime.gen;

import com.branevan.utils.JniUtils;

import java.util.ArrayList;

public class NativeLayoutProxy {
    /**
     * Opaque pointer to the native layout object. It is 0 before creation, after the no-argument
     * constructor, and after destroy().
     */
    private long nativeHandle;

    private native void nativeCreateFlex(long nativeHandle, int layoutID);

    private native double[] nativeStartLayout(long nativeHandle, int[] args);

    private native void nativeUpdateSingleLayoutStyle(long nativeHandle, int layoutID, int key, double arg, int unit);

    private native void nativeUpdateLayoutStyle(long nativeHandle, int layoutID, int[] styleTypes, double[] floatStyles, int[] unitStyles);

    private native void nativeUpdateLayoutArrayStyle(long nativeHandle, int layoutID, int key, double[] arraystyleData, int[] arraystyleUnit);

    private native void nativeMarkLayoutNodeDirty(long nativeHandle, int layoutID);

    private native void nativeSetMeasureFunc(long nativeHandle, int layoutID, MeasureCallback func);

    private native void nativeRemoveLayoutNode(long nativeHandle, int layoutID, int nodeID);

    private native long nativeGetLayoutContext(long nativeHandle);

    private native int[] nativeGetCurrentDirtyIdsWithCustomMeasure(long nativeHandle);

    private native boolean nativeSyncRootConstraint(long nativeHandle, double width, int widthMode, double height, int heightMode);

    private native void nativeCreateRoot(long nativeHandle, int layoutID);

    private native void nativeDestroyAllNodes(long nativeHandle);

    private native void nativeDestroyLayoutNode(long nativeHandle, int layoutID);

    private native void nativeInsertNodeBefore(long nativeHandle, int layoutID, int newChildLayoutID, int refChildLayoutID);

    private native void nativeCreateGrid(long nativeHandle, int layoutID);

    private native void nativeCreateLinear(long nativeHandle, int layoutID);

    private native void nativeCreateStack(long nativeHandle, int layoutID);

    private native void nativeCreateColumn(long nativeHandle, int layoutID);

    private native void nativeCreateRow(long nativeHandle, int layoutID);

    private native long nativeCreate(long contextHandle);

    private native void nativeCreateLayoutNode(long nativeHandle, int layoutID, String layoutType);

    private native void nativeDestroy(long nativeHandle);

    /**
     * Leaves nativeHandle at 0. Every wrapper will then pass 0 to native code, and destroy() does
     * nothing.
     */
    public NativeLayoutProxy() {
    }

    /**
     * The native side returns the handle that all later calls on this instance use.
     */
    public NativeLayoutProxy(long contextHandle) {
        this.nativeHandle = nativeCreate(contextHandle);
    }

    public void createFlex(int layoutID) {
        nativeCreateFlex(this.nativeHandle, layoutID);
    }

    /**
     * The root IDs go to native code as an int[]. The double[] it returns is copied into a new
     * list of Double, in the same order.
     */
    public ArrayList<Double> startLayout(ArrayList<Integer> rootLayoutIDs) {
        return JniUtils.toDoubleList(nativeStartLayout(this.nativeHandle, JniUtils.toIntArray(rootLayoutIDs)));
    }

    public void updateSingleLayoutStyle(int layoutID, int key, double arg, int unit) {
        nativeUpdateSingleLayoutStyle(this.nativeHandle, layoutID, key, arg, unit);
    }

    /**
     * Converts the three lists into separate primitive arrays and sends them in one native call
     * for the node layoutID.
     */
    public void updateLayoutStyle(int layoutID, ArrayList<Integer> styleTypes, ArrayList<Double> floatStyles, ArrayList<Integer> unitStyles) {
        nativeUpdateLayoutStyle(this.nativeHandle, layoutID, JniUtils.toIntArray(styleTypes), JniUtils.toDoubleArray(floatStyles), JniUtils.toIntArray(unitStyles));
    }

    public void markLayoutNodeDirty(int layoutID) {
        nativeMarkLayoutNodeDirty(this.nativeHandle, layoutID);
    }

    /**
     * Hands the Java callback object to native code for the node layoutID.
     */
    public void setMeasureFunc(int layoutID, MeasureCallback func) {
        nativeSetMeasureFunc(this.nativeHandle, layoutID, func);
    }

    public void removeLayoutNode(int layoutID, int nodeID) {
        nativeRemoveLayoutNode(this.nativeHandle, layoutID, nodeID);
    }

    public long getLayoutContext() {
        return nativeGetLayoutContext(this.nativeHandle);
    }

    /**
     * Reads the IDs from nativeGetCurrentDirtyIdsWithCustomMeasure and boxes them into an Integer
     * list.
     */
    public ArrayList<Integer> getDirtyNodeIds() {
        return JniUtils.toIntegerList(nativeGetCurrentDirtyIdsWithCustomMeasure(this.nativeHandle));
    }

    /**
     * Forwards the root width and height with their modes. The boolean result is whatever the
     * native side reports.
     */
    public boolean syncRootConstraint(double width, int widthMode, double height, int heightMode) {
        return nativeSyncRootConstraint(this.nativeHandle, width, widthMode, height, heightMode);
    }

    public void createRoot(int layoutID) {
        nativeCreateRoot(this.nativeHandle, layoutID);
    }

    public void destroyLayoutNode(int layoutID) {
        nativeDestroyLayoutNode(this.nativeHandle, layoutID);
    }

    public void insertNodeBefore(int layoutID, int newChildLayoutID, int refChildLayoutID) {
        nativeInsertNodeBefore(this.nativeHandle, layoutID, newChildLayoutID, refChildLayoutID);
    }

    public void createGrid(int layoutID) {
        nativeCreateGrid(this.nativeHandle, layoutID);
    }

    public void createLinear(int layoutID) {
        nativeCreateLinear(this.nativeHandle, layoutID);
    }

    public void createStack(int layoutID) {
        nativeCreateStack(this.nativeHandle, layoutID);
    }

    public void createColumn(int layoutID) {
        nativeCreateColumn(this.nativeHandle, layoutID);
    }

    public void createRow(int layoutID) {
        nativeCreateRow(this.nativeHandle, layoutID);
    }

    /**
     * Unlike the typed creators above, the node kind here is given as a string, and the native
     * side interprets it.
     */
    public void createLayoutNode(int layoutID, String layoutType) {
        nativeCreateLayoutNode(this.nativeHandle, layoutID, layoutType);
    }

    /**
     * Releases all nodes and the native layout object. The instance must not be used afterwards.
     */
    public void destroy() {
        // The zero check makes a second destroy(), or the finalizer running after an explicit
        // destroy(), a no-op.
        if (this.nativeHandle != 0) {
            // Nodes are released before the native layout object they belong to.
            nativeDestroyAllNodes(this.nativeHandle);
            nativeDestroy(this.nativeHandle);
            // Clearing the handle is what lets the check above skip any later release.
            this.nativeHandle = 0;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Falls back to destroy() when the instance is collected without an explicit release.
        try {
            destroy();
        } finally {
            // Runs in finally, so the superclass finalizer still runs if destroy() throws.
            super.finalize();
        }
    }
}
