/*
 * Declares the native entry points for the PCM-frames request and response structs. Each struct
 * has a constructor, a destructor, an upcast helper and a getter/setter pair per field, and there
 * is one getter for a string constant. Every field accessor takes the raw struct pointer first and
 * the Java wrapper second. The static initializer loads the middle-bridge library, which these
 * native methods need before their first call. registerCleaner lets each struct wrapper attach a
 * cleanup action that runs when the wrapper itself becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.math.BigInteger;

import sun.misc.Cleaner;

public class GetAudioPcmFramesModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Returns the address of a newly allocated native response struct. The no-argument wrapper
   * constructor takes ownership of it and later frees it with delete_GetAudioPcmFramesRespStruct.
   */
  public final static native long new_GetAudioPcmFramesRespStruct();
  public final static native void delete_GetAudioPcmFramesRespStruct(long classType);
  /**
   * Turns a response-struct pointer into the pointer that the wrapper passes to its RespStruct
   * base constructor.
   */
  public final static native long GetAudioPcmFramesRespStruct_SWIGSmartPtrUpcast(long classType);
  /**
   * pcmData crosses the boundary as a plain long, not as a Java array.
   */
  public final static native long GetAudioPcmFramesRespStruct_pcmData_get(long classType, GetAudioPcmFramesRespStruct obj);
  public final static native void GetAudioPcmFramesRespStruct_pcmData_set(long classType, GetAudioPcmFramesRespStruct obj, long value);
  /**
   * lineSize is a BigInteger, so a value above Long.MAX_VALUE arrives intact instead of wrapping
   * to a negative long.
   */
  public final static native BigInteger GetAudioPcmFramesRespStruct_lineSize_get(long classType, GetAudioPcmFramesRespStruct obj);
  public final static native void GetAudioPcmFramesRespStruct_lineSize_set(long classType, GetAudioPcmFramesRespStruct obj, BigInteger value);
  public final static native long GetAudioPcmFramesRespStruct_duration_get(long classType, GetAudioPcmFramesRespStruct obj);
  public final static native void GetAudioPcmFramesRespStruct_duration_set(long classType, GetAudioPcmFramesRespStruct obj, long value);
  public final static native boolean GetAudioPcmFramesRespStruct_isFinished_get(long classType, GetAudioPcmFramesRespStruct obj);
  public final static native void GetAudioPcmFramesRespStruct_isFinished_set(long classType, GetAudioPcmFramesRespStruct obj, boolean value);
  public final static native long GetAudioPcmFramesRespStruct_error_get(long classType, GetAudioPcmFramesRespStruct obj);
  /**
   * Unlike the other setters, the error setter takes an extra long before the Error object.
   */
  public final static native void GetAudioPcmFramesRespStruct_error_set(long classType, GetAudioPcmFramesRespStruct obj, long kind, Error value);
  public final static native long new_GetAudioPcmFramesReqStruct();
  public final static native void delete_GetAudioPcmFramesReqStruct(long classType);
  public final static native long GetAudioPcmFramesReqStruct_SWIGSmartPtrUpcast(long classType);
  public final static native String GetAudioPcmFramesReqStruct_path_get(long classType, GetAudioPcmFramesReqStruct obj);
  public final static native void GetAudioPcmFramesReqStruct_path_set(long classType, GetAudioPcmFramesReqStruct obj, String value);
  public final static native long GetAudioPcmFramesReqStruct_trimIn_get(long classType, GetAudioPcmFramesReqStruct obj);
  public final static native void GetAudioPcmFramesReqStruct_trimIn_set(long classType, GetAudioPcmFramesReqStruct obj, long value);
  public final static native long GetAudioPcmFramesReqStruct_trimOut_get(long classType, GetAudioPcmFramesReqStruct obj);
  public final static native void GetAudioPcmFramesReqStruct_trimOut_set(long classType, GetAudioPcmFramesReqStruct obj, long value);
  public final static native long GetAudioPcmFramesReqStruct_slice_get(long classType, GetAudioPcmFramesReqStruct obj);
  public final static native void GetAudioPcmFramesReqStruct_slice_set(long classType, GetAudioPcmFramesReqStruct obj, long value);
  public final static native String kGetAudioPcmFrames_get();

  static {
    ChangeQuickRedirect redirect = patchRedirect;
    // Loading is skipped only when a patch redirect is installed and the proxy result's flag is
    // set.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 214657).a) {
      try {
        // If the load fails, the first call to any native method below throws UnsatisfiedLinkError
        // at that call, not here.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }
    }
  }

  public static void registerCleaner(Object ref, Runnable action) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(ref, action, null, redirect, true, 214656).a) {
      return;
    }
    // Cleaner.create runs action once, after ref becomes phantom reachable. The action must not
    // reference ref, or ref stays reachable and the action never runs.
    Cleaner.create(ref, action);
  }

  /**
   * All other members are static, so an instance has no use; the constructor does only the patch
   * check.
   */
  public GetAudioPcmFramesModuleJNI() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 214658).a) {
    }
  }
}
