/*
 * Declares the native entry points for the chapter wrapper and loads the library that implements
 * them. Factories return a new native object as a raw pointer in a long,
 * delete_AttachmentScriptChapter frees one, and the accessor, JSON and diff methods take the raw
 * pointer followed by the Java wrapper it belongs to. The static initializer loads "middle-bridge"
 * when the class is first initialized, so the library is in place before any native method here
 * runs. registerCleaner ties a cleanup task to an owner object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptChapterModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Four factory overloads differ only in their arguments; the chapter wrapper's default
   * constructor uses the no-argument one.
   */
  public static final native long new_AttachmentScriptChapter__SWIG_0(String id, boolean flag, boolean otherFlag);

  public static final native long new_AttachmentScriptChapter__SWIG_1(String id, boolean flag);

  public static final native long new_AttachmentScriptChapter__SWIG_2(boolean flag);

  public static final native long new_AttachmentScriptChapter__SWIG_3();

  public static final native void delete_AttachmentScriptChapter(long ptr);

  /**
   * The first form takes an extra pointer argument and returns nothing; the second returns the
   * result as a String.
   */
  public static final native void to_json__SWIG_0(long jsonPtr, long ptr, AttachmentScriptChapter self);

  public static final native String to_json__SWIG_1(long ptr, AttachmentScriptChapter self);

  /**
   * Mirrors to_json: one form reads from a pointer argument, the other from a String.
   */
  public static final native void from_json__SWIG_0(long jsonPtr, long ptr, AttachmentScriptChapter self);

  public static final native void from_json__SWIG_1(String json, long ptr, AttachmentScriptChapter self);

  /**
   * Takes six long values after the wrapper, each passed straight through to native code.
   */
  public static final native void AttachmentScriptChapter_restoreByDiff(long ptr, AttachmentScriptChapter self, long diff0, long diff1, long diff2, long diff3, long diff4, long diff5);

  /**
   * The other node is passed both as a raw pointer and as its Java object, which keeps it
   * reachable during the call.
   */
  public static final native boolean AttachmentScriptChapter_isEqual(long ptr, AttachmentScriptChapter self, long otherPtr, Node other);

  public static final native void AttachmentScriptChapter_setId(long ptr, AttachmentScriptChapter self, String id);

  public static final native String AttachmentScriptChapter_getNodeName(long ptr, AttachmentScriptChapter self);

  public static final native String AttachmentScriptChapter_getTitle(long ptr, AttachmentScriptChapter self);

  public static final native String AttachmentScriptChapter_getContent(long ptr, AttachmentScriptChapter self);

  /**
   * Returns a raw pointer, not a Java collection; the setter below takes the pointer together with
   * its VectorOfString wrapper.
   */
  public static final native long AttachmentScriptChapter_getParagraphsIds(long ptr, AttachmentScriptChapter self);

  public static final native void AttachmentScriptChapter_setTitle(long ptr, AttachmentScriptChapter self, String title);

  public static final native void AttachmentScriptChapter_setContent(long ptr, AttachmentScriptChapter self, String content);

  public static final native void AttachmentScriptChapter_setParagraphsIds(long ptr, AttachmentScriptChapter self, long idsPtr, VectorOfString ids);

  /**
   * Used by the wrapper's constructor to turn its pointer into the one handed to Node.
   */
  public static final native long AttachmentScriptChapter_SWIGSmartPtrUpcast(long ptr);

  /**
   * Cleaner.create queues cleanup to run once owner is phantom reachable, and the Cleaner keeps
   * itself referenced internally, so its return value need not be stored. If PatchProxy handles
   * the call, no cleaner is registered.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 194728).a) {
      Cleaner.create(owner, cleanup);
    }
  }

  /**
   * Holds no state; every member used by the wrappers is static.
   */
  public AttachmentScriptChapterModuleJNI() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 194730);
    }

  }

  static {
    // The load runs only when no redirect is set or the proxy call does not handle it.
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect == null || !PatchProxy.a((Object)null, redirect, true, 194729).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // a failed library load is ignored here
      }

    }
  }
}
