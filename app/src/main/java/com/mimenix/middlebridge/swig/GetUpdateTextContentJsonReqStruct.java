/*
 * Wraps a native text-content update request, keeping its address and whether Java owns it. An
 * owning instance registers a cleanup runnable that frees the native object on an explicit delete
 * or after the wrapper is collected, whichever comes first. The runnable zeroes its own address
 * when it frees the object, so the second path does nothing. getCPtr and getObjPointer report the
 * live address, or 0 once it is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetUpdateTextContentJsonReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient GetUpdateTextContentJsonReqStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * The superclass receives the upcast base address, while this class keeps the original one. If
   * the hook skips the body, cPtr stays 0 and no cleaner is registered.
   */
  public GetUpdateTextContentJsonReqStruct(long cPtr, boolean cMemOwn) {
    super(GetUpdateTextContentJsonModuleJNI.GetUpdateTextContentJsonReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (quickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 220660).a) {
        return;
      }
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemOwn;
    if (cMemOwn) {
      GetUpdateTextContentJsonModuleJNI.registerCleaner(this, (cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn)));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Copies the new ownership flag into the cleanup wrapper as well. Without this, a cleaner
   * registered while owning would still free memory after ownership was given away; with false, a
   * later delete or cleaner leaves the native object alone.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    if (quickRedirect != null) {
      if (PatchProxy.a(cMemOwn, this, quickRedirect, false, 220669).a) {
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
      if (PatchProxy.a(cPtr, null, quickRedirect, true, 220664).a) {
        return;
      }
    }
    GetUpdateTextContentJsonModuleJNI.delete_GetUpdateTextContentJsonReqStruct(cPtr);
  }

  /**
   * Synchronized so two threads cannot both free the object. A second call finds cPtr already
   * zeroed and only reaches super.delete.
   */
  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      if (PatchProxy.a(this, quickRedirect, false, 220675).a) {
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

  @Override
  public long getObjPointer() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 220667);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return GetUpdateTextContentJsonReqStruct.getCPtr(this);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Zeroed by run, so getCPtr reads 0 after the object is freed.
     */
    public transient long cPtr;
    protected transient boolean memOwn;

    @Override
    public final void run() {
      if (quickRedirect != null) {
        if (PatchProxy.a(this, quickRedirect, false, 220659).a) {
          return;
        }
      }
      // Example: with address A and memOwn true, the first run frees A and zeroes both fields. A
      // second run, such as the cleaner after an explicit delete, finds 0 and returns.
      long ptr = this.cPtr;
      if (ptr != 0) {
        if (this.memOwn) {
          this.memOwn = false;
          GetUpdateTextContentJsonReqStruct.deleteCPtr(ptr);
        }
        this.cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean memOwn) {
      if (quickRedirect != null) {
        if (PatchProxy.a(cPtr, memOwn, this, quickRedirect, false, 220658).a) {
          return;
        }
      }
      this.memOwn = memOwn;
      this.cPtr = cPtr;
    }
  }

  /**
   * Returns 0 for null. An owned instance reports its wrapper's address, which becomes 0 once
   * freed; an unowned one reports its own cPtr.
   */
  public static long getCPtr(GetUpdateTextContentJsonReqStruct obj) {
    return obj == null ? 0 : obj.cleanupWrapper != null ? obj.cleanupWrapper.cPtr : obj.cPtr;
  }

  /**
   * Allocates a fresh native request and takes ownership of it; the hook result here is ignored.
   */
  public GetUpdateTextContentJsonReqStruct() {
    this(GetUpdateTextContentJsonModuleJNI.new_GetUpdateTextContentJsonReqStruct(), true);
    if (quickRedirect != null) {
      PatchProxy.a(this, quickRedirect, false, 220676);
    }
  }
}
