/*
 * Declares the native entry points for the seek-time request and response structs. These are
 * allocation and deletion, time, enable_audio_preview and seek_mode accessors on the request, a
 * constant getter, and upcasts used by the wrapper constructors. The static initializer loads the
 * native library so these declarations can bind. registerCleaner attaches a release Runnable to an
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeekTimeModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // Loading is skipped if the patch hook handles it. An UnsatisfiedLinkError is swallowed, so
    // the failure surfaces later as UnsatisfiedLinkError at the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251410).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 251409);
      if (proxy.a) {
        return;
      }
    }
    // The Runnable runs once, after obj becomes phantom-reachable, so it must not hold a reference
    // to obj.
    Cleaner.create(obj, runnable);
  }

  public SeekTimeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251411);
      if (proxy.a) {
        return;
      }
    }
  }

  public static final native String kSeekTime_get();

  public static final native long new_SeekTimeReqStruct();

  public static final native long new_SeekTimeRespStruct();

  /**
   * The time field is a 64-bit long on the Java side.
   */
  public static final native long SeekTimeReqStruct_time_get(long cPointer, SeekTimeReqStruct obj);

  public static final native void SeekTimeReqStruct_time_set(long cPointer, SeekTimeReqStruct obj, long value);

  public static final native boolean SeekTimeReqStruct_enable_audio_preview_get(long cPointer, SeekTimeReqStruct obj);

  public static final native void SeekTimeReqStruct_enable_audio_preview_set(long cPointer, SeekTimeReqStruct obj, boolean value);

  /**
   * seek_mode travels as an int; SeekTimeReqStruct.setSeekMode converts the enum with swigValue()
   * before calling the setter.
   */
  public static final native int SeekTimeReqStruct_seek_mode_get(long cPointer, SeekTimeReqStruct obj);

  public static final native void SeekTimeReqStruct_seek_mode_set(long cPointer, SeekTimeReqStruct obj, int value);

  public static final native void delete_SeekTimeReqStruct(long cPointer);

  public static final native void delete_SeekTimeRespStruct(long cPointer);

  /**
   * Used by the wrapper constructors to obtain the pointer their base class stores.
   */
  public static final native long SeekTimeReqStruct_SWIGSmartPtrUpcast(long cPointer);

  public static final native long SeekTimeRespStruct_SWIGSmartPtrUpcast(long cPointer);
}
