/*
 * Declares the native entry points for the trim-segments-to-draft-length request and response
 * structs, and loads the bridge library when the class is initialised. The constructor, destructor
 * and upcast calls work only on raw pointers. kTrimSegsToDraftLength_get returns a string from
 * native code. createCleaner registers release routines through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TrimSegsToDraftLengthModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TrimSegsToDraftLengthModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 267233).a) {

        }
    }

    public static final native void delete_TrimSegsToDraftLengthReqStruct(long cPtr);

    public static final native String kTrimSegsToDraftLength_get();

    public static final native long new_TrimSegsToDraftLengthReqStruct();

    /**
     * Converts a struct pointer into the pointer a base wrapper expects, following the pattern the
     * other request wrappers use with DraftReqStruct.
     */
    public static final native long TrimSegsToDraftLengthReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_TrimSegsToDraftLengthRespStruct(long cPtr);

    public static final native long new_TrimSegsToDraftLengthRespStruct();

    public static final native long TrimSegsToDraftLengthRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static void createCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 267231).a) {
            // The cleanup runs once, after owner becomes phantom reachable, so it must not hold a
            // reference to owner.
            Cleaner.create(owner, cleanup);
        }
    }

    // Loads the native bridge; a missing library is ignored here.
    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 267232).a) {
            try {
                // A failed load shows up only when one of these natives is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
