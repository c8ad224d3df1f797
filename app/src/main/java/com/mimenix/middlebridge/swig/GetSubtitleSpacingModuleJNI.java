/*
 * Declares the native entry points that allocate, free and read or write fields of the
 * subtitle-spacing request and response structs, which live in native memory and are addressed by
 * raw long values. Each field accessor takes the struct address together with its Java wrapper.
 * The static initializer loads the middle-bridge library so these methods can link.
 * registerCleanup lets wrapper objects tie the freeing of their native memory to garbage
 * collection. Each non-native method first consults changeRedirect and may return before its own
 * body runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSubtitleSpacingModuleJNI {
  static public ChangeQuickRedirect changeRedirect;
  public final static native String kGetSubtitleSpacing_get();
  public final static native long new_GetSubtitleSpacingReqStruct();
  public final static native void delete_GetSubtitleSpacingReqStruct(long jarg1);
  public final static native String GetSubtitleSpacingReqStruct_segment_id_get(long jarg1, GetSubtitleSpacingReqStruct jarg1_);
  public final static native void GetSubtitleSpacingReqStruct_segment_id_set(long jarg1, GetSubtitleSpacingReqStruct jarg1_, String jarg2);
  /**
   * Converts a request-struct address into the address handed to the ReqStruct superclass
   * constructor; the wrapper keeps the unconverted address for its own calls.
   */
  public final static native long GetSubtitleSpacingReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_GetSubtitleSpacingRespStruct();
  public final static native void delete_GetSubtitleSpacingRespStruct(long jarg1);
  public final static native void GetSubtitleSpacingRespStruct_suc_set(long jarg1, GetSubtitleSpacingRespStruct jarg1_, boolean jarg2);
  public final static native boolean GetSubtitleSpacingRespStruct_suc_get(long jarg1, GetSubtitleSpacingRespStruct jarg1_);
  public final static native void GetSubtitleSpacingRespStruct_main_above_set(long jarg1, GetSubtitleSpacingRespStruct jarg1_, boolean jarg2);
  public final static native boolean GetSubtitleSpacingRespStruct_main_above_get(long jarg1, GetSubtitleSpacingRespStruct jarg1_);
  public final static native void GetSubtitleSpacingRespStruct_divider_y_set(long jarg1, GetSubtitleSpacingRespStruct jarg1_, double jarg2);
  public final static native double GetSubtitleSpacingRespStruct_divider_y_get(long jarg1, GetSubtitleSpacingRespStruct jarg1_);
  public final static native void GetSubtitleSpacingRespStruct_diff_set(long jarg1, GetSubtitleSpacingRespStruct jarg1_, double jarg2);
  public final static native double GetSubtitleSpacingRespStruct_diff_get(long jarg1, GetSubtitleSpacingRespStruct jarg1_);
  public final static native long GetSubtitleSpacingRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Uses sun.misc.Cleaner to run the runnable once obj becomes phantom reachable. The runnable
   * must not reference obj, or obj stays reachable and the cleanup never fires.
   */
  public static void registerCleanup(Object obj, Runnable runnable) {
    if (changeRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, runnable, null, changeRedirect, true, 220127);
      if (proxy.a)
        return;
    }
    Cleaner.create(obj, runnable);
  }

  static {
	  // Load the native bridge unless a hotfix patch takes over.
	  if (changeRedirect == null || !PatchProxy.a(null, changeRedirect, true, 220128).a) {
      // A missing library is swallowed here, so the failure only surfaces later as an
      // UnsatisfiedLinkError from the first native call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
	  }
  }
  /**
   * Only static members are used; an instance carries no state.
   */
  public GetSubtitleSpacingModuleJNI() {
	  if (changeRedirect != null) {
		  PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220129);
		  if (proxy.a)
			  return;
	  }
  }
}
