/*
 * Declares the JNI entry points for a native AttachmentCommonScriptTemplateUserPrompt and loads
 * the middle-bridge library when the class is first initialized. The setters and getters read or
 * write one field of the object at cPtr: id, title, product name, sell point, screen info, time
 * range, video duration and the two boolean flags. The remaining declarations create, compare,
 * restore, serialize and delete that object. AttachmentCommonScriptTemplateUserPrompt calls these
 * methods with its own swigCPtr and passes itself as self, and it uses registerCleaner to hand
 * delete_ to the garbage collector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentCommonScriptTemplateUserPromptModuleJNI {
    /**
     * Hook read at the start of every Java-bodied method in this class. The normal body is skipped
     * only when the hook is set and the a field of its PatchProxy.a result is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every setter follows the same shape: the native address, the wrapper as self, then the new
     * value in its Java type.
     */
    public static final native void AttachmentCommonScriptTemplateUserPrompt_setId(long cPtr, AttachmentCommonScriptTemplateUserPrompt self, String id);

    /**
     * Boolean fields cross JNI as Java booleans; their getters appear further down.
     */
    public static final native void AttachmentCommonScriptTemplateUserPrompt_setIsBusinessVideo(long cPtr, AttachmentCommonScriptTemplateUserPrompt self, boolean isBusinessVideo);

    public static final native void AttachmentCommonScriptTemplateUserPrompt_setNeedOrder(long cPtr, AttachmentCommonScriptTemplateUserPrompt self, boolean needOrder);

    public static final native void AttachmentCommonScriptTemplateUserPrompt_setProductName(long cPtr, AttachmentCommonScriptTemplateUserPrompt self, String productName);

    public static final native void AttachmentCommonScriptTemplateUserPrompt_setScreenInfo(long cPtr, AttachmentCommonScriptTemplateUserPrompt self, String screenInfo);

    public static final native void AttachmentCommonScriptTemplateUserPrompt_setSellPoint(long cPtr, AttachmentCommonScriptTemplateUserPrompt self, String sellPoint);

    public static final native void AttachmentCommonScriptTemplateUserPrompt_setTimeRange(long cPtr, AttachmentCommonScriptTemplateUserPrompt self, String timeRange);

    public static final native void AttachmentCommonScriptTemplateUserPrompt_setTitle(long cPtr, AttachmentCommonScriptTemplateUserPrompt self, String title);

    /**
     * The duration crosses as a Java long, and it comes back as a long from the matching getter.
     */
    public static final native void AttachmentCommonScriptTemplateUserPrompt_setVideoDuration(long cPtr, AttachmentCommonScriptTemplateUserPrompt self, long videoDuration);

    /**
     * String getters return a fresh Java String built by native code; changing the Java value does
     * not alter the native field.
     */
    public static final native String AttachmentCommonScriptTemplateUserPrompt_getTitle(long cPtr, AttachmentCommonScriptTemplateUserPrompt self);

    public static final native String AttachmentCommonScriptTemplateUserPrompt_getSellPoint(long cPtr, AttachmentCommonScriptTemplateUserPrompt self);

    static {
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptTemplateUserPromptModuleJNI.changeQuickRedirect;
        // If the hook claims class initialization, the library is left unloaded and every later
        // native call fails.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192131).a) {
            try {
                // A load failure is swallowed here, so the failure shows up only as an
                // UnsatisfiedLinkError from the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptTemplateUserPromptModuleJNI.changeQuickRedirect;
        // Called by the wrapper's constructor with the wrapper and its CustomCleanupWrapper. The
        // runnable fires after the wrapper is phantom reachable, on whatever thread Cleaner uses.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 192130).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AttachmentCommonScriptTemplateUserPromptModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptTemplateUserPromptModuleJNI.changeQuickRedirect;
        // Nothing runs here whichever way the hook check goes; the class is only used through its
        // static members.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192132).a) {
        }
    }

    public static final native String AttachmentCommonScriptTemplateUserPrompt_getNodeName(long cPtr, AttachmentCommonScriptTemplateUserPrompt self);

    public static final native String AttachmentCommonScriptTemplateUserPrompt_getProductName(long cPtr, AttachmentCommonScriptTemplateUserPrompt self);

    public static final native String AttachmentCommonScriptTemplateUserPrompt_getTimeRange(long cPtr, AttachmentCommonScriptTemplateUserPrompt self);

    /**
     * Gets the flag written by setIsBusinessVideo.
     */
    public static final native boolean AttachmentCommonScriptTemplateUserPrompt_getIsBusinessVideo(long cPtr, AttachmentCommonScriptTemplateUserPrompt self);

    public static final native String AttachmentCommonScriptTemplateUserPrompt_getScreenInfo(long cPtr, AttachmentCommonScriptTemplateUserPrompt self);

    public static final native boolean AttachmentCommonScriptTemplateUserPrompt_getNeedOrder(long cPtr, AttachmentCommonScriptTemplateUserPrompt self);

    public static final native long AttachmentCommonScriptTemplateUserPrompt_getVideoDuration(long cPtr, AttachmentCommonScriptTemplateUserPrompt self);

    /**
     * Used only in the wrapper's constructor, to give Node an address of its base type.
     */
    public static final native long AttachmentCommonScriptTemplateUserPrompt_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The other node may be any Node subclass. Its raw address and wrapper are both passed.
     */
    public static final native boolean AttachmentCommonScriptTemplateUserPrompt_isEqual(long cPtr, AttachmentCommonScriptTemplateUserPrompt self, long otherPtr, Node other);

    /**
     * Takes six raw long values that native code interprets; the Java side passes them through
     * without checks.
     */
    public static final native void AttachmentCommonScriptTemplateUserPrompt_restoreByDiff(long cPtr, AttachmentCommonScriptTemplateUserPrompt self, long first, long second, long third, long fourth, long fifth, long sixth);

    /**
     * Releases the native object. The wrapper's destroy reaches this only through a cleanup action
     * that clears its own owner flag first, so that path calls it once per owned address.
     */
    public static final native void delete_AttachmentCommonScriptTemplateUserPrompt(long cPtr);

    /**
     * Overloads are numbered by SWIG. The wrapper's no-argument constructor uses __SWIG_3; the
     * others take an id and one or two flags.
     */
    public static final native long new_AttachmentCommonScriptTemplateUserPrompt__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentCommonScriptTemplateUserPrompt__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentCommonScriptTemplateUserPrompt__SWIG_2(boolean flag);

    public static final native long new_AttachmentCommonScriptTemplateUserPrompt__SWIG_3();

    /**
     * Serializes the object at cPtr, either into a native JSON value addressed by jsonPtr or into
     * a returned String.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentCommonScriptTemplateUserPrompt self);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentCommonScriptTemplateUserPrompt self);

    /**
     * Fills the object at cPtr from JSON, given either as a native address or as a Java String.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentCommonScriptTemplateUserPrompt self);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentCommonScriptTemplateUserPrompt self);
}
