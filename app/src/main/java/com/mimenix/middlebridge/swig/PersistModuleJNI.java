/*
 * Declares the JNI entry points for the persist request and response: a string getter,
 * constructors, upcasts to base pointers, deleters, and the getter and setter for the request's
 * draft id list. registerCleaner binds a cleanup runnable to a Java object's reachability. The
 * static initializer loads middle-bridge once, when the class initializes, and ignores a link
 * failure.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PersistModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The value comes from native code on each call; nothing here caches it.
     */
    public static final native String kPersist_get();

    public static final native long new_PersistReqStruct();

    public static final native long new_PersistRespStruct();

    /**
     * Turns a request pointer into its base type's pointer, which the Java wrapper hands to its
     * superclass while keeping the original.
     */
    public static final native long PersistReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PersistReqStruct(long cPtr);

    /**
     * Returns a raw pointer rather than a Java object; the caller has to wrap it.
     */
    public static final native long PersistReqStruct_draft_ids_get(long cPtr, PersistReqStruct self);

    /**
     * Takes the vector's native pointer and its Java wrapper together, the same
     * pointer-plus-object pairing the other accessors use.
     */
    public static final native void PersistReqStruct_draft_ids_set(long cPtr, PersistReqStruct self, long draftIdsPtr, VectorOfString draftIds);

    public static final native long PersistRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PersistRespStruct(long cPtr);

    /**
     * The runnable runs once obj becomes phantom reachable, so it must not itself reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, redirect, true, 238497).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public PersistModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(new Object[0], this, redirect, false, 238499);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], null, redirect, true, 238498).a) {
            // Any UnsatisfiedLinkError is swallowed, so this class still initializes even if the
            // library cannot be loaded.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
