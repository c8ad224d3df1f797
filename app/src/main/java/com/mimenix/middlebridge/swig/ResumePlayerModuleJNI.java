/*
 * Native entry points for the resume-player request and response structs: create, delete and
 * upcast of each to its base-struct address, plus kResumePlayer_get. The static block loads
 * middle-bridge, and registerCleaner registers a sun.misc.Cleaner so the runnable runs once the
 * wrapper is phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResumePlayerModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long ResumePlayerReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native long ResumePlayerRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_ResumePlayerReqStruct(long pointer);

    public static final native void delete_ResumePlayerRespStruct(long pointer);

    public static final native String kResumePlayer_get();

    public static final native long new_ResumePlayerReqStruct();

    public static final native long new_ResumePlayerRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 248258).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248259).a) {
            try {
                // A load failure is swallowed here. UnsatisfiedLinkError then surfaces on the
                // first native call instead, unless another class has loaded the library.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ResumePlayerModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 248260);
        }
    }
}
