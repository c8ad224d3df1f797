/*
 * Declares the JNI entry points for the native Remove request and response structs, exchanging
 * native addresses as longs. The request has from and to fields of type ClipflowNodeDesc, each
 * read back as an address and set from an address plus its Java object. The static block loads
 * middle-bridge so the natives link, and registerCleaner hands a release action to a Cleaner keyed
 * on a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveModuleJNI {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final static native String kRemove_get();

	public final static native long new_RemoveRespStruct();

	public final static native void delete_RemoveRespStruct(long jarg1);

	public final static native long RemoveRespStruct_SWIGSmartPtrUpcast(long jarg1);

	public final static native long new_RemoveReqStruct();

	/**
	 * The wrapper argument travels with its address so it stays reachable for the length of the
	 * native call.
	 */
	public final static native long RemoveReqStruct_from_get(long jarg1, RemoveReqStruct jarg1_);

	public final static native void RemoveReqStruct_from_set(long jarg1, RemoveReqStruct jarg1_, long jarg2,
			ClipflowNodeDesc jarg2_);

	public final static native long RemoveReqStruct_to_get(long jarg1, RemoveReqStruct jarg1_);

	public final static native void RemoveReqStruct_to_set(long jarg1, RemoveReqStruct jarg1_, long jarg2,
			ClipflowNodeDesc jarg2_);

	public final static native void delete_RemoveReqStruct(long jarg1);

	/**
	 * Converts a request address into the base-class address that a wrapper's superclass
	 * constructor needs.
	 */
	public final static native long RemoveReqStruct_SWIGSmartPtrUpcast(long jarg1);

	// Runs the given cleanup once the object becomes unreachable
	public static void registerCleaner(Object object, Runnable runnable) {
		if (changeQuickRedirect == null
				|| !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 244182).a) {
			Cleaner.create(object, runnable);
		}
	}

	public RemoveModuleJNI() {
		if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244184).a) {
		}
	}

	static {
		// If the library cannot be loaded, the error is dropped and initialization still finishes.
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244183).a) {
			try {
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError unused) {
			}
		}
	}
}
