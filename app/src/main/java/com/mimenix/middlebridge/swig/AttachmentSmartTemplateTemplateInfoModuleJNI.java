/*
 * Declares the native entry points for a template-info attachment node and loads their library.
 * Accessors pair the node's native address with its Java proxy. Ids are Strings, music info is
 * passed and returned as a native address, and the flags and chapter count are Java primitives.
 * Besides constructors, delete, upcast, comparison and JSON conversion, this node also exposes
 * resetIsDirty. The static initializer loads the library, and registerCleaner ties a proxy's
 * collection to freeing its native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentSmartTemplateTemplateInfoModuleJNI {
  public final static native void AttachmentSmartTemplateTemplateInfo_setId(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_, String jarg2);

  public final static native void AttachmentSmartTemplateTemplateInfo_setTemplateId(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_, String jarg2);

  public final static native void AttachmentSmartTemplateTemplateInfo_setDraftId(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_, String jarg2);

  /**
   * The music info is a separate native object, passed as its own address plus its proxy.
   */
  public final static native void AttachmentSmartTemplateTemplateInfo_setMusicInfo(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_, long jarg2, AttachmentMidVideoMusicInfo jarg2_);

  public final static native void AttachmentSmartTemplateTemplateInfo_setAutoTts(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_, boolean jarg2);

  public final static native void AttachmentSmartTemplateTemplateInfo_setAutoSubtitle(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_, boolean jarg2);

  /**
   * The chapter count is a Java int, so on this side it carries only 32-bit signed values.
   */
  public final static native void AttachmentSmartTemplateTemplateInfo_setChapterCnt(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_, int jarg2);

  public final static native String AttachmentSmartTemplateTemplateInfo_getTemplateId(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_);

  public final static native String AttachmentSmartTemplateTemplateInfo_getDraftId(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_);

  /**
   * Returns a raw native address for the music info rather than a Java object.
   */
  public final static native long AttachmentSmartTemplateTemplateInfo_getMusicInfo(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_);

  public final static native boolean AttachmentSmartTemplateTemplateInfo_getAutoTts(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_);

  public final static native boolean AttachmentSmartTemplateTemplateInfo_getAutoSubtitle(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_);

  public final static native int AttachmentSmartTemplateTemplateInfo_getChapterCnt(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_);

  public final static native String AttachmentSmartTemplateTemplateInfo_getNodeName(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_);

  public final static native long new_AttachmentSmartTemplateTemplateInfo__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);

  public final static native long new_AttachmentSmartTemplateTemplateInfo__SWIG_1(String jarg1, boolean jarg2);

  public final static native long new_AttachmentSmartTemplateTemplateInfo__SWIG_2(boolean jarg1);

  /**
   * Used by the no-argument AttachmentSmartTemplateTemplateInfo constructor, whose proxy owns the
   * returned address.
   */
  public final static native long new_AttachmentSmartTemplateTemplateInfo__SWIG_3();

  /**
   * Invoked through AttachmentSmartTemplateTemplateInfo.destroy when the proxy's cleaner runs.
   */
  public final static native void delete_AttachmentSmartTemplateTemplateInfo(long jarg1);

  public final static native void AttachmentSmartTemplateTemplateInfo_resetIsDirty(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_);

  public final static native long AttachmentSmartTemplateTemplateInfo_SWIGSmartPtrUpcast(long jarg1);

  public final static native boolean AttachmentSmartTemplateTemplateInfo_isEqual(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_, long jarg2, Node jarg2_);

  public final static native void AttachmentSmartTemplateTemplateInfo_restoreByDiff(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  /**
   * These JSON overloads carry the suffixes _2 and _3: the String form returns the node as text,
   * while this form takes a second native address and returns nothing.
   */
  public final static native void to_json__SWIG_2(long jarg1, long jarg2, AttachmentSmartTemplateTemplateInfo jarg2_);

  public final static native String to_json__SWIG_3(long jarg1, AttachmentSmartTemplateTemplateInfo jarg1_);

  public final static native void from_json__SWIG_2(long jarg1, long jarg2, AttachmentSmartTemplateTemplateInfo jarg2_);

  public final static native void from_json__SWIG_3(String jarg1, long jarg2, AttachmentSmartTemplateTemplateInfo jarg2_);

  public static ChangeQuickRedirect changeQuickRedirect;
  static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 195501).a) {
          try {
              // Errors from loading are caught and dropped, so the class still loads and native
              // calls fail later with UnsatisfiedLinkError.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError ignored) {
          }
      }
  }

  public AttachmentSmartTemplateTemplateInfoModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
          PatchProxy.a(this, redirect, false, 195502);
      }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If the redirect reports that it handled the call, Cleaner.create is skipped, and the
      // native object is not tied to obj's collection.
      if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 195500).a) {
          Cleaner.create(obj, runnable);
      }
  }
}
