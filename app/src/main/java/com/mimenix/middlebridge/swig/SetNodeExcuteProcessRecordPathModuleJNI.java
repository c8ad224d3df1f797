/*
 * Declares the native entry points for the set-node-excute-process-record-path module. They
 * create, free and upcast its request and response structs, and read or write the request's
 * root_path string. The "middle-bridge" library is loaded on class initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetNodeExcuteProcessRecordPathModuleJNI {
    /**
     * When set, each method first offers its call to PatchProxy and returns early if the result's
     * a flag is true.
     */
    public static ChangeQuickRedirect patchRedirect;

    static {
        // A failed load is caught, leaving the class initialized.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 256279).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static final native long SetNodeExcuteProcessRecordPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Takes the struct pointer together with its Java wrapper and returns root_path as a Java
     * String.
     */
    public static final native String SetNodeExcuteProcessRecordPathReqStruct_root_path_get(long cPtr, SetNodeExcuteProcessRecordPathReqStruct setNodeExcuteProcessRecordPathReqStruct);

    public static final native void SetNodeExcuteProcessRecordPathReqStruct_root_path_set(long cPtr, SetNodeExcuteProcessRecordPathReqStruct setNodeExcuteProcessRecordPathReqStruct, String value);

    public static final native long SetNodeExcuteProcessRecordPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetNodeExcuteProcessRecordPathReqStruct(long cPtr);

    public static final native void delete_SetNodeExcuteProcessRecordPathRespStruct(long cPtr);

    public static final native String kSetNodeExcuteProcessRecordPath_get();

    public static final native long new_SetNodeExcuteProcessRecordPathReqStruct();

    public static final native long new_SetNodeExcuteProcessRecordPathRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 256278).a) {
            return;
        }
        // The runnable runs once after obj becomes phantom reachable, and it must not refer to
        // obj.
        Cleaner.create(obj, runnable);
    }

    public SetNodeExcuteProcessRecordPathModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256280).a) {
        }
    }
}
