/*
 * Declares the native entry points that VectorOfAttachmentAiPackagingItemInfo forwards to. Every
 * call names the native vector by its long address plus its Java wrapper, element calls add the
 * element's address and wrapper, and int arguments pick a position. The static block loads
 * middle-bridge so these calls can link, and registerCleaner lets the wrapper free an owned vector
 * after garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentAiPackagingItemInfoModuleJNI {
    /**
     * While this is null, registerCleaner, the static block and the constructor run their own
     * bodies; when it is set and the returned flag a is true, those bodies are skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long VectorOfAttachmentAiPackagingItemInfo_capacity(long ptr, VectorOfAttachmentAiPackagingItemInfo vectorOfAttachmentAiPackagingItemInfo);

    public static final native void VectorOfAttachmentAiPackagingItemInfo_clear(long ptr, VectorOfAttachmentAiPackagingItemInfo vectorOfAttachmentAiPackagingItemInfo);

    public static final native void VectorOfAttachmentAiPackagingItemInfo_doAdd__SWIG_0(long ptr, VectorOfAttachmentAiPackagingItemInfo vectorOfAttachmentAiPackagingItemInfo, long itemPtr, AttachmentAiPackagingItemInfo attachmentAiPackagingItemInfo);

    public static final native void VectorOfAttachmentAiPackagingItemInfo_doAdd__SWIG_1(long ptr, VectorOfAttachmentAiPackagingItemInfo vectorOfAttachmentAiPackagingItemInfo, int i, long itemPtr, AttachmentAiPackagingItemInfo attachmentAiPackagingItemInfo);

    public static final native long VectorOfAttachmentAiPackagingItemInfo_doGet(long ptr, VectorOfAttachmentAiPackagingItemInfo vectorOfAttachmentAiPackagingItemInfo, int i);

    public static final native long VectorOfAttachmentAiPackagingItemInfo_doRemove(long ptr, VectorOfAttachmentAiPackagingItemInfo vectorOfAttachmentAiPackagingItemInfo, int i);

    public static final native void VectorOfAttachmentAiPackagingItemInfo_doRemoveRange(long ptr, VectorOfAttachmentAiPackagingItemInfo vectorOfAttachmentAiPackagingItemInfo, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentAiPackagingItemInfo_doSet(long ptr, VectorOfAttachmentAiPackagingItemInfo vectorOfAttachmentAiPackagingItemInfo, int i, long itemPtr, AttachmentAiPackagingItemInfo attachmentAiPackagingItemInfo);

    /**
     * Returns the element count as an int, which the wrapper's size() passes straight through;
     * capacity and reserve work in long instead.
     */
    public static final native int VectorOfAttachmentAiPackagingItemInfo_doSize(long ptr, VectorOfAttachmentAiPackagingItemInfo vectorOfAttachmentAiPackagingItemInfo);

    public static final native boolean VectorOfAttachmentAiPackagingItemInfo_isEmpty(long ptr, VectorOfAttachmentAiPackagingItemInfo vectorOfAttachmentAiPackagingItemInfo);

    public static final native void VectorOfAttachmentAiPackagingItemInfo_reserve(long ptr, VectorOfAttachmentAiPackagingItemInfo vectorOfAttachmentAiPackagingItemInfo, long capacity);

    /**
     * The wrapper's releaseNative calls this with an address that
     * new_VectorOfAttachmentAiPackagingItemInfo handed out.
     */
    public static final native void delete_VectorOfAttachmentAiPackagingItemInfo(long ptr);

    public static final native long new_VectorOfAttachmentAiPackagingItemInfo();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 276920).a) {
            return;
        }
        // The cleanup runs once obj is only phantom reachable, which is why the wrapper passes a
        // runnable that holds no reference back to obj.
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 276921).a) {
            try {
                // If loading fails, the error is dropped here and surfaces as UnsatisfiedLinkError
                // when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * All members are static, so an instance carries no state; the constructor only consults the
     * redirect.
     */
    public VectorOfAttachmentAiPackagingItemInfoModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 276922).a) {
            return;
        }
    }
}
