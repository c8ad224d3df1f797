/*
 * Declares the native entry points for the info object and loads the library behind them when the
 * class is initialized. Instance calls take an object's raw address together with its Java
 * wrapper. Getters and setters cover the draft id, template id, chapter count, the auto subtitle
 * and TTS flags, the template chapter infos and the music info. Further calls handle JSON
 * conversion, equality, diff restore, dirty reset and deletion. The wrapper class calls
 * registerCleaner so that freeing owned native memory follows the wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidvideoInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Converts this object's address into the address used for the Node base. The wrapper passes the
   * result to Node and keeps the original address for the calls below.
   */
  public static final native long AttachmentMidvideoInfo_SWIGSmartPtrUpcast(long pointer);

  /**
   * The wrapper argument is a local reference inside the native frame. It keeps the wrapper
   * reachable, so its cleaner cannot free the address while the call runs.
   */
  public static final native boolean AttachmentMidvideoInfo_getAutoSubtitle(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo);

  public static final native boolean AttachmentMidvideoInfo_getAutoTts(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo);

  public static final native int AttachmentMidvideoInfo_getChapterCnt(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo);

  public static final native String AttachmentMidvideoInfo_getDraftId(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo);

  public static final native String AttachmentMidvideoInfo_getNodeName(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo);

  /**
   * Returns a raw native address, not a Java wrapper object; the music info getter below does the
   * same.
   */
  public static final native long AttachmentMidvideoInfo_getTemplateChapterInfos(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo);

  public static final native String AttachmentMidvideoInfo_getTemplateId(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo);

  public static final native long AttachmentMidvideoInfo_getTemplateMusicInfo(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo);

  /**
   * The other node is passed as both its address and its wrapper object, the same pairing used for
   * the receiver.
   */
  public static final native boolean AttachmentMidvideoInfo_isEqual(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo, long otherPointer, Node node);

  public static final native void AttachmentMidvideoInfo_resetIsDirty(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo);

  /**
   * Takes six native addresses of the same type in a fixed order. A swapped pair compiles without
   * error, so callers must keep that order.
   */
  public static final native void AttachmentMidvideoInfo_restoreByDiff(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

  public static final native void AttachmentMidvideoInfo_setAutoSubtitle(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo, boolean autoSubtitle);

  public static final native void AttachmentMidvideoInfo_setAutoTts(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo, boolean autoTts);

  public static final native void AttachmentMidvideoInfo_setChapterCnt(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo, int chapterCnt);

  public static final native void AttachmentMidvideoInfo_setDraftId(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo, String draftId);

  public static final native void AttachmentMidvideoInfo_setId(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo, String id);

  /**
   * Setters for object-valued fields take the value's address and its wrapper, mirroring the
   * receiver pair.
   */
  public static final native void AttachmentMidvideoInfo_setTemplateChapterInfos(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo, long chapterInfosPointer, VectorOfAttachmentMidvideoTemplateChapterInfo vectorOfAttachmentMidvideoTemplateChapterInfo);

  public static final native void AttachmentMidvideoInfo_setTemplateId(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo, String templateId);

  public static final native void AttachmentMidvideoInfo_setTemplateMusicInfo(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo, long musicInfoPointer, AttachmentMidVideoMusicInfo attachmentMidVideoMusicInfo);

  public static final native void delete_AttachmentMidvideoInfo(long pointer);

  /**
   * Two JSON input forms: one reads from a native JSON value at jsonPointer, the other parses a
   * String.
   */
  public static final native void from_json__SWIG_6(long jsonPointer, long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo);

  public static final native void from_json__SWIG_7(String json, long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo);

  /**
   * Native constructors, ordered from the most arguments to none. Each returns the new object's
   * address, and the no-argument wrapper constructor uses __SWIG_3.
   */
  public static final native long new_AttachmentMidvideoInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

  public static final native long new_AttachmentMidvideoInfo__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentMidvideoInfo__SWIG_2(boolean flag);

  public static final native long new_AttachmentMidvideoInfo__SWIG_3();

  /**
   * Two JSON output forms: one writes into the native JSON value at jsonPointer, the other returns
   * a String.
   */
  public static final native void to_json__SWIG_6(long jsonPointer, long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo);

  public static final native String to_json__SWIG_7(long pointer, AttachmentMidvideoInfo attachmentMidvideoInfo);

  /**
   * Holds no state; the constructor does nothing besides the redirect check.
   */
  public AttachmentMidvideoInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193342).a) {
    }
  }

  /**
   * Registers runnable with sun.misc.Cleaner so it runs once obj becomes phantom reachable.
   * Runnable must not reference obj, or obj would never become unreachable and its memory would
   * never be freed.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193340).a) {
      Cleaner.create(obj, runnable);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193341).a) {
      try {
        // A link failure is caught, so class initialization still completes. Native methods with
        // no loaded implementation then throw UnsatisfiedLinkError when they are called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
