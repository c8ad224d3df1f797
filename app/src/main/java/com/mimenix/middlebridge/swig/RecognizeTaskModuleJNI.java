/*
 * Declares the native entry points for RecognizeTask: a pointer upcast, field getters, a diff
 * restore and delete. The getters and the diff restore take the raw pointer along with the Java
 * wrapper. The static initializer loads the middle-bridge library so these methods are linked
 * before first use. registerCleanup ties a runnable to an owner's reachability through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RecognizeTaskModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long RecognizeTask_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean RecognizeTask_getAiAccurateRecognizeEnable(long cPtr, RecognizeTask recognizeTask);

    public static final native String RecognizeTask_getContent(long cPtr, RecognizeTask recognizeTask);

    public static final native String RecognizeTask_getLanguage(long cPtr, RecognizeTask recognizeTask);

    public static final native String RecognizeTask_getNodeName(long cPtr, RecognizeTask recognizeTask);

    public static final native String RecognizeTask_getRemoveInvalidTaskId(long cPtr, RecognizeTask recognizeTask);

    public static final native int RecognizeTask_getType(long cPtr, RecognizeTask recognizeTask);

    public static final native void RecognizeTask_restoreByDiff(long cPtr, RecognizeTask recognizeTask, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    public static final native void delete_RecognizeTask(long cPtr);

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 241035).a) {
            // A failure to load the library is caught and ignored, so class initialization still
            // completes.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RecognizeTaskModuleJNI() {
        // Only lets the hotfix intercept; there is nothing else to do here.
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 241036);
        }
    }

    public static void registerCleanup(Object owner, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(owner, runnable, null, patchRedirect, true, 241034).a) {
            // Cleaner runs the runnable once after owner becomes phantom reachable. The runnable
            // must not refer to owner, or owner never becomes phantom reachable. The returned
            // Cleaner need not be stored, since pending cleaners are kept reachable by the Cleaner
            // class itself.
            Cleaner.create(owner, runnable);
        }
    }
}
