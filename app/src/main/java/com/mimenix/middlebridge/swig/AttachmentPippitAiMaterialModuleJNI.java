/*
 * Holds the static native functions behind AttachmentPippitAiMaterial and loads the middle-bridge
 * library at class initialization. Every getter and setter takes the object's handle together with
 * its proxy. Text values cross as Java String, the create time as long, and the asset id list as a
 * VectorOfString handle. Constructor overloads return new handles that
 * delete_AttachmentPippitAiMaterial frees; AttachmentPippitAiMaterial does this from the cleanup
 * wrapper it registers through registerCleaner. The to_json and from_json overloads convert
 * between a handle and either a document handle or a String.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPippitAiMaterialModuleJNI {
    /**
     * While this is null, every guarded method below runs its normal body.
     */
    public static ChangeQuickRedirect quickRedirect;

   /**
    * Passing the proxy beside its handle keeps the Java object reachable for the whole native
    * call, so its cleaner cannot free the handle during the call.
    */
   public static final native void AttachmentPippitAiMaterial_setType(long jarg1, AttachmentPippitAiMaterial jarg1_, String jarg2);
   public static final native String AttachmentPippitAiMaterial_getType(long jarg1, AttachmentPippitAiMaterial jarg1_);
   public static final native void AttachmentPippitAiMaterial_setId(long jarg1, AttachmentPippitAiMaterial jarg1_, String jarg2);
   public static final native String AttachmentPippitAiMaterial_getNodeName(long jarg1, AttachmentPippitAiMaterial jarg1_);
   /**
    * The six trailing longs are handles passed through unchanged to the native restore.
    */
   public static final native void AttachmentPippitAiMaterial_restoreByDiff(long jarg1, AttachmentPippitAiMaterial jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
   public static final native void AttachmentPippitAiMaterial_setMaterialId(long jarg1, AttachmentPippitAiMaterial jarg1_, String jarg2);
   public static final native String AttachmentPippitAiMaterial_getMaterialId(long jarg1, AttachmentPippitAiMaterial jarg1_);
   public static final native void AttachmentPippitAiMaterial_setPrompt(long jarg1, AttachmentPippitAiMaterial jarg1_, String jarg2);
   public static final native String AttachmentPippitAiMaterial_getPrompt(long jarg1, AttachmentPippitAiMaterial jarg1_);
   public static final native void AttachmentPippitAiMaterial_setState(long jarg1, AttachmentPippitAiMaterial jarg1_, String jarg2);
   public static final native String AttachmentPippitAiMaterial_getState(long jarg1, AttachmentPippitAiMaterial jarg1_);
   public static final native void AttachmentPippitAiMaterial_setPath(long jarg1, AttachmentPippitAiMaterial jarg1_, String jarg2);
   public static final native String AttachmentPippitAiMaterial_getPath(long jarg1, AttachmentPippitAiMaterial jarg1_);
   public static final native void AttachmentPippitAiMaterial_setExtraPassthrough(long jarg1, AttachmentPippitAiMaterial jarg1_, String jarg2);
   public static final native String AttachmentPippitAiMaterial_getExtraPassthrough(long jarg1, AttachmentPippitAiMaterial jarg1_);
   public static final native void AttachmentPippitAiMaterial_setCreateTime(long jarg1, AttachmentPippitAiMaterial jarg1_, long jarg2);
   public static final native long AttachmentPippitAiMaterial_getCreateTime(long jarg1, AttachmentPippitAiMaterial jarg1_);
   public static final native void AttachmentPippitAiMaterial_setDitDataObjectPassthrough(long jarg1, AttachmentPippitAiMaterial jarg1_, String jarg2);
   public static final native String AttachmentPippitAiMaterial_getDitDataObjectPassthrough(long jarg1, AttachmentPippitAiMaterial jarg1_);
   public static final native void AttachmentPippitAiMaterial_setRefImageId(long jarg1, AttachmentPippitAiMaterial jarg1_, String jarg2);
   public static final native String AttachmentPippitAiMaterial_getRefImageId(long jarg1, AttachmentPippitAiMaterial jarg1_);
   /**
    * Takes the list as a handle plus its VectorOfString proxy, so that vector proxy also stays
    * reachable during the call.
    */
   public static final native void AttachmentPippitAiMaterial_setRefAssetIdList(long array, AttachmentPippitAiMaterial jattachmentPippitAiMaterial, long vector_of_string, VectorOfString jarg2_);
   /**
    * Returns the list as a bare long handle rather than as a VectorOfString proxy.
    */
   public static final native long AttachmentPippitAiMaterial_getRefAssetIdList(long jarg1, AttachmentPippitAiMaterial jarg1_);
   public static final native void AttachmentPippitAiMaterial_setTaskId(long jarg1, AttachmentPippitAiMaterial jarg1_, String jarg2);
   public static final native String AttachmentPippitAiMaterial_getTaskId(long jarg1, AttachmentPippitAiMaterial jarg1_);
   /**
    * The other node is typed as Node, so any Node subtype can be compared.
    */
   public static final native boolean AttachmentPippitAiMaterial_isEqual(long jarg1, AttachmentPippitAiMaterial jarg1_, long jarg2, Node jarg2_);
   /**
    * AttachmentPippitAiMaterial's constructor passes its handle through this before giving the
    * result to the Node base.
    */
   public static final native long AttachmentPippitAiMaterial_SWIGSmartPtrUpcast(long jcPtr2);

    /**
     * The overloads take shrinking argument lists; _SWIG_3 takes none and is the one used by the
     * no-argument AttachmentPippitAiMaterial constructor.
     */
    public static final native long new_AttachmentPippitAiMaterial__SWIG_0(String id, boolean isEffectScene, boolean isBlockSnapshot);
    public static final native long new_AttachmentPippitAiMaterial__SWIG_1(String id, boolean isEffectScene);
    public static final native long new_AttachmentPippitAiMaterial__SWIG_2(boolean isEffectScene);
    public static final native long new_AttachmentPippitAiMaterial__SWIG_3();
    public static final native void delete_AttachmentPippitAiMaterial(long attachmentPippitAiMaterial);
    /**
     * _SWIG_0 writes into a document that is handed in by handle, while _SWIG_1 returns the text
     * as a String.
     */
    public static final native void to_json__SWIG_0(long attachmentPippitAiMaterial, long documentObject, AttachmentPippitAiMaterial jattachmentPippitAiMaterial);
    public static final native String to_json__SWIG_1(long attachmentPippitAiMaterial, AttachmentPippitAiMaterial jattachmentPippitAiMaterial);
    public static final native void from_json__SWIG_0(long attachmentPippitAiMaterial, long documentObject, AttachmentPippitAiMaterial jattachmentPippitAiMaterial);
    /**
     * Unlike _SWIG_0, this overload takes a String as its first argument rather than a handle.
     */
    public static final native void from_json__SWIG_1(String attachmentPippitAiMaterial, long documentObject, AttachmentPippitAiMaterial jattachmentPippitAiMaterial);

    // Loads the native bridge unless a hotfix patch takes over
    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 194045).a) {
            try {
                // A load failure is swallowed, so initialization completes, and any later native
                // call throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentPippitAiMaterialModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 194046).a) {
        }
    }
    /**
     * AttachmentPippitAiMaterial calls this from its owning constructor; when the guard
     * intercepts, no cleaner exists, and the native object is not freed by that path.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 194044).a) {
            // The runnable must not reach obj, or obj stays reachable and the cleaner never runs.
            Cleaner.create(obj, runnable);
        }
    }
}
