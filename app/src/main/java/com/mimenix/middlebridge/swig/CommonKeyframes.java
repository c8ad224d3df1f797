/*
 * Wraps a native keyframe-collection node so Java code can read its property type, node name and
 * keyframe list. The constructor gives the base Node an upcast pointer and keeps the original
 * pointer for this class's own native calls. When the instance owns the memory, the constructor
 * also registers a CustomCleanupWrapper, so the native node is deleted through deleteInner once
 * the instance becomes unreachable. Every method first offers the call to the hotfix redirect and
 * returns the redirect's result when it reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CommonKeyframes extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public CommonKeyframes(long cPtr, boolean cMemoryOwn) {
    // super must run first, so the pointer is upcast before the hotfix check. If the patch then
    // takes over, swigCPtr stays 0 and no cleaner is registered.
    super(CommonKeyframesModuleJNI.CommonKeyframes_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = CommonKeyframes.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203426).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      CommonKeyframesModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * The class is static and holds only the pointer and ownership flag, so it keeps no reference to
   * the CommonKeyframes instance. The Cleaner needs this, because otherwise the instance could
   * never become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;

    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203423).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203424).a) {
        return;
      }
      // Clearing the flag before deleting and zeroing the pointer afterwards make any repeated run
      // do nothing, so the native node is freed at most once.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CommonKeyframes.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  private transient boolean swigCMemOwnDerived;

  private transient CommonKeyframes.CustomCleanupWrapper cleanupWrap;

  public String getPropertyType() {
    ChangeQuickRedirect changeQuickRedirect = CommonKeyframes.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 203433);
      if (result.a) {
        return (String) result.b;
      }
    }
    return CommonKeyframesModuleJNI.CommonKeyframes_getPropertyType(swigCPtr, this);
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = CommonKeyframes.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 203436);
      if (result.a) {
        return (String) result.b;
      }
    }
    return CommonKeyframesModuleJNI.CommonKeyframes_getNodeName(swigCPtr, this);
  }

  public VectorOfCommonKeyframe getKeyframeList() {
    ChangeQuickRedirect changeQuickRedirect = CommonKeyframes.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 203434);
      if (result.a) {
        return (VectorOfCommonKeyframe) result.b;
      }
    }
    // Wraps the returned address with ownership false, the same flag this class's constructor uses
    // to skip cleaner registration.
    return new VectorOfCommonKeyframe(CommonKeyframesModuleJNI.CommonKeyframes_getKeyframeList(swigCPtr, this), false);
  }

  // Prefers the pointer held by the cleanup wrapper when one is registered.
  public static long getCPtr(CommonKeyframes obj) {
    // Example: an owning instance built with pointer P returns P until its wrapper has run, and 0
    // after that. A non-owning instance returns its own swigCPtr.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = CommonKeyframes.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 203431).a) {
      return;
    }
    CommonKeyframesModuleJNI.delete_CommonKeyframes(cPtr);
  }

}
