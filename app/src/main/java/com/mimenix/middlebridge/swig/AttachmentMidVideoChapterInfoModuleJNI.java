/*
 * Declares the native entry points for the chapter-info node and loads the native library when the
 * class initializes. Like the other module classes, it provides four constructor variants, an
 * upcast, JSON conversion, equality, diff restore, deletion and node-name lookup. It adds one
 * setter and one getter for each chapter field. Every instance entry point takes the object's
 * native address and its Java wrapper. registerCleaner attaches a Runnable to the wrapper's
 * reachability through sun.misc.Cleaner, which is how owned native objects get freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public
class AttachmentMidVideoChapterInfoModuleJNI {
  /**
   * Patch redirect hook; if set and reporting a call as handled, the constructor, registerCleaner
   * or the loader returns without doing its work.
   */
  public static ChangeQuickRedirect quickRedirect;

  public static final native long new_AttachmentMidVideoChapterInfo__SWIG_0(String jarg1, boolean jarg1_, boolean jarg2);

  public static final native long new_AttachmentMidVideoChapterInfo__SWIG_1(String jarg1, boolean jarg1_);

  public static final native long new_AttachmentMidVideoChapterInfo__SWIG_2(boolean jarg1);

  /**
   * The chapter-info wrapper's default constructor calls this no-argument variant.
   */
  public static final native long new_AttachmentMidVideoChapterInfo__SWIG_3();

  public static final native long AttachmentMidVideoChapterInfo_SWIGSmartPtrUpcast(long jarg1);

  /**
   * The JSON overloads here are numbered 8 and 9, and each pair mirrors the others: one form works
   * on addresses, and the other returns or reads a String.
   */
  public static final native void to_json__SWIG_8(long jarg1, long jarg2, AttachmentMidVideoChapterInfo jarg3);

  public static final native String to_json__SWIG_9(long jarg1, AttachmentMidVideoChapterInfo jarg2);

  public static final native void from_json__SWIG_8(long jarg1, long jarg2, AttachmentMidVideoChapterInfo jarg3);

  public static final native void from_json__SWIG_9(String jarg1, long jarg2, AttachmentMidVideoChapterInfo jarg3);

  public static final native void delete_AttachmentMidVideoChapterInfo(long jarg1);

  public static final native String AttachmentMidVideoChapterInfo_getNodeName(long jarg1, AttachmentMidVideoChapterInfo jarg2);

  /**
   * Both operands are passed as an address plus Java wrapper; the second may be any Node.
   */
  public static final native boolean AttachmentMidVideoChapterInfo_isEqual(long jarg1, AttachmentMidVideoChapterInfo jarg2, long jarg3, Node jarg4);

  public static final native void AttachmentMidVideoChapterInfo_restoreByDiff(long jarg1, AttachmentMidVideoChapterInfo jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7, long jarg8);

  public static final native void AttachmentMidVideoChapterInfo_setId(long jarg1, AttachmentMidVideoChapterInfo jarg2, String jarg3);

  /**
   * Chapter id and total duration are set from a single long and read back as long values, not as
   * addresses.
   */
  public static final native void AttachmentMidVideoChapterInfo_setChapterId(long jarg1, AttachmentMidVideoChapterInfo jarg2, long jarg3);

  public static final native void AttachmentMidVideoChapterInfo_setChapterName(long jarg1, AttachmentMidVideoChapterInfo jarg2, String jarg3);

  public static final native void AttachmentMidVideoChapterInfo_setTotalDuration(long jarg1, AttachmentMidVideoChapterInfo jarg2, long jarg3);

  /**
   * Setters with a long followed by a wrapper take the native address of the list or structure
   * together with its Java object.
   */
  public static final native void AttachmentMidVideoChapterInfo_setActionList(long jarg1, AttachmentMidVideoChapterInfo jarg2, long jarg3, VectorOfString jarg4);

  public static final native void AttachmentMidVideoChapterInfo_setHighlights(long jarg1, AttachmentMidVideoChapterInfo jarg2, long jarg3, VectorOfAttachmentMidVideoHighlight jarg4);

  public static final native void AttachmentMidVideoChapterInfo_setVideoInfos(long jarg1, AttachmentMidVideoChapterInfo jarg2, long jarg3, VectorOfAttachmentMidVideoMaterialInfo jarg4);

  /**
   * The short text is a single AttachmentMidVideoShortText rather than a vector, but it is passed
   * the same way, as an address plus wrapper.
   */
  public static final native void AttachmentMidVideoChapterInfo_setShortText(long jarg1, AttachmentMidVideoChapterInfo jarg2, long jarg3, AttachmentMidVideoShortText jarg4);

  public static final native void AttachmentMidVideoChapterInfo_setShortTextList(long jarg1, AttachmentMidVideoChapterInfo jarg2, long jarg3, VectorOfAttachmentMidVideoShortTextListItem jarg4);

  public static final native long AttachmentMidVideoChapterInfo_getChapterId(long jarg1, AttachmentMidVideoChapterInfo jarg2);

  public static final native String AttachmentMidVideoChapterInfo_getChapterName(long jarg1, AttachmentMidVideoChapterInfo jarg2);

  public static final native long AttachmentMidVideoChapterInfo_getTotalDuration(long jarg1, AttachmentMidVideoChapterInfo jarg2);

  /**
   * The getters for the list and structure fields return only a native address, so the caller
   * builds the matching Java wrapper from it.
   */
  public static final native long AttachmentMidVideoChapterInfo_getHighlights(long jarg1, AttachmentMidVideoChapterInfo jarg2);

  public static final native long AttachmentMidVideoChapterInfo_getActionList(long jarg1, AttachmentMidVideoChapterInfo jarg2);

  public static final native long AttachmentMidVideoChapterInfo_getVideoInfos(long jarg1, AttachmentMidVideoChapterInfo jarg2);

  public static final native long AttachmentMidVideoChapterInfo_getShortText(long jarg1, AttachmentMidVideoChapterInfo jarg2);

  public static final native long AttachmentMidVideoChapterInfo_getShortTextList(long jarg1, AttachmentMidVideoChapterInfo jarg2);

  public
  AttachmentMidVideoChapterInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192905).a) {
      return;
    }
  }

  public static
  void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 192903).a) {
      return;
    }
    // The Cleaner invokes the Runnable once, after the object becomes phantom reachable; a
    // Runnable that referenced the object would keep it alive forever.
    Cleaner.create(object, runnable);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The library is loaded unless a redirect is set and reports this initializer as handled.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192904).a) {
      try {
        // UnsatisfiedLinkError is caught, so initialization completes, and the error resurfaces on
        // the first native call instead.
        System.loadLibrary("middle-bridge");
      } catch(UnsatisfiedLinkError e) {

      }
    }
  }
}
