/*
 * Declares the native entry points for the loudness parameter type and loads the shared bridge
 * library. target_loundness is a double. segment_id and file_id cross as Java strings. time_range
 * is a nested structure handled by pointer and TimeRangeParam wrapper. AudioLoudnessParam calls
 * new_, delete_ and the upcast from its constructors and cleanup wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioLoudnessParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native long AudioLoudnessParam_SWIGUpcast(long jarg1);
  public final static native double AudioLoudnessParam_target_loundness_get(long jarg1, AudioLoudnessParam jarg1_);
  public final static native void AudioLoudnessParam_target_loundness_set(long jarg1, AudioLoudnessParam jarg1_, double jarg2);
  public final static native String AudioLoudnessParam_segment_id_get(long jarg1, AudioLoudnessParam jarg1_);
  public final static native void AudioLoudnessParam_segment_id_set(long jarg1, AudioLoudnessParam jarg1_, String jarg2);
  /**
   * The getter returns an address inside the parameter object rather than a copy held by Java, and
   * the setter takes the source pointer together with its wrapper.
   */
  public final static native long AudioLoudnessParam_time_range_get(long jarg1, AudioLoudnessParam jarg1_);
  public final static native void AudioLoudnessParam_time_range_set(long jarg1, AudioLoudnessParam jarg1_, long jarg2, TimeRangeParam jarg2_);
  public final static native String AudioLoudnessParam_file_id_get(long jarg1, AudioLoudnessParam jarg1_);
  public final static native void AudioLoudnessParam_file_id_set(long jarg1, AudioLoudnessParam jarg1_, String jarg2);
  public final static native long new_AudioLoudnessParam();
  public final static native void delete_AudioLoudnessParam(long jarg1);
  
  public static void registerCleaner(Object obj, Runnable action) {
	if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 197012).a) {
		return;
	}
    Cleaner.create(obj, action);
  }

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197013).a) {
      try {
        System.loadLibrary("middle-bridge");
        
      } catch (UnsatisfiedLinkError e) {
        
      }
    }
  }

  public AudioLoudnessParamModuleJNI() {
	if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197014).a) {
		return;
	}
  }

}
