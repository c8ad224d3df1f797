/*
 * Declares the JNI calls for the native attachment-info parameter, covering creation, deletion,
 * name and file-name access, and the upcast to its parent type. The middle-bridge library is
 * loaded when the class initializes. registerCleaner attaches a wrapper's cleanup Runnable to that
 * wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentInfoParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * AttachmentInfoParam's no-argument constructor treats the returned address as owned and
     * registers a cleaner for it.
     */
    public static final native long new_AttachmentInfoParam();

    public static final native void delete_AttachmentInfoParam(long cPtr);

    /**
     * The Java wrapper is passed with the address so it stays reachable during the native write.
     */
    public static final native void AttachmentInfoParam_name_set(long cPtr, AttachmentInfoParam self, String name);

    public static final native String AttachmentInfoParam_name_get(long cPtr, AttachmentInfoParam self);

    public static final native void AttachmentInfoParam_file_name_set(long cPtr, AttachmentInfoParam self, String fileName);

    public static final native String AttachmentInfoParam_file_name_get(long cPtr, AttachmentInfoParam self);

    public static final native long AttachmentInfoParam_SWIGUpcast(long cPtr);

    public AttachmentInfoParamModuleJNI() {
        ChangeQuickRedirect redirect;
        if ((redirect = patchRedirect) != null && PatchProxy.a(this, redirect, false, 192585).a) {
        }
    }

    public static void registerCleaner(Object target, Runnable cleanup) {
        ChangeQuickRedirect redirect;
        if ((redirect = patchRedirect) == null || !PatchProxy.a(target, cleanup, null, redirect, true, 192583).a) {
            // Cleaner holds its own reference until it runs, so the returned Cleaner does not need
            // to be kept.
            Cleaner.create(target, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect;
        if ((redirect = patchRedirect) == null || !PatchProxy.a(null, redirect, true, 192584).a) {
            try {
                // A load failure is caught, so initialization completes; the natives then throw
                // UnsatisfiedLinkError on first use.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
