/*
 * Declares the native entry points through which the AttachmentSafeAreaConfig wrapper reaches the
 * middle-bridge library, plus a helper that ties native cleanup to Java reachability. Methods
 * acting on an existing object take its raw native pointer together with the Java wrapper. The
 * static initializer loads the library when the class is first initialized, and every native
 * method here needs that load to have succeeded. registerCleaner is the hook wrappers use to
 * schedule deletion of native objects they own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentSafeAreaConfigModuleJNI {
    /**
     * Patch hook read by the three non-native members below. While it is null, each member runs
     * its own body. When it is set and PatchProxy.a reports the call as handled, that member skips
     * its body.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static final native String AttachmentSafeAreaConfig_getNodeName(long cPtr, AttachmentSafeAreaConfig attachmentSafeAreaConfig);

    public static final native boolean AttachmentSafeAreaConfig_isEqual(long cPtr, AttachmentSafeAreaConfig attachmentSafeAreaConfig, long otherCPtr, Node node);

    public static final native void AttachmentSafeAreaConfig_restoreByDiff(long cPtr, AttachmentSafeAreaConfig attachmentSafeAreaConfig, long argPtr1, long argPtr2, long argPtr3, long argPtr4, long argPtr5, long argPtr6);

    public static final native void AttachmentSafeAreaConfig_setId(long cPtr, AttachmentSafeAreaConfig attachmentSafeAreaConfig, String id);

    public static final native void AttachmentSafeAreaConfig_setSafeAreaType(long cPtr, AttachmentSafeAreaConfig attachmentSafeAreaConfig, int safeAreaType);

    public static final native int AttachmentSafeAreaConfig_getSafeAreaType(long cPtr, AttachmentSafeAreaConfig attachmentSafeAreaConfig);

    /**
     * The two from_json overloads fill the object at cPtr: the first takes its source as a native
     * pointer, the second as a Java string.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentSafeAreaConfig attachmentSafeAreaConfig);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentSafeAreaConfig attachmentSafeAreaConfig);

    public static final native long AttachmentSafeAreaConfig_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AttachmentSafeAreaConfig(long cPtr);

    public static final native long new_AttachmentSafeAreaConfig__SWIG_0(String id, boolean flag1, boolean flag2);

    public static final native long new_AttachmentSafeAreaConfig__SWIG_1(String id, boolean flag1);

    public static final native long new_AttachmentSafeAreaConfig__SWIG_2(boolean flag1);

    public static final native long new_AttachmentSafeAreaConfig__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentSafeAreaConfig attachmentSafeAreaConfig);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentSafeAreaConfig attachmentSafeAreaConfig);

    /**
     * Cleaner.create runs runnable once obj becomes phantom-reachable. The runnable must not hold
     * a reference to obj, or obj never becomes unreachable and the cleanup never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 194605).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AttachmentSafeAreaConfigModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194607).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 194606).a) {
            try {
                // A failed load is swallowed, so class initialization still completes; the
                // UnsatisfiedLinkError then surfaces when a native method here is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
