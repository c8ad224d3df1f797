/*
 * Declares the JNI entry points for the native vector of AttachmentScriptVideoPart, and loads the
 * middle-bridge library when the class is initialized. Vector operations take the vector's native
 * pointer followed by its Java wrapper. Element operations also take the element's native pointer
 * and its Java object. Returned longs are native element handles, which the wrapper turns into
 * objects. registerCleaner ties a cleanup Runnable to an object's reachability through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentScriptVideoPartModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native long VectorOfAttachmentScriptVideoPart_capacity(long pointer, VectorOfAttachmentScriptVideoPart vectorOfAttachmentScriptVideoPart);

    public static final native void VectorOfAttachmentScriptVideoPart_clear(long pointer, VectorOfAttachmentScriptVideoPart vectorOfAttachmentScriptVideoPart);

    public static final native void VectorOfAttachmentScriptVideoPart_doAdd__SWIG_0(long pointer, VectorOfAttachmentScriptVideoPart vectorOfAttachmentScriptVideoPart, long elementPointer, AttachmentScriptVideoPart attachmentScriptVideoPart);

    public static final native void VectorOfAttachmentScriptVideoPart_doAdd__SWIG_1(long pointer, VectorOfAttachmentScriptVideoPart vectorOfAttachmentScriptVideoPart, int i, long elementPointer, AttachmentScriptVideoPart attachmentScriptVideoPart);

    public static final native long VectorOfAttachmentScriptVideoPart_doGet(long pointer, VectorOfAttachmentScriptVideoPart vectorOfAttachmentScriptVideoPart, int i);

    public static final native long VectorOfAttachmentScriptVideoPart_doRemove(long pointer, VectorOfAttachmentScriptVideoPart vectorOfAttachmentScriptVideoPart, int i);

    /**
     * Takes a half-open index range, fromIndex inclusive to toIndex exclusive, in the usual
     * java.util List style.
     */
    public static final native void VectorOfAttachmentScriptVideoPart_doRemoveRange(long pointer, VectorOfAttachmentScriptVideoPart vectorOfAttachmentScriptVideoPart, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentScriptVideoPart_doSet(long pointer, VectorOfAttachmentScriptVideoPart vectorOfAttachmentScriptVideoPart, int i, long elementPointer, AttachmentScriptVideoPart attachmentScriptVideoPart);

    public static final native int VectorOfAttachmentScriptVideoPart_doSize(long pointer, VectorOfAttachmentScriptVideoPart vectorOfAttachmentScriptVideoPart);

    public static final native boolean VectorOfAttachmentScriptVideoPart_isEmpty(long pointer, VectorOfAttachmentScriptVideoPart vectorOfAttachmentScriptVideoPart);

    /**
     * count is a long, matching the long returned by capacity.
     */
    public static final native void VectorOfAttachmentScriptVideoPart_reserve(long pointer, VectorOfAttachmentScriptVideoPart vectorOfAttachmentScriptVideoPart, long count);

    /**
     * VectorOfAttachmentScriptVideoPart reaches this only through its cleanup action, which zeroes
     * its handle so the same pointer is not passed twice.
     */
    public static final native void delete_VectorOfAttachmentScriptVideoPart(long pointer);

    /**
     * Returns the address of a newly allocated native vector; the wrapper's no-argument
     * constructor takes ownership of it.
     */
    public static final native long new_VectorOfAttachmentScriptVideoPart();

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 278612).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so the class still initializes; the native
                // methods then throw UnsatisfiedLinkError when they are first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 278611).a) {
            // Cleaner runs runnable once obj becomes phantom reachable. runnable must not refer to
            // obj, or obj never becomes unreachable and the action never runs.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * All members are static; the constructor does nothing beyond the proxy hook.
     */
    public VectorOfAttachmentScriptVideoPartModuleJNI() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 278613).a) {
        }
    }
}
