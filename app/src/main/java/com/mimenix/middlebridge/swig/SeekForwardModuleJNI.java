/*
 * Declares the native entry points for the seek-forward request and response structs: allocation,
 * deletion, the frame_count and seek_done accessors, a constant getter, and the smart-pointer
 * upcasts the wrapper constructors pass to their base classes. The static initializer loads the
 * native library before any of these methods can be bound. registerCleaner ties a release Runnable
 * to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeekForwardModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // Loading is skipped when the patch hook reports it handled. A load failure is swallowed, so
    // class initialization still succeeds and the first native call fails instead with
    // UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251375).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 251374);
      if (proxy.a) {
        return;
      }
    }
    // The Cleaner runs the Runnable once, after obj becomes phantom-reachable; the Runnable must
    // not reference obj, or obj never reaches that state.
    Cleaner.create(obj, runnable);
  }

  public SeekForwardModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251376);
      if (proxy.a) {
        return;
      }
    }
  }

  public static final native String kSeekForward_get();

  public static final native long new_SeekForwardReqStruct();

  public static final native long new_SeekForwardRespStruct();

  /**
   * Accessors take the raw pointer plus the Java wrapper; passing the wrapper keeps it reachable
   * for the length of the call, so its cleaner cannot free the struct mid-call.
   */
  public static final native int SeekForwardReqStruct_frame_count_get(long cPointer, SeekForwardReqStruct obj);

  public static final native void SeekForwardReqStruct_frame_count_set(long cPointer, SeekForwardReqStruct obj, int value);

  public static final native boolean SeekForwardReqStruct_seek_done_get(long cPointer, SeekForwardReqStruct obj);

  public static final native void SeekForwardReqStruct_seek_done_set(long cPointer, SeekForwardReqStruct obj, boolean value);

  /**
   * Its result is what the SeekForwardReqStruct constructor hands to the ReqStruct base
   * constructor.
   */
  public static final native long SeekForwardReqStruct_SWIGSmartPtrUpcast(long cPointer);

  public static final native void delete_SeekForwardReqStruct(long cPointer);

  public static final native void delete_SeekForwardRespStruct(long cPointer);

  public static final native long SeekForwardRespStruct_SWIGSmartPtrUpcast(long cPointer);
}
