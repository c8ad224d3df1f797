/*
 * Declares the native functions behind RecognizeTaskParam: construction, deletion, an upcast to
 * the ActionParam pointer, and get/set pairs for task_id and remove_invalid_task_id passed as Java
 * strings. The static initializer loads middle-bridge so these methods are linked before first
 * use. registerCleanup attaches a runnable that sun.misc.Cleaner runs once the owner is phantom
 * reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RecognizeTaskParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long RecognizeTaskParam_SWIGUpcast(long cPtr);

    public static final native String RecognizeTaskParam_remove_invalid_task_id_get(long cPtr, RecognizeTaskParam recognizeTaskParam);

    public static final native void RecognizeTaskParam_remove_invalid_task_id_set(long cPtr, RecognizeTaskParam recognizeTaskParam, String value);

    public static final native String RecognizeTaskParam_task_id_get(long cPtr, RecognizeTaskParam recognizeTaskParam);

    public static final native void RecognizeTaskParam_task_id_set(long cPtr, RecognizeTaskParam recognizeTaskParam, String value);

    public static final native void delete_RecognizeTaskParam(long cPtr);

    public static final native long new_RecognizeTaskParam();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 241051).a) {
            // Load errors are caught and ignored, so class initialization finishes either way.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RecognizeTaskParamModuleJNI() {
        // Only lets the hotfix intercept; there is nothing else to do here.
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 241052);
        }
    }

    public static void registerCleanup(Object owner, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(owner, runnable, null, patchRedirect, true, 241050).a) {
            // The runnable must not reach owner, or owner never becomes phantom reachable and the
            // cleanup never runs.
            Cleaner.create(owner, runnable);
        }
    }
}
