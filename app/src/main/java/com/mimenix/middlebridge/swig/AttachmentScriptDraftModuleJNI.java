/*
 * Declares the draft module's native methods and loads "middle-bridge" in the static initializer
 * on first use of the class. Factories return a native draft pointer as a long,
 * delete_AttachmentScriptDraft frees it, and the other natives take that pointer followed by the
 * Java wrapper. Template and segment-id-map setters take a raw pointer plus its Java wrapper, and
 * the matching getters return raw pointers. registerCleaner ties a cleanup Runnable to an owner's
 * lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptDraftModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Four factory overloads; the draft wrapper's default constructor uses the no-argument one.
   */
  public static final native long new_AttachmentScriptDraft__SWIG_0(String id, boolean flag, boolean otherFlag);

  public static final native long new_AttachmentScriptDraft__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentScriptDraft__SWIG_2(boolean flag);

  public static final native long new_AttachmentScriptDraft__SWIG_3();

  public static final native void delete_AttachmentScriptDraft(long ptr);

  /**
   * The first form takes an extra pointer and returns nothing; the second returns a String.
   */
  public static final native void to_json__SWIG_30(long jsonPtr, long ptr, AttachmentScriptDraft self);

  public static final native String to_json__SWIG_31(long ptr, AttachmentScriptDraft self);

  /**
   * One form reads from a pointer argument, the other from a String.
   */
  public static final native void from_json__SWIG_30(long jsonPtr, long ptr, AttachmentScriptDraft self);

  public static final native void from_json__SWIG_31(String json, long ptr, AttachmentScriptDraft self);

  /**
   * Six long values after the wrapper are passed straight to native code.
   */
  public static final native void AttachmentScriptDraft_restoreByDiff(long ptr, AttachmentScriptDraft self, long diff0, long diff1, long diff2, long diff3, long diff4, long diff5);

  /**
   * The other node is passed as its pointer and its Java object, keeping it alive for the call.
   */
  public static final native boolean AttachmentScriptDraft_isEqual(long ptr, AttachmentScriptDraft self, long otherPtr, Node other);

  public static final native void AttachmentScriptDraft_resetIsDirty(long ptr, AttachmentScriptDraft self);

  public static final native void AttachmentScriptDraft_setId(long ptr, AttachmentScriptDraft self, String id);

  public static final native String AttachmentScriptDraft_getNodeName(long ptr, AttachmentScriptDraft self);

  /**
   * The template arrives as a raw pointer with its wrapper; getTemplate below returns only a raw
   * pointer.
   */
  public static final native void AttachmentScriptDraft_setTemplate(long ptr, AttachmentScriptDraft self, long templatePtr, AttachmentScriptTemplate template);

  public static final native long AttachmentScriptDraft_getTemplate(long ptr, AttachmentScriptDraft self);

  /**
   * The map is passed as a pointer plus wrapper; its getter returns a raw pointer.
   */
  public static final native void AttachmentScriptDraft_setDraftSegmentIdMap(long ptr, AttachmentScriptDraft self, long mapPtr, AttachmentDraftSegmentIdMap map);

  public static final native long AttachmentScriptDraft_getDraftSegmentIdMap(long ptr, AttachmentScriptDraft self);

  /**
   * Used by the draft constructor to derive the pointer handed to Node.
   */
  public static final native long AttachmentScriptDraft_SWIGSmartPtrUpcast(long ptr);

  /**
   * Cleaner.create schedules cleanup for when owner is phantom reachable and keeps its own
   * reference; no registration happens if PatchProxy handles the call.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 194780).a) {
      Cleaner.create(owner, cleanup);
    }
  }

  /**
   * Carries no state; members are static.
   */
  public AttachmentScriptDraftModuleJNI() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 194782);
    }

  }

  static {
    // Loads the library unless a redirect is set and handles the call.
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 194781).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // a failed library load is ignored here
      }

    }
  }
}
