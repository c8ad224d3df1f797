/*
 * Declares the native functions for AttachmentMidVideoFeedTempateInfo and loads the middle-bridge
 * library when the class initializes. The AttachmentMidVideoFeedTempateInfo proxy calls these
 * statically, passing its stored handle and itself. Its default constructor uses the SWIG_3 form,
 * its handle constructor converts handles with the upcast function, release calls delete_, and the
 * cleanup wrapper is handed to registerCleaner. Field accessors cover string lists, struct lists,
 * plain strings, and nested music and extra-info objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidVideoFeedTempateInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Each call takes the object's handle first and the proxy second. The proxy argument stays
   * reachable for the whole call, so its cleaner cannot free the handle while native code is using
   * it.
   */
  public final static native String AttachmentMidVideoFeedTempateInfo_getNodeName(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_);
  public final static native void AttachmentMidVideoFeedTempateInfo_restoreByDiff(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  /**
   * Compares against any Node, which is passed as a handle plus its proxy.
   */
  public final static native boolean AttachmentMidVideoFeedTempateInfo_isEqual(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_, long jarg2, Node jarg2_);
  /**
   * List getters return a handle to a native vector, not a Java list. The matching setter shows
   * the Java wrapper type, here VectorOfString.
   */
  public final static native long AttachmentMidVideoFeedTempateInfo_getSmartLabelList(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_);
  public final static native void AttachmentMidVideoFeedTempateInfo_setSmartLabelList(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long AttachmentMidVideoFeedTempateInfo_getRecTextList(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_);
  public final static native void AttachmentMidVideoFeedTempateInfo_setRecTextList(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long AttachmentMidVideoFeedTempateInfo_getShortTextListV2(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_);
  public final static native void AttachmentMidVideoFeedTempateInfo_setShortTextListV2(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_, long jarg2, VectorOfAttachmentVimoTemplateShortText jarg2_);
  public final static native long AttachmentMidVideoFeedTempateInfo_getStructInfoList(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_);
  /**
   * Entries are AttachmentMidVideoFeedTemplateStructInfo objects, the Node type whose proxy owns
   * its own cleanup.
   */
  public final static native void AttachmentMidVideoFeedTempateInfo_setStructInfoList(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_, long jarg2, VectorOfAttachmentMidVideoFeedTemplateStructInfo jarg2_);
  /**
   * String fields cross as Java strings directly, unlike the list and object fields, which cross
   * as handles.
   */
  public final static native String AttachmentMidVideoFeedTempateInfo_getDescription(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_);
  public final static native void AttachmentMidVideoFeedTempateInfo_setDescription(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_, String jarg2);
  public final static native String AttachmentMidVideoFeedTempateInfo_getRecPrompt(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_);
  public final static native void AttachmentMidVideoFeedTempateInfo_setRecPrompt(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_, String jarg2);
  /**
   * Nested objects also come back as handles. Their setters take the value's handle and proxy,
   * typed as AttachmentMidVideoMusicInfo here and as AttachmentMidVideoExtraInfo below.
   */
  public final static native long AttachmentMidVideoFeedTempateInfo_getTemplateMusicInfo(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_);
  public final static native void AttachmentMidVideoFeedTempateInfo_setTemplateMusicInfo(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_, long jarg2, AttachmentMidVideoMusicInfo jarg2_);
  public final static native long AttachmentMidVideoFeedTempateInfo_getExtraInfo(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_);
  public final static native void AttachmentMidVideoFeedTempateInfo_setExtraInfo(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_, long jarg2, AttachmentMidVideoExtraInfo jarg2_);
  public final static native void AttachmentMidVideoFeedTempateInfo_setId(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_, String jarg2);
  public final static native void AttachmentMidVideoFeedTempateInfo_resetIsDirty(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_);
  /**
   * Overload numbers 12 and 13 keep these forms distinct within the shared native names.
   * AttachmentMidVideoExtraInfoModuleJNI uses 4 and 5 for the same to_json and from_json names.
   */
  public final static native void to_json__SWIG_12(long jarg1, long jarg2, AttachmentMidVideoFeedTempateInfo jarg2_);
  public final static native void from_json__SWIG_12(long jarg1, long jarg2, AttachmentMidVideoFeedTempateInfo jarg2_);
  public final static native void from_json__SWIG_13(String jarg1, long jarg2, AttachmentMidVideoFeedTempateInfo jarg2_);
  public final static native String to_json__SWIG_13(long jarg1, AttachmentMidVideoFeedTempateInfo jarg1_);
  /**
   * The proxy's default constructor calls this no-argument form and takes ownership of the handle
   * it returns.
   */
  public final static native long new_AttachmentMidVideoFeedTempateInfo__SWIG_3();
  public final static native long new_AttachmentMidVideoFeedTempateInfo__SWIG_2(boolean jarg1);
  public final static native long new_AttachmentMidVideoFeedTempateInfo__SWIG_1(String jarg1, boolean jarg2);
  public final static native long new_AttachmentMidVideoFeedTempateInfo__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);
  /**
   * Reached from the proxy's release, which the cleanup wrapper runs for owned handles.
   */
  public final static native void delete_AttachmentMidVideoFeedTempateInfo(long jarg1);
  /**
   * Converts this type's handle into the one passed to Node's constructor.
   */
  public final static native long AttachmentMidVideoFeedTempateInfo_SWIGSmartPtrUpcast(long jarg1);

  static {
    // Skipped only when quickRedirect is set and PatchProxy.a reports the call handled. A load
    // failure is swallowed, and the error surfaces on the first native call instead.
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192974).a) {
      try {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError unused) {
      }
    }

  }

  /**
   * Does nothing beyond offering the call to PatchProxy when quickRedirect is set.
   */
  public AttachmentMidVideoFeedTempateInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 192975);
    }
  }

  // Runs the given action once the object becomes unreachable
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 192973).a) {
      // Each proxy registers here at construction, so every owned proxy has exactly one cleaner
      // tied to it.
      Cleaner.create(obj, runnable);
    }
  }
}
