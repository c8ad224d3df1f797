/*
 * Declares the JNI entry points that create, free and upcast the native RemoveMix request and
 * response structs, and that read or write the request's params. Native addresses pass as longs.
 * The static block loads middle-bridge so these natives can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveMixModuleJNI {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final static native String kRemoveMix_get();

	public final static native long new_RemoveMixRespStruct();

	public final static native void delete_RemoveMixRespStruct(long jarg1);

	public final static native long RemoveMixRespStruct_SWIGSmartPtrUpcast(long jarg1);

	public final static native long new_RemoveMixReqStruct();

	/**
	 * Takes both the request address and its wrapper, so the wrapper stays reachable during the
	 * call; a returned 0 means no params, which getParams maps to null.
	 */
	public final static native long RemoveMixReqStruct_params_get(long jarg1, RemoveMixReqStruct jarg1_);

	public final static native void RemoveMixReqStruct_params_set(long jarg1, RemoveMixReqStruct jarg1_, long jarg2,
			SegmentIdParam jarg2_);

	public final static native void delete_RemoveMixReqStruct(long jarg1);

	public final static native long RemoveMixReqStruct_SWIGSmartPtrUpcast(long jarg1);

	// Runs the given cleanup once the object becomes unreachable
	public static void registerCleaner(Object object, Runnable runnable) {
		if (changeQuickRedirect == null
				|| !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 244157).a) {
			Cleaner.create(object, runnable);
		}
	}

	public RemoveMixModuleJNI() {
		if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244159).a) {
		}
	}

	static {
		// A load failure is swallowed, so class initialization still completes; loading a library
		// already loaded by the same class loader has no further effect.
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244158).a) {
			try {
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError unused) {
			}
		}
	}
}
