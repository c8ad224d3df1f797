/*
 * Declares native entry points for copy-video-algorithm request and response structures, loading
 * "middle-bridge" during static initialization. Each structure has allocate and delete calls and a
 * smart-pointer upcast. The request also has get/set calls for its source and target segments, and
 * registerCleaner attaches cleanup Runnables the same way as the other module classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CopyVideoAlgorithmModuleJNI {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final static native long new_CopyVideoAlgorithmReqStruct();
	public static void registerCleaner(Object object, Runnable cleanup) {
		ChangeQuickRedirect changeQuickRedirect = CopyVideoAlgorithmModuleJNI.changeQuickRedirect;
		if (changeQuickRedirect == null || !PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 204752).a) {
			// The Runnable runs once after the tracked object becomes phantom-reachable, so it
			// must not hold a reference to that object.
			Cleaner.create(object, cleanup);
		}
	}
	static {
		ChangeQuickRedirect changeQuickRedirect = CopyVideoAlgorithmModuleJNI.changeQuickRedirect;
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204753).a) {
			try {
				// A load failure is swallowed; native calls then fail with UnsatisfiedLinkError
				// only when first invoked.
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError e) {
				// a missing native library is ignored here
			}
		}
	}
	public CopyVideoAlgorithmModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = CopyVideoAlgorithmModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 204754);
        }
	}
	public final static native void delete_CopyVideoAlgorithmReqStruct(long cPtr);
	public final static native long CopyVideoAlgorithmReqStruct_source_segment_get(long cPtr, CopyVideoAlgorithmReqStruct self) ;
	/**
	 * Segment setters take the SegmentVideo address together with its wrapper object; the getters
	 * return just an address.
	 */
	public final static native void CopyVideoAlgorithmReqStruct_source_segment_set(long cPtr, CopyVideoAlgorithmReqStruct self, long valuePtr, SegmentVideo value) ;
	public final static native long CopyVideoAlgorithmReqStruct_target_segment_get(long cPtr, CopyVideoAlgorithmReqStruct self) ;
	public final static native void CopyVideoAlgorithmReqStruct_target_segment_set(long cPtr, CopyVideoAlgorithmReqStruct self, long valuePtr, SegmentVideo value) ;
	public final static native long CopyVideoAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);
	public final static native long new_CopyVideoAlgorithmRespStruct();
	public final static native void delete_CopyVideoAlgorithmRespStruct(long cPtr);
	public final static native long CopyVideoAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);
	/**
	 * Reads a string constant from the native library; it is fetched from the native side and has
	 * no Java copy here.
	 */
	public final static native String kCopyVideoAlgorithm_get();
}
