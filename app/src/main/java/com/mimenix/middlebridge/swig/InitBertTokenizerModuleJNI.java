/*
 * Declares native functions for a BERT tokenizer's request and response objects, each passed as a
 * long pointer. The request carries a lowercase flag, a maximum length and a vocabulary file path;
 * the response carries a success flag. The static block loads middle-bridge on class
 * initialisation and ignores a link failure, which then shows up on the first native call.
 * register() attaches a cleanup Runnable to an owner through Cleaner, for wrappers that free their
 * native object automatically.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.math.BigInteger;

import sun.misc.Cleaner;

public
class InitBertTokenizerModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223758).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // A missing native library is tolerated here.
            }
        }
    }

    public InitBertTokenizerModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223759).a) {
        }
    }

    public static void register(Object owner, Runnable cleanup) {
        if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 223757).a) {
            return;
        }
        // Cleanup runs once, after owner becomes phantom reachable, and must not hold a reference
        // to owner.
        Cleaner.create(owner, cleanup);
    }

    public static final native long InitBertTokenizerReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Every field accessor takes the target's raw pointer plus its Java wrapper.
     */
    public static final native boolean InitBertTokenizerReqStruct_doLowerCase_get(long cPtr, InitBertTokenizerReqStruct self);

    public static final native void InitBertTokenizerReqStruct_doLowerCase_set(long cPtr, InitBertTokenizerReqStruct self, boolean value);

    /**
     * maxLength crosses the boundary as a BigInteger rather than a primitive, so callers supply
     * and receive boxed values.
     */
    public static final native BigInteger InitBertTokenizerReqStruct_maxLength_get(long cPtr, InitBertTokenizerReqStruct self);

    public static final native void InitBertTokenizerReqStruct_maxLength_set(long cPtr, InitBertTokenizerReqStruct self, BigInteger value);

    public static final native String InitBertTokenizerReqStruct_vocabFile_get(long cPtr, InitBertTokenizerReqStruct self);

    public static final native void InitBertTokenizerReqStruct_vocabFile_set(long cPtr, InitBertTokenizerReqStruct self, String value);

    public static final native long InitBertTokenizerRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Reports the response's initSuccess flag from the native object.
     */
    public static final native boolean InitBertTokenizerRespStruct_initSuccess_get(long cPtr, InitBertTokenizerRespStruct self);

    public static final native void InitBertTokenizerRespStruct_initSuccess_set(long cPtr, InitBertTokenizerRespStruct self, boolean value);

    public static final native void delete_InitBertTokenizerReqStruct(long cPtr);

    public static final native void delete_InitBertTokenizerRespStruct(long cPtr);

    public static final native String kInitBertTokenizer_get();

    /**
     * Allocates a native request and returns its address; the caller decides who frees it through
     * delete_InitBertTokenizerReqStruct.
     */
    public static final native long new_InitBertTokenizerReqStruct();

    public static final native long new_InitBertTokenizerRespStruct();
}
