/*
 * Declares the native entry points for ObjectLockedErrorInfo fields and for a native vector of
 * ObjectLockedRect. It also loads the native library and registers cleanup actions. Each instance
 * call takes the raw pointer plus the Java object holding it, so that object stays reachable while
 * native code uses the pointer. Objects come from the new_ functions and are freed by the matching
 * delete_ functions, which the wrapper classes call at most once through their cleanup runnables.
 * Every non-native member first lets the PatchProxy hook take over the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ObjectLockedErrorInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Returns a pointer to the errorInfo field inside the struct at cPtr.
     */
    public static final native long ObjectLockedErrorInfo_errorInfo_get(long cPtr, ObjectLockedErrorInfo objectLockedErrorInfo);

    /**
     * Sets the errorInfo field from the Error at errorPtr; the Error object is passed alongside so
     * it stays reachable during the call.
     */
    public static final native void ObjectLockedErrorInfo_errorInfo_set(long cPtr, ObjectLockedErrorInfo objectLockedErrorInfo, long errorPtr, Error error);

    public static final native long ObjectLockedErrorInfo_next_obj_time_offset_get(long cPtr, ObjectLockedErrorInfo objectLockedErrorInfo);

    public static final native void ObjectLockedErrorInfo_next_obj_time_offset_set(long cPtr, ObjectLockedErrorInfo objectLockedErrorInfo, long value);

    public static final native long ObjectLockedErrorInfo_rect_list_get(long cPtr, ObjectLockedErrorInfo objectLockedErrorInfo);

    /**
     * Replaces the rect list from the vector at rectListPtr.
     */
    public static final native void ObjectLockedErrorInfo_rect_list_set(long cPtr, ObjectLockedErrorInfo objectLockedErrorInfo, long rectListPtr, VectorOfObjectLockedRect vectorOfObjectLockedRect);

    public static final native long VectorOfObjectLockedRect_capacity(long cPtr, VectorOfObjectLockedRect vectorOfObjectLockedRect);

    public static final native void VectorOfObjectLockedRect_clear(long cPtr, VectorOfObjectLockedRect vectorOfObjectLockedRect);

    /**
     * Appends a rect to the end of the vector.
     */
    public static final native void VectorOfObjectLockedRect_doAdd__SWIG_0(long cPtr, VectorOfObjectLockedRect vectorOfObjectLockedRect, long rectPtr, ObjectLockedRect objectLockedRect);

    /**
     * Inserts a rect at the given index.
     */
    public static final native void VectorOfObjectLockedRect_doAdd__SWIG_1(long cPtr, VectorOfObjectLockedRect vectorOfObjectLockedRect, int index, long rectPtr, ObjectLockedRect objectLockedRect);

    public static final native long VectorOfObjectLockedRect_doGet(long cPtr, VectorOfObjectLockedRect vectorOfObjectLockedRect, int index);

    public static final native long VectorOfObjectLockedRect_doRemove(long cPtr, VectorOfObjectLockedRect vectorOfObjectLockedRect, int index);

    /**
     * Removes the elements between fromIndex and toIndex in one native call.
     */
    public static final native void VectorOfObjectLockedRect_doRemoveRange(long cPtr, VectorOfObjectLockedRect vectorOfObjectLockedRect, int fromIndex, int toIndex);

    /**
     * Replaces the element at index with the rect at rectPtr.
     */
    public static final native long VectorOfObjectLockedRect_doSet(long cPtr, VectorOfObjectLockedRect vectorOfObjectLockedRect, int index, long rectPtr, ObjectLockedRect objectLockedRect);

    public static final native int VectorOfObjectLockedRect_doSize(long cPtr, VectorOfObjectLockedRect vectorOfObjectLockedRect);

    public static final native boolean VectorOfObjectLockedRect_isEmpty(long cPtr, VectorOfObjectLockedRect vectorOfObjectLockedRect);

    /**
     * Takes a long count, unlike the int indexes of the other vector calls.
     */
    public static final native void VectorOfObjectLockedRect_reserve(long cPtr, VectorOfObjectLockedRect vectorOfObjectLockedRect, long count);

    /**
     * Native destructors: each pointer must be passed once, which the wrappers' cleanup runnables
     * enforce by zeroing their pointer after the first call.
     */
    public static final native void delete_ObjectLockedErrorInfo(long cPtr);

    public static final native void delete_VectorOfObjectLockedRect(long cPtr);

    /**
     * Allocators return a fresh native pointer; the Java constructors that call these pass
     * clean=true and so take ownership.
     */
    public static final native long new_ObjectLockedErrorInfo();

    public static final native long new_VectorOfObjectLockedRect();

    public ObjectLockedErrorInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237296).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 237295).a) {
            try {
                // A load failure is swallowed here, so it surfaces later as UnsatisfiedLinkError
                // on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable run) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, run, null, changeQuickRedirect, true, 237294).a) {
            Cleaner.create(obj, run);
        }
    }
}
