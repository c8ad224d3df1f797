/*
 * Declares the JNI entry points that create, free and upcast the native RemoveMutilSubtitleSegment
 * request and response structs, and that read the kRemoveMutilSubtitleSegment string. Neither
 * struct exposes fields here. RemoveMutilSubtitleSegmentReqStruct uses registerCleaner to free an
 * owned struct after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveMutilSubtitleSegmentModuleJNI {
	public static ChangeQuickRedirect changeQuickRedirect;
	public static final native String kRemoveMutilSubtitleSegment_get();

	public static final native long new_RemoveMutilSubtitleSegmentReqStruct();

	public static final native void delete_RemoveMutilSubtitleSegmentReqStruct(long jarg1);

	/**
	 * The result is what the request wrapper passes to its superclass constructor.
	 */
	public static final native long RemoveMutilSubtitleSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);

	public static final native long new_RemoveMutilSubtitleSegmentRespStruct();

	public static final native void delete_RemoveMutilSubtitleSegmentRespStruct(long jarg1);

	public static final native long RemoveMutilSubtitleSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);

	// Runs the given cleanup once the object becomes unreachable
	public static void registerCleaner(Object object, Runnable runnable) {
		if (changeQuickRedirect == null
				|| !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 244187).a) {
			Cleaner.create(object, runnable);
		}
	}

	public RemoveMutilSubtitleSegmentModuleJNI() {
		if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244189).a) {
		}
	}

	static {
		// When changeQuickRedirect is set and the result's a flag is true, the library load is
		// skipped entirely.
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244188).a) {
			try {
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError unused) {
			}
		}
	}
}
