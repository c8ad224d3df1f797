/*
 * Declares the native entry points for the save-template-to-cover request and response structs:
 * allocation, deletion, the params accessors, smart-pointer upcasts and a getter for a string
 * constant. The static block loads the "middle-bridge" library on first use of the class, and the
 * wrapper classes register their cleanup actions here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SaveTemplateToCoverModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SaveTemplateToCoverReqStruct_params_get(long structPtr, SaveTemplateToCoverReqStruct struct);

    public static final native void SaveTemplateToCoverReqStruct_params_set(long structPtr, SaveTemplateToCoverReqStruct struct, long paramPtr, SaveTemplateToCoverParam param);

    public static final native long SaveTemplateToCoverReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_SaveTemplateToCoverReqStruct(long ptr);

    public static final native String kSaveTemplateToCover_get();

    public static final native long new_SaveTemplateToCoverReqStruct();

    public static final native void delete_SaveTemplateToCoverRespStruct(long ptr);

    public static final native long new_SaveTemplateToCoverRespStruct();

    public static final native long SaveTemplateToCoverRespStruct_SWIGSmartPtrUpcast(long ptr);

    public SaveTemplateToCoverModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250456).a) {
        }
    }

    // Runs the cleanup once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 250454).a) {
            // Cleaner.create keeps its own strong reference to the returned cleaner, so discarding
            // the result does not cancel the cleanup.
            Cleaner.create(owner, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // A patch can take over loading. A failed load is swallowed, so the failure surfaces as an
        // UnsatisfiedLinkError on the first native call instead.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 250455).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError error) {
            }

        }
    }
}
