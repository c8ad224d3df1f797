/*
 * Declares the native functions behind RemoveVideoAlgorithmOfTypesReqStruct and its response
 * struct. These cover constructors, destructors, accessors for removedTypes and segment_id,
 * smart-pointer upcasts and a string constant getter. The static initialiser loads the
 * middle-bridge library. registerCleaner ties the freeing of a native object to the collection of
 * its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveVideoAlgorithmOfTypesModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kRemoveVideoAlgorithmOfTypes_get();
  public final static native long new_RemoveVideoAlgorithmOfTypesReqStruct();
  public final static native void delete_RemoveVideoAlgorithmOfTypesReqStruct(long jarg1);
  /**
   * removedTypes crosses the boundary as a raw VectorOfInt pointer; the setter also receives the
   * Java VectorOfInt that the pointer came from.
   */
  public final static native long RemoveVideoAlgorithmOfTypesReqStruct_removedTypes_get(long jarg1, RemoveVideoAlgorithmOfTypesReqStruct jarg1_);
  public final static native void RemoveVideoAlgorithmOfTypesReqStruct_removedTypes_set(long jarg1, RemoveVideoAlgorithmOfTypesReqStruct jarg1_, long jarg2, VectorOfInt jarg2_);
  /**
   * segment_id crosses the boundary as a Java String in both directions.
   */
  public final static native String RemoveVideoAlgorithmOfTypesReqStruct_segment_id_get(long jarg1, RemoveVideoAlgorithmOfTypesReqStruct jarg1_);
  public final static native void RemoveVideoAlgorithmOfTypesReqStruct_segment_id_set(long jarg1, RemoveVideoAlgorithmOfTypesReqStruct jarg1_, String jarg2);
  public final static native long new_RemoveVideoAlgorithmOfTypesRespStruct();
  public final static native void delete_RemoveVideoAlgorithmOfTypesRespStruct(long jarg1);

  /**
   * Each upcast maps a derived-struct pointer to the pointer the base Java class expects; the
   * struct constructors use it as their super() argument.
   */
  public final static native long RemoveVideoAlgorithmOfTypesReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long RemoveVideoAlgorithmOfTypesRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAlgorithmOfTypesModuleJNI.changeQuickRedirect;
		// If the library cannot be loaded, the error is dropped, and the native methods above then
		// fail with UnsatisfiedLinkError when first called.
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245086).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
		} 
  }

  public static void registerCleaner(Object reff, Runnable action) {
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAlgorithmOfTypesModuleJNI.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(reff, action, null, changeQuickRedirect, true, 245085);
			if (proxy.a) {
				return;
			} 
		} 
    // The Cleaner keeps action strongly reachable until it runs, so action must hold only the
    // pointer and never reff.
    Cleaner.create(reff, action);
  }

  public RemoveVideoAlgorithmOfTypesModuleJNI() {
		ChangeQuickRedirect changeQuickRedirect = RemoveVideoAlgorithmOfTypesModuleJNI.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxy.a(this, changeQuickRedirect, false, 245087);
		} 
  }
}
