/*
 * Declares the native entry points for two native types, DigitalHumanFigureEffectParam and
 * DigitalHumanBsInfoParam. Each type gets a constructor that returns a raw pointer, a delete that
 * takes one, and a getter and setter for each field. Java wrappers pass their pointer together
 * with themselves to these methods. The static initializer loads the middle-bridge library before
 * any native method here can be linked. setupCleanup registers an owning wrapper's Runnable with
 * sun.misc.Cleaner, so the native delete runs after the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DigitalHumanFigureEffectParamModuleJNI {
  /**
   * Instances carry no state; all members that do work are static.
   */
  public DigitalHumanFigureEffectParamModuleJNI() {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null || !PatchProxy.a(this, redirect, false, 207542).a)) {
      
    }
  }
  
  
  static {
    // Runs once, when the class is first initialized, before any of its native methods can be
    // called.
    ChangeQuickRedirect redirect = DigitalHumanFigureEffectParamModuleJNI.quickRedirect;
    if ((redirect == null || !PatchProxy.a(null, redirect, true, 207541).a)) {
      try {
        // A failed load is swallowed, so class loading still succeeds; a later call to a native
        // method here would then throw UnsatisfiedLinkError instead, at the call site.
        System.loadLibrary("middle-bridge");
      }  catch (UnsatisfiedLinkError unused) {
      }
    }
  }
  // when set, PatchProxy may take over the methods of this class
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * Returns the address of a newly allocated native DigitalHumanFigureEffectParam; the Java
   * wrapper that receives it is expected to own it.
   */
  public final static native long new_DigitalHumanFigureEffectParam();
  
  /**
   * Frees the native object at this address; it is reached through
   * DigitalHumanFigureEffectParam.deleteNative from the cleanup Runnable.
   */
  public final static native void delete_DigitalHumanFigureEffectParam(long pointer);
  
  /**
   * Each accessor takes the raw pointer plus the wrapper itself; holding the wrapper as a JNI
   * argument keeps it reachable for the duration of the call, so its cleaner cannot free the
   * pointer mid-call.
   */
  public final static native String DigitalHumanFigureEffectParam_category_id_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj);
  
  /**
   * Setters copy the Java String across into the native field; the getters of the same field
   * return a Java String.
   */
  public final static native void DigitalHumanFigureEffectParam_category_id_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj, String value);
  
  public final static native String DigitalHumanFigureEffectParam_category_name_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj);
  
  public final static native void DigitalHumanFigureEffectParam_category_name_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj, String value);
  
  public final static native String DigitalHumanFigureEffectParam_effect_id_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj);
  
  public final static native void DigitalHumanFigureEffectParam_effect_id_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj, String value);
  
  public final static native String DigitalHumanFigureEffectParam_effect_name_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj);
  
  public final static native void DigitalHumanFigureEffectParam_effect_name_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj, String value);
  
  public final static native String DigitalHumanFigureEffectParam_panel_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj);
  
  public final static native void DigitalHumanFigureEffectParam_panel_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj, String value);
  
  public final static native String DigitalHumanFigureEffectParam_path_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj);
  
  public final static native void DigitalHumanFigureEffectParam_path_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj, String value);
  
  public final static native String DigitalHumanFigureEffectParam_resource_id_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj);
  
  public final static native void DigitalHumanFigureEffectParam_resource_id_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj, String value);
  
  /**
   * source_platform is the only int field of this type; the other fields here are Strings.
   */
  public final static native int DigitalHumanFigureEffectParam_source_platform_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj);
  
  public final static native void DigitalHumanFigureEffectParam_source_platform_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanFigureEffectParam obj, int value);
  
  /**
   * Second native type served by this same class; the wrapper class it returns to is not among
   * these files.
   */
  public final static native long new_DigitalHumanBsInfoParam();
  
  public final static native void delete_DigitalHumanBsInfoParam(long pointer);
  
  public final static native String DigitalHumanBsInfoParam_bs_data_path_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanBsInfoParam obj);
  
  public final static native void DigitalHumanBsInfoParam_bs_data_path_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanBsInfoParam obj, String value);
  
  public final static native String DigitalHumanBsInfoParam_merged_audio_path_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanBsInfoParam obj);
  
  public final static native void DigitalHumanBsInfoParam_merged_audio_path_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanBsInfoParam obj, String value);
  
  /**
   * duration, fps and frame_nums cross JNI as Java long, whatever width the native fields have.
   */
  public final static native long DigitalHumanBsInfoParam_duration_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanBsInfoParam obj);
  
  public final static native void DigitalHumanBsInfoParam_duration_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanBsInfoParam obj, long value);
  
  public final static native long DigitalHumanBsInfoParam_fps_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanBsInfoParam obj);
  
  public final static native void DigitalHumanBsInfoParam_fps_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanBsInfoParam obj, long value);
  
  public final static native long DigitalHumanBsInfoParam_frame_nums_get(long pointer, com.mimenix.middlebridge.swig.DigitalHumanBsInfoParam obj);
  
  public final static native void DigitalHumanBsInfoParam_frame_nums_set(long pointer, com.mimenix.middlebridge.swig.DigitalHumanBsInfoParam obj, long value);
  
  /**
   * Registers r to run once obj becomes phantom-reachable; r must not hold a reference to obj, or
   * obj would never become unreachable and r would never run.
   */
  public static void setupCleanup(Object obj, Runnable r) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(obj, r, null, redirect, true, 207540).a) return;
    // The Cleaner returned here is not stored; the call only registers r against obj.
    Cleaner.create(obj, r);
  }
}
