/*
 * Declares the native calls behind the material-items wrapper, whose single property is a vector
 * of material item infos. It also covers equality, diff restore, dirty reset, JSON conversion,
 * construction and deletion. Calls take the raw pointer and its Java wrapper, and the vector
 * travels as a native pointer paired with its own wrapper. The shared native library is loaded
 * during class initialization, before any native method here is first linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentEditingMaterialItemsInfoModuleJNI {

    public static ChangeQuickRedirect patchRedirect;

    public static final native void AttachmentEditingMaterialItemsInfo_setId(long nativePtr, AttachmentEditingMaterialItemsInfo attachmentEditingMaterialItemsInfo, String id);

    public static final native long AttachmentEditingMaterialItemsInfo_SWIGSmartPtrUpcast(long nativePtr);

    public static final native String AttachmentEditingMaterialItemsInfo_getNodeName(long nativePtr, AttachmentEditingMaterialItemsInfo attachmentEditingMaterialItemsInfo);

    public static final native boolean AttachmentEditingMaterialItemsInfo_isEqual(long nativePtr, AttachmentEditingMaterialItemsInfo attachmentEditingMaterialItemsInfo, long otherPtr, Node node);

    public static final native void AttachmentEditingMaterialItemsInfo_restoreByDiff(long nativePtr, AttachmentEditingMaterialItemsInfo attachmentEditingMaterialItemsInfo, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

    /**
     * The vector is passed by native pointer together with its VectorOfAttachmentMaterialItemInfo
     * wrapper, which stays reachable for the duration of the call.
     */
    public static final native void AttachmentEditingMaterialItemsInfo_setMaterialItemsInfos(long nativePtr, AttachmentEditingMaterialItemsInfo attachmentEditingMaterialItemsInfo, long valuePtr, VectorOfAttachmentMaterialItemInfo vectorOfAttachmentMaterialItemInfo);

    public static final native void AttachmentEditingMaterialItemsInfo_resetIsDirty(long nativePtr, AttachmentEditingMaterialItemsInfo attachmentEditingMaterialItemsInfo);

    /**
     * Returns the vector as a bare native pointer, so the caller must wrap it before use.
     */
    public static final native long AttachmentEditingMaterialItemsInfo_getMaterialItemsInfos(long nativePtr, AttachmentEditingMaterialItemsInfo attachmentEditingMaterialItemsInfo);

    public static final native void delete_AttachmentEditingMaterialItemsInfo(long nativePtr);

    /**
     * Each JSON pair works either on a pointer to a native JSON object or on a Java string. The
     * suffix numbers distinguish the overloaded native names.
     */
    public static final native void from_json__SWIG_4(long jsonPtr, long nativePtr, AttachmentEditingMaterialItemsInfo attachmentEditingMaterialItemsInfo);

    public static final native String to_json__SWIG_5(long nativePtr, AttachmentEditingMaterialItemsInfo attachmentEditingMaterialItemsInfo);

    public static final native void from_json__SWIG_5(String json, long nativePtr, AttachmentEditingMaterialItemsInfo attachmentEditingMaterialItemsInfo);

    public static final native void to_json__SWIG_4(long jsonPtr, long nativePtr, AttachmentEditingMaterialItemsInfo attachmentEditingMaterialItemsInfo);

    /**
     * The four constructor overloads take three, two, one or no arguments, and each returns a new
     * native pointer. The wrapper's no-argument constructor calls the last one.
     */
    public static final native long new_AttachmentEditingMaterialItemsInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentEditingMaterialItemsInfo__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentEditingMaterialItemsInfo__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentEditingMaterialItemsInfo__SWIG_3();

    // A hotfix patch may take over loading the native library.
    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 192533).a) {
            try {
                // A load failure is caught, so initialization completes and the first native call
                // throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AttachmentEditingMaterialItemsInfoModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 192534).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 192532).a) {
            // Cleaner runs the runnable once obj is phantom reachable, so the runnable must hold
            // no reference to obj. A patch that handles the call skips registration.
            Cleaner.create(obj, runnable);
        }
    }
}
