/*
 * Wraps a native video effect segment: getNodeName, getMetaType and getMaterial forward the stored
 * address and the wrapper to SegmentVideoEffectModuleJNI natives, each after checking the static
 * patchRedirect hook. The constructor hands the upcast address to Segment and, for an owning
 * wrapper, registers a cleanup object so the native effect segment is deleted through deleteNative
 * once the wrapper is unreachable. Unlike SegmentVideo, there is no getCPtr here, and the raw
 * address lives in a field named nativePtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentVideoEffect extends Segment {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Address as passed to the constructor and used for this class's native calls; Segment holds the
   * upcast one.
   */
  private transient long nativePtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252440);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return SegmentVideoEffectModuleJNI.SegmentVideoEffect_getNodeName(nativePtr, this);
  }

  @Override
  public LVVEMetaType getMetaType() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252431);
      if (proxy.a) {
        return (LVVEMetaType) proxy.b;
      }
    }
    // The int code from native code is mapped to its enum constant by swigToEnum.
    return LVVEMetaType
            .swigToEnum(SegmentVideoEffectModuleJNI.SegmentVideoEffect_getMetaType(nativePtr, this));
  }

  public MaterialVideoEffect getMaterial() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252444);
      if (proxy.a) {
        return (MaterialVideoEffect) proxy.b;
      }
    }
    long cPtr = SegmentVideoEffectModuleJNI.SegmentVideoEffect_getMaterial(nativePtr, this);
    // A zero address yields null; otherwise a new MaterialVideoEffect wrapper with ownership true
    // is created on every call.
    return (cPtr == 0) ? null : new MaterialVideoEffect(cPtr, true);
  }

  public SegmentVideoEffect(long cPtr, boolean cMemoryOwn) {
    // The upcast must happen in the super call, before the patch check, because Java requires the
    // superclass constructor to run first.
    super(SegmentVideoEffectModuleJNI.SegmentVideoEffect_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252430);
      if (proxy.a) {
        return;
      }
    }
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
    // Registering only when owning keeps this wrapper from deleting native objects that belong
    // elsewhere.
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SegmentVideoEffectModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Static and address-only, so the cleanup object can call it without a reference to the wrapper.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 252434);
      if (proxy.a) {
        return;

      }
    }
    SegmentVideoEffectModuleJNI.delete_SegmentVideoEffect(cPtr);
  }

  // Frees the owned native object once, when the Java wrapper is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long nativePtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(
                cPtr,
                cMemoryOwn,
                this,
                changeQuickRedirect,
                false,
                252428
        );
        if (proxy.a) {
          return;
        }
      }
      this.swigCMemOwn = cMemoryOwn;
      this.nativePtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252429);
        if (proxy.a) {
          return;
        }
      }
      // Ownership is cleared before deleteNative and the address zeroed after, so repeated runs
      // delete at most once.
      if (nativePtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          SegmentVideoEffect.deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }
}
