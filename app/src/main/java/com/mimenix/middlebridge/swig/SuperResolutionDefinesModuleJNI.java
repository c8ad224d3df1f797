/*
 * Declares the native accessors for a super-resolution task description: input and output paths, a
 * mode, a clip flag and a source time range, plus its constructor and destructor. Every call after
 * new_ takes the object's address and its Java wrapper. The static initializer loads the native
 * library before first use, and registerCleaner connects an owned object's freeing to collection
 * of its wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SuperResolutionDefinesModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * The input and output paths cross as Java strings.
     */
    public static final native String SuperResolutionTaskInfo_inputPath_get(long cPtr, SuperResolutionTaskInfo superResolutionTaskInfo);

    public static final native void SuperResolutionTaskInfo_inputPath_set(long cPtr, SuperResolutionTaskInfo superResolutionTaskInfo, String value);

    /**
     * The task mode is a long here, unlike the int mode of SuperResolutionParam.
     */
    public static final native long SuperResolutionTaskInfo_mode_get(long cPtr, SuperResolutionTaskInfo superResolutionTaskInfo);

    public static final native void SuperResolutionTaskInfo_mode_set(long cPtr, SuperResolutionTaskInfo superResolutionTaskInfo, long value);

    /**
     * The clip flag maps straight to a Java boolean.
     */
    public static final native boolean SuperResolutionTaskInfo_needClip_get(long cPtr, SuperResolutionTaskInfo superResolutionTaskInfo);

    public static final native void SuperResolutionTaskInfo_needClip_set(long cPtr, SuperResolutionTaskInfo superResolutionTaskInfo, boolean value);

    public static final native String SuperResolutionTaskInfo_outputPath_get(long cPtr, SuperResolutionTaskInfo superResolutionTaskInfo);

    public static final native void SuperResolutionTaskInfo_outputPath_set(long cPtr, SuperResolutionTaskInfo superResolutionTaskInfo, String value);

    /**
     * Returns the address of the embedded time range member.
     */
    public static final native long SuperResolutionTaskInfo_sourceTimeRange_get(long cPtr, SuperResolutionTaskInfo superResolutionTaskInfo);

    /**
     * Takes the replacement time range as an address together with its wrapper, keeping the
     * wrapper reachable during the call.
     */
    public static final native void SuperResolutionTaskInfo_sourceTimeRange_set(long cPtr, SuperResolutionTaskInfo superResolutionTaskInfo, long valuePtr, AdapterTimeRange adapterTimeRange);

    /**
     * Frees an address obtained from new_SuperResolutionTaskInfo; a second delete of the same
     * address must not happen.
     */
    public static final native void delete_SuperResolutionTaskInfo(long cPtr);

    public static final native long new_SuperResolutionTaskInfo();

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // The library loads unless the redirect is set with its proxy flag true, and a link
        // failure is ignored here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263417).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SuperResolutionDefinesModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263418).a) {
        }
    }

    // Runs the given cleanup once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 263416).a) {
            // Because Cleaner keeps the runnable reachable, the runnable must hold no reference to
            // owner.
            Cleaner.create(owner, runnable);
        }
    }
}
