package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetTailLeaderModuleJNI {
  static public ChangeQuickRedirect changeRedirect;
  public final static native String kGetTailLeader_get();
  public final static native long new_GetTailLeaderReqStruct();
  public final static native void delete_GetTailLeaderReqStruct(long jarg1);
  public final static native long GetTailLeaderReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_GetTailLeaderRespStruct();
  public final static native void delete_GetTailLeaderRespStruct(long jarg1);
  /**
   * The setter takes both the raw address and the SegmentTailLeader object, but the getter returns
   * only a raw long address.
   */
  public final static native void GetTailLeaderRespStruct_segment_tail_leader_set(long jarg1, GetTailLeaderRespStruct jarg1_, long jarg2, SegmentTailLeader jarg2_);
  public final static native long GetTailLeaderRespStruct_segment_tail_leader_get(long jarg1, GetTailLeaderRespStruct jarg1_);
  public final static native long GetTailLeaderRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * The runnable is run by Cleaner once obj is phantom reachable, and must not reference obj.
   */
  public static void registerCleanup(Object obj, Runnable runnable) {
    if (changeRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, runnable, null, changeRedirect, true, 220189);
      if (proxy.a)
        return;
    }
    Cleaner.create(obj, runnable);
  }

  static {
	  // Load the native bridge unless a hotfix patch takes over.
	  if (changeRedirect == null || !PatchProxy.a(null, changeRedirect, true, 220190).a) {
      // An unsatisfied link is swallowed here and appears only at the first native call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
	  }
  }
  public GetTailLeaderModuleJNI() {
	  if (changeRedirect != null) {
		  PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220191);
		  if (proxy.a)
			  return;
	  }
  }
}
