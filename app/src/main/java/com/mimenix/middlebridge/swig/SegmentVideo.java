/*
 * Wraps a native video segment for Java callers: each accessor forwards the stored native address
 * and the wrapper itself to a SegmentVideoModuleJNI native, and object-valued results come back as
 * raw addresses that are turned into new Java wrappers. Each method except getCPtr first consults
 * the static patchRedirect hook through PatchProxy.a and may return early with a value from that
 * result, skipping native code. The constructor decides ownership: an owning wrapper gets a
 * CustomCleanupWrapper registered as its cleaner, so the native object is deleted through
 * deleteNative after the Java object becomes unreachable, while a non-owning wrapper never frees
 * anything.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentVideo extends com.mimenix.middlebridge.swig.Segment {
  /**
   * Static hook shared by all instances; while it is null the patch checks are skipped and each
   * method runs its native path.
   */
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Address exactly as passed to the constructor and used for this class's own native calls; the
   * superclass receives the upcast address instead, so the two may differ.
   */
  private transient long swigCPtr;
  /**
   * Records the cMemoryOwn flag given to the constructor.
   */
  private transient boolean swigCMemOwn;
  /**
   * Set only for owning wrappers; getCPtr prefers its address, which drops to 0 once the cleanup
   * has run.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252397);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return SegmentVideoModuleJNI.SegmentVideo_getNodeName(swigCPtr, this);
  }

  @Override
  public LVVEMetaType getMetaType() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252389);
      if (proxy.a) {
        return (LVVEMetaType) proxy.b;
      }
    }
    // The native side returns an int code, which LVVEMetaType.swigToEnum maps to the matching enum
    // constant.
    return LVVEMetaType.swigToEnum(SegmentVideoModuleJNI.SegmentVideo_getMetaType(swigCPtr, this));
  }

  public boolean isReverse() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252417);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return SegmentVideoModuleJNI.SegmentVideo_getReverse(swigCPtr, this);
  }

  public boolean isIntensifiesAudio() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252357);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return SegmentVideoModuleJNI.SegmentVideo_getIntensifiesAudio(swigCPtr, this);
  }

  public double getVolume() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252387);
      if (proxy.a) {
        return proxy.i;
      }
    }
    return SegmentVideoModuleJNI.SegmentVideo_getVolume(swigCPtr, this);
  }

  public double getLastNonzeroVolume() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252356);
      if (proxy.a) {
        return proxy.i;
      }
    }
    return SegmentVideoModuleJNI.SegmentVideo_getLastNonzeroVolume(swigCPtr, this);
  }

  public int getRenderIndex() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252382);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return SegmentVideoModuleJNI.SegmentVideo_getRenderIndex(swigCPtr, this);
  }

  public double getAlpha() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252415);
      if (proxy.a) {
        return proxy.i;
      }
    }
    return SegmentVideoModuleJNI.SegmentVideo_getAlpha(swigCPtr, this);
  }

  public double getCropScale() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252351);
      if (proxy.a) {
        return proxy.i;
      }
    }
    return SegmentVideoModuleJNI.SegmentVideo_getCropScale(swigCPtr, this);
  }

  /**
   * Each call builds a fresh wrapper, so two calls on the same segment give distinct Java objects
   * even when the native range is the same.
   */
  public TimeRange getSourceTimeRange() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252406);
      if (proxy.a) {
        return (TimeRange) proxy.b;
      }
    }
    long cPtr = SegmentVideoModuleJNI.SegmentVideo_getSourceTimeRange(swigCPtr, this);
    // A zero address from native code becomes null; any other address is wrapped with ownership
    // set to true.
    return (cPtr == 0) ? null : new TimeRange(cPtr, true);
  }

  public Clip getClip() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252412);
      if (proxy.a) {
        return (Clip) proxy.b;
      }
    }
    long cPtr = SegmentVideoModuleJNI.SegmentVideo_getClip(swigCPtr, this);
    return (cPtr == 0) ? null : new Clip(cPtr, true);
  }

  public MaterialVideo getMaterial() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252365);
      if (proxy.a) {
        return (MaterialVideo) proxy.b;
      }
    }
    long cPtr = SegmentVideoModuleJNI.SegmentVideo_getMaterial(swigCPtr, this);
    // Same null-on-zero rule as the other object getters, with a new owning wrapper per call.
    return (cPtr == 0) ? null : new MaterialVideo(cPtr, true);
  }

  public MaterialDraft getMaterialDraft() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252374);
      if (proxy.a) {
        return (MaterialDraft) proxy.b;
      }
    }
    long cPtr = SegmentVideoModuleJNI.SegmentVideo_getMaterialDraft(swigCPtr, this);
    return (cPtr == 0) ? null : new MaterialDraft(cPtr, true);
  }

  public MaterialSpeed getSpeed() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252401);
      if (proxy.a) {
        return (MaterialSpeed) proxy.b;
      }
    }
    long cPtr = SegmentVideoModuleJNI.SegmentVideo_getSpeed(swigCPtr, this);
    return (cPtr == 0) ? null : new MaterialSpeed(cPtr, true);
  }

  public VectorOfMaterialCommonMask getVideoMask() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252377);
      if (proxy.a) {
        return (VectorOfMaterialCommonMask) proxy.b;
      }
    }
    // Unlike the other object getters, the mask vector is wrapped with ownership false and without
    // a zero check, so this wrapper never frees the native vector and a zero address still yields
    // a wrapper object.
    return new VectorOfMaterialCommonMask(SegmentVideoModuleJNI.SegmentVideo_getVideoMask(swigCPtr, this), false);
  }

  public Crop getCrop() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252426);
      if (proxy.a) {
        return (Crop) proxy.b;
      }
    }
    long cPtr = SegmentVideoModuleJNI.SegmentVideo_getCrop(swigCPtr, this);
    return (cPtr == 0) ? null : new Crop(cPtr, true);
  }

  public VideoAlgorithm getVideoAlgorithm() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252349);
      if (proxy.a) {
        return (VideoAlgorithm) proxy.b;
      }
    }
    long cPtr = SegmentVideoModuleJNI.SegmentVideo_getVideoAlgorithm(swigCPtr, this);
    return (cPtr == 0) ? null : new VideoAlgorithm(cPtr, true);
  }

  public Matting getMatting() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252380);
      if (proxy.a) {
        return (Matting) proxy.b;
      }
    }
    long cPtr = SegmentVideoModuleJNI.SegmentVideo_getMatting(swigCPtr, this);
    return (cPtr == 0) ? null : new Matting(cPtr, true);
  }

  public MaterialDigitalHuman getDigitalHuman() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252386);
      if (proxy.a) {
        return (MaterialDigitalHuman) proxy.b;
      }
    }
    long cPtr = SegmentVideoModuleJNI.SegmentVideo_getDigitalHuman(swigCPtr, this);
    return (cPtr == 0) ? null : new MaterialDigitalHuman(cPtr, true);
  }

  public MaterialSmartCrop getSmartCrop() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252392);
      if (proxy.a) {
        return (MaterialSmartCrop) proxy.b;
      }
    }
    long cPtr = SegmentVideoModuleJNI.SegmentVideo_getSmartCrop(swigCPtr, this);
    return (cPtr == 0) ? null : new MaterialSmartCrop(cPtr, true);
  }

  public SegmentVideo(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the address converted by SegmentVideo_SWIGSmartPtrUpcast, while cPtr
    // itself is kept below for this class's native calls.
    super(SegmentVideoModuleJNI.SegmentVideo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      // If the patch hook handles construction, the constructor returns before the fields are set,
      // leaving swigCPtr at 0 and no cleaner registered.
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252409);
      if (proxy.a) {
        return;
      }
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Only an owning wrapper registers a cleaner; the cleanup object holds just the address and
    // flag, not this wrapper, so the wrapper can still become unreachable and trigger it.
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SegmentVideoModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Returns 0 for a null wrapper; for an owning wrapper built with address 4096 it returns
   * cleanupWrapper.nativePtr (4096 until the cleanup runs), and for a non-owning wrapper it
   * returns swigCPtr.
   */
  public static long getCPtr(SegmentVideo obj) {
    if (obj == null) {
      return 0;
    } else {
      if (obj.cleanupWrapper != null) {
        return obj.cleanupWrapper.nativePtr;
      } else {
        return obj.swigCPtr;
      }
    }
  }

  /**
   * Static and taking only an address, so the cleanup object can free the native segment without
   * holding a reference to the wrapper.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 252393);
      if (proxy.a) {
        return;

      }
    }
    SegmentVideoModuleJNI.delete_SegmentVideo(cPtr);
  }

  // Frees the owned native object once, when the Java wrapper is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    /**
     * Separate static hook for the cleanup class, checked in its constructor and in run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by getCPtr in the outer class and reset to 0 by run.
     */
    public transient long nativePtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this,
                changeQuickRedirect, false, 252340);
        if (proxy.a) {
          return;
        }
      }
      swigCMemOwn = cMemoryOwn;
      nativePtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 252341);
        if (proxy.a) {
          return;
        }
      }
      // Clearing swigCMemOwn before the delete and zeroing nativePtr afterwards make a second run
      // a no-op: with address 4096 and ownership set, the first run deletes and sets 0, and a
      // later run sees 0 and does nothing.
      if (nativePtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          SegmentVideo.deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }
}
