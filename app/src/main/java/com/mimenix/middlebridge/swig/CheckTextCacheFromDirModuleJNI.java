/*
 * Declares the native bindings for the text-cache directory check: request accessors for
 * target_path and text, a response accessor for need_generate_text, and create, upcast and delete
 * calls for both objects. Each accessor takes the raw pointer together with its wrapper, and every
 * field here crosses as a Java String. The static initializer must load middle-bridge before any
 * native here is called, and SWIG_addCleaner hands a release Runnable to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CheckTextCacheFromDirModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public CheckTextCacheFromDirModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201095).a) {
        }
    }

    /**
     * Each request field has a set and a get, both typed String.
     */
    public static final native void CheckTextCacheFromDirReqStruct_target_path_set(long cPtr, CheckTextCacheFromDirReqStruct struct, String value);

    public static final native String CheckTextCacheFromDirReqStruct_target_path_get(long cPtr, CheckTextCacheFromDirReqStruct struct);

    public static final native void CheckTextCacheFromDirReqStruct_text_set(long cPtr, CheckTextCacheFromDirReqStruct struct, String value);

    public static final native String CheckTextCacheFromDirReqStruct_text_get(long cPtr, CheckTextCacheFromDirReqStruct struct);

    /**
     * Returns the converted pointer a wrapper hands to its base class, while the wrapper keeps the
     * original.
     */
    public static final native long CheckTextCacheFromDirReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Takes only the pointer, so a cleanup Runnable can call it without holding a wrapper.
     */
    public static final native void delete_CheckTextCacheFromDirReqStruct(long cPtr);

    public static final native long CheckTextCacheFromDirRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CheckTextCacheFromDirRespStruct(long cPtr);

    /**
     * need_generate_text is a String on the response, unlike the boolean result fields of the
     * other check responses in this package.
     */
    public static final native void CheckTextCacheFromDirRespStruct_need_generate_text_set(long cPtr, CheckTextCacheFromDirRespStruct struct, String value);

    public static final native String CheckTextCacheFromDirRespStruct_need_generate_text_get(long cPtr, CheckTextCacheFromDirRespStruct struct);

    /**
     * Returns a raw pointer that a wrapper frees only if it is built with cMemoryOwn true.
     */
    public static final native long new_CheckTextCacheFromDirReqStruct();

    public static final native long new_CheckTextCacheFromDirRespStruct();

    /**
     * Takes no pointer, so it can be read before any request or response is created.
     */
    public static final native String kCheckTextCacheFromDir_get();

    public static void SWIG_addCleaner(Object owner, Runnable cleaner) {
        if (patchRedirect == null || !PatchProxy.a(owner, cleaner, null, patchRedirect, true, 201093).a) {
            // The Runnable runs once, after owner becomes phantom-reachable; the Cleaner stays
            // registered without being stored here.
            Cleaner.create(owner, cleaner);
        }

    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 201094).a) {
            try {
                // A failed load is caught, so class initialization continues and the first native
                // call throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
