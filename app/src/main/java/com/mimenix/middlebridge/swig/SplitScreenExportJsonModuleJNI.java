/*
 * Declares the native entry points for the split-screen JSON export request and response structs.
 * They create, delete and upcast each struct, read and write the response's json string, and fetch
 * a string constant. The static initializer loads the native library, and registerCleaner attaches
 * a cleanup task to a Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenExportJsonModuleJNI {
    public static ChangeQuickRedirect exportJsonRedirect;

    public static final native long new_SplitScreenExportJsonReqStruct();

    public static final native void delete_SplitScreenExportJsonReqStruct(long cPtr);

    public static final native long SplitScreenExportJsonReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_SplitScreenExportJsonRespStruct();

    public static final native void delete_SplitScreenExportJsonRespStruct(long cPtr);

    /**
     * The proxy is passed along with its pointer, which keeps it reachable during the call, so its
     * Cleaner cannot free the struct meanwhile.
     */
    public static final native String SplitScreenExportJsonRespStruct_json_get(long cPtr, SplitScreenExportJsonRespStruct self);

    public static final native void SplitScreenExportJsonRespStruct_json_set(long cPtr, SplitScreenExportJsonRespStruct self, String value);

    public static final native long SplitScreenExportJsonRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kSplitScreenExportJson_get();

    public static void registerCleaner(Object owner, Runnable cleanup) {
        if (SplitScreenExportJsonModuleJNI.exportJsonRedirect == null || !PatchProxy.a(owner, cleanup, null, SplitScreenExportJsonModuleJNI.exportJsonRedirect, true, 260399).a) {
            // The Cleaner runs cleanup once, after owner becomes phantom reachable.
            Cleaner.create(owner, cleanup);
        }

    }

    public SplitScreenExportJsonModuleJNI() {
        if (SplitScreenExportJsonModuleJNI.exportJsonRedirect == null || !PatchProxy.a(this, SplitScreenExportJsonModuleJNI.exportJsonRedirect, false, 260401).a) {
        }
    }

    static {
        if (SplitScreenExportJsonModuleJNI.exportJsonRedirect == null || !PatchProxy.a(null, SplitScreenExportJsonModuleJNI.exportJsonRedirect, true, 260400).a) {
            try {
                // A failed load is caught, so class initialization still completes; each native
                // method then throws UnsatisfiedLinkError when it is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }

        }
    }
}
