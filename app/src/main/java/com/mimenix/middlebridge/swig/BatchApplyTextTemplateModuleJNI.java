/*
 * Declares the native entry points for a batch request that holds one parameter block and a
 * response that holds a string-to-string map of segment ids. Both wrapper classes create their
 * native object here and release it here. They also turn their own address into the base-record
 * address that their superclass constructors expect. The static block loads the native library
 * when the class is initialised, which happens before any of these native methods can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BatchApplyTextTemplateModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reads the string constant for this action from native code; it takes no object address.
     */
    public final static native String kBatchApplyTextTemplate_get();

    public final static native long new_BatchApplyTextTemplateReqStruct();

    /**
     * Turns a request address into the address of its base request part;
     * BatchApplyTextTemplateReqStruct passes the result to its DraftReqStruct superclass
     * constructor.
     */
    public final static native long BatchApplyTextTemplateReqStruct_SWIGSmartPtrUpcast(long objAddr);

    /**
     * Returns the address of the request's parameter block, or 0 when there is none, which
     * getParams maps to null.
     */
    public final static native long BatchApplyTextTemplateReqStruct_params_get(long objAddr, BatchApplyTextTemplateReqStruct var);

    /**
     * Takes both the raw address of the new value and its Java wrapper; a null wrapper arrives as
     * address 0.
     */
    public final static native void BatchApplyTextTemplateReqStruct_params_set(long objAddr, BatchApplyTextTemplateReqStruct var, long valAddr, BatchApplyTextTemplateParam val);

    public final static native void delete_BatchApplyTextTemplateReqStruct(long objAddr);

    public final static native long new_BatchApplyTextTemplateRespStruct();

    /**
     * Same upcast for responses, feeding the DraftRespStruct superclass constructor.
     */
    public final static native long BatchApplyTextTemplateRespStruct_SWIGSmartPtrUpcast(long objAddr);

    public final static native long BatchApplyTextTemplateRespStruct_segment_ids_map_get(long objAddr, BatchApplyTextTemplateRespStruct var);

    public final static native void BatchApplyTextTemplateRespStruct_segment_ids_map_set(long objAddr, BatchApplyTextTemplateRespStruct var, long valAddr, MapOfStringString val);

    public final static native void delete_BatchApplyTextTemplateRespStruct(long objAddr);

    public BatchApplyTextTemplateModuleJNI() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 198013).a) {
                return;
            }
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 198011).a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The library is loaded unless a redirect is installed and reports that it handled this
        // initialiser.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198012).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // load failure is ignored here
            }
        }
    }
}
