/*
 * Declares the native entry points that create, free and access the RemoveUniqueIdMark request and
 * response structs, and loads the middle-bridge library when the class is initialised. The struct
 * classes call these statics with raw pointers. They use registerCleaner to tie the freeing of a
 * native object to the garbage collection of its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveUniqueIdMarkModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kRemoveUniqueIdMark_get();
  public final static native long new_RemoveUniqueIdMarkReqStruct();
  public final static native void delete_RemoveUniqueIdMarkReqStruct(long jarg1);
  /**
   * Field accessors take both the pointer and the Java proxy it belongs to; the record field
   * crosses the boundary as a boolean.
   */
  public final static native boolean RemoveUniqueIdMarkReqStruct_record_get(long jarg1, RemoveUniqueIdMarkReqStruct jarg1_);
  public final static native void RemoveUniqueIdMarkReqStruct_record_set(long jarg1, RemoveUniqueIdMarkReqStruct jarg1_, boolean jarg2);
  public final static native long new_RemoveUniqueIdMarkRespStruct();
  public final static native void delete_RemoveUniqueIdMarkRespStruct(long jarg1);

  public final static native long RemoveUniqueIdMarkReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long RemoveUniqueIdMarkRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
		ChangeQuickRedirect changeQuickRedirect = RemoveUniqueIdMarkModuleJNI.changeQuickRedirect;
		// A load failure is swallowed here, so a missing library shows up only later, as an
		// UnsatisfiedLinkError from the first native call.
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245061).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
		} 
  }

  public static void registerCleaner(Object reff, Runnable action) {
		ChangeQuickRedirect changeQuickRedirect = RemoveUniqueIdMarkModuleJNI.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(reff, action, null, changeQuickRedirect, true, 245060);
			if (proxy.a) {
				return;
			} 
		} 
    // The Cleaner runs action once after reff becomes phantom-reachable; action must not refer to
    // reff, or reff never becomes collectable.
    Cleaner.create(reff, action);
  }

  public RemoveUniqueIdMarkModuleJNI() {
		ChangeQuickRedirect changeQuickRedirect = RemoveUniqueIdMarkModuleJNI.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			// The redirect result is ignored, since the constructor has nothing else to do.
			PatchProxy.a(this, changeQuickRedirect, false, 245062);
		} 
  }
}
