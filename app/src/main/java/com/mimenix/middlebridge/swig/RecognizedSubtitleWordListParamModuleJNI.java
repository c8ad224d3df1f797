/*
 * Declares the native functions behind RecognizedSubtitleWordListParam: construction, deletion, an
 * upcast to the ActionParam pointer, and get/set pairs for start_time, end_time and text. The
 * getters return a long, and each setter takes the new value both as a raw pointer and as its
 * VectorOfInt or VectorOfString wrapper. The static initializer loads middle-bridge so these
 * methods are linked before first use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RecognizedSubtitleWordListParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long RecognizedSubtitleWordListParam_SWIGUpcast(long cPtr);

    public static final native long RecognizedSubtitleWordListParam_end_time_get(long cPtr, RecognizedSubtitleWordListParam recognizedSubtitleWordListParam);

    /**
     * Takes the value twice, as a raw pointer and as its VectorOfInt wrapper, the same way the
     * other setters here pass vectors.
     */
    public static final native void RecognizedSubtitleWordListParam_end_time_set(long cPtr, RecognizedSubtitleWordListParam recognizedSubtitleWordListParam, long valuePtr, VectorOfInt value);

    public static final native long RecognizedSubtitleWordListParam_start_time_get(long cPtr, RecognizedSubtitleWordListParam recognizedSubtitleWordListParam);

    public static final native void RecognizedSubtitleWordListParam_start_time_set(long cPtr, RecognizedSubtitleWordListParam recognizedSubtitleWordListParam, long valuePtr, VectorOfInt value);

    public static final native long RecognizedSubtitleWordListParam_text_get(long cPtr, RecognizedSubtitleWordListParam recognizedSubtitleWordListParam);

    public static final native void RecognizedSubtitleWordListParam_text_set(long cPtr, RecognizedSubtitleWordListParam recognizedSubtitleWordListParam, long valuePtr, VectorOfString value);

    public static final native void delete_RecognizedSubtitleWordListParam(long cPtr);

    public static final native long new_RecognizedSubtitleWordListParam();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 241082).a) {
            try {
                // A load failure is caught and ignored, so class initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RecognizedSubtitleWordListParamModuleJNI() {
        // Only lets the hotfix intercept; there is nothing else to do here.
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 241083);
        }
    }

    public static void registerCleanup(Object owner, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(owner, runnable, null, patchRedirect, true, 241081).a) {
            // The returned Cleaner is not stored, since sun.misc.Cleaner keeps pending cleaners
            // reachable until they run. The runnable must not refer to owner.
            Cleaner.create(owner, runnable);
        }
    }
}
