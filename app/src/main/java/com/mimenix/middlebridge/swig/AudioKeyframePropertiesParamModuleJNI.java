/*
 * Declares the native entry points for the audio keyframe properties type and loads the shared
 * library they bind to. Each field has a get and set pair that takes the object's pointer plus its
 * Java wrapper. volume and effect_adjust_value travel as doubles, flags as a long, and the three
 * index fields as ints. new_ returns a pointer to a fresh object and delete_ frees one; the
 * wrapper class calls these from its constructor and its cleanup wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioKeyframePropertiesParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native long AudioKeyframePropertiesParam_SWIGUpcast(long jarg1);
  public final static native double AudioKeyframePropertiesParam_volume_get(long jarg1, AudioKeyframePropertiesParam jarg1_);
  public final static native void AudioKeyframePropertiesParam_volume_set(long jarg1, AudioKeyframePropertiesParam jarg1_, double jarg2);
  public final static native double AudioKeyframePropertiesParam_effect_adjust_value_get(long jarg1, AudioKeyframePropertiesParam jarg1_);
  public final static native void AudioKeyframePropertiesParam_effect_adjust_value_set(long jarg1, AudioKeyframePropertiesParam jarg1_, double jarg2);
  public final static native long AudioKeyframePropertiesParam_flags_get(long jarg1, AudioKeyframePropertiesParam jarg1_);
  public final static native void AudioKeyframePropertiesParam_flags_set(long jarg1, AudioKeyframePropertiesParam jarg1_, long jarg2);
  public final static native int AudioKeyframePropertiesParam_portIndex_get(long jarg1, AudioKeyframePropertiesParam jarg1_);
  public final static native void AudioKeyframePropertiesParam_portIndex_set(long jarg1, AudioKeyframePropertiesParam jarg1_, int jarg2);
  public final static native int AudioKeyframePropertiesParam_paramIndex_get(long jarg1, AudioKeyframePropertiesParam jarg1_);
  public final static native void AudioKeyframePropertiesParam_paramIndex_set(long jarg1, AudioKeyframePropertiesParam jarg1_, int jarg2);
  public final static native int AudioKeyframePropertiesParam_parameterIndex_get(long jarg1, AudioKeyframePropertiesParam jarg1_);
  public final static native void AudioKeyframePropertiesParam_parameterIndex_set(long jarg1, AudioKeyframePropertiesParam jarg1_, int jarg2);
  public final static native long new_AudioKeyframePropertiesParam();
  public final static native void delete_AudioKeyframePropertiesParam(long jarg1);
  
  /**
   * Cleaner.create runs the action once, after obj becomes phantom reachable, so the action must
   * not refer back to obj.
   */
  public static void registerCleaner(Object obj, Runnable action) {
	if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 196986).a) {
		return;
	}
    Cleaner.create(obj, action);
  }

  static {
    // System.loadLibrary ignores repeat calls for a name already loaded by the same class loader,
    // so every module class can name the same library in its own static block. A load failure is
    // caught, so class initialization still completes and the error shows up only when a native
    // method is first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196987).a) {
      try {
        System.loadLibrary("middle-bridge");
        
      } catch (UnsatisfiedLinkError e) {
        
      }
    }
  }

  public AudioKeyframePropertiesParamModuleJNI() {
	if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196988).a) {
		return;
	}
  }

}
