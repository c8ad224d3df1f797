/*
 * Declares the native entry points for the request and response structs of the
 * current-play-position watermark query. The request carries a long currentPlayPosition, and the
 * response carries a boolean has flag. Each struct has allocation, deletion and an upcast to its
 * base pointer. The shared library is loaded once, in the static initializer. registerCleaner
 * attaches a release Runnable to a Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QueryCurrentPlayPositionHasAigcWatermarkModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native String kQueryCurrentPlayPositionHasAigcWatermark_get();
  public final static native long new_QueryCurrentPlayPositionHasAigcWatermarkReqStruct();
  public final static native void delete_QueryCurrentPlayPositionHasAigcWatermarkReqStruct(long jarg1);
  /**
   * Field accessors take the raw handle and the wrapper object together; the position is exchanged
   * as a plain long.
   */
  public final static native long QueryCurrentPlayPositionHasAigcWatermarkReqStruct_currentPlayPosition_get(long jarg1, QueryCurrentPlayPositionHasAigcWatermarkReqStruct jarg1_);
  public final static native void QueryCurrentPlayPositionHasAigcWatermarkReqStruct_currentPlayPosition_set(long jarg1, QueryCurrentPlayPositionHasAigcWatermarkReqStruct jarg1_, long jarg2);
  public final static native long QueryCurrentPlayPositionHasAigcWatermarkReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_QueryCurrentPlayPositionHasAigcWatermarkRespStruct();
  public final static native void delete_QueryCurrentPlayPositionHasAigcWatermarkRespStruct(long jarg1);
  public final static native boolean QueryCurrentPlayPositionHasAigcWatermarkRespStruct_has_get(long jarg1, QueryCurrentPlayPositionHasAigcWatermarkRespStruct jarg1_);
  public final static native void QueryCurrentPlayPositionHasAigcWatermarkRespStruct_has_set(long jarg1, QueryCurrentPlayPositionHasAigcWatermarkRespStruct jarg1_, boolean jarg2);
  public final static native long QueryCurrentPlayPositionHasAigcWatermarkRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    // The load is bypassed only when a redirect is installed and reports the initializer as
    // handled.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 240416).a) {
      try {
        // If the library cannot be found, the error is caught and class initialization carries on.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a load failure is ignored
      }
    }
  }

  public QueryCurrentPlayPositionHasAigcWatermarkModuleJNI() {
    // The redirect result is not used here; the constructor does nothing either way.
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 240417).a) {
    }
  }

  public static void registerCleaner(Object ref, Runnable cleaner) {
    if (quickRedirect != null) {
      if (PatchProxy.a(ref, cleaner, null, quickRedirect, true, 240415).a) {
        return;
      }
    }

    // The cleaner holds ref only phantomly and invokes cleaner once after ref is collected, so
    // cleaner must not keep ref reachable.
    Cleaner.create(ref, cleaner);
  }

}
