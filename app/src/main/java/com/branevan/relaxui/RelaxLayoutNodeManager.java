/*
 * Connects layout-node calls to a native layout engine reached through mNativePtr. Calls keyed by
 * a node sign go to native methods along with the attached pointer, while align and measure look
 * the node up through the ShadowNodeOwner and run it in Java. attachNativePtr must come before any
 * forwarded call. After release, each method that checks destroyed returns 0, false or a
 * zero-filled array and does not call native code.
 */
package com.branevan.relaxui;

import com.zenlafen.tasm.behavior.LayoutNodeManager;
import com.zenlafen.tasm.behavior.ShadowNodeOwner;
import com.zenlafen.tasm.behavior.shadow.ShadowNode;

public class RelaxLayoutNodeManager extends LayoutNodeManager {
    /**
     * Source of ShadowNode lookups for align and measure; those two never check destroyed, so they
     * keep working after release.
     */
    private final ShadowNodeOwner shadowNodeOwner;

    /**
     * Set by release and never cleared, so a released manager stays inert even if attachNativePtr
     * is called again.
     */
    private boolean destroyed;

    public void release() {
        destroyed = true;
        // The pointer is cleared together with the flag, so no released handle is left in the
        // field.
        mNativePtr = 0;
    }

    @Override
    public void attachNativePtr(long nativePtr) {
        mNativePtr = nativePtr;
    }

    public RelaxLayoutNodeManager(ShadowNodeOwner shadowNodeOwner) {
        this.shadowNodeOwner = shadowNodeOwner;
    }

    public void align(int sign) {
        ShadowNode node = shadowNodeOwner.getShadowNode(sign);
        // A sign that matches no shadow node is ignored without an error.
        if (node == null) {
            return;
        }

        node.align();
    }

    @Override
    public void markDirty(int sign) {
        if (destroyed) return;
        nativeMarkDirty(mNativePtr, sign);
    }

    @Override
    public void setMeasureFunc(int sign, Object measureFunc) {
        if (destroyed) return;
        // Registers this manager as the holder object passed to native code, not the measureFunc
        // argument.
        nativeSetMeasureFunc(mNativePtr, sign, this);
    }

    @Override
    public long measureNativeNode(
            int sign,
            float width,
            int widthMode,
            float height,
            int heightMode, boolean sync) {
        // Returns 0 once released, without asking native code.
        if (destroyed) return 0;
        return nativeMeasureNativeNode(
                mNativePtr, sign, width, widthMode, height, heightMode, sync);
    }

    @Override
    public int[] measureNativeNodeReturnWithBaseline(
            int sign,
            float width,
            int widthMode,
            float height,
            int heightMode, boolean sync) {
        // Once released, returns {0,0,0} in place of the native result, so callers always get
        // three elements.
        if (destroyed) return new int[] {0,0,0};
        return nativeMeasureNativeNodeReturnWithBaseline(
                mNativePtr, sign, width, widthMode, height, heightMode, sync);
    }

    /**
     * Measures in Java by node id; a missing node yields {0,0,0} rather than null.
     */
    public float[] measure(int nodeId, float width, int widthMode, float height, int heightMode, boolean sync) {
        ShadowNode node = shadowNodeOwner.getShadowNode(nodeId);
        if (node == null) {
            return new float[] {0, 0, 0};
        }

        return node.measure(width, widthMode, height, heightMode, sync);
    }

    @Override
    public void alignNativeNode(int sign, float x, float y) {
        if (destroyed) return;
        nativeAlignNativeNode(mNativePtr, sign, x, y);
    }

    @Override
    public boolean isDirty(int sign) {
        if (destroyed) return false;
        return nativeIsDirty(mNativePtr, sign);
    }

    @Override
    public int getFlexDirection(int sign) {
        if (destroyed) return 0;
        return nativeGetFlexDirection(mNativePtr, sign);
    }

    @Override
    public float getHeight(int sign) {
        if (destroyed) return 0;
        return nativeGetHeight(mNativePtr, sign);
    }

    @Override
    public float getWidth(int sign) {
        if (destroyed) return 0;
        return nativeGetWidth(mNativePtr, sign);
    }

    @Override
    public int[] getPadding(int sign) {
        // Once released, returns four zeros instead of looking the values up in native code.
        if (destroyed) return new int[] {0, 0, 0, 0};
        return nativeGetPadding(mNativePtr, sign);
    }

    @Override
    public int[] getMargin(int sign) {
        // Once released, returns four zeros, the same shape as the padding result.
        if (destroyed) return new int[] {0, 0, 0, 0};
        return nativeGetMargin(mNativePtr, sign);
    }

    private native void nativeMarkDirty(long nativePtr, int sign);
    private native void nativeSetMeasureFunc(long nativePtr, int sign, Object measureFuncHolder);
    private native long nativeMeasureNativeNode(long nativePtr, int sign, float width, int widthMode, float height, int heightMode, boolean sync);
    private native int[] nativeMeasureNativeNodeReturnWithBaseline(long nativePtr, int sign, float width, int widthMode, float height, int heightMode, boolean sync);
    private native void nativeAlignNativeNode(long nativePtr, int sign, float offsetLeft, float offsetTop);
    private native boolean nativeIsDirty(long nativePtr, int sign);
    private native int nativeGetFlexDirection(long nativePtr, int sign);
    private native float nativeGetHeight(long nativePtr, int sign);
    private native float nativeGetWidth(long nativePtr, int sign);
    private native int[] nativeGetMargin(long nativePtr, int nodeId);
    private native int[] nativeGetPadding(long nativePtr, int nodeId);
}
