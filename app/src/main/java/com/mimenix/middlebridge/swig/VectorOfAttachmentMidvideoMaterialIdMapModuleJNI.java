/*
 * Declares the native entry points for a native vector of AttachmentMidvideoMaterialIdMap values
 * and loads the middle-bridge library they bind to. Each operation takes the vector's raw pointer
 * plus its Java wrapper. Element operations also take an element pointer and its wrapper, and
 * operations that yield an element return a raw pointer. registerCleaner ties a cleanup Runnable
 * to an object's reachability. The static initializer runs on first use of the class, before any
 * of these natives can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMidvideoMaterialIdMapModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Every native here takes the Java wrapper alongside its raw pointer. As a live JNI argument
     * the wrapper stays reachable during the call, so its cleaner cannot free the pointer while
     * native code is using it.
     */
    public static final native long VectorOfAttachmentMidvideoMaterialIdMap_capacity(long cPtr, VectorOfAttachmentMidvideoMaterialIdMap vectorOfAttachmentMidvideoMaterialIdMap);

    public static final native void VectorOfAttachmentMidvideoMaterialIdMap_clear(long cPtr, VectorOfAttachmentMidvideoMaterialIdMap vectorOfAttachmentMidvideoMaterialIdMap);

    /**
     * The __SWIG_0 form takes no index and the __SWIG_1 form takes an index i, which separates two
     * add overloads under one name.
     */
    public static final native void VectorOfAttachmentMidvideoMaterialIdMap_doAdd__SWIG_0(long cPtr, VectorOfAttachmentMidvideoMaterialIdMap vectorOfAttachmentMidvideoMaterialIdMap, long elementPtr, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap);

    public static final native void VectorOfAttachmentMidvideoMaterialIdMap_doAdd__SWIG_1(long cPtr, VectorOfAttachmentMidvideoMaterialIdMap vectorOfAttachmentMidvideoMaterialIdMap, int i, long elementPtr, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap);

    public static final native long VectorOfAttachmentMidvideoMaterialIdMap_doGet(long cPtr, VectorOfAttachmentMidvideoMaterialIdMap vectorOfAttachmentMidvideoMaterialIdMap, int i);

    public static final native long VectorOfAttachmentMidvideoMaterialIdMap_doRemove(long cPtr, VectorOfAttachmentMidvideoMaterialIdMap vectorOfAttachmentMidvideoMaterialIdMap, int i);

    public static final native void VectorOfAttachmentMidvideoMaterialIdMap_doRemoveRange(long cPtr, VectorOfAttachmentMidvideoMaterialIdMap vectorOfAttachmentMidvideoMaterialIdMap, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentMidvideoMaterialIdMap_doSet(long cPtr, VectorOfAttachmentMidvideoMaterialIdMap vectorOfAttachmentMidvideoMaterialIdMap, int i, long elementPtr, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap);

    public static final native int VectorOfAttachmentMidvideoMaterialIdMap_doSize(long cPtr, VectorOfAttachmentMidvideoMaterialIdMap vectorOfAttachmentMidvideoMaterialIdMap);

    public static final native boolean VectorOfAttachmentMidvideoMaterialIdMap_isEmpty(long cPtr, VectorOfAttachmentMidvideoMaterialIdMap vectorOfAttachmentMidvideoMaterialIdMap);

    public static final native void VectorOfAttachmentMidvideoMaterialIdMap_reserve(long cPtr, VectorOfAttachmentMidvideoMaterialIdMap vectorOfAttachmentMidvideoMaterialIdMap, long capacity);

    public static final native void delete_VectorOfAttachmentMidvideoMaterialIdMap(long cPtr);

    public static final native long new_VectorOfAttachmentMidvideoMaterialIdMap();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The load is skipped when quickRedirect is set and PatchProxy.a returns a result whose a
        // flag is true. A failed load is swallowed, so the problem shows up later as an
        // UnsatisfiedLinkError from the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 277777).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VectorOfAttachmentMidvideoMaterialIdMapModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277778).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // sun.misc.Cleaner runs runnable once, after obj becomes phantom reachable. The runnable
        // must not hold obj, or obj could never become unreachable and the cleanup would never
        // run.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 277776).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
