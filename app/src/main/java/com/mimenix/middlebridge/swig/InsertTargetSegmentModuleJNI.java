/*
 * Declares the JNI entry points for the insert-target-segment request and response structs and
 * loads the native library they bind to. Each struct field has a set/get pair that takes the
 * native address and its Java wrapper. new_ and delete_ allocate and free the structs, and
 * SWIGSmartPtrUpcast converts a derived address for the base-class constructor. registerCleaner
 * ties a free action to a host object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InsertTargetSegmentModuleJNI {
	public static ChangeQuickRedirect changeQuickRedirect;

	public InsertTargetSegmentModuleJNI() {
		ChangeQuickRedirect changeQuickRedirect = InsertTargetSegmentModuleJNI.changeQuickRedirect;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224671);
			if (proxy.a) {
				return;
			}
        }
	}

	/**
	 * sun.misc.Cleaner runs the action once the host becomes phantom-reachable; the action must
	 * not refer to the host, or the host never becomes unreachable.
	 */
	public static void registerCleaner(Object host, Runnable action) {
		ChangeQuickRedirect changeQuickRedirect = InsertTargetSegmentModuleJNI.changeQuickRedirect;
		if (changeQuickRedirect != null && PatchProxy.a(host, action, null, changeQuickRedirect, true, 224669).a) {
            return;
		}
		Cleaner.create(host, action);
	}
	static {
		// The library loads once when the class initialises. An UnsatisfiedLinkError is swallowed,
		// so the class still loads, but each native method then throws when it is first called.
		ChangeQuickRedirect changeQuickRedirect = InsertTargetSegmentModuleJNI.changeQuickRedirect;
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224670).a) {
			try {
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError ignored) {
			}
		}
  }

  /**
   * Getters and setters take the Java wrapper as well as its address, so the wrapper stays
   * reachable during the call.
   */
  public static final native void InsertTargetSegmentReqStruct_source_start_set(long cPtr, InsertTargetSegmentReqStruct struct, long value);

	public static final native long InsertTargetSegmentReqStruct_source_start_get(long cPtr, InsertTargetSegmentReqStruct struct);

	public static final native void InsertTargetSegmentReqStruct_source_duration_set(long cPtr, InsertTargetSegmentReqStruct struct, long value);

	public static final native long InsertTargetSegmentReqStruct_source_duration_get(long cPtr, InsertTargetSegmentReqStruct struct);

	public static final native void InsertTargetSegmentReqStruct_src_seg_id_set(long cPtr, InsertTargetSegmentReqStruct struct, String value);

	public static final native String InsertTargetSegmentReqStruct_src_seg_id_get(long cPtr, InsertTargetSegmentReqStruct struct);

	/**
	 * Returns the address of a newly allocated struct; the caller becomes responsible for passing
	 * it to the matching delete_ exactly once.
	 */
	public static final native long new_InsertTargetSegmentReqStruct();

	public static final native void delete_InsertTargetSegmentReqStruct(long cPtr);

	/**
	 * Reads a string constant held on the native side.
	 */
	public static final native String kInsertTargetSegment_get();

	public static final native void InsertTargetSegmentRespStruct_error_code_set(long cPtr, InsertTargetSegmentRespStruct struct, int value);

	public static final native int InsertTargetSegmentRespStruct_error_code_get(long cPtr, InsertTargetSegmentRespStruct struct);

	public static final native void InsertTargetSegmentRespStruct_attach_id_set(long cPtr, InsertTargetSegmentRespStruct struct, String value);

	public static final native String InsertTargetSegmentRespStruct_attach_id_get(long cPtr, InsertTargetSegmentRespStruct struct);

	public static final native long new_InsertTargetSegmentRespStruct();

	public static final native void delete_InsertTargetSegmentRespStruct(long cPtr);

	/**
	 * Converts a derived-struct address into the address to use as its base type; the wrapper
	 * constructors pass the result to their super constructors.
	 */
	public static final native long InsertTargetSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

	public static final native long InsertTargetSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);
}
