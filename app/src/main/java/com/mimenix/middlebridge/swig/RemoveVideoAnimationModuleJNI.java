/*
 * Declares the native functions for RemoveVideoAnimationReqStruct and
 * RemoveVideoAnimationRespStruct, including accessors for the request's params field of type
 * VideoRemoveAnimationsParam. It loads the middle-bridge library when the class is initialised.
 * The struct wrappers call these functions with raw pointers and use registerCleaner to free their
 * native objects after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveVideoAnimationModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kRemoveVideoAnimation_get();
  public final static native long new_RemoveVideoAnimationReqStruct();
  public final static native void delete_RemoveVideoAnimationReqStruct(long jarg1);
  public final static native long RemoveVideoAnimationReqStruct_params_get(long jarg1, RemoveVideoAnimationReqStruct jarg1_);
  /**
   * params is exchanged as a raw pointer, and the setter also receives the Java
   * VideoRemoveAnimationsParam that the pointer belongs to.
   */
  public final static native void RemoveVideoAnimationReqStruct_params_set(long jarg1, RemoveVideoAnimationReqStruct jarg1_, long jarg2, VideoRemoveAnimationsParam jarg2_);
  public final static native long new_RemoveVideoAnimationRespStruct();
  public final static native void delete_RemoveVideoAnimationRespStruct(long jarg1);

  public final static native long RemoveVideoAnimationReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long RemoveVideoAnimationRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAnimationModuleJNI.changeQuickRedirect;
		// Loads the library unless a redirect handles it; an UnsatisfiedLinkError is ignored and
		// surfaces again only when a native method is first called.
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245113).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
		} 
  }

  public static void registerCleaner(Object reff, Runnable action) {
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAnimationModuleJNI.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(reff, action, null, changeQuickRedirect, true, 245112);
			if (proxy.a) {
				return;
			} 
		} 
    // The Cleaner runs action at most once, after reff becomes phantom-reachable.
    Cleaner.create(reff, action);
  }

  public RemoveVideoAnimationModuleJNI() {
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAnimationModuleJNI.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			// Only notifies the redirect; the result is not used.
			PatchProxy.a(this, changeQuickRedirect, false, 245114);
		} 
  }
}
