/*
 * Declares the JNI entry points that create, free and upcast the native
 * RemoveNotSegmentBindingAlgorithms request and response structs, and that read the
 * kRemoveNotSegmentBindingAlgorithms string. Unlike the other module classes here, it defines no
 * registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveNotSegmentBindingAlgorithmsModuleJNI {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final static native String kRemoveNotSegmentBindingAlgorithms_get();

	public final static native long new_RemoveNotSegmentBindingAlgorithmsReqStruct();

	public final static native void delete_RemoveNotSegmentBindingAlgorithmsReqStruct(long jarg1);

	/**
	 * Gives the base-class address for a request address.
	 */
	public final static native long RemoveNotSegmentBindingAlgorithmsReqStruct_SWIGSmartPtrUpcast(long jarg1);

	public final static native long new_RemoveNotSegmentBindingAlgorithmsRespStruct();

	public final static native void delete_RemoveNotSegmentBindingAlgorithmsRespStruct(long jarg1);

	public final static native long RemoveNotSegmentBindingAlgorithmsRespStruct_SWIGSmartPtrUpcast(long jarg1);

	public RemoveNotSegmentBindingAlgorithmsModuleJNI() {
		if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244212).a) {
		}
	}

	static {
		// Any link error is swallowed, so initialization completes even when the library fails to
		// load.
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244211).a) {
			try {
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError unused) {
			}
		}
	}
}
