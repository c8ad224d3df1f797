/*
 * Declares the native entry points for cover objects, implemented in the middle-bridge library
 * that the static block loads when the class initializes. It also offers registerCleaner for
 * wrappers that own native memory. Each instance-level call takes the raw pointer together with
 * the Java wrapper it came from.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CoverModuleJNI {
  public static ChangeQuickRedirect redirect;

  public static final native long Cover_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Returns a native pointer, and Cover treats zero as no draft.
   */
  public static final native long Cover_getCoverDraft(long cPtr, Cover cover);

  public static final native long Cover_getCoverTemplate(long cPtr, Cover cover);

  public static final native String Cover_getNodeName(long cPtr, Cover cover);

  public static final native int Cover_getSubType(long cPtr, Cover cover);

  public static final native int Cover_getType(long cPtr, Cover cover);

  public static final native long Cover_getWebCoverInfo(long cPtr, Cover cover);

  public static final native void Cover_resetIsDirty(long cPtr, Cover cover);

  public static final native void Cover_restoreByDiff(long cPtr, Cover cover, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

  public static final native void delete_Cover(long cPtr);

  /**
   * Cleaner.create runs the runnable once obj becomes phantom-reachable, so the runnable must not
   * refer to obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 204961).a) {
      Cleaner.create(obj, runnable);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204962).a) {
      // A missing library is swallowed here, so the failure shows up instead as
      // UnsatisfiedLinkError on the first native call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public CoverModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204963).a) {
    }
  }
}
