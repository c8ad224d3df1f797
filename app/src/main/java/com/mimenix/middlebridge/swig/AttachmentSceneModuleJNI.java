/*
 * Declares the native entry points behind AttachmentScene. These cover string properties such as
 * type, sub type, metaphrase, tags and tips; the edited flag; two segment vectors; dirty-state
 * reset; equality; diff restore; JSON conversion; construction and deletion. Methods acting on an
 * existing scene take its raw pointer together with the wrapper object. The static initializer
 * loads middle-bridge, and registerCleaner lets owning wrappers schedule native deletion.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentSceneModuleJNI {
    /**
     * When set and PatchProxy.a reports the call as handled, registerCleaner, the constructor and
     * the static initializer skip their bodies. In the static initializer, that leaves the library
     * unloaded.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static final native String AttachmentScene_getApplySegmentRecord(long cPtr, AttachmentScene attachmentScene);

    /**
     * The segment getters return a native pointer as a long rather than a Java object.
     */
    public static final native long AttachmentScene_getDefaultStyleSegments(long cPtr, AttachmentScene attachmentScene);

    public static final native boolean AttachmentScene_getEdited(long cPtr, AttachmentScene attachmentScene);

    public static final native String AttachmentScene_getMetaphrase(long cPtr, AttachmentScene attachmentScene);

    public static final native String AttachmentScene_getNodeName(long cPtr, AttachmentScene attachmentScene);

    public static final native String AttachmentScene_getSceneTags(long cPtr, AttachmentScene attachmentScene);

    public static final native String AttachmentScene_getSceneTagsKeys(long cPtr, AttachmentScene attachmentScene);

    public static final native String AttachmentScene_getSceneTips(long cPtr, AttachmentScene attachmentScene);

    public static final native long AttachmentScene_getSegments(long cPtr, AttachmentScene attachmentScene);

    public static final native String AttachmentScene_getSubDraftId(long cPtr, AttachmentScene attachmentScene);

    public static final native String AttachmentScene_getSubType(long cPtr, AttachmentScene attachmentScene);

    public static final native String AttachmentScene_getType(long cPtr, AttachmentScene attachmentScene);

    public static final native String AttachmentScene_getUserMetaphrase(long cPtr, AttachmentScene attachmentScene);

    public static final native boolean AttachmentScene_isEqual(long cPtr, AttachmentScene attachmentScene, long otherCPtr, Node node);

    public static final native void AttachmentScene_resetIsDirty(long cPtr, AttachmentScene attachmentScene);

    public static final native void AttachmentScene_restoreByDiff(long cPtr, AttachmentScene attachmentScene, long argPtr1, long argPtr2, long argPtr3, long argPtr4, long argPtr5, long argPtr6);

    public static final native void AttachmentScene_setApplySegmentRecord(long cPtr, AttachmentScene attachmentScene, String applySegmentRecord);

    /**
     * Vector setters take both the vector's raw pointer and its Java wrapper, matching the
     * pointer-plus-object pattern used for the scene itself.
     */
    public static final native void AttachmentScene_setDefaultStyleSegments(long cPtr, AttachmentScene attachmentScene, long vectorPtr, VectorOfAttachmentDefaultStyleSegment vectorOfAttachmentDefaultStyleSegment);

    public static final native void AttachmentScene_setEdited(long cPtr, AttachmentScene attachmentScene, boolean edited);

    public static final native void AttachmentScene_setId(long cPtr, AttachmentScene attachmentScene, String id);

    public static final native void AttachmentScene_setMetaphrase(long cPtr, AttachmentScene attachmentScene, String metaphrase);

    public static final native void AttachmentScene_setSceneTags(long cPtr, AttachmentScene attachmentScene, String sceneTags);

    public static final native void AttachmentScene_setSceneTagsKeys(long cPtr, AttachmentScene attachmentScene, String sceneTagsKeys);

    public static final native void AttachmentScene_setSceneTips(long cPtr, AttachmentScene attachmentScene, String sceneTips);

    public static final native void AttachmentScene_setSegments(long cPtr, AttachmentScene attachmentScene, long vectorPtr, VectorOfAttachmentAdDraftSegment vectorOfAttachmentAdDraftSegment);

    public static final native void AttachmentScene_setSubDraftId(long cPtr, AttachmentScene attachmentScene, String subDraftId);

    public static final native void AttachmentScene_setSubType(long cPtr, AttachmentScene attachmentScene, String subType);

    public static final native void AttachmentScene_setType(long cPtr, AttachmentScene attachmentScene, String type);

    public static final native void AttachmentScene_setUserMetaphrase(long cPtr, AttachmentScene attachmentScene, String userMetaphrase);

    /**
     * The JSON overload suffixes here are 6 and 7, not 0 and 1 as in the sibling modules. Each
     * Java name must match its native symbol, so renaming one breaks the binding.
     */
    public static final native void from_json__SWIG_6(long jsonPtr, long cPtr, AttachmentScene attachmentScene);

    public static final native void from_json__SWIG_7(String json, long cPtr, AttachmentScene attachmentScene);

    /**
     * Converts the scene pointer into the form that AttachmentScene passes to the Node base
     * constructor.
     */
    public static final native long AttachmentScene_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AttachmentScene(long cPtr);

    /**
     * Four constructor overloads narrow from an id plus two flags down to no arguments;
     * AttachmentScene's no-argument constructor uses SWIG_3.
     */
    public static final native long new_AttachmentScene__SWIG_0(String id, boolean flag1, boolean flag2);

    public static final native long new_AttachmentScene__SWIG_1(String id, boolean flag1);

    public static final native long new_AttachmentScene__SWIG_2(boolean flag1);

    public static final native long new_AttachmentScene__SWIG_3();

    public static final native void to_json__SWIG_6(long jsonPtr, long cPtr, AttachmentScene attachmentScene);

    public static final native String to_json__SWIG_7(long cPtr, AttachmentScene attachmentScene);

    /**
     * The runnable must not reference obj, or obj stays reachable and the cleanup never runs.
     * AttachmentScene meets this with a static nested runnable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 194682).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AttachmentSceneModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194684).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 194683).a) {
            try {
                // A load failure is swallowed so the class still initializes; later calls to the
                // native methods then fail with UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
