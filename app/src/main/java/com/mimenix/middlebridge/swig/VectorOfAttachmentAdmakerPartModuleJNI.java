/*
 * Binds the native operations of a vector of AttachmentAdmakerPart elements. Each static native
 * method takes the long address of a native vector along with its Java list object, and element
 * methods also take an element address, so a Java list wrapper can forward its calls to the native
 * store. The static block loads the middle-bridge library so these methods can link, and
 * registerCleaner ties releasing native memory to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentAdmakerPartModuleJNI {
    /**
     * While this field is null, every method and the static block run their own body; when it is
     * set and the returned flag a is true, that body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long VectorOfAttachmentAdmakerPart_capacity(long ptr, VectorOfAttachmentAdmakerPart vectorOfAttachmentAdmakerPart);

    public static final native void VectorOfAttachmentAdmakerPart_clear(long ptr, VectorOfAttachmentAdmakerPart vectorOfAttachmentAdmakerPart);

    public static final native void VectorOfAttachmentAdmakerPart_doAdd__SWIG_0(long ptr, VectorOfAttachmentAdmakerPart vectorOfAttachmentAdmakerPart, long itemPtr, AttachmentAdmakerPart attachmentAdmakerPart);

    public static final native void VectorOfAttachmentAdmakerPart_doAdd__SWIG_1(long ptr, VectorOfAttachmentAdmakerPart vectorOfAttachmentAdmakerPart, int i, long itemPtr, AttachmentAdmakerPart attachmentAdmakerPart);

    public static final native long VectorOfAttachmentAdmakerPart_doGet(long ptr, VectorOfAttachmentAdmakerPart vectorOfAttachmentAdmakerPart, int i);

    public static final native long VectorOfAttachmentAdmakerPart_doRemove(long ptr, VectorOfAttachmentAdmakerPart vectorOfAttachmentAdmakerPart, int i);

    public static final native void VectorOfAttachmentAdmakerPart_doRemoveRange(long ptr, VectorOfAttachmentAdmakerPart vectorOfAttachmentAdmakerPart, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentAdmakerPart_doSet(long ptr, VectorOfAttachmentAdmakerPart vectorOfAttachmentAdmakerPart, int i, long itemPtr, AttachmentAdmakerPart attachmentAdmakerPart);

    public static final native int VectorOfAttachmentAdmakerPart_doSize(long ptr, VectorOfAttachmentAdmakerPart vectorOfAttachmentAdmakerPart);

    public static final native boolean VectorOfAttachmentAdmakerPart_isEmpty(long ptr, VectorOfAttachmentAdmakerPart vectorOfAttachmentAdmakerPart);

    public static final native void VectorOfAttachmentAdmakerPart_reserve(long ptr, VectorOfAttachmentAdmakerPart vectorOfAttachmentAdmakerPart, long capacity);

    public static final native void delete_VectorOfAttachmentAdmakerPart(long ptr);

    /**
     * Returns the address of a freshly created native vector, which is the kind of address
     * delete_VectorOfAttachmentAdmakerPart takes back.
     */
    public static final native long new_VectorOfAttachmentAdmakerPart();

    /**
     * Cleaner.create runs the runnable after obj becomes phantom reachable, so the runnable must
     * not reference obj, or obj could never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 276888).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 276889).a) {
            try {
                // A failed load is swallowed here, so the error shows up later as
                // UnsatisfiedLinkError on the first native call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentAdmakerPartModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 276890).a) {
            return;
        }
    }
}
