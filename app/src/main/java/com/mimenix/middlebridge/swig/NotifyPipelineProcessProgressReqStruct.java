/*
 * Wraps a native progress request in a Java handle and manages the native object's lifetime. An
 * owning handle registers a cleanup runnable with Cleaner at construction, so the object is freed
 * after the handle becomes unreachable unless delete() frees it first. Both paths use the same
 * runnable, which zeroes the shared pointer on its first run so the native delete happens once.
 * When patchRedirect is set, most methods first offer the call to PatchProxy and skip their body
 * if it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NotifyPipelineProcessProgressReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Whether this handle owns the native object; delete() and swigSetCMemOwn(false) turn it off.
   */
  private transient boolean memOwn;
  // Frees the native object at most once, either from delete() or from the cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public CustomCleanupWrapper(long ptr, boolean isOwn) {
      if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(ptr), new Byte(isOwn ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 237012).a) {
        memOwn = isOwn;
        this.nativePtr = ptr;
      }
    }

    /**
     * The first run frees the object if owned and zeroes nativePtr, so the second caller, delete()
     * or the Cleaner, finds 0 and returns.
     */
    @Override
    public final void run() {
      if ((patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 237013).a)
          && nativePtr != 0) {
        if (memOwn) {
          memOwn = false;
          deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    protected transient boolean memOwn;
    public transient long nativePtr;
  }

  /**
   * Only owning handles get a wrapper. It holds the pointer itself instead of this handle, so the
   * handle can still become unreachable.
   */
  private transient NotifyPipelineProcessProgressReqStruct.CustomCleanupWrapper cleanupWrapper;
  private transient long nativePtr;

  public NotifyPipelineProcessProgressReqStruct(long ptr, boolean isOwn) {
    // The base class stores the upcast pointer; the original pointer is kept here for freeing and
    // for getCPtr.
    super(NotifyPipelineProcessProgressModuleJNI.NotifyPipelineProcessProgressReqStruct_SWIGSmartPtrUpcast(ptr), isOwn);
    if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(ptr), new Byte(isOwn ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 237015).a) {
      nativePtr = ptr;
      memOwn = isOwn;
      if (isOwn) {
        cleanupWrapper = new NotifyPipelineProcessProgressReqStruct.CustomCleanupWrapper(ptr, isOwn);
        NotifyPipelineProcessProgressModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }
  }

  /**
   * After the first call nativePtr is 0, so further calls only reach super.delete(). The wrapper
   * run frees the object and disarms the pending Cleaner.
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 237018).a) {
      if (nativePtr != 0) {
        if (memOwn) {
          if (cleanupWrapper != null) {
            cleanupWrapper.run();
          }
          memOwn = false;
        }
        nativePtr = 0;
      }
      super.delete();
    }
  }

  /**
   * 0 for null. For an owning handle it returns the wrapper's pointer, which drops to 0 once the
   * object is freed.
   */
  public static long getCPtr(NotifyPipelineProcessProgressReqStruct obj) {
    return obj == null ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.nativePtr : obj.nativePtr);
  }

  /**
   * Updates the handle, wrapper and base flags together, so a handle released with false never
   * frees the native object.
   */
  @Override
  public void swigSetCMemOwn(boolean isOwn) {
    if (patchRedirect == null || !PatchProxy.a(new Object[]{new Byte(isOwn ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 237014).a) {
      memOwn = isOwn;
      if (cleanupWrapper != null) {
        cleanupWrapper.memOwn = isOwn;
      }
      super.swigSetCMemOwn(isOwn);
    }
  }

  public static void deleteNative(long ptr) {
    if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(ptr)}, null, patchRedirect, true, 237021).a) {
      NotifyPipelineProcessProgressModuleJNI.delete_NotifyPipelineProcessProgressReqStruct(ptr);
    }
  }

  /**
   * When a patch handles the call, its long result h is returned instead of the pointer.
   */
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(new Object[0], this, patchRedirect, false, 237022);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Allocates a fresh native object owned by this handle, which therefore gets a Cleaner.
   */
  public NotifyPipelineProcessProgressReqStruct() {
    this(NotifyPipelineProcessProgressModuleJNI.new_NotifyPipelineProcessProgressReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(new Object[0], this, patchRedirect, false, 237023).a) {
    }
  }
}
