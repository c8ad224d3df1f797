/*
 * Java handle for a native live-photo split response, extending DraftRespStruct and exposing only
 * a getter for the success flag. The constructors adopt or allocate the native object and pass the
 * upcast address to the superclass. When the handle owns the object, they register a
 * CustomCleanupWrapper with SplitLivePhotoModuleJNI so the object is freed after the handle
 * becomes unreachable. delete frees it earlier through the same wrapper, so the cleaner does not
 * free it a second time.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitLivePhotoRespStruct extends DraftRespStruct {

  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;
  private transient boolean ownsNative;

  /**
   * The wrapper calls this with its saved address; it takes no handle, so freeing never keeps the
   * handle reachable.
   */
  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(j, null,
              changeQuickRedirect,
              true, 260314);
      if (proxy.a) {
        return;
      }
    }
    SplitLivePhotoModuleJNI.delete_SplitLivePhotoRespStruct(j);
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  // Frees the native object once, and only if this side owns it.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean ownsNative;
    public transient long nativePtr;

    public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 260308);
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
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 260309);
        if (proxy.a) {
          return;
        }
      }
      // An address of 0 marks the object as released, so run after delete, or a second cleaner
      // call, does nothing.
      if (nativePtr != 0) {
        if (ownsNative) {
          ownsNative = false;
          deleteInner(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }

  public SplitLivePhotoRespStruct(long cptr, boolean cMemOwn) {
    super(SplitLivePhotoModuleJNI.SplitLivePhotoRespStruct_SWIGSmartPtrUpcast(cptr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cptr, cMemOwn, this, changeQuickRedirect, false, 260311);
      if (proxy.a) {
        return;
      }
    }
    nativePtr = cptr;
    ownsNative = cMemOwn;
    // Without ownership no wrapper exists, and the native object is left for its owner to release.
    if (cMemOwn) {
      SplitLivePhotoModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cptr, cMemOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  public SplitLivePhotoRespStruct(long cptr) {
    this(cptr, true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cptr, this,
              changeQuickRedirect,
              false, 260313);
      if (proxy.a) {
        return;
      }
    }
  }

  public SplitLivePhotoRespStruct() {
    this(SplitLivePhotoModuleJNI.new_SplitLivePhotoRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect,
              false, 260317);
      if (proxy.a) {
        return;
      }
    }
  }

  public boolean isSuccess() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect,
              false, 260315);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Reads the flag from native memory on every call, using this class's own address; a handled
    // redirect returns proxy.e instead.
    return SplitLivePhotoModuleJNI.SplitLivePhotoRespStruct_success_get(nativePtr, this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 260312);
      if (proxy.a) {
        return;
      }
    }
    // The wrapper runs before ownsNative and nativePtr are cleared here, and only then does the
    // superclass delete run. This order frees the native object at most once, even if the cleaner
    // fires later.
    if (nativePtr != 0) {
      if (ownsNative) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        ownsNative = false;
      }
      nativePtr = 0;
    }
    super.delete();
  }
}
