/*
 * Declares the native entry points for the seek-time-with-callback request and response structs.
 * These are allocation and deletion, request accessors for time, enable_audio_preview, seek_mode
 * and sync, a response accessor for finished, a constant getter, and the upcasts that wrapper
 * constructors pass to their base classes. The static initializer loads the native library before
 * any method binds. registerCleaner attaches a release Runnable to an object's reachability for
 * wrappers that own native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeekTimeWithCbModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // Loading is skipped if the patch hook reports it handled. A load failure is swallowed, so
    // class initialization succeeds and the first native call throws UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251439).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 251438);
      if (proxy.a) {
        return;
      }
    }
    // The Cleaner runs the Runnable once, after obj becomes phantom-reachable; the Runnable must
    // not reference obj, or that never happens.
    Cleaner.create(obj, runnable);
  }

  public SeekTimeWithCbModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251440);
      if (proxy.a) {
        return;
      }
    }
  }

  public static final native String kSeekTimeWithCb_get();

  public static final native long new_SeekTimeWithCbReqStruct();

  public static final native long new_SeekTimeWithCbRespStruct();

  /**
   * Each accessor takes the raw pointer and the Java wrapper; the wrapper argument keeps it
   * reachable for the call so it cannot be cleaned mid-call.
   */
  public static final native long SeekTimeWithCbReqStruct_time_get(long cPointer, SeekTimeWithCbReqStruct obj);

  public static final native void SeekTimeWithCbReqStruct_time_set(long cPointer, SeekTimeWithCbReqStruct obj, long value);

  public static final native boolean SeekTimeWithCbReqStruct_enable_audio_preview_get(long cPointer, SeekTimeWithCbReqStruct obj);

  public static final native void SeekTimeWithCbReqStruct_enable_audio_preview_set(long cPointer, SeekTimeWithCbReqStruct obj, boolean value);

  public static final native int SeekTimeWithCbReqStruct_seek_mode_get(long cPointer, SeekTimeWithCbReqStruct obj);

  /**
   * seek_mode crosses the boundary as an int, as with the plain seek-time request.
   */
  public static final native void SeekTimeWithCbReqStruct_seek_mode_set(long cPointer, SeekTimeWithCbReqStruct obj, int value);

  public static final native boolean SeekTimeWithCbReqStruct_sync_get(long cPointer, SeekTimeWithCbReqStruct obj);

  public static final native void SeekTimeWithCbReqStruct_sync_set(long cPointer, SeekTimeWithCbReqStruct obj, boolean value);

  /**
   * The response struct's only field here is finished, which has both a getter and a setter.
   */
  public static final native boolean SeekTimeWithCbRespStruct_finished_get(long cPointer, SeekTimeWithCbRespStruct obj);

  public static final native void SeekTimeWithCbRespStruct_finished_set(long cPointer, SeekTimeWithCbRespStruct obj, boolean value);

  public static final native void delete_SeekTimeWithCbReqStruct(long cPointer);

  public static final native void delete_SeekTimeWithCbRespStruct(long cPointer);

  /**
   * Gives the pointer a wrapper constructor hands to its base class.
   */
  public static final native long SeekTimeWithCbReqStruct_SWIGSmartPtrUpcast(long cPointer);

  public static final native long SeekTimeWithCbRespStruct_SWIGSmartPtrUpcast(long cPointer);
}
