/*
 * Java handle for a native segment-ID response that stores the raw pointer and whether Java owns
 * it. An owning handle registers a CustomCleanupWrapper, so the native object is released exactly
 * once: through delete(), or when the garbage collector finds the handle unreachable. Each method
 * can be taken over by a non-null changeQuickRedirect before its body runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSegmentIDRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;

  public GetSegmentIDRespStruct(long cPtr, boolean cMemOwn) {
    // The upcast value goes to the base class; the unconverted cPtr is kept here and later handed
    // to deleteCPtr.
    super(GetSegmentIDModuleJNI.GetSegmentIDRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 219185).a) {
      return;
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemOwn;
    // Without ownership no cleaner is registered, and the native object's lifetime is left to
    // whoever owns it.
    if (cMemOwn)
      GetSegmentIDModuleJNI.registerCleaner(this, cleanup = new CustomCleanupWrapper(cPtr, cMemOwn));
    else
      cleanup = null;
  }

  private transient CustomCleanupWrapper cleanup;

  /**
   * Being static keeps any reference to the response handle out of the cleanup action, which the
   * cleaner needs so the handle can become collectable.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 219182).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }

    // Releases the native object once, if it is still owned
    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 219183).a) {
        return;
      }
      if (cPtr != 0) {
        if (cMemOwn) {
          cMemOwn = false;
          deleteCPtr(cPtr);
        }
        // Clearing the pointer guards against a double free when both delete() and the cleaner
        // reach this method.
        cPtr = 0;
      }
    }

    protected transient boolean cMemOwn;
    public transient long cPtr;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 219186).a) {
      return;
    }
    // A non-owning handle only forgets its pointer here; an owning one frees the native object
    // through the shared cleanup action first.
    if (cPtr != 0) {
      if (cMemOwn) {
        if (cleanup != null) {
          cleanup.run();
        }
        cMemOwn = false;
      }
      cPtr = 0;
    }
    super.delete();
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 219188).a) {
      return;
    }
    GetSegmentIDModuleJNI.delete_GetSegmentIDRespStruct(cPtr);
  }

  public GetSegmentIDRespStruct() {
    // The new native response is owned, so a cleaner is registered for it.
    this(GetSegmentIDModuleJNI.new_GetSegmentIDRespStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 219192);
    }
  }

}
