/*
 * Declares the JNI functions for a request struct and a response struct and loads the native
 * library when the class is initialised. Request wrappers pass their raw address to these
 * functions. registerCleaner ties the freeing of native memory to the collection of the Java
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EndComposeCoverTextTemplateCmdModuleJNI {
    // Set by the hotfix framework; when a patch claims a call, the original body is skipped.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reads a native constant as a Java string.
     */
    public static final native String kEndComposeCoverTextTemplateCmd_get();

    public static final native long new_EndComposeCoverTextTemplateCmdReqStruct();

    public static final native void delete_EndComposeCoverTextTemplateCmdReqStruct(long cPtr);

    /**
     * Turns a derived struct address into the address given to the DraftReqStruct constructor.
     */
    public static final native long EndComposeCoverTextTemplateCmdReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the nested params, or 0, and the Java argument stays reachable while
     * the call runs.
     */
    public static final native long EndComposeCoverTextTemplateCmdReqStruct_params_get(long cPtr, EndComposeCoverTextTemplateCmdReqStruct endComposeCoverTextTemplateCmdReqStruct);

    public static final native void EndComposeCoverTextTemplateCmdReqStruct_params_set(long cPtr, EndComposeCoverTextTemplateCmdReqStruct endComposeCoverTextTemplateCmdReqStruct, long paramPtr, TextTemplateEndComposeCmdParam textTemplateEndComposeCmdParam);

    public static final native long new_EndComposeCoverTextTemplateCmdRespStruct();

    public static final native void delete_EndComposeCoverTextTemplateCmdRespStruct(long cPtr);

    public static final native long EndComposeCoverTextTemplateCmdRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not refer to obj or it will never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210545).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public EndComposeCoverTextTemplateCmdModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210547).a) {
            return;
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210546).a) {
            // If loading fails, the class still initialises, but each native method throws
            // UnsatisfiedLinkError when it is first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A missing library is tolerated here.
            }
        }
    }
}
