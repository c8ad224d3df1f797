/*
 * Wraps a native CutoffTimeRangeFromSegmentParam object that is reached through the raw pointer in
 * swigCPtr. Owning instances register a CustomCleanupWrapper with a Cleaner, so the native object
 * is freed either by delete() or after the Java object becomes unreachable, and the wrapper's
 * flags make sure it is freed at most once. Most methods first let an installed
 * ChangeQuickRedirect take the call through PatchProxy, and run their own body only when the proxy
 * does not handle it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CutoffTimeRangeFromSegmentParam extends ActionParam {
 public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * The class is static, so it holds no reference to the outer object. The Cleaner fires only once
   * that object is unreachable, and a reference from this Runnable would keep it alive. For the
   * same reason it keeps its own copy of the pointer and ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;

   public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206254).a) {
        if (swigCPtr != 0) {
            // Ownership is dropped before the native delete and the pointer is zeroed after it. A
            // second run, such as delete() followed by the Cleaner, then does nothing.
            if (swigCMemOwn) {
                swigCMemOwn = false;
                deleteInner(swigCPtr);
          }

         swigCPtr = 0;
      }
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206253).a) {
       swigCMemOwn = z;
       swigCPtr = j;
      }
    }
  }

  @Override // com.mimenix.middlebridge.swig.ActionParam
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206269).a) {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            swigCPtr = 0;
        }
        super.delete();
    }
  }

  /**
   * Null gives 0. When a wrapper exists, its pointer is used, so an owning instance with pointer P
   * returns P before delete() and 0 after it. Non-owning instances return their own swigCPtr.
   */
  public static long getCPtr(CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam) {
    if (cutoffTimeRangeFromSegmentParam == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = cutoffTimeRangeFromSegmentParam.cleanupWrap;
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : cutoffTimeRangeFromSegmentParam.swigCPtr;
  }

  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 206262).a) {
        CutoffTimeRangeFromSegmentParamModuleJNI.delete_CutoffTimeRangeFromSegmentParam(j);
    }
  }

  public CutoffTimeRangeFromSegmentParam(long j, boolean z) {
    // The superclass receives the upcast pointer, while this class keeps the original pointer j. A
    // cleaner is registered only when z says that this instance owns the native object.
    super(CutoffTimeRangeFromSegmentParamModuleJNI.CutoffTimeRangeFromSegmentParam_SWIGUpcast(j), z, false);
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206255).a) {
       swigCPtr = j;
        if (z) {
            CutoffTimeRangeFromSegmentParamModuleJNI.setupCleanup(this, cleanupWrap = new CustomCleanupWrapper(j, z));
        } else {
            cleanupWrap = null;
        }
    }
  }

  public CutoffTimeRangeFromSegmentParam() {
    this(CutoffTimeRangeFromSegmentParamModuleJNI.new_CutoffTimeRangeFromSegmentParam(), true);
    ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206273).a) {

    }
  }
}
