/*
 * Declares the native functions behind one segment-parameters object: a constructor, a destructor,
 * an upcast, and a getter and setter for each of its fields. Every function works on a raw native
 * address, and each accessor also takes the Java object that holds that address. The static
 * initializer loads middle-bridge before any of these functions can be linked. registerCleaner
 * attaches a Runnable to a Java object so the native memory can be released once that object is
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateMagicAlgorithmDraftSegmentParamsModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns the base-type address for cPtr. Base-type code is handed this result, not cPtr
     * itself.
     */
    public static final native long TemplateMagicAlgorithmDraftSegmentParams_SWIGUpcast(long cPtr);

    /**
     * Each accessor takes both cPtr and its Java owner. While the native call runs, the passed
     * object stays referenced, so its cleaner cannot release the memory behind cPtr. audio_mode
     * crosses as a plain long value.
     */
    public static final native long TemplateMagicAlgorithmDraftSegmentParams_audio_mode_get(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams);

    public static final native void TemplateMagicAlgorithmDraftSegmentParams_audio_mode_set(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams, long value);

    /**
     * Returns a native address, not a Java object, so the caller must wrap it before use.
     */
    public static final native long TemplateMagicAlgorithmDraftSegmentParams_extra_material_info_get(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams);

    /**
     * Struct-valued fields are set by address: valuePtr must be the address held by the vector
     * object passed with it.
     */
    public static final native void TemplateMagicAlgorithmDraftSegmentParams_extra_material_info_set(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams, long valuePtr, VectorOfTemplateMagicAlgorithmDraftMaterialParams vectorOfTemplateMagicAlgorithmDraftMaterialParams);

    public static final native String TemplateMagicAlgorithmDraftSegmentParams_id_get(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams);

    public static final native void TemplateMagicAlgorithmDraftSegmentParams_id_set(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams, String str);

    public static final native long TemplateMagicAlgorithmDraftSegmentParams_keyframes_info_get(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams);

    public static final native void TemplateMagicAlgorithmDraftSegmentParams_keyframes_info_set(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams, long valuePtr, VectorOfTemplateMagicAlgorithmDraftKeyframesParams vectorOfTemplateMagicAlgorithmDraftKeyframesParams);

    public static final native long TemplateMagicAlgorithmDraftSegmentParams_modified_mode_get(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams);

    public static final native void TemplateMagicAlgorithmDraftSegmentParams_modified_mode_set(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams, long value);

    /**
     * The three time-range getters return native addresses. Their setters take a TimeRangeParam's
     * address together with that object.
     */
    public static final native long TemplateMagicAlgorithmDraftSegmentParams_original_time_range_get(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams);

    public static final native void TemplateMagicAlgorithmDraftSegmentParams_original_time_range_set(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams, long valuePtr, TimeRangeParam timeRangeParam);

    /**
     * set_mutable is the only boolean field, and it passes by value like audio_mode and
     * modified_mode.
     */
    public static final native boolean TemplateMagicAlgorithmDraftSegmentParams_set_mutable_get(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams);

    public static final native void TemplateMagicAlgorithmDraftSegmentParams_set_mutable_set(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams, boolean value);

    public static final native long TemplateMagicAlgorithmDraftSegmentParams_source_time_range_get(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams);

    public static final native void TemplateMagicAlgorithmDraftSegmentParams_source_time_range_set(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams, long valuePtr, TimeRangeParam timeRangeParam);

    public static final native long TemplateMagicAlgorithmDraftSegmentParams_target_time_range_get(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams);

    public static final native void TemplateMagicAlgorithmDraftSegmentParams_target_time_range_set(long cPtr, TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams, long valuePtr, TimeRangeParam timeRangeParam);

    /**
     * Releases the native object at cPtr. It is the counterpart of
     * new_TemplateMagicAlgorithmDraftSegmentParams below.
     */
    public static final native void delete_TemplateMagicAlgorithmDraftSegmentParams(long cPtr);

    /**
     * Allocates a native object and returns its address, which the caller then owns.
     */
    public static final native long new_TemplateMagicAlgorithmDraftSegmentParams();

    /**
     * sun.misc.Cleaner runs runnable after obj becomes phantom reachable. If runnable referenced
     * obj, obj would never become unreachable and the cleanup would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        // An installed hotfix patch may take over this call.
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 264111).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // Runs at class initialization, so the library is loaded before any native method here is
        // linked. If loading fails, the first native call throws UnsatisfiedLinkError instead.
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 264112).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // Load failures are ignored.
            }
        }
    }

    /**
     * Only the hotfix check runs here, because every other member is static.
     */
    public TemplateMagicAlgorithmDraftSegmentParamsModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 264113).a) {
            return;
        }
    }
}
