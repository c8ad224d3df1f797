/*
 * Declares the native entry points for the loudness request and response structures and loads the
 * bridge library. Each structure has a new_ and delete_ pair and a smart-pointer upcast that its
 * wrapper passes to the DraftReqStruct base. The request's params field is read back as a raw
 * pointer and written with a pointer plus its AudioLoudnessParam wrapper. kAudioLoudness_get
 * returns a string from the native side.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioLoudnessModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native long AudioLoudnessReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long AudioLoudnessReqStruct_params_get(long jarg1, AudioLoudnessReqStruct jarg1_);
  public final static native void AudioLoudnessReqStruct_params_set(long jarg1, AudioLoudnessReqStruct jarg1_, long jarg2, AudioLoudnessParam jarg2_);
  public final static native void delete_AudioLoudnessReqStruct(long jarg1);
  public final static native long new_AudioLoudnessReqStruct();
  public final static native long AudioLoudnessRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_AudioLoudnessRespStruct(long jarg1);
  public final static native long new_AudioLoudnessRespStruct();
  public final static native String kAudioLoudness_get();
  
  public static void registerCleaner(Object obj, Runnable action) {
	if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 196991).a) {
		return;
	}
    Cleaner.create(obj, action);
  }

  static {
    // Same load pattern as the other module classes: the guard can skip loading, and a failed load
    // is caught.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196992).a) {
      try {
        System.loadLibrary("middle-bridge");
        
      } catch (UnsatisfiedLinkError e) {
        
      }
    }
  }

  public AudioLoudnessModuleJNI() {
	if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196993).a) {
		return;
	}
  }

}
