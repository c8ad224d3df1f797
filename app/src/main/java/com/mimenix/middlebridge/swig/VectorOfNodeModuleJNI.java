/*
 * Declares static native entry points over a native vector of Node, each addressed by a long
 * handle: create, delete, size, capacity, reserve, clear, emptiness, get, set, add at the end or
 * at an index, and remove one element or a range. The static initializer loads the middle-bridge
 * library when the class is first initialized, unless the hook handles that step. A failed load is
 * swallowed, so a missing library surfaces later as UnsatisfiedLinkError on the first native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfNodeModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns the native vector's capacity as a long.
     */
    public static final native long VectorOfNode_capacity(long nativeHandle, VectorOfNode vectorOfNode);

    public static final native void VectorOfNode_clear(long nativeHandle, VectorOfNode vectorOfNode);

    /**
     * Append form. Unlike the calls VectorOfNode makes, these take only the element pointer, not
     * the Java element object.
     */
    public static final native void VectorOfNode_doAdd__SWIG_0(long nativeHandle, VectorOfNode vectorOfNode, long elementPointer);

    public static final native void VectorOfNode_doAdd__SWIG_1(long nativeHandle, VectorOfNode vectorOfNode, int i, long elementPointer);

    public static final native long VectorOfNode_doGet(long nativeHandle, VectorOfNode vectorOfNode, int i);

    public static final native long VectorOfNode_doRemove(long nativeHandle, VectorOfNode vectorOfNode, int i);

    /**
     * Removes the elements between fromIndex and toIndex in one native call.
     */
    public static final native void VectorOfNode_doRemoveRange(long nativeHandle, VectorOfNode vectorOfNode, int fromIndex, int toIndex);

    public static final native long VectorOfNode_doSet(long nativeHandle, VectorOfNode vectorOfNode, int i, long elementPointer);

    public static final native int VectorOfNode_doSize(long nativeHandle, VectorOfNode vectorOfNode);

    public static final native boolean VectorOfNode_isEmpty(long nativeHandle, VectorOfNode vectorOfNode);

    /**
     * Asks the native vector to reserve room for capacity elements.
     */
    public static final native void VectorOfNode_reserve(long nativeHandle, VectorOfNode vectorOfNode, long capacity);

    /**
     * Frees the vector at nativeHandle; the handle must not be used afterwards.
     */
    public static final native void delete_VectorOfNode(long nativeHandle);

    /**
     * Returns the handle of a newly allocated, empty native vector.
     */
    public static final native long new_VectorOfNode();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The library is loaded only when no hook is set or when the hook reports the call not
        // handled.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 283404).a) {
            try {
                // Resolves the native methods above against the middle-bridge shared library.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // a failed load is ignored here
            }
        }
    }

    /**
     * Only the hook check runs here; all the useful members are static.
     */
    public VectorOfNodeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283405).a) {
            return;
        }
    }
}
