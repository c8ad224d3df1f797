/*
 * Wraps a native color alpha styles request and exposes its pointer to callers that pass it across
 * to native code. Construction passes the upcast pointer to the base class and, for owned memory,
 * registers a CustomCleanupWrapper with the cleaner. delete() runs that wrapper early, and getCPtr
 * and getObjPointer read the pointer back from it, so after a release they report 0.
 * swigSetCMemOwn changes the ownership flags in the struct, the wrapper and the base together,
 * which decides whether a later delete() or cleaner run frees anything. Every method except
 * getCPtr first lets the hotfix proxy take the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetColorAlphaStylesReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Also the source of the pointer reported by getCPtr while the memory is owned.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetColorAlphaStylesReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is given the upcast pointer and the same ownership flag.
    super(GetColorAlphaStylesModuleJNI.GetColorAlphaStylesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215073);
      if (proxy.a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // A borrowed pointer registers no cleaner, and getCPtr then falls back to swigCPtr.
    if (cMemoryOwn) {
      GetColorAlphaStylesModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215081);
      if (proxy.a) {
        return;
      }
    }
    // After the first delete() this pointer is 0, so later calls only reach super.delete().
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // Freeing through the wrapper zeroes its pointer, which is what getCPtr reads from then
          // on.
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  /**
   * Static so the cleaner's reference to it does not keep the struct itself reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long pointer;

    protected transient boolean owned;

    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long ptr, boolean mem) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(ptr, mem, this, changeQuickRedirect, false, 215071);
        if (proxy.a) {
          return;
        }
      }
      this.owned = mem;
      this.pointer = ptr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215072);
        if (proxy.a) {
          return;
        }
      }
      if (this.pointer != 0L) {
        if (this.owned) {
          // Cleared before deleting so a second run cannot free the same memory.
          this.owned = false;
          GetColorAlphaStylesReqStruct.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }
  }

  // The cleanup wrapper's pointer, when present, is the one cleared once the native object is freed.
  public static long getCPtr(GetColorAlphaStylesReqStruct obj) {
    long cPtr;
    if (obj == null) {
      // A null struct maps to a 0 pointer.
      cPtr = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
      if (customCleanupWrapper != null) {
        // Example: an owned struct after delete() has wrapper pointer 0, so getCPtr returns 0 even
        // though the struct still exists.
        cPtr = customCleanupWrapper.pointer;
      } else {
        cPtr = obj.swigCPtr;
      }
    }
    return cPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 215079);
      if (proxy.a)
        return;
    }
    // All three ownership flags change together; with false the wrapper's run only zeroes its
    // pointer and skips deleteNative.
    this.swigCMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = own;
    super.swigSetCMemOwn(own);
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215077);
      if (proxy.a)
        return;
    }
    GetColorAlphaStylesModuleJNI.delete_GetColorAlphaStylesReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215078);
      if (proxy.a)
        return proxy.h;
    }
    return getCPtr(this);
  }

  public GetColorAlphaStylesReqStruct() {
    // Creates and owns a new native request, so a cleaner and wrapper are set up.
    this(GetColorAlphaStylesModuleJNI.new_GetColorAlphaStylesReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215084);
      if (proxy.a) {
        return;
      }
    }
  }
}
