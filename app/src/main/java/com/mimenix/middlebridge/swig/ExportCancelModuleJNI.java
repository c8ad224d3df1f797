/*
 * Declares the native allocate, free, upcast and constant-getter entry points for export-cancel
 * request and response structs, with no field accessors. It loads the middle-bridge library during
 * class initialization. registerCleaner attaches a cleanup Runnable to an object through
 * sun.misc.Cleaner, which the struct classes use to free owned memory.
 */
package com.mimenix.middlebridge.swig;

public class ExportCancelModuleJNI {

    public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;

    public final static native long ExportCancelReqStruct_SWIGSmartPtrUpcast(long structPtr);

    public final static native long ExportCancelRespStruct_SWIGSmartPtrUpcast(long structPtr);

    public final static native String kExportCancel_get();

    public final static native void delete_ExportCancelReqStruct(long structPtr);

    public final static native void delete_ExportCancelRespStruct(long structPtr);

    public final static native long new_ExportCancelReqStruct();

    public final static native long new_ExportCancelRespStruct();

    static {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(null, changeQuickRedirect, true, 211213).a) {
            // If loading fails the error is dropped, and each native method then throws
            // UnsatisfiedLinkError when called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 211212).a)) {
            // The action fires after obj becomes phantom reachable, so the runnable must hold no
            // reference back to obj.
            sun.misc.Cleaner.create(obj, runnable);
        }
    }

    public ExportCancelModuleJNI() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211214).a) {
        }
    }
}
