/*
 * Declares the JNI entry points that allocate, free and upcast the native RemovePreviewWatermark
 * request and response structs, and that read the kRemovePreviewWatermark string. All of them
 * trade native addresses as longs. The static block loads middle-bridge, which the other module
 * classes also load, and registerCleaner hands a release action to a Cleaner keyed on a wrapper
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemovePreviewWatermarkModuleJNI {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final static native String kRemovePreviewWatermark_get();

	public final static native long new_RemovePreviewWatermarkRespStruct();

	public final static native void delete_RemovePreviewWatermarkRespStruct(long jarg1);

	public final static native long RemovePreviewWatermarkRespStruct_SWIGSmartPtrUpcast(long jarg1);

	public final static native long new_RemovePreviewWatermarkReqStruct();

	public final static native void delete_RemovePreviewWatermarkReqStruct(long jarg1);

	public final static native long RemovePreviewWatermarkReqStruct_SWIGSmartPtrUpcast(long jarg1);

	// Runs the given cleanup once the object becomes unreachable
	public static void registerCleaner(Object object, Runnable runnable) {
		// When changeQuickRedirect is set and the result's a flag is true, no Cleaner is
		// registered, so the release action never runs automatically.
		if (changeQuickRedirect == null
				|| !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 244233).a) {
			Cleaner.create(object, runnable);
		}
	}

	public RemovePreviewWatermarkModuleJNI() {
		if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244235).a) {
		}
	}

	static {
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244234).a) {
			try {
				// A failed load is swallowed, leaving the natives unlinked unless another class
				// has already loaded the library.
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError unused) {
			}
		}
	}
}
