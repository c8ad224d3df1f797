/*
 * Declares the native functions behind SegmentFilter and loads the middle-bridge library when the
 * class is initialized. Each call takes the raw segment address plus the Java wrapper. Getters
 * return strings, ints or addresses of other native objects, and registerCleaner ties a Runnable
 * to the collection of the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentFilterModuleJNI {
  public static ChangeQuickRedirect redirector;
  
  static {
    // Loading is skipped when the redirector handles it. A missing library is ignored here and
    // surfaces as UnsatisfiedLinkError at the first native call.
    if (redirector == null || !PatchProxy.a(null, redirector, true, 251756).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public SegmentFilterModuleJNI() {
    if (redirector != null && PatchProxy.a(this, redirector, false, 251757).a)
      return; 
  }
  
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (redirector != null && PatchProxy.a(paramObject, paramRunnable, null, redirector, true, 251755).a)
      return; 
    // The Runnable runs after paramObject becomes phantom reachable, so it must not reference
    // paramObject itself.
    Cleaner.create(paramObject, paramRunnable);
  }
  
  /**
   * Produces the address handed to the Segment base constructor.
   */
  public static final native long SegmentFilter_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native String SegmentFilter_getGroupId(long paramLong, SegmentFilter paramSegmentFilter);
  
  public static final native long SegmentFilter_getKeyframes(long paramLong, SegmentFilter paramSegmentFilter);
  
  public static final native long SegmentFilter_getMaterial(long paramLong, SegmentFilter paramSegmentFilter);
  
  public static final native int SegmentFilter_getMetaType(long paramLong, SegmentFilter paramSegmentFilter);
  
  public static final native String SegmentFilter_getNodeName(long paramLong, SegmentFilter paramSegmentFilter);
  
  public static final native int SegmentFilter_getRenderIndex(long paramLong, SegmentFilter paramSegmentFilter);
  
  public static final native void SegmentFilter_resetIsDirty(long paramLong, SegmentFilter paramSegmentFilter);
  
  /**
   * Takes the segment's address and wrapper followed by six further long values.
   */
  public static final native void SegmentFilter_restoreByDiff(long paramLong1, SegmentFilter paramSegmentFilter, long paramLong2, long paramLong3, long paramLong4, long paramLong5, long paramLong6, long paramLong7);
  
  public static final native void delete_SegmentFilter(long paramLong);
}
