package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSuperResolutionPathModuleJNI {
  static public ChangeQuickRedirect changeRedirect;
  public final static native String kGetSuperResolutionPath_get();
  public final static native long new_GetSuperResolutionPathReqStruct();
  public final static native void delete_GetSuperResolutionPathReqStruct(long jarg1);
  public final static native String GetSuperResolutionPathReqStruct_segmentID_get(long jarg1, GetSuperResolutionPathReqStruct jarg1_);
  public final static native void GetSuperResolutionPathReqStruct_segmentID_set(long jarg1, GetSuperResolutionPathReqStruct jarg1_, String jarg2);
  /**
   * Yields the address the request wrapper passes to its ReqStruct superclass, distinct from the
   * struct address it keeps itself.
   */
  public final static native long GetSuperResolutionPathReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_GetSuperResolutionPathRespStruct();
  public final static native void delete_GetSuperResolutionPathRespStruct(long jarg1);
  public final static native void GetSuperResolutionPathRespStruct_relativePath_set(long jarg1, GetSuperResolutionPathRespStruct jarg1_, String jarg2);
  public final static native String GetSuperResolutionPathRespStruct_relativePath_get(long jarg1, GetSuperResolutionPathRespStruct jarg1_);
  public final static native void GetSuperResolutionPathRespStruct_absolutePath_set(long jarg1, GetSuperResolutionPathRespStruct jarg1_, String jarg2);
  public final static native String GetSuperResolutionPathRespStruct_absolutePath_get(long jarg1, GetSuperResolutionPathRespStruct jarg1_);
  public final static native long GetSuperResolutionPathRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Cleaner runs the runnable after obj is phantom reachable, so the runnable must hold no
   * reference back to obj.
   */
  public static void registerCleanup(Object obj, Runnable runnable) {
    if (changeRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, runnable, null, changeRedirect, true, 220160);
      if (proxy.a)
        return;
    }
    Cleaner.create(obj, runnable);
  }

  static {
	  // Load the native bridge unless a hotfix patch takes over.
	  if (changeRedirect == null || !PatchProxy.a(null, changeRedirect, true, 220161).a) {
      // Load failure is ignored; any later native call would then throw UnsatisfiedLinkError.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
	  }
  }
  /**
   * All useful members are static; instances hold nothing.
   */
  public GetSuperResolutionPathModuleJNI() {
	  if (changeRedirect != null) {
		  PatchProxyResult proxy = PatchProxy.a(this, changeRedirect, false, 220162);
		  if (proxy.a)
			  return;
	  }
  }
}
