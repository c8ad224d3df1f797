/*
 * Declares the native functions that the middle-bridge library supplies for a recognized subtitle
 * word object, and loads that library when the class is first initialized. The getters and
 * restoreByDiff take the raw native pointer first and the Java wrapper second, while the upcast
 * and delete functions take only the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RecognizedSubtitleWordModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RecognizedSubtitleWord_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RecognizedSubtitleWord_getEndTime(long cPtr, RecognizedSubtitleWord recognizedSubtitleWord);

    public static final native String RecognizedSubtitleWord_getNodeName(long cPtr, RecognizedSubtitleWord recognizedSubtitleWord);

    public static final native long RecognizedSubtitleWord_getStartTime(long cPtr, RecognizedSubtitleWord recognizedSubtitleWord);

    public static final native long RecognizedSubtitleWord_getText(long cPtr, RecognizedSubtitleWord recognizedSubtitleWord);

    /**
     * The six long arguments after the wrapper go straight to native code, so their order and
     * types must match the registered native signature.
     */
    public static final native void RecognizedSubtitleWord_restoreByDiff(long cPtr, RecognizedSubtitleWord recognizedSubtitleWord, long firstArg, long secondArg, long thirdArg, long fourthArg, long fifthArg, long sixthArg);

    public static final native void delete_RecognizedSubtitleWord(long cPtr);

    static {
        // The library is loaded unless changeQuickRedirect is set and PatchProxy.a returns a
        // result whose a is true; catching UnsatisfiedLinkError lets class initialization finish
        // even when the load fails.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241085).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RecognizedSubtitleWordModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241086).a) {
        }
    }
}
