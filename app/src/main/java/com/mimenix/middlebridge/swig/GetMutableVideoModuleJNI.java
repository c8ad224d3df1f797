/*
 * Declares the native entry points for the GetMutableVideo request and response structs and loads
 * the middle-bridge library that implements them. Each struct has a constructor, a destructor,
 * field accessors and an upcast to its base-class pointer. The accessors take the raw pointer
 * together with its Java proxy. registerCleaner is the hook the proxies use to have their native
 * memory released after garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMutableVideoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Returns a string constant from the native side and takes no struct pointer.
   */
  public final static native String kGetMutableVideo_get();
  public final static native long new_GetMutableVideoReqStruct();
  public final static native void delete_GetMutableVideoReqStruct(long jarg1);
  /**
   * Passing the proxy next to its pointer keeps the proxy reachable for the whole native call, so
   * its Cleaner cannot free the struct mid-call.
   */
  public final static native void GetMutableVideoReqStruct_material_id_set(long jarg1, GetMutableVideoReqStruct jarg1_, String jarg2);
  public final static native String GetMutableVideoReqStruct_material_id_get(long jarg1, GetMutableVideoReqStruct jarg1_);
  public final static native long GetMutableVideoReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_GetMutableVideoRespStruct();
  public final static native void delete_GetMutableVideoRespStruct(long jarg1);
  public final static native void GetMutableVideoRespStruct_segment_video_set(long jarg1, GetMutableVideoRespStruct jarg1_, long jarg2, SegmentVideo jarg2_);
  public final static native long GetMutableVideoRespStruct_segment_video_get(long jarg1, GetMutableVideoRespStruct jarg1_);
  public final static native long GetMutableVideoRespStruct_SWIGSmartPtrUpcast(long jarg1);

    static {
      // Runs on first use of the class, which includes the first call to any of its static native
      // methods, so the library is loaded before any binding is resolved; a load failure is caught
      // here, and the native methods then throw UnsatisfiedLinkError only when called.
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 217973).a) {
        try {
          System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError unused) {
        }
      }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable, at most once; the
     * runnable must not reference obj, or obj never becomes unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 217972).a) {
        Cleaner.create(obj, runnable);
      }
    }

    /**
     * Every member is static, so an instance carries no state beyond what the redirect check sees.
     */
    public GetMutableVideoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 217974).a) {
        }
    }
}
