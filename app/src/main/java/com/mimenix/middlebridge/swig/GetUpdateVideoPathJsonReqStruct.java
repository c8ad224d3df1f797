/*
 * Wraps a native video-path update request and tracks whether Java owns it. When owning, the
 * constructor registers a cleanup runnable shared between delete and the garbage-collection
 * cleaner. Whichever runs first frees the native object and zeroes the runnable's address, so the
 * other does nothing. swigSetCMemOwn keeps the runnable's flag in step with the wrapper, and
 * getCPtr reports 0 after the free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetUpdateVideoPathJsonReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient GetUpdateVideoPathJsonReqStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * The superclass gets the upcast base address, while this class keeps the derived one for its
   * own native calls. A skipped body leaves cPtr at 0 and registers nothing.
   */
  public GetUpdateVideoPathJsonReqStruct(long cPtr, boolean cMemOwn) {
    super(GetUpdateVideoPathJsonModuleJNI.GetUpdateVideoPathJsonReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (quickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 220696).a) {
        return;
      }
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemOwn;
    if (cMemOwn) {
      GetUpdateVideoPathJsonModuleJNI.registerCleaner(this, (cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn)));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Ownership must be mirrored into the cleanup wrapper, because that wrapper, not this field,
   * decides whether the cleaner frees memory.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    if (quickRedirect != null) {
      if (PatchProxy.a(cMemOwn, this, quickRedirect, false, 220695).a) {
        return;
      }
    }
    this.cMemOwn = cMemOwn;
    if (cleanupWrapper != null) {
      cleanupWrapper.memOwn = cMemOwn;
    }
    super.swigSetCMemOwn(cMemOwn);
  }

  public static void deleteCPtr(long cPtr) {
    if (quickRedirect != null) {
      if (PatchProxy.a(cPtr, null, quickRedirect, true, 220702).a) {
        return;
      }
    }
    GetUpdateVideoPathJsonModuleJNI.delete_GetUpdateVideoPathJsonReqStruct(cPtr);
  }

  /**
   * Synchronized so concurrent calls cannot both free the object. After the first call cPtr is 0,
   * so repeat calls only reach super.delete.
   */
  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      if (PatchProxy.a(this, quickRedirect, false, 220700).a) {
        return;
      }
    }
    if (cPtr != 0) {
      if (cMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        cMemOwn = false;
      }
      cPtr = 0;
    }
    super.delete();
  }

  /**
   * Reports 0 once the native request has been freed.
   */
  @Override
  public long getObjPointer() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 220704);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return GetUpdateVideoPathJsonReqStruct.getCPtr(this);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long cPtr;
    protected transient boolean memOwn;

    @Override
    public final void run() {
      if (quickRedirect != null) {
        if (PatchProxy.a(this, quickRedirect, false, 220694).a) {
          return;
        }
      }
      // Example: with address A owned, the first run frees A and sets cPtr to 0; any later run
      // sees 0 and skips the free.
      long ptr = this.cPtr;
      if (ptr != 0) {
        if (this.memOwn) {
          this.memOwn = false;
          GetUpdateVideoPathJsonReqStruct.deleteCPtr(ptr);
        }
        this.cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean memOwn) {
      if (quickRedirect != null) {
        if (PatchProxy.a(cPtr, memOwn, this, quickRedirect, false, 220693).a) {
          return;
        }
      }
      this.memOwn = memOwn;
      this.cPtr = cPtr;
    }
  }

  /**
   * Null gives 0. When a cleanup wrapper exists, its address wins, because run zeroes that one on
   * free.
   */
  public static long getCPtr(GetUpdateVideoPathJsonReqStruct obj) {
    return obj == null ? 0 : obj.cleanupWrapper != null ? obj.cleanupWrapper.cPtr : obj.cPtr;
  }

  /**
   * Allocates a fresh native request owned by this wrapper; the hook result is not checked.
   */
  public GetUpdateVideoPathJsonReqStruct() {
    this(GetUpdateVideoPathJsonModuleJNI.new_GetUpdateVideoPathJsonReqStruct(), true);
    if (quickRedirect != null) {
      PatchProxy.a(this, quickRedirect, false, 220705);
    }
  }
}
