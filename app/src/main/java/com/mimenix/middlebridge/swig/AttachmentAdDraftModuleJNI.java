/*
 * Declares the JNI entry points for the native AttachmentAdDraft and loads the middle-bridge
 * library that implements them when the class initializes. Four constructor overloads each return
 * a new native pointer, which the Java wrapper then adopts through its (long, boolean)
 * constructor. Every other instance call takes that pointer as cPtr together with the
 * AttachmentAdDraft wrapper itself. registerCleaner ties a cleanup Runnable to a wrapper's
 * reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAdDraftModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Each new_ overload returns the address of a new native object; AttachmentAdDraft's no-argument
   * constructor uses __SWIG_3.
   */
  public static final native long new_AttachmentAdDraft__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

  public static final native long new_AttachmentAdDraft__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentAdDraft__SWIG_2(boolean flag);

  public static final native long new_AttachmentAdDraft__SWIG_3();

  /**
   * Reached from AttachmentAdDraft.delete, which the cleanup wrapper calls at most once per owned
   * pointer.
   */
  public static final native void delete_AttachmentAdDraft(long cPtr);

  /**
   * Passing the wrapper next to its pointer keeps the wrapper, and so the native object its
   * cleaner guards, alive until the call returns.
   */
  public static final native void AttachmentAdDraft_setId(long cPtr, AttachmentAdDraft self, String id);

  public static final native void AttachmentAdDraft_setVersion(long cPtr, AttachmentAdDraft self, long version);

  public static final native long AttachmentAdDraft_getVersion(long cPtr, AttachmentAdDraft self);

  /**
   * The parts arrive as both a raw pointer and their VectorOfAttachmentPart wrapper; getParts
   * returns only a bare pointer, which the caller must wrap.
   */
  public static final native void AttachmentAdDraft_setParts(long cPtr, AttachmentAdDraft self, long partsPtr, VectorOfAttachmentPart parts);

  public static final native long AttachmentAdDraft_getParts(long cPtr, AttachmentAdDraft self);

  public static final native void AttachmentAdDraft_setAdTemplateTags(long cPtr, AttachmentAdDraft self, String adTemplateTags);

  public static final native String AttachmentAdDraft_getAdTemplateTags(long cPtr, AttachmentAdDraft self);

  public static final native void AttachmentAdDraft_setAdTemplateTagKeys(long cPtr, AttachmentAdDraft self, String adTemplateTagKeys);

  public static final native String AttachmentAdDraft_getAdTemplateTagKeys(long cPtr, AttachmentAdDraft self);

  public static final native void AttachmentAdDraft_setAudioEdited(long cPtr, AttachmentAdDraft self, boolean audioEdited);

  public static final native boolean AttachmentAdDraft_getAudioEdited(long cPtr, AttachmentAdDraft self);

  /**
   * Takes six further native pointers besides the object's own.
   */
  public static final native void AttachmentAdDraft_restoreByDiff(long cPtr, AttachmentAdDraft self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

  /**
   * There are two JSON routes: the _10 pair works through the pointer jsonPtr, and the _11 pair
   * converts to and from a Java String.
   */
  public static final native void to_json__SWIG_10(long jsonPtr, long cPtr, AttachmentAdDraft self);

  public static final native void from_json__SWIG_10(long jsonPtr, long cPtr, AttachmentAdDraft self);

  public static final native String to_json__SWIG_11(long cPtr, AttachmentAdDraft self);

  public static final native void from_json__SWIG_11(String json, long cPtr, AttachmentAdDraft self);

  public static final native void AttachmentAdDraft_resetIsDirty(long cPtr, AttachmentAdDraft self);

  /**
   * The other node is compared by its raw pointer, with its Node wrapper passed alongside.
   */
  public static final native boolean AttachmentAdDraft_isEqual(long cPtr, AttachmentAdDraft self, long otherPtr, Node other);

  public static final native String AttachmentAdDraft_getNodeName(long cPtr, AttachmentAdDraft self);

  /**
   * Converts a derived pointer into the one handed to Node's constructor.
   */
  public static final native long AttachmentAdDraft_SWIGSmartPtrUpcast(long cPtr);

  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 190237).a) {
        return;
      }
    }

    // Cleaner.create runs cleanup once obj becomes phantom reachable; if cleanup referred to obj,
    // that would never happen.
    Cleaner.create(obj, cleanup);
  }

  public AttachmentAdDraftModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 190239).a) {
        return;
      }
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The load is attempted unless a redirect intercepts. A load failure is swallowed, so class
    // initialization still succeeds, and the first native call throws UnsatisfiedLinkError
    // instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 190238).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // native library unavailable; ignored
      }
    }

  }
}
