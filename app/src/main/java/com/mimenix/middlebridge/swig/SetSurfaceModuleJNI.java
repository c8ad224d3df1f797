/*
 * Declares the native entry points for the synchronous set-surface request and response structs. A
 * static initializer loads the middle-bridge library once, when the class is first used.
 */
package com.mimenix.middlebridge.swig;

public class SetSurfaceModuleJNI {
  public final static native String kSetSurface_get();
  public final static native long SetSurfaceReqStruct_surface_get(long jarg1, SetSurfaceReqStruct jarg1_);
  public final static native void SetSurfaceReqStruct_surface_set(long jarg1, SetSurfaceReqStruct jarg1_, long jarg2);
  public final static native long new_SetSurfaceRespStruct();
  public final static native void delete_SetSurfaceRespStruct(long jarg1);
  public final static native long SetSurfaceRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetSurfaceReqStruct();
  public final static native void delete_SetSurfaceReqStruct(long jarg1);
  public final static native long SetSurfaceReqStruct_SWIGSmartPtrUpcast(long jarg1);

    static {
	try {
		System.loadLibrary("middle-bridge");
	} catch (UnsatisfiedLinkError e) {
	}
    }
    public static void registerCleaner(Object referent, Runnable op) {
        // The op runs after referent becomes phantom reachable, so it must not reference referent
        // or the object would never be collected.
        sun.misc.Cleaner.create(referent,  op);
    }
}
