/*
 * Declares the native entry points for the async set-surface request and response structs. When
 * the class is initialized it loads the middle-bridge library so these declarations can bind.
 */
package com.mimenix.middlebridge.swig;

public class SetSurfaceAsyncModuleJNI {
  public final static native String kSetSurfaceAsync_get();
  public final static native long SetSurfaceAsyncReqStruct_surface_get(long jarg1, SetSurfaceAsyncReqStruct jarg1_);
  public final static native void SetSurfaceAsyncReqStruct_surface_set(long jarg1, SetSurfaceAsyncReqStruct jarg1_, long jarg2);
  public final static native long new_SetSurfaceAsyncRespStruct();
  public final static native void delete_SetSurfaceAsyncRespStruct(long jarg1);
  public final static native long SetSurfaceAsyncRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetSurfaceAsyncReqStruct();
  public final static native void delete_SetSurfaceAsyncReqStruct(long jarg1);
  public final static native long SetSurfaceAsyncReqStruct_SWIGSmartPtrUpcast(long jarg1);

    static {
	try {
		System.loadLibrary("middle-bridge");
	} catch (UnsatisfiedLinkError e) {
	}
    }
    public static void registerCleaner(Object referent, Runnable op) {
        // Cleaner.create runs op on a cleaner thread once referent becomes phantom reachable, so
        // op must hold no reference back to referent.
        sun.misc.Cleaner.create(referent,  op);
    }
}
