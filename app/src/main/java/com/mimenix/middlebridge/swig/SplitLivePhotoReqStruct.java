/*
 * Java handle for a native live-photo split request, adding three path fields to DraftReqStruct.
 * Two ownership records must agree: swigCMemOwnDerived on the handle and ownsNative inside the
 * CustomCleanupWrapper held by the cleaner. delete and swigSetCMemOwn update both and then forward
 * to the superclass. Freeing always goes through the wrapper's run, so an explicit delete followed
 * by a cleaner run frees the native object once. Field accessors pass swigCPtr directly to
 * SplitLivePhotoModuleJNI, so after delete they pass 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitLivePhotoReqStruct extends DraftReqStruct {

  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * Ownership of this class's own address, kept apart from the flag handed to the superclass
   * constructor.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Null for a non-owning handle. Otherwise it is the very instance registered with the cleaner,
   * so changing its ownsNative changes what the cleaner will do.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Static, so the wrapper can free the object without holding a reference to the handle.
   */
  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect = SplitLivePhotoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(j, null,
              changeQuickRedirect,
              true, 260299);
      if (proxy.a) {
        return;
      }
    }
    SplitLivePhotoModuleJNI.delete_SplitLivePhotoReqStruct(j);
  }

  // Frees the native object once, and only if this side owns it.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean ownsNative;
    public transient long nativePtr;

    public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 260293);
        if (proxy.a) {
          return;
        }
      }
      this.ownsNative = ownsNative;
      this.nativePtr = nativePtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 260294);
        if (proxy.a) {
          return;
        }
      }
      // delete and the cleaner may both call run; the zero check and clearing ownsNative first
      // give at-most-once freeing, and a non-owning wrapper just forgets the address.
      if (nativePtr != 0) {
        if (ownsNative) {
          ownsNative = false;
          deleteInner(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }

  /**
   * For example, after delete the wrapper's nativePtr is 0, so this returns 0 even though the
   * struct was built with a non-zero cptr. Without a wrapper it falls back to swigCPtr, and null
   * gives 0.
   */
  public static long getCPtr(SplitLivePhotoReqStruct obj) {
    long j;
    if (obj == null) {
      j = 0;
    } else {
      CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
      j = customCleanupWrapper != null ? customCleanupWrapper.nativePtr : obj.swigCPtr;
    }
    return j;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SplitLivePhotoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 260304);
      if (proxy.a) {
        return;
      }
    }
    // Frees immediately through the wrapper instead of waiting for the cleaner, then clears this
    // class's state before the superclass releases its part. Because the method is synchronized, a
    // second concurrent delete sees swigCPtr already at 0.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean derivedOwn) {
    ChangeQuickRedirect changeQuickRedirect = SplitLivePhotoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(derivedOwn, this, changeQuickRedirect, false, 260302);
      if (proxy.a) {
        return;
      }
    }
    // Passing false makes a later run only drop the address without freeing; passing true lets it
    // free. A handle built without ownership has no wrapper, so here only the flags change.
    swigCMemOwnDerived = derivedOwn;
    CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.ownsNative = derivedOwn;
    }
    super.swigSetCMemOwn(derivedOwn);
  }

  public SplitLivePhotoReqStruct(long cptr, boolean cMemOwn) {
    // The superclass gets the upcast address, while this class keeps the unconverted cptr for the
    // path accessors.
    super(SplitLivePhotoModuleJNI.SplitLivePhotoReqStruct_SWIGSmartPtrUpcast(cptr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = SplitLivePhotoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cptr, cMemOwn, this, changeQuickRedirect, false, 260296);
      if (proxy.a) {
        return;
      }
    }
    swigCPtr = cptr;
    swigCMemOwnDerived = cMemOwn;
    // The wrapper is stored in cleanupWrap as well as registered, so delete and swigSetCMemOwn act
    // on the same instance the cleaner holds.
    if (cMemOwn) {
      SplitLivePhotoModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cptr, cMemOwn));
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Adopts an existing native request and owns it.
   */
  public SplitLivePhotoReqStruct(long cptr) {
    this(cptr, true);
    ChangeQuickRedirect changeQuickRedirect = SplitLivePhotoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cptr, this,
              changeQuickRedirect,
              false, 260298);
      if (proxy.a) {
        return;
      }
    }
  }

  public SplitLivePhotoReqStruct() {
    this(SplitLivePhotoModuleJNI.new_SplitLivePhotoReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SplitLivePhotoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect,
              false, 260305);
      if (proxy.a) {
        return;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SplitLivePhotoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect,
              false, 260300);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Goes through getCPtr, so the result becomes 0 once the wrapper has run; a handled redirect
    // returns proxy.h instead.
    return getCPtr(this);
  }

  public void setVideo_path(String value) {
    ChangeQuickRedirect changeQuickRedirect = SplitLivePhotoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect,
              false, 260297);
      if (proxy.a) {
        return;
      }
    }
    // Nothing is cached in Java; each setter and getter reads or writes native storage at
    // swigCPtr.
    SplitLivePhotoModuleJNI.SplitLivePhotoReqStruct_video_path_set(swigCPtr, this, value);
  }

  public String getLive_path() {
    ChangeQuickRedirect changeQuickRedirect = SplitLivePhotoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect,
              false, 260303);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return SplitLivePhotoModuleJNI.SplitLivePhotoReqStruct_live_path_get(swigCPtr, this);
  }

  public void setCover_path(String value) {
    ChangeQuickRedirect changeQuickRedirect = SplitLivePhotoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect,
              false, 260307);
      if (proxy.a) {
        return;
      }
    }
    SplitLivePhotoModuleJNI.SplitLivePhotoReqStruct_cover_path_set(swigCPtr, this, value);
  }

  public String getCover_path() {
    ChangeQuickRedirect changeQuickRedirect = SplitLivePhotoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect,
              false, 260306);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return SplitLivePhotoModuleJNI.SplitLivePhotoReqStruct_cover_path_get(swigCPtr, this);
  }

  public void setLive_path(String value) {
    ChangeQuickRedirect changeQuickRedirect = SplitLivePhotoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect,
              false, 260295);
      if (proxy.a) {
        return;
      }
    }
    SplitLivePhotoModuleJNI.SplitLivePhotoReqStruct_live_path_set(swigCPtr, this, value);
  }

  public String getVideo_path() {
    ChangeQuickRedirect changeQuickRedirect = SplitLivePhotoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect,
              false, 260301);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return SplitLivePhotoModuleJNI.SplitLivePhotoReqStruct_video_path_get(swigCPtr, this);
  }
}
