/*
 * Declares the native entry points for a native vector of AttachmentMidVideoMaterialInfo items,
 * and loads the middle-bridge library that implements them when the class initializes. Each vector
 * call takes the raw pointer selfPtr together with the Java object it belongs to. Element calls
 * also take the item's pointer and its Java object, and the long results are raw pointers.
 * registerCleaner attaches a cleanup Runnable to an object. The Java bodies here run only when
 * patchRedirect is null or the a flag of the PatchProxy.a result is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMidVideoMaterialInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfAttachmentMidVideoMaterialInfo_capacity(long selfPtr, VectorOfAttachmentMidVideoMaterialInfo vectorOfAttachmentMidVideoMaterialInfo);

    public static final native void VectorOfAttachmentMidVideoMaterialInfo_clear(long selfPtr, VectorOfAttachmentMidVideoMaterialInfo vectorOfAttachmentMidVideoMaterialInfo);

    /**
     * The __SWIG_0 overload takes no index; __SWIG_1 below takes an extra int i ahead of the
     * item's pointer and object.
     */
    public static final native void VectorOfAttachmentMidVideoMaterialInfo_doAdd__SWIG_0(long selfPtr, VectorOfAttachmentMidVideoMaterialInfo vectorOfAttachmentMidVideoMaterialInfo, long itemPtr, AttachmentMidVideoMaterialInfo attachmentMidVideoMaterialInfo);

    public static final native void VectorOfAttachmentMidVideoMaterialInfo_doAdd__SWIG_1(long selfPtr, VectorOfAttachmentMidVideoMaterialInfo vectorOfAttachmentMidVideoMaterialInfo, int i, long itemPtr, AttachmentMidVideoMaterialInfo attachmentMidVideoMaterialInfo);

    public static final native long VectorOfAttachmentMidVideoMaterialInfo_doGet(long selfPtr, VectorOfAttachmentMidVideoMaterialInfo vectorOfAttachmentMidVideoMaterialInfo, int i);

    public static final native long VectorOfAttachmentMidVideoMaterialInfo_doRemove(long selfPtr, VectorOfAttachmentMidVideoMaterialInfo vectorOfAttachmentMidVideoMaterialInfo, int i);

    public static final native void VectorOfAttachmentMidVideoMaterialInfo_doRemoveRange(long selfPtr, VectorOfAttachmentMidVideoMaterialInfo vectorOfAttachmentMidVideoMaterialInfo, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentMidVideoMaterialInfo_doSet(long selfPtr, VectorOfAttachmentMidVideoMaterialInfo vectorOfAttachmentMidVideoMaterialInfo, int i, long itemPtr, AttachmentMidVideoMaterialInfo attachmentMidVideoMaterialInfo);

    public static final native int VectorOfAttachmentMidVideoMaterialInfo_doSize(long selfPtr, VectorOfAttachmentMidVideoMaterialInfo vectorOfAttachmentMidVideoMaterialInfo);

    public static final native boolean VectorOfAttachmentMidVideoMaterialInfo_isEmpty(long selfPtr, VectorOfAttachmentMidVideoMaterialInfo vectorOfAttachmentMidVideoMaterialInfo);

    public static final native void VectorOfAttachmentMidVideoMaterialInfo_reserve(long selfPtr, VectorOfAttachmentMidVideoMaterialInfo vectorOfAttachmentMidVideoMaterialInfo, long capacity);

    /**
     * Takes only the pointer and no Java object, so it can still be called from a cleanup Runnable
     * after the vector's Java object has been collected.
     */
    public static final native void delete_VectorOfAttachmentMidVideoMaterialInfo(long selfPtr);

    public static final native long new_VectorOfAttachmentMidVideoMaterialInfo();

    // Loads the native bridge unless a hotfix patch takes over.
    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 277681).a) {
            // If the library is missing, the error is swallowed and the class still initializes,
            // but each native method here then throws UnsatisfiedLinkError when it is called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentMidVideoMaterialInfoModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 277682);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 277680).a) {
            // Cleaner runs runnable once, after obj becomes phantom-reachable. If the runnable
            // holds a reference to obj, obj is never collected.
            Cleaner.create(obj, runnable);
        }
    }
}
