/*
 * Exposes the native functions for a request holding a segment_id string and a response holding
 * two strings, lyrics_recognize_info and original_lyrics_recognize_info, along with a constant
 * string getter. Loading the class first attempts to load the native library. Wrapper classes
 * build, read, write and free native objects through these static functions.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetLyricsRecognizeInfoModuleJNI {
  static {
    if (GetLyricsRecognizeInfoModuleJNI.changeQuickRedirect == null
        || !PatchProxy.a(null, GetLyricsRecognizeInfoModuleJNI.changeQuickRedirect, true, 217415).a) {
      try {
        // The error is swallowed here, so class initialization succeeds even if the library is
        // absent.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError error) {
      }
    }
 }

  /**
   * The new_ functions return a native pointer as a long, which the matching delete_ function
   * later takes back.
   */
  public static final native long GetLyricsRecognizeInfoReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void GetLyricsRecognizeInfoReqStruct_segment_id_set(long jarg1, GetLyricsRecognizeInfoReqStruct jarg1_, String jarg2);

  public static final native String GetLyricsRecognizeInfoReqStruct_segment_id_get(long jarg1, GetLyricsRecognizeInfoReqStruct jarg1_);

  public static final native long new_GetLyricsRecognizeInfoReqStruct();

  public static final native void delete_GetLyricsRecognizeInfoReqStruct(long jarg1);

  public static final native long GetLyricsRecognizeInfoRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void GetLyricsRecognizeInfoRespStruct_lyrics_recognize_info_set(long jarg1, GetLyricsRecognizeInfoRespStruct jarg1_, String jarg2);

  public static final native String GetLyricsRecognizeInfoRespStruct_lyrics_recognize_info_get(long jarg1, GetLyricsRecognizeInfoRespStruct jarg1_);

  public static final native void GetLyricsRecognizeInfoRespStruct_original_lyrics_recognize_info_set(long jarg1, GetLyricsRecognizeInfoRespStruct jarg1_, String jarg2);

  public static final native String GetLyricsRecognizeInfoRespStruct_original_lyrics_recognize_info_get(long jarg1, GetLyricsRecognizeInfoRespStruct jarg1_);

  public static final native long new_GetLyricsRecognizeInfoRespStruct();

  public static final native void delete_GetLyricsRecognizeInfoRespStruct(long jarg1);

  public static final native String kGetLyricsRecognizeInfo_get();

  public GetLyricsRecognizeInfoModuleJNI() {
    // All members are static; an instance holds no state.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217416).a) {
      return;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
  public static void registerCleaner(java.lang.Object o, java.lang.Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(o, action, null, changeQuickRedirect, true, 217414).a) {
      return;
    }
    // Each call registers a separate cleanup, so calling it twice for one object would run the
    // action twice.
    Cleaner.create(o, action);
  }


}
