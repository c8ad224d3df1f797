/*
 * Declares the native entry points for the GetMutableVideos request and response structs and for a
 * native vector of SegmentVideo elements, and loads the middle-bridge library behind them. The
 * response's videos accessors pass and return vector pointers. The vector functions cover growth,
 * indexed access, removal, size and capacity. Each accessor takes a raw pointer with its Java
 * proxy, and registerCleaner lets proxies have their native memory freed after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMutableVideosModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native String kGetMutableVideos_get();
  public final static native long new_GetMutableVideosReqStruct();
  public final static native void delete_GetMutableVideosReqStruct(long jarg1);
  /**
   * Converts a request pointer into the pointer its base class expects; proxy constructors call
   * this before super.
   */
  public final static native long GetMutableVideosReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_GetMutableVideosRespStruct();
  public final static native void delete_GetMutableVideosRespStruct(long jarg1);
  /**
   * The setter takes both the vector pointer and its proxy, so the vector proxy stays reachable
   * during the native copy or assignment.
   */
  public final static native void GetMutableVideosRespStruct_videos_set(long jarg1, GetMutableVideosRespStruct jarg1_, long jarg2, VectorOfSegmentVideo jarg2_);
  public final static native long GetMutableVideosRespStruct_videos_get(long jarg1, GetMutableVideosRespStruct jarg1_);
  public final static native long GetMutableVideosRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Native constructor and destructor for the vector; ownership of the returned pointer lies with
   * whichever Java proxy wraps it.
   */
  public final static native long new_VectorOfSegmentVideo();
  public final static native void delete_VectorOfSegmentVideo(long jarg1);
  /**
   * Two overloads: the first takes only an element, the second adds an int index before the
   * element.
   */
  public final static native void VectorOfSegmentVideo_doAdd__SWIG_0(long jarg1, VectorOfSegmentVideo jarg1_, long jarg2, SegmentVideo jarg2_);
  public final static native void VectorOfSegmentVideo_doAdd__SWIG_1(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2, long jarg3, SegmentVideo jarg3_);
  public final static native long VectorOfSegmentVideo_doGet(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2);
  /**
   * Returns a long, which the binding treats as a native element pointer rather than a Java
   * object.
   */
  public final static native long VectorOfSegmentVideo_doRemove(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2);
  /**
   * Removes the elements between two int positions in a single native call.
   */
  public final static native void VectorOfSegmentVideo_doRemoveRange(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2, int jarg3);
  public final static native long VectorOfSegmentVideo_doSet(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2, long jarg3, SegmentVideo jarg3_);
  /**
   * Size and index are int on the Java side while capacity and reserve use long.
   */
  public final static native int VectorOfSegmentVideo_doSize(long jarg1, VectorOfSegmentVideo jarg1_);
  public final static native void VectorOfSegmentVideo_clear(long jarg1, VectorOfSegmentVideo jarg1_);
  public final static native long VectorOfSegmentVideo_capacity(long jarg1, VectorOfSegmentVideo jarg1_);
  public final static native void VectorOfSegmentVideo_reserve(long jarg1, VectorOfSegmentVideo jarg1_, long jarg2);
  public final static native boolean VectorOfSegmentVideo_isEmpty(long jarg1, VectorOfSegmentVideo jarg1_);

    static {
      // Loading happens on first use of the class, before any native method here resolves; an
      // UnsatisfiedLinkError while loading is swallowed and surfaces again only when a native
      // method is called.
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 218000).a) {
        try {
          System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError unused) {
        }
      }
    }

    /**
     * Cleaner.create invokes the runnable once obj is phantom-reachable; a redirected call skips
     * registration altogether.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 217999).a) {
        Cleaner.create(obj, runnable);
      }
    }

    /**
     * Only static members exist, so an instance is never needed for the bindings.
     */
    public GetMutableVideosModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 218001).a) {
        }
    }
}
