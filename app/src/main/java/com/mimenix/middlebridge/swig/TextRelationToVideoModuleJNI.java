/*
 * Declares the native allocation, deletion and upcast entry points for the request and response
 * structures of the text-relation-to-video operation, plus a getter for kTextRelationToVideo. The
 * middle-bridge library is loaded when the class initializes. registerCleaner attaches a Runnable
 * to an object through sun.misc.Cleaner, so that the Runnable runs after the object becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextRelationToVideoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static void registerCleaner(Object referent,Runnable cleanup) {
    final ChangeQuickRedirect changeQuickRedirect = TextRelationToVideoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 265532).a) {
        return;
      }
    }
    // Cleaner.create links the new cleaner into a static list, so the cleaner stays alive until it
    // runs even though its return value is dropped.
    Cleaner.create(referent, cleanup);
  }

  public final static native long new_TextRelationToVideoReqStruct();

  /**
   * Reached through TextRelationToVideoReqStruct.deleteInner when an owning wrapper runs.
   */
  public final static native void delete_TextRelationToVideoReqStruct(long jarg1);

  /**
   * Converts a request pointer into the one passed to the DraftReqStruct constructor.
   */
  public final static native long TextRelationToVideoReqStruct_SWIGSmartPtrUpcast(
      long jarg1);

  public final static native long new_TextRelationToVideoRespStruct();

  public final static native void delete_TextRelationToVideoRespStruct(long jarg1);

  public final static native long TextRelationToVideoRespStruct_SWIGSmartPtrUpcast(
      long jarg1);

  public final static native String kTextRelationToVideo_get();

  public TextRelationToVideoModuleJNI() {
    final ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 265534).a) {
        return;
      }
    }
  }

  static {
    final ChangeQuickRedirect changeQuickRedirect = TextRelationToVideoModuleJNI.changeQuickRedirect;
    // The library loads unless the field is set and its result's a flag is true; an
    // UnsatisfiedLinkError is swallowed so initialization continues.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265533).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignore) {}
    }
  }
}
