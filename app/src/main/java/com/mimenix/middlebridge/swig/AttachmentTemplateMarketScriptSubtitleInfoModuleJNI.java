/*
 * Declares the native entry points for one subtitle-info record in the "middle-bridge" library:
 * field getters and setters, four constructor overloads, an upcast to Node, JSON conversion, a
 * dirty-flag reset and deletion. Every instance method takes the record's address plus its Java
 * wrapper. Nested values such as the cover, the original template and the section list cross the
 * boundary as native addresses, and callers wrap them themselves. The static initializer loads the
 * library before any native call links. registerCleaner ties deletion of a record to its wrapper
 * becoming unreachable. The subtitle-info wrapper calls the upcast, the no-argument constructor,
 * getNodeName, registerCleaner and delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTemplateMarketScriptSubtitleInfoModuleJNI {
  /**
   * Null until a patch is installed; while null, the Java-bodied methods below always run their
   * own code.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptSubtitleInfoModuleJNI.changeQuickRedirect;
    // Loading happens only when no patch claimed the initializer. UnsatisfiedLinkError is
    // discarded, so a missing library surfaces later as an error on the first native call rather
    // than here.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196027).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public AttachmentTemplateMarketScriptSubtitleInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptSubtitleInfoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196028).a) {
    }
  }

  // Runs the given cleanup once obj becomes unreachable.
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptSubtitleInfoModuleJNI.changeQuickRedirect;
    // If a patch handles this, the object gets no cleaner, and its native record is never freed by
    // this path.
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 196026).a) {
      return;
    }
    // The runnable must not hold obj, or the phantom reference never clears. The wrappers here
    // pass a static nested runnable holding only the address for this reason.
    Cleaner.create(obj, runnable);
  }

  /**
   * Returns the cover as a native address rather than a Java object, and a caller must wrap it
   * before use.
   */
  public static final native long AttachmentTemplateMarketScriptSubtitleInfo_getCover(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo);

  public static final native String AttachmentTemplateMarketScriptSubtitleInfo_getEditTemplateUrl(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo);

  public static final native void AttachmentTemplateMarketScriptSubtitleInfo_setEditTemplateUrl(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo, String str);

  public static final native String AttachmentTemplateMarketScriptSubtitleInfo_getTtsSpeakerId(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo);

  public static final native void AttachmentTemplateMarketScriptSubtitleInfo_setTtsSpeakerId(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo, String str);

  /**
   * The replacement subtitles come back as the address of a native string vector.
   */
  public static final native long AttachmentTemplateMarketScriptSubtitleInfo_getReplaceSubtitles(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo);

  public static final native void AttachmentTemplateMarketScriptSubtitleInfo_setReplaceSubtitles(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo, long vectorPtr, VectorOfString vectorOfString);

  public static final native long AttachmentTemplateMarketScriptSubtitleInfo_getOriginalTemplate(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo);

  /**
   * Takes the template's address and its wrapper; the wrapper argument keeps it reachable during
   * the call.
   */
  public static final native void AttachmentTemplateMarketScriptSubtitleInfo_setOriginalTemplate(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo, long templatePtr, AttachmentTemplateMarketScriptOriginalTemplateInfo attachmentTemplateMarketScriptOriginalTemplateInfo);

  public static final native long AttachmentTemplateMarketScriptSubtitleInfo_getSectionInfos(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo);

  /**
   * Replaces the section list from a native vector of section records, passed as address plus
   * wrapper.
   */
  public static final native void AttachmentTemplateMarketScriptSubtitleInfo_setSectionInfos(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo, long vectorPtr, VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo vectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo);

  public static final native String AttachmentTemplateMarketScriptSubtitleInfo_getNodeName(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo);

  /**
   * The cover setter sits apart from its getter but follows the same address-plus-wrapper shape.
   */
  public static final native void AttachmentTemplateMarketScriptSubtitleInfo_setCover(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo, long coverPtr, AttachmentTemplateMarketScriptCoverInfo attachmentTemplateMarketScriptCoverInfo);

  public static final native void AttachmentTemplateMarketScriptSubtitleInfo_setId(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo, String str);

  /**
   * Compares against any Node, given as its Node-typed address and wrapper.
   */
  public static final native boolean AttachmentTemplateMarketScriptSubtitleInfo_isEqual(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo, long otherPtr, Node node);

  /**
   * Only this module, not the product-info one, exposes a dirty-flag reset. The reset acts on the
   * native record alone.
   */
  public static final native void AttachmentTemplateMarketScriptSubtitleInfo_resetIsDirty(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo);

  /**
   * Six bare addresses with no wrappers, so the caller must keep their owners alive until this
   * returns.
   */
  public static final native void AttachmentTemplateMarketScriptSubtitleInfo_restoreByDiff(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

  /**
   * Each overload returns a freshly allocated record's address; the no-argument __SWIG_3 is the
   * one the wrapper's default constructor uses.
   */
  public static final native long new_AttachmentTemplateMarketScriptSubtitleInfo__SWIG_0(String str, boolean firstFlag, boolean secondFlag);

  public static final native long new_AttachmentTemplateMarketScriptSubtitleInfo__SWIG_1(String str, boolean flag);

  public static final native long new_AttachmentTemplateMarketScriptSubtitleInfo__SWIG_2(boolean flag);

  public static final native long new_AttachmentTemplateMarketScriptSubtitleInfo__SWIG_3();

  /**
   * Gives the Node-typed address that the wrapper passes to Node's constructor before storing the
   * raw one.
   */
  public static final native long AttachmentTemplateMarketScriptSubtitleInfo_SWIGSmartPtrUpcast(long cPtr);

  /**
   * The __SWIG_8 and __SWIG_9 suffixes must match the exported symbols exactly. They differ from
   * the product-info module's 0 and 1 even though the argument shapes are the same.
   */
  public static final native void from_json__SWIG_8(long jsonPtr, long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo);

  public static final native void from_json__SWIG_9(String str, long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo);

  public static final native void to_json__SWIG_8(long jsonPtr, long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo);

  public static final native String to_json__SWIG_9(long cPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo);

  /**
   * Frees the record. The cleanup runnable reaches it through release, after first clearing its
   * ownership flag.
   */
  public static final native void delete_AttachmentTemplateMarketScriptSubtitleInfo(long cPtr);
}
