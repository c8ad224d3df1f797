/*
 * Declares the JNI entry points used by DraftRecordReqStruct and DraftRecordRespStruct, namely
 * allocation, upcast to base-type pointers, and freeing. It also provides the Cleaner helper that
 * those classes use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftRecordStructModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long DraftRecordReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long DraftRecordRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_DraftRecordReqStruct(long cPtr);

    public static final native void delete_DraftRecordRespStruct(long cPtr);

    /**
     * Returns a String constant read from the native side.
     */
    public static final native String kDraftRecord_get();

    public static final native long new_DraftRecordReqStruct();

    public static final native long new_DraftRecordRespStruct();

    /**
     * All other members are static, so instances do nothing.
     */
    public DraftRecordStructModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = DraftRecordStructModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209342).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = DraftRecordStructModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209341).a) {
            return;
        } else {
            // Runs the runnable once after obj becomes phantom reachable, so the runnable must not
            // reference obj.
            Cleaner.create(obj, runnable);
        }
    }
}
