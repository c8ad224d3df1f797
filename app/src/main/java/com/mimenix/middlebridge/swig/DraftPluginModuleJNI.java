/*
 * Declares native entry points for the draft plugin request and response records. These cover
 * creation and deletion of each record, getting and setting the request's params field, a
 * smart-pointer upcast for each record, and a getter for the kDraftPlugin string. The static block
 * loads middle-bridge when the class initialises, catching and ignoring a load failure.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftPluginModuleJNI {
    public static ChangeQuickRedirect hotfixRedirect;

    public DraftPluginModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209283).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 209282).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209281).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * The upcast takes a record's pointer and returns a pointer for its base-class view of the
     * same record.
     */
    public static final native long DraftPluginReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long DraftPluginReqStruct_params_get(long cPtr, DraftPluginReqStruct draftPluginReqStruct);

    /**
     * params is written from a DraftPluginParam given by raw pointer and wrapper; the getter hands
     * back only a raw pointer.
     */
    public static final native void DraftPluginReqStruct_params_set(long cPtr, DraftPluginReqStruct draftPluginReqStruct, long valuePtr, DraftPluginParam draftPluginParam);

    public static final native long DraftPluginRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_DraftPluginReqStruct(long cPtr);

    public static final native void delete_DraftPluginRespStruct(long cPtr);

    /**
     * Reads a string from the native library on each call rather than caching it in Java.
     */
    public static final native String kDraftPlugin_get();

    public static final native long new_DraftPluginReqStruct();

    public static final native long new_DraftPluginRespStruct();
}
