/*
 * Declares the JNI entry points for the speaker-type conversion request and response: allocation,
 * deletion, pointer upcasts, a constant getter, and a speaker-type field that is a string on the
 * request and an int on the response. The static initializer loads the native library when the
 * class is first used, and registerCleaner lets wrapper objects attach release runnables.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ConvertToSpeakerTypeEnumModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public static final native String ConvertToSpeakerTypeEnumReqStruct_speaker_type_get(long paramLong, ConvertToSpeakerTypeEnumReqStruct paramConvertToSpeakerTypeEnumReqStruct);
  
  public static final native void ConvertToSpeakerTypeEnumReqStruct_speaker_type_set(long paramLong, ConvertToSpeakerTypeEnumReqStruct paramConvertToSpeakerTypeEnumReqStruct, String paramString);
  
  /**
   * Turns a request-struct pointer into its base-type pointer for the wrapper's superclass
   * constructor.
   */
  public static final native long ConvertToSpeakerTypeEnumReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native int ConvertToSpeakerTypeEnumRespStruct_speaker_type_get(long paramLong, ConvertToSpeakerTypeEnumRespStruct paramConvertToSpeakerTypeEnumRespStruct);
  
  public static final native void ConvertToSpeakerTypeEnumRespStruct_speaker_type_set(long paramLong, ConvertToSpeakerTypeEnumRespStruct paramConvertToSpeakerTypeEnumRespStruct, int paramInt);
  
  public static final native long ConvertToSpeakerTypeEnumRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_ConvertToSpeakerTypeEnumReqStruct(long paramLong);
  
  public static final native long new_ConvertToSpeakerTypeEnumReqStruct();
  
  public static final native String kConvertToSpeakerTypeEnum_get();
  
  public static final native void delete_ConvertToSpeakerTypeEnumRespStruct(long paramLong);
  
  public static final native long new_ConvertToSpeakerTypeEnumRespStruct();
  
  /**
   * Cleaner.create runs the runnable once the object becomes phantom reachable; the runnable must
   * not reference the object, or it would never be collected.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(paramObject, paramRunnable, null, iFixer, true, 204469).a) {
      return;
    } 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  static {
    // Loads the native bridge unless a patch takes over the initializer.
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer == null || !PatchProxy.a(null, iFixer, true, 204470).a)
      try {
        // A load failure is caught and ignored, so the class still initializes and the native
        // methods throw UnsatisfiedLinkError on first use.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {} 
  }
  
  public ConvertToSpeakerTypeEnumModuleJNI() {
    ChangeQuickRedirect iFixer = changeQuickRedirect;
    if (iFixer != null && PatchProxy.a(this, iFixer, false, 204471).a) {
      return;
    } 
  }
}
