/*
 * Declares the JNI entry points for a native AttachmentScriptMaterial in the "middle-bridge"
 * library: construction, deletion, media and text collections, a dirty-state reset, comparison,
 * diff restore and JSON conversion. Accessors take the raw address followed by the Java wrapper,
 * and the static initializer loads the library before any of them can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptMaterialModuleJNI {
  /**
   * Hotfix hook checked by registerCleaner, the static initializer and the constructor.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long AttachmentScriptMaterial_SWIGSmartPtrUpcast(long nativePtr);

  /**
   * Returns a bare native address, not a Java list; setMedias and setTexts take such an address
   * together with the matching vector wrapper.
   */
  public static final native long AttachmentScriptMaterial_getMedias(long nativePtr, AttachmentScriptMaterial self);

  public static final native String AttachmentScriptMaterial_getNodeName(long nativePtr, AttachmentScriptMaterial self);

  public static final native long AttachmentScriptMaterial_getTexts(long nativePtr, AttachmentScriptMaterial self);

  /**
   * The wrapper argument remains reachable for the duration of the native call, so its cleaner
   * cannot delete the object while the call runs.
   */
  public static final native boolean AttachmentScriptMaterial_isEqual(long nativePtr, AttachmentScriptMaterial self, long otherPtr, Node other);

  /**
   * Takes no value; it acts only on the object at the given address.
   */
  public static final native void AttachmentScriptMaterial_resetIsDirty(long nativePtr, AttachmentScriptMaterial self);

  public static final native void AttachmentScriptMaterial_restoreByDiff(long nativePtr, AttachmentScriptMaterial self, long firstArg, long secondArg, long thirdArg, long fourthArg, long fifthArg, long sixthArg);

  public static final native void AttachmentScriptMaterial_setId(long nativePtr, AttachmentScriptMaterial self, String id);

  public static final native void AttachmentScriptMaterial_setMedias(long nativePtr, AttachmentScriptMaterial self, long mediasPtr, VectorOfAttachmentScriptMedia medias);

  public static final native void AttachmentScriptMaterial_setTexts(long nativePtr, AttachmentScriptMaterial self, long textsPtr, VectorOfAttachmentScriptText texts);

  public static final native void delete_AttachmentScriptMaterial(long nativePtr);

  /**
   * The JSON overloads carry suffixes _6 and _7 here, not _0 and _1, but pair the same way:
   * address-based and string-based.
   */
  public static final native void from_json__SWIG_6(long jsonPtr, long nativePtr, AttachmentScriptMaterial self);

  public static final native void from_json__SWIG_7(String json, long nativePtr, AttachmentScriptMaterial self);

  /**
   * Overloads differ by optional id and flags; AttachmentScriptMaterial's no-argument constructor
   * uses __SWIG_3.
   */
  public static final native long new_AttachmentScriptMaterial__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

  public static final native long new_AttachmentScriptMaterial__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentScriptMaterial__SWIG_2(boolean flag);

  public static final native long new_AttachmentScriptMaterial__SWIG_3();

  public static final native void to_json__SWIG_6(long jsonPtr, long nativePtr, AttachmentScriptMaterial self);

  public static final native String to_json__SWIG_7(long nativePtr, AttachmentScriptMaterial self);

  /**
   * The cleanup runs once owner is only phantom reachable, so cleanup must not reference owner.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 194905);
      if (patchProxyResult.a)
        return; 
    } 
    Cleaner.create(owner, cleanup);
  }

  static  {
    // Load errors are ignored, as generated.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 194906).a) {
      try {
        // Errors are swallowed, and a missing library shows up later as UnsatisfiedLinkError on
        // the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      } 
    } 
  }

  public AttachmentScriptMaterialModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 194907);
      if (patchProxyResult.a)
        return; 
    } 
  }
}
