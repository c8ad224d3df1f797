/*
 * Declares the native functions behind SegmentHandwrite and loads the middle-bridge library when
 * the class is initialized. Every call takes the raw segment address plus the Java wrapper.
 * Getters return strings, ints or addresses of other native objects, and callers wrap those
 * addresses in Java classes. registerCleaner ties a Runnable to the collection of a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentHandwriteModuleJNI {
  public static ChangeQuickRedirect redirector;
  
  static {
    // Loading runs unless the redirector handles it. An UnsatisfiedLinkError here is ignored and
    // reappears at the first native call.
    if (redirector == null || !PatchProxy.a(null, redirector, true, 251798).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public SegmentHandwriteModuleJNI() {
    if (redirector != null && PatchProxy.a(this, redirector, false, 251799).a)
      return; 
  }
  
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (redirector != null && PatchProxy.a(paramObject, paramRunnable, null, redirector, true, 251797).a)
      return; 
    // paramRunnable runs once paramObject is phantom reachable, so it must hold only the address
    // and not paramObject.
    Cleaner.create(paramObject, paramRunnable);
  }
  
  /**
   * Produces the address passed to the Segment base constructor.
   */
  public static final native long SegmentHandwrite_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long SegmentHandwrite_getAnimations(long paramLong, SegmentHandwrite paramSegmentHandwrite);
  
  /**
   * Returns zero when there is no clip; SegmentHandwrite.getClip turns that into null.
   */
  public static final native long SegmentHandwrite_getClip(long paramLong, SegmentHandwrite paramSegmentHandwrite);
  
  public static final native long SegmentHandwrite_getEffects(long paramLong, SegmentHandwrite paramSegmentHandwrite);
  
  public static final native String SegmentHandwrite_getGroupId(long paramLong, SegmentHandwrite paramSegmentHandwrite);
  
  public static final native long SegmentHandwrite_getKeyframes(long paramLong, SegmentHandwrite paramSegmentHandwrite);
  
  public static final native long SegmentHandwrite_getMaterial(long paramLong, SegmentHandwrite paramSegmentHandwrite);
  
  public static final native int SegmentHandwrite_getMetaType(long paramLong, SegmentHandwrite paramSegmentHandwrite);
  
  public static final native String SegmentHandwrite_getNodeName(long paramLong, SegmentHandwrite paramSegmentHandwrite);
  
  public static final native int SegmentHandwrite_getRenderIndex(long paramLong, SegmentHandwrite paramSegmentHandwrite);
  
  public static final native long SegmentHandwrite_getUniformScale(long paramLong, SegmentHandwrite paramSegmentHandwrite);
  
  public static final native long SegmentHandwrite_getVideoTracking(long paramLong, SegmentHandwrite paramSegmentHandwrite);
  
  public static final native void SegmentHandwrite_resetIsDirty(long paramLong, SegmentHandwrite paramSegmentHandwrite);
  
  /**
   * Takes the segment's address and wrapper followed by six further long values.
   */
  public static final native void SegmentHandwrite_restoreByDiff(long paramLong1, SegmentHandwrite paramSegmentHandwrite, long paramLong2, long paramLong3, long paramLong4, long paramLong5, long paramLong6, long paramLong7);
  
  public static final native void delete_SegmentHandwrite(long paramLong);
}
