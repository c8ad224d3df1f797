/*
 * Declares the JNI entry points for a native record that describes one adjustable audio-effect
 * parameter. The record holds a default, maximum, minimum and current value, a name, a parameter
 * index and a port index, and this class has a native getter and setter for each. It also declares
 * natives to create the record, free it and upcast its pointer. Every accessor takes the raw
 * native address first and the Java wrapper that holds it second. The static initializer loads the
 * shared "middle-bridge" library when the class is first initialized, so these natives can
 * resolve.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioEffectAdjustParamsInfomationModuleJNI {
  /**
   * When a hotfix patch sets this, each method first asks PatchProxy.a; if the result's a flag is
   * true, the patch has handled the call and the original body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The wrapper object is passed along with its own address, which is a common way to keep it
   * reachable until the native call returns.
   */
  public static final native double AudioEffectAdjustParamsInfomation_default_value_get(long cPtr, AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation);

  public static final native void AudioEffectAdjustParamsInfomation_default_value_set(long cPtr, AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation, double value);

  public static final native double AudioEffectAdjustParamsInfomation_max_value_get(long cPtr, AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation);

  public static final native void AudioEffectAdjustParamsInfomation_max_value_set(long cPtr, AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation, double value);

  public static final native double AudioEffectAdjustParamsInfomation_min_value_get(long cPtr, AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation);

  public static final native void AudioEffectAdjustParamsInfomation_min_value_set(long cPtr, AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation, double value);

  public static final native String AudioEffectAdjustParamsInfomation_name_get(long cPtr, AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation);

  public static final native void AudioEffectAdjustParamsInfomation_name_set(long cPtr, AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation, String value);

  public static final native int AudioEffectAdjustParamsInfomation_parameterIndex_get(long cPtr, AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation);

  public static final native void AudioEffectAdjustParamsInfomation_parameterIndex_set(long cPtr, AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation, int value);

  public static final native int AudioEffectAdjustParamsInfomation_portIndex_get(long cPtr, AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation);

  public static final native void AudioEffectAdjustParamsInfomation_portIndex_set(long cPtr, AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation, int value);

  public static final native double AudioEffectAdjustParamsInfomation_value_get(long cPtr, AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation);

  public static final native void AudioEffectAdjustParamsInfomation_value_set(long cPtr, AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation, double value);

  /**
   * Converts a pointer to this record into a pointer to its native base type, for use by the
   * superclass constructor.
   */
  public static final native long AudioEffectAdjustParamsInfomation_SWIGUpcast(long cPtr);

  /**
   * Frees the native record; the pointer must not be used afterwards.
   */
  public static final native void delete_AudioEffectAdjustParamsInfomation(long cPtr);

  /**
   * Returns the address of a new native record; the caller becomes responsible for freeing it with
   * delete_AudioEffectAdjustParamsInfomation.
   */
  public static final native long new_AudioEffectAdjustParamsInfomation();

  public AudioEffectAdjustParamsInfomationModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196826).a) {
      return;
    }
  }

  // Loads the native bridge unless a hotfix patch takes over the initializer.
  static {
    // A load failure is swallowed here, so class initialization still completes; natives that
    // cannot be resolved would then throw UnsatisfiedLinkError when first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196825).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * sun.misc.Cleaner runs the runnable once obj becomes phantom-reachable, so the runnable must
   * not refer back to obj, or obj can never become unreachable.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 196824).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
