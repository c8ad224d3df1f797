/*
 * Declares the column module's native methods and loads the "middle-bridge" library in the static
 * initializer, which runs on first use of the class before any of these natives can be called.
 * Factories return a native column as a raw pointer in a long; delete_AttachmentScriptColumn frees
 * it; the remaining methods take that pointer followed by the owning Java wrapper. registerCleaner
 * attaches a cleanup Runnable to an owner's lifetime through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptColumnModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Four factory overloads; the column wrapper's default constructor calls the no-argument one.
   */
  public static final native long new_AttachmentScriptColumn__SWIG_0(String id, boolean flag, boolean otherFlag);

  public static final native long new_AttachmentScriptColumn__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentScriptColumn__SWIG_2(boolean flag);

  public static final native long new_AttachmentScriptColumn__SWIG_3();

  public static final native void delete_AttachmentScriptColumn(long ptr);

  /**
   * One form writes given an extra pointer and returns nothing, the other returns a String.
   */
  public static final native void to_json__SWIG_0(long jsonPtr, long ptr, AttachmentScriptColumn self);

  public static final native String to_json__SWIG_1(long ptr, AttachmentScriptColumn self);

  /**
   * One form reads from a pointer argument, the other from a String.
   */
  public static final native void from_json__SWIG_0(long jsonPtr, long ptr, AttachmentScriptColumn self);

  public static final native void from_json__SWIG_1(String json, long ptr, AttachmentScriptColumn self);

  /**
   * Six long values follow the wrapper and go straight to native code.
   */
  public static final native void AttachmentScriptColumn_restoreByDiff(long ptr, AttachmentScriptColumn self, long diff0, long diff1, long diff2, long diff3, long diff4, long diff5);

  /**
   * The other node comes as both a raw pointer and its Java object, keeping it reachable for the
   * call.
   */
  public static final native boolean AttachmentScriptColumn_isEqual(long ptr, AttachmentScriptColumn self, long otherPtr, Node other);

  public static final native void AttachmentScriptColumn_setId(long ptr, AttachmentScriptColumn self, String id);

  public static final native String AttachmentScriptColumn_getNodeName(long ptr, AttachmentScriptColumn self);

  public static final native String AttachmentScriptColumn_getTitle(long ptr, AttachmentScriptColumn self);

  public static final native String AttachmentScriptColumn_getType(long ptr, AttachmentScriptColumn self);

  public static final native void AttachmentScriptColumn_setTitle(long ptr, AttachmentScriptColumn self, String title);

  public static final native void AttachmentScriptColumn_setType(long ptr, AttachmentScriptColumn self, String type);

  /**
   * Called by the column constructor to produce the pointer given to Node.
   */
  public static final native long AttachmentScriptColumn_SWIGSmartPtrUpcast(long ptr);

  /**
   * The Runnable runs once owner is phantom reachable; Cleaner keeps its own reference, so nothing
   * is returned. A handled PatchProxy call skips registration.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 194751).a) {
      Cleaner.create(owner, cleanup);
    }
  }

  /**
   * No instance state; all members are static.
   */
  public AttachmentScriptColumnModuleJNI() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 194753);
    }

  }

  static {
    // Skipped only when a redirect is set and handles the call.
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 194752).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // a failed library load is ignored here
      }

    }
  }
}
