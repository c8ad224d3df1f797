/*
 * Declares the JNI entry points for a native vector of CaptionStyleUnbundlingInfo elements and
 * loads the middle-bridge library when the class is initialized. Each vector method takes the raw
 * native address and then the Java wrapper object; registerCleaner ties a Runnable to a Java
 * object through sun.misc.Cleaner. Every method body with a hook first reads the static
 * quickRedirect. When it is set and the result of PatchProxy.a has its a flag set, the patch takes
 * over and the normal body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfCaptionStyleUnbundlingInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Each vector call takes the native address first and the wrapper second. Passing the wrapper
     * as an argument keeps it reachable for the length of the call.
     */
    public static final native long VectorOfCaptionStyleUnbundlingInfo_capacity(long ptr, VectorOfCaptionStyleUnbundlingInfo vectorOfCaptionStyleUnbundlingInfo);

    public static final native void VectorOfCaptionStyleUnbundlingInfo_clear(long ptr, VectorOfCaptionStyleUnbundlingInfo vectorOfCaptionStyleUnbundlingInfo);

    public static final native void VectorOfCaptionStyleUnbundlingInfo_doAdd__SWIG_0(long ptr, VectorOfCaptionStyleUnbundlingInfo vectorOfCaptionStyleUnbundlingInfo, long elementPtr, CaptionStyleUnbundlingInfo captionStyleUnbundlingInfo);

    public static final native void VectorOfCaptionStyleUnbundlingInfo_doAdd__SWIG_1(long ptr, VectorOfCaptionStyleUnbundlingInfo vectorOfCaptionStyleUnbundlingInfo, int i, long elementPtr, CaptionStyleUnbundlingInfo captionStyleUnbundlingInfo);

    public static final native long VectorOfCaptionStyleUnbundlingInfo_doGet(long ptr, VectorOfCaptionStyleUnbundlingInfo vectorOfCaptionStyleUnbundlingInfo, int i);

    public static final native long VectorOfCaptionStyleUnbundlingInfo_doRemove(long ptr, VectorOfCaptionStyleUnbundlingInfo vectorOfCaptionStyleUnbundlingInfo, int i);

    public static final native void VectorOfCaptionStyleUnbundlingInfo_doRemoveRange(long ptr, VectorOfCaptionStyleUnbundlingInfo vectorOfCaptionStyleUnbundlingInfo, int fromIndex, int toIndex);

    public static final native long VectorOfCaptionStyleUnbundlingInfo_doSet(long ptr, VectorOfCaptionStyleUnbundlingInfo vectorOfCaptionStyleUnbundlingInfo, int i, long elementPtr, CaptionStyleUnbundlingInfo captionStyleUnbundlingInfo);

    public static final native int VectorOfCaptionStyleUnbundlingInfo_doSize(long ptr, VectorOfCaptionStyleUnbundlingInfo vectorOfCaptionStyleUnbundlingInfo);

    public static final native boolean VectorOfCaptionStyleUnbundlingInfo_isEmpty(long ptr, VectorOfCaptionStyleUnbundlingInfo vectorOfCaptionStyleUnbundlingInfo);

    public static final native void VectorOfCaptionStyleUnbundlingInfo_reserve(long ptr, VectorOfCaptionStyleUnbundlingInfo vectorOfCaptionStyleUnbundlingInfo, long capacity);

    /**
     * delete takes only the address and no wrapper, so it can still be called from a cleaner
     * action after the wrapper is gone. new returns the address that the other calls expect.
     */
    public static final native void delete_VectorOfCaptionStyleUnbundlingInfo(long ptr);

    public static final native long new_VectorOfCaptionStyleUnbundlingInfo();

    /**
     * Cleaner.create runs the runnable after perform becomes phantom reachable. The runnable must
     * not hold perform, or perform never reaches that state and the action never runs.
     */
    public static void registerCleaner(Object perform, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(perform, runnable, null, changeQuickRedirect, true, 279745).a) {
            Cleaner.create(perform, runnable);
        }
    }

    /**
     * Instances carry no state; the constructor only gives the patch hook a chance to run.
     */
    public VectorOfCaptionStyleUnbundlingInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279747).a) {
            // The patch hook runs for its side effects only.
        }
    }

    static {
        // If the library is missing or cannot load, the UnsatisfiedLinkError is swallowed here.
        // The failure then shows up as an UnsatisfiedLinkError on the first native call instead of
        // at class initialization.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 279746).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
