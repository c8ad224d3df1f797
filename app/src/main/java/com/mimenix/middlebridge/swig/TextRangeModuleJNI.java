/*
 * Declares the native entry points for text-range objects and loads the middle-bridge library when
 * the class initializes, so the library is requested before any of these natives can be reached
 * through this class. Each native takes a raw pointer, and most also take the TextRange it belongs
 * to. registerCleaner ties a Runnable to an object's reachability through sun.misc.Cleaner, which
 * TextRange uses to free owned native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextRangeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native void delete_TextRange(long jarg1);

  public final static native String TextRange_getNodeName(long jarg1, TextRange jarg1_);

  public final static native int TextRange_getLocation(long argPtr, TextRange arg);

  public final static native int TextRange_getLength(long argPtr, TextRange arg);

  public final static native int TextRange_getSourceType(long argPtr, TextRange arg);

  public final static native void TextRange_restoreByDiff(
      long argPtr, TextRange arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

  /**
   * Converts a TextRange pointer into the pointer that the Node parent is constructed with.
   */
  public final static native long TextRange_SWIGSmartPtrUpcast(long jarg1);

  public static void registerCleaner(Object referent,Runnable cleaner) {
    final ChangeQuickRedirect changeQuickRedirect = TextRangeModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(referent, cleaner, null, changeQuickRedirect, true, 265509).a) {
        return;
      }
    }
    // Cleaner.create runs the Runnable once, after referent becomes phantom reachable. The
    // Runnable must not reach referent, or referent never becomes unreachable and the Runnable
    // never runs.
    Cleaner.create(referent, cleaner);
  }
  public TextRangeModuleJNI() {
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 265511).a) {
        return;
      }
    }
  }
  static {
    // 取出 patch
    final ChangeQuickRedirect changeQuickRedirect = TextRangeModuleJNI.changeQuickRedirect;
    // The library loads unless the field is set and its result's a flag is true. An
    // UnsatisfiedLinkError is caught and ignored, so class initialization still completes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265510).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignore) {}
    }
  }
}
