/*
 * Declares the JNI entry points for a native AttachmentCommonScriptTemplateThinkingUserPrompt
 * object and, during class initialization, loads the middle-bridge library that implements them.
 * Each instance method takes the raw C++ address first as cPtr, then the Java wrapper as self.
 * Object arguments travel the same way, as an address plus a wrapper, like aiOptionsPtr with
 * aiOptions or otherPtr with other. An address returned by a new_ method has to stay valid for
 * every later call, and it is released through delete_. registerCleaner lets a wrapper tie that
 * release to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentCommonScriptTemplateThinkingUserPromptModuleJNI {
    /**
     * Static hook that each Java-bodied method here reads first. While it is null, the normal body
     * runs. When it is set, the body runs only if the a field of the PatchProxy.a result is false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native void AttachmentCommonScriptTemplateThinkingUserPrompt_setId(long cPtr, AttachmentCommonScriptTemplateThinkingUserPrompt self, String id);

    public static final native void AttachmentCommonScriptTemplateThinkingUserPrompt_setPrompt(long cPtr, AttachmentCommonScriptTemplateThinkingUserPrompt self, String prompt);

    public static final native void AttachmentCommonScriptTemplateThinkingUserPrompt_setVideoDuration(long cPtr, AttachmentCommonScriptTemplateThinkingUserPrompt self, long videoDuration);

    /**
     * Returns a bare native address rather than a Java object, so the caller decides how to wrap
     * it.
     */
    public static final native long AttachmentCommonScriptTemplateThinkingUserPrompt_getAiOptions(long cPtr, AttachmentCommonScriptTemplateThinkingUserPrompt self);

    /**
     * The vector crosses as its address together with its VectorOfString wrapper, the same pairing
     * SWIG uses for every object argument.
     */
    public static final native void AttachmentCommonScriptTemplateThinkingUserPrompt_setAiOptions(long cPtr, AttachmentCommonScriptTemplateThinkingUserPrompt self, long aiOptionsPtr, VectorOfString aiOptions);

    static {
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptTemplateThinkingUserPromptModuleJNI.changeQuickRedirect;
        // Each hook call here passes its own fixed constant unchanged. If the hook claims the
        // call, the library is never loaded by this block.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192096).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so a missing library does not fail class
                // initialization. Instead, the error appears at the first call to any native
                // method in this class.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptTemplateThinkingUserPromptModuleJNI.changeQuickRedirect;
        // Cleaner.create runs runnable once obj becomes phantom reachable. If runnable held a
        // reference to obj, obj would stay reachable and the cleanup would never run.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 192095).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AttachmentCommonScriptTemplateThinkingUserPromptModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptTemplateThinkingUserPromptModuleJNI.changeQuickRedirect;
        // The body is empty whichever way the hook check goes; every useful member is static.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192097).a) {
        }
    }

    public static final native String AttachmentCommonScriptTemplateThinkingUserPrompt_getNodeName(long cPtr, AttachmentCommonScriptTemplateThinkingUserPrompt self);

    public static final native String AttachmentCommonScriptTemplateThinkingUserPrompt_getPrompt(long cPtr, AttachmentCommonScriptTemplateThinkingUserPrompt self);

    public static final native long AttachmentCommonScriptTemplateThinkingUserPrompt_getVideoDuration(long cPtr, AttachmentCommonScriptTemplateThinkingUserPrompt self);

    /**
     * Compares against any Node, whose address is passed alongside the wrapper as otherPtr.
     */
    public static final native boolean AttachmentCommonScriptTemplateThinkingUserPrompt_isEqual(long cPtr, AttachmentCommonScriptTemplateThinkingUserPrompt self, long otherPtr, Node other);

    /**
     * Converts the derived smart-pointer address into one for the base type, so a wrapper can hand
     * Node a pointer of the type Node expects.
     */
    public static final native long AttachmentCommonScriptTemplateThinkingUserPrompt_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The six long values go straight to native code; nothing on the Java side checks them.
     */
    public static final native void AttachmentCommonScriptTemplateThinkingUserPrompt_restoreByDiff(long cPtr, AttachmentCommonScriptTemplateThinkingUserPrompt self, long first, long second, long third, long fourth, long fifth, long sixth);

    /**
     * Frees the native object at cPtr. The address must not be used in any call after this one.
     */
    public static final native void delete_AttachmentCommonScriptTemplateThinkingUserPrompt(long cPtr);

    /**
     * The numbered new_ overloads stand for separate native constructors, told apart only by their
     * parameter lists. This one takes an id and two flags.
     */
    public static final native long new_AttachmentCommonScriptTemplateThinkingUserPrompt__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentCommonScriptTemplateThinkingUserPrompt__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentCommonScriptTemplateThinkingUserPrompt__SWIG_2(boolean flag);

    public static final native long new_AttachmentCommonScriptTemplateThinkingUserPrompt__SWIG_3();

    /**
     * The void form takes its JSON as a native address, jsonPtr, while the String form returns
     * text.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentCommonScriptTemplateThinkingUserPrompt self);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentCommonScriptTemplateThinkingUserPrompt self);

    /**
     * Mirrors to_json: the JSON comes in either as a native address or as a Java String, and is
     * applied to the object at cPtr.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentCommonScriptTemplateThinkingUserPrompt self);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentCommonScriptTemplateThinkingUserPrompt self);
}
