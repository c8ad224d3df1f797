/*
 * Declares the JNI entry points for the native progress-info object and loads the native library
 * behind them. The constructors return native addresses, and the upcast converts an address for
 * the Node base class. The accessors read or write one field of the object at cPtr, with the
 * wrapper passed as owner, and delete frees an object. AttachmentAsyncTaskProgressInfo uses the
 * no-argument constructor, the upcast, getNodeName, delete and registerCleaner to create its
 * native object and manage its lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAsyncTaskProgressInfoModuleJNI {

    // Set by the hotfix framework when a patch redirects methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The four constructor overloads drop one more trailing argument each, from a JSON string with
     * two flags down to no arguments. Each returns a native address; the wrapper's default
     * constructor uses SWIG_3 and claims ownership of the result.
     */
    public final static native long new_AttachmentAsyncTaskProgressInfo__SWIG_0(String json,
            boolean strict, boolean init);

    public final static native long new_AttachmentAsyncTaskProgressInfo__SWIG_1(String json,
            boolean strict);

    public final static native long new_AttachmentAsyncTaskProgressInfo__SWIG_2(boolean strict);

    public final static native long new_AttachmentAsyncTaskProgressInfo__SWIG_3();

    public final static native long AttachmentAsyncTaskProgressInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * All six extra arguments are raw addresses with no Java owners passed alongside, so the
     * caller must keep those objects alive until the call returns.
     */
    public final static native void AttachmentAsyncTaskProgressInfo_restoreByDiff(long cPtr,
            AttachmentAsyncTaskProgressInfo owner, long oldObj, long obj1, long obj2, long obj3,
            long obj4, long obj5);

    /**
     * Remaining time, latest sync time and base progress all cross as long; nothing here converts
     * units or checks ranges.
     */
    public final static native long AttachmentAsyncTaskProgressInfo_getRemainTime(long cPtr,
            AttachmentAsyncTaskProgressInfo owner);

    public final static native void AttachmentAsyncTaskProgressInfo_setRemainTime(long cPtr,
            AttachmentAsyncTaskProgressInfo owner, long value);

    public final static native long AttachmentAsyncTaskProgressInfo_getLatestSyncTime(long cPtr,
            AttachmentAsyncTaskProgressInfo owner);

    public final static native void AttachmentAsyncTaskProgressInfo_setLatestSyncTime(long cPtr,
            AttachmentAsyncTaskProgressInfo owner, long value);

    public final static native long AttachmentAsyncTaskProgressInfo_getBaseProgress(long cPtr,
            AttachmentAsyncTaskProgressInfo owner);

    public final static native void AttachmentAsyncTaskProgressInfo_setBaseProgress(long cPtr,
            AttachmentAsyncTaskProgressInfo owner, long value);

    public final static native String AttachmentAsyncTaskProgressInfo_getNodeName(long cPtr,
            AttachmentAsyncTaskProgressInfo owner);

    public final static native void AttachmentAsyncTaskProgressInfo_setId(long cPtr,
            AttachmentAsyncTaskProgressInfo owner, String value);

    /**
     * The other object arrives as an address plus its Node-typed wrapper, and the address must
     * belong to that wrapper.
     */
    public final static native boolean AttachmentAsyncTaskProgressInfo_isEqual(long cPtr,
            AttachmentAsyncTaskProgressInfo owner, long other_cPtr, Node another);

    /**
     * These overloads carry the suffixes 0 and 1, while the entity module uses 4 and 5. The
     * suffixes are part of the JNI symbol names, so callers must use exactly these names.
     */
    public final static native void from_json__SWIG_0(long json, long obj,
            AttachmentAsyncTaskProgressInfo owner);

    public final static native void from_json__SWIG_1(String json, long obj,
            AttachmentAsyncTaskProgressInfo owner);

    public final static native void to_json__SWIG_0(long json, long obj,
            AttachmentAsyncTaskProgressInfo owner);

    public final static native String to_json__SWIG_1(long obj,
            AttachmentAsyncTaskProgressInfo owner);

    /**
     * Called from deleteInstance, which the cleanup wrapper invokes at most once for each owned
     * address.
     */
    public final static native void delete_AttachmentAsyncTaskProgressInfo(long obj);

    static {
        // Loads the library unless a redirect reports that it handled the call. A load failure is
        // caught, so class initialization completes, and the native methods then throw
        // UnsatisfiedLinkError when called.
        ChangeQuickRedirect redirect = AttachmentAsyncTaskProgressInfoModuleJNI.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 191591).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {

            }
        }
    }

    public AttachmentAsyncTaskProgressInfoModuleJNI() {
        ChangeQuickRedirect redirect = AttachmentAsyncTaskProgressInfoModuleJNI.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 191592).a) {
            // nothing left to skip
        }
    }

    /**
     * Schedules cleaner to run once, after owner becomes phantom reachable. The progress-info
     * wrapper calls this only for addresses it owns, and passes a runnable that does not reference
     * the wrapper.
     */
    public static void registerCleaner(Object owner, Runnable cleaner) {
        ChangeQuickRedirect redirect = AttachmentAsyncTaskProgressInfoModuleJNI.changeQuickRedirect;
        // When a redirect handles the call, no cleaner is registered, so the native object is not
        // freed on this path.
        if (redirect != null && PatchProxy.a(owner, cleaner, null, redirect, true, 191590).a) {
            return;
        }
        Cleaner.create(owner, cleaner);
    }
}
