/*
 * Declares the native entry points for the subtitle-copy parameter and loads the "middle-bridge"
 * library when the class is first initialized. Each field accessor takes the object's address plus
 * the Java wrapper. Struct-valued fields are set with a value address and its wrapper, and read
 * back as a raw address. registerCleaner attaches a cleanup Runnable that the JVM runs after the
 * tracked object becomes phantom-reachable. The constructor only reports itself to the hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CopyTextTemplateSubtitleParamModuleJNI {
	public static ChangeQuickRedirect changeQuickRedirect;

	public static void registerCleaner(Object object, Runnable cleanup) {
		ChangeQuickRedirect changeQuickRedirect = CopyTextTemplateSubtitleParamModuleJNI.changeQuickRedirect;
		if (changeQuickRedirect == null || !PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 204747).a) {
			// sun.misc.Cleaner keeps the Runnable reachable on its own, so the caller need not
			// store the returned Cleaner; the Runnable must not reference the tracked object, or
			// that object can never be collected.
			Cleaner.create(object, cleanup);
		}
	}
	static {
		ChangeQuickRedirect changeQuickRedirect = CopyTextTemplateSubtitleParamModuleJNI.changeQuickRedirect;
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204748).a) {
			try {
				// If loading fails, the class still initializes, but the first call to any native
				// method below throws UnsatisfiedLinkError.
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError e) {
				// a missing native library is ignored here
			}
		}
	}
	public CopyTextTemplateSubtitleParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = CopyTextTemplateSubtitleParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 204749);
        }
	}
	public final static native long new_CopyTextTemplateSubtitleParam();
	public final static native void CopyTextTemplateSubtitleParam_seg_id_set(long cPtr, CopyTextTemplateSubtitleParam self, String value) ;
	public final static native String CopyTextTemplateSubtitleParam_seg_id_get(long cPtr, CopyTextTemplateSubtitleParam self) ;
	/**
	 * Takes both the raw address of the TimeRangeParam and the wrapper object, matching the other
	 * struct-valued setters here.
	 */
	public final static native void CopyTextTemplateSubtitleParam_time_range_set(long cPtr, CopyTextTemplateSubtitleParam self, long valuePtr, TimeRangeParam value) ;
	/**
	 * Returns only an address; wrapping it in a Java object is left to the caller.
	 */
	public final static native long CopyTextTemplateSubtitleParam_time_range_get(long cPtr, CopyTextTemplateSubtitleParam self) ;
	public final static native void CopyTextTemplateSubtitleParam_track_index_set(long cPtr, CopyTextTemplateSubtitleParam self, int value) ;
	public final static native int CopyTextTemplateSubtitleParam_track_index_get(long cPtr, CopyTextTemplateSubtitleParam self) ;
	public final static native void CopyTextTemplateSubtitleParam_flag_set(long cPtr, CopyTextTemplateSubtitleParam self, int value) ;
	public final static native int CopyTextTemplateSubtitleParam_flag_get(long cPtr, CopyTextTemplateSubtitleParam self) ;
	public final static native void CopyTextTemplateSubtitleParam_content_set(long cPtr, CopyTextTemplateSubtitleParam self, String value) ;
	public final static native String CopyTextTemplateSubtitleParam_content_get(long cPtr, CopyTextTemplateSubtitleParam self) ;
	public final static native void CopyTextTemplateSubtitleParam_in_track_types_set(long cPtr, CopyTextTemplateSubtitleParam self, long valuePtr, VectorOfLVVETrackType value) ;
	public final static native long CopyTextTemplateSubtitleParam_in_track_types_get(long cPtr, CopyTextTemplateSubtitleParam self) ;
	public final static native void CopyTextTemplateSubtitleParam_material_set(long cPtr, CopyTextTemplateSubtitleParam self, long valuePtr, TextMaterialParam value) ;
	public final static native long CopyTextTemplateSubtitleParam_material_get(long cPtr, CopyTextTemplateSubtitleParam self) ;
	public final static native void CopyTextTemplateSubtitleParam_need_insert_target_track_set(long cPtr, CopyTextTemplateSubtitleParam self, boolean value) ;
	public final static native boolean CopyTextTemplateSubtitleParam_need_insert_target_track_get(long cPtr, CopyTextTemplateSubtitleParam self) ;
	public final static native void delete_CopyTextTemplateSubtitleParam(long cPtr);
	/**
	 * Converts a derived-object address to its base-class address; the subtitle parameter's
	 * constructor passes the result to its superclass.
	 */
	public final static native long CopyTextTemplateSubtitleParam_SWIGUpcast(long cPtr);
}
