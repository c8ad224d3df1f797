/*
 * Declares the native entry points for the music-id modify request and response structures and
 * loads the shared bridge library. Each structure has a new_ and delete_ pair and a smart-pointer
 * upcast. The request's params field is a ModifyStringParam, read as a raw pointer and written
 * with a pointer plus its wrapper. kAudioModifyMusicId_get returns a string from the native side.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioModifyMusicIdModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native long AudioModifyMusicIdReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long AudioModifyMusicIdReqStruct_params_get(long jarg1, AudioModifyMusicIdReqStruct jarg1_);
  public final static native void AudioModifyMusicIdReqStruct_params_set(long jarg1, AudioModifyMusicIdReqStruct jarg1_, long jarg2, ModifyStringParam jarg2_);
  public final static native void delete_AudioModifyMusicIdReqStruct(long jarg1);
  public final static native long new_AudioModifyMusicIdReqStruct();
  public final static native long AudioModifyMusicIdRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_AudioModifyMusicIdRespStruct(long jarg1);
  public final static native long new_AudioModifyMusicIdRespStruct();
  public final static native String kAudioModifyMusicId_get();
  
  public static void registerCleaner(Object obj, Runnable action) {
	if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 197045).a) {
		return;
	}
    Cleaner.create(obj, action);
  }

  static {
    // A repeat load of a library already loaded by this class loader is ignored, and a failed load
    // is caught, so initialization finishes either way.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197046).a) {
      try {
        System.loadLibrary("middle-bridge");
        
      } catch (UnsatisfiedLinkError e) {
        
      }
    }
  }

  public AudioModifyMusicIdModuleJNI() {
	if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197047).a) {
		return;
	}
  }

}
