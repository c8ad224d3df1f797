/*
 * Declares the static native functions the media vector wrapper calls, and loads the native
 * library they live in when the class is first initialised. It also provides registerCleaner,
 * which ties a cleanup Runnable to a wrapper object. Each function that works on an existing
 * vector takes the raw vector address plus the Java wrapper. Functions that take an element also
 * receive its address and the element object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentScriptMediaModuleJNI {
    /**
     * Patch hook. When it is set and handles the call, the static initializer skips loading the
     * library and registerCleaner skips registering.
     */
    public static ChangeQuickRedirect redirect;

    static {
        // A failed load is swallowed here, so a missing library first appears as
        // UnsatisfiedLinkError on the first native call.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 278484).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentScriptMediaModuleJNI() {
        if (!(redirect == null || !PatchProxy.a(this, redirect, false, 278485).a)) {
        }
    }

    /**
     * Cleaner.create runs runnable once, after obj becomes phantom reachable. For that reason
     * runnable must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 278483).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long VectorOfAttachmentScriptMedia_capacity(long vectorPtr, VectorOfAttachmentScriptMedia vectorOfAttachmentScriptMedia);

    public static final native void VectorOfAttachmentScriptMedia_clear(long vectorPtr, VectorOfAttachmentScriptMedia vectorOfAttachmentScriptMedia);

    public static final native void VectorOfAttachmentScriptMedia_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentScriptMedia vectorOfAttachmentScriptMedia, long elementPtr, AttachmentScriptMedia attachmentScriptMedia);

    public static final native void VectorOfAttachmentScriptMedia_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentScriptMedia vectorOfAttachmentScriptMedia, int i, long elementPtr, AttachmentScriptMedia attachmentScriptMedia);

    /**
     * Element-returning functions (doGet, doRemove, doSet) give a native address. The wrapper maps
     * zero to null.
     */
    public static final native long VectorOfAttachmentScriptMedia_doGet(long vectorPtr, VectorOfAttachmentScriptMedia vectorOfAttachmentScriptMedia, int i);

    public static final native long VectorOfAttachmentScriptMedia_doRemove(long vectorPtr, VectorOfAttachmentScriptMedia vectorOfAttachmentScriptMedia, int i);

    public static final native void VectorOfAttachmentScriptMedia_doRemoveRange(long vectorPtr, VectorOfAttachmentScriptMedia vectorOfAttachmentScriptMedia, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentScriptMedia_doSet(long vectorPtr, VectorOfAttachmentScriptMedia vectorOfAttachmentScriptMedia, int i, long elementPtr, AttachmentScriptMedia attachmentScriptMedia);

    public static final native int VectorOfAttachmentScriptMedia_doSize(long vectorPtr, VectorOfAttachmentScriptMedia vectorOfAttachmentScriptMedia);

    public static final native boolean VectorOfAttachmentScriptMedia_isEmpty(long vectorPtr, VectorOfAttachmentScriptMedia vectorOfAttachmentScriptMedia);

    public static final native void VectorOfAttachmentScriptMedia_reserve(long vectorPtr, VectorOfAttachmentScriptMedia vectorOfAttachmentScriptMedia, long count);

    /**
     * Frees the vector at vectorPtr. The cleanup Runnable zeroes its stored address after the
     * first call, so it never passes the same address here twice.
     */
    public static final native void delete_VectorOfAttachmentScriptMedia(long vectorPtr);

    /**
     * Returns the address of a new native vector; the no-argument wrapper constructor takes
     * ownership of it.
     */
    public static final native long new_VectorOfAttachmentScriptMedia();
}
