/*
 * Wraps a native draft object held by a raw pointer and answers each query by passing that pointer
 * to a DraftModuleJNI native call. Apart from getCPtr, each public method consults the static
 * changeQuickRedirect. When it is set and PatchProxy reports the call handled, the proxy's value
 * is returned and the native call is skipped. Object-valued getters turn a returned pointer into a
 * new wrapper, or into null when the pointer is 0. When a Draft owns its native object, the
 * constructor registers a CustomCleanupWrapper through DraftModuleJNI.setupCleanup, and that
 * wrapper frees the object through deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Draft extends BaseDraft {
  /**
   * Static and shared by all instances; while it is null, every method goes straight to native
   * code.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the native draft, passed as the first argument of every native getter.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native draft; only the constructor sets
   * it.
   */
  private transient boolean swigCMemOwn;
  /**
   * Set only for owning instances; for non-owning ones it is null, which makes getCPtr fall back
   * to swigCPtr.
   */
  private transient Draft.CustomCleanupWrapper cleanupWrap;

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // On a handled call, proxy.b carries the replacement result, cast to the declared return
      // type.
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208069);
      if (proxy.a) {
        return (String)(proxy.b);
      }
    }
    return DraftModuleJNI.Draft_getNodeName(swigCPtr, this);
  }

  public String getName() {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208076);
      if (proxy.a) {
        return (String)(proxy.b);
      }
    }
    return DraftModuleJNI.Draft_getName(swigCPtr, this);
  }

  public long getDuration() {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208064);
      if (proxy.a) {
        // Long-valued results are read from proxy.h rather than proxy.b.
        return proxy.h;
      }
    }
    return DraftModuleJNI.Draft_getDuration(swigCPtr, this);
  }

  public long getCreateTime() {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208083);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return DraftModuleJNI.Draft_getCreateTime(swigCPtr, this);
  }

  public long getUpdateTime() {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208080);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return DraftModuleJNI.Draft_getUpdateTime(swigCPtr, this);
  }

  public boolean isFreeRenderIndexModeOn() {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208059);
      if (proxy.a) {
        // Boolean results are read from proxy.e.
        return proxy.e;
      }
    }
    return DraftModuleJNI.Draft_getFreeRenderIndexModeOn(swigCPtr, this);
  }

  public String getStaticCoverImagePath() {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208055);
      if (proxy.a) {
        return (String)(proxy.b);
      }
    }
    return DraftModuleJNI.Draft_getStaticCoverImagePath(swigCPtr, this);
  }

  public String getNewVersion() {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208100);
      if (proxy.a) {
        return (String)(proxy.b);
      }
    }
    return DraftModuleJNI.Draft_getNewVersion(swigCPtr, this);
  }

  public CanvasConfig getCanvasConfig() {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208071);
      if (proxy.a) {
        return (CanvasConfig)(proxy.b);
      }
    }
    long cPtr = DraftModuleJNI.Draft_getCanvasConfig(swigCPtr, this);
    // A 0 pointer means the native side has no canvas config, so null is returned; otherwise the
    // new wrapper is created as owner of the returned pointer.
    return (cPtr == 0) ? null : new CanvasConfig(cPtr, true);
  }

  public VectorOfTrack getTracks() {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208077);
      if (proxy.a) {
        return (VectorOfTrack)(proxy.b);
      }
    }
    // Unlike the other object getters, this one wraps the pointer with ownership false and without
    // a 0 check, so a VectorOfTrack is returned even for a 0 pointer.
    return new VectorOfTrack(DraftModuleJNI.Draft_getTracks(swigCPtr, this), false);
  }

  public Platform getPlatform() {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208095);
      if (proxy.a) {
        return (Platform)(proxy.b);
      }
    }
    long cPtr = DraftModuleJNI.Draft_getPlatform(swigCPtr, this);
    return (cPtr == 0) ? null : new Platform(cPtr, true);
  }

  public Cover getCover() {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208084);
      if (proxy.a) {
        return (Cover)(proxy.b);
      }
    }
    long cPtr = DraftModuleJNI.Draft_getCover(swigCPtr, this);
    return (cPtr == 0) ? null : new Cover(cPtr, true);
  }

  public RetouchCover getRetouchCover() {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208060);
      if (proxy.a) {
        return (RetouchCover)(proxy.b);
      }
    }
    long cPtr = DraftModuleJNI.Draft_getRetouchCover(swigCPtr, this);
    return (cPtr == 0) ? null : new RetouchCover(cPtr, true);
  }

  public static long getCPtr(Draft obj) {
    // Example: null gives 0; an owning Draft built from pointer p gives the wrapper's copy p until
    // the cleanup has run, and 0 after that; a non-owning Draft gives its own swigCPtr.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public Draft(long cPtr) {
    // Delegates with ownership true, so a Draft made this way registers cleanup for its native
    // object.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 208061);
      if (proxy.a) {
        return;
      }
    }
  }

  public Draft(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by Draft_SWIGSmartPtrUpcast, while this class
    // keeps the unconverted cPtr for its own native calls.
    super(DraftModuleJNI.Draft_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208086);
      if (proxy.a) {
        return;
      }
    }
    // If the proxy handled construction, the return above leaves these fields at 0 and false and
    // no cleanup is registered.
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (swigCMemOwn) {
      // The wrapper gets its own copies of pointer and flag; as a static nested class it holds no
      // reference back to this Draft.
      DraftModuleJNI.setupCleanup(this, cleanupWrap = new Draft.CustomCleanupWrapper(swigCPtr, swigCMemOwn));
    } else {
      cleanupWrap = null;
    }
  }

  // Frees the native object at most once, when run explicitly or by the cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Copy of the draft pointer; run sets it to 0, and getCPtr then reports 0.
     */
    public transient long swigCPtr;
    /**
     * Cleared before the native delete, so a second run cannot free the same object again.
     */
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208054);
        if (proxy.a) {
          return;
        }
      }
      // Example: an owning wrapper with pointer p deletes p and ends with pointer 0 and own false;
      // running it again finds 0 and does nothing; a non-owning wrapper only zeroes its pointer.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          Draft.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208053);
        if (proxy.a) {
          return;
        }
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
  }

  public static void deleteInner(long imp) {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // As a static method it passes null where instance methods pass this, and true where they
      // pass false.
      PatchProxyResult proxy = PatchProxy.a(imp, null, changeQuickRedirect, true, 208063);
      if (proxy.a) {
        return;
      }
    }
    // Frees the native draft at address imp; each address must be freed once, which
    // CustomCleanupWrapper.run ensures by clearing its flag first.
    DraftModuleJNI.delete_Draft(imp);
  }

  public Draft deepCopy(boolean deep) {
    ChangeQuickRedirect changeQuickRedirect = Draft.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(deep, this, changeQuickRedirect, false, 208082);
      if (proxy.a) {
        return (Draft)(proxy.b);
      }
    }
    // The deep flag is passed through unchanged; the copy comes back as a new owning Draft, or as
    // null when the native copy pointer is 0.
    long cPtr = DraftModuleJNI.Draft_deepCopy(swigCPtr, this, deep);
    return (cPtr == 0) ? null : new Draft(cPtr, true);
  }
}
