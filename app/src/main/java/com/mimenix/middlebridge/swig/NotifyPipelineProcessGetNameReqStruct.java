/*
 * Wraps a native name request in a Java handle and controls when the native object is freed. For
 * an owning handle, the two-argument constructor registers a cleanup runnable through Cleaner, so
 * the object is released once the handle becomes unreachable. delete() releases it sooner and then
 * delegates to the base class. The handle and the runnable share the pointer and ownership flag,
 * and zeroing the pointer on the first release keeps the native free from running twice. When
 * patchRedirect is set, most methods first offer the call to PatchProxy and skip their body if it
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NotifyPipelineProcessGetNameReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * True while this handle must free the native object; cleared by delete() and by
   * swigSetCMemOwn(false).
   */
  private transient boolean memOwn;
  // Frees the native object at most once, either from delete() or from the cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public CustomCleanupWrapper(long ptr, boolean isOwn) {
      if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(ptr), new Byte(isOwn ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 236985).a) {
        memOwn = isOwn;
        this.nativePtr = ptr;
      }
    }

    /**
     * Called from delete() or by the Cleaner. After the first call nativePtr is 0, so a repeat
     * does nothing; with memOwn false it only drops the pointer.
     */
    @Override
    public final void run() {
      if ((patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 236986).a)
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
   * Null for non-owning handles. The wrapper keeps no reference to this handle, which lets the
   * Cleaner see the handle become unreachable.
   */
  private transient NotifyPipelineProcessGetNameReqStruct.CustomCleanupWrapper cleanupWrapper;
  private transient long nativePtr;

  public NotifyPipelineProcessGetNameReqStruct(long ptr, boolean isOwn) {
    // The upcast pointer goes to the base class; this class keeps the original pointer for
    // deletion and getCPtr.
    super(NotifyPipelineProcessGetNameModuleJNI.NotifyPipelineProcessGetNameReqStruct_SWIGSmartPtrUpcast(ptr), isOwn);
    if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(ptr), new Byte(isOwn ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 236988).a) {
      nativePtr = ptr;
      memOwn = isOwn;
      if (isOwn) {
        cleanupWrapper = new NotifyPipelineProcessGetNameReqStruct.CustomCleanupWrapper(ptr, isOwn);
        NotifyPipelineProcessGetNameModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }
  }

  /**
   * Synchronized so two concurrent delete() calls cannot both reach the wrapper; the zeroed fields
   * turn any later call into just super.delete().
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 236989).a) {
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
   * Null yields 0. For an owning handle the wrapper's pointer is read, and it reads 0 once the
   * object has been freed by either path.
   */
  public static long getCPtr(NotifyPipelineProcessGetNameReqStruct obj) {
    return obj == null ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.nativePtr : obj.nativePtr);
  }

  /**
   * Sets the ownership flag in the handle, the wrapper and the base class together. Clearing it
   * means neither delete() nor the Cleaner will free the object.
   */
  @Override
  public void swigSetCMemOwn(boolean isOwn) {
    if (patchRedirect == null || !PatchProxy.a(new Object[]{new Byte(isOwn ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 236987).a) {
      memOwn = isOwn;
      if (cleanupWrapper != null) {
        cleanupWrapper.memOwn = isOwn;
      }
      super.swigSetCMemOwn(isOwn);
    }
  }

  public static void deleteNative(long ptr) {
    if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(ptr)}, null, patchRedirect, true, 236993).a) {
      NotifyPipelineProcessGetNameModuleJNI.delete_NotifyPipelineProcessGetNameReqStruct(ptr);
    }
  }

  /**
   * A patch that handles the call supplies the returned value through result.h.
   */
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(new Object[0], this, patchRedirect, false, 236994);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Creates a new native object and owns it, so the Cleaner is registered immediately.
   */
  public NotifyPipelineProcessGetNameReqStruct() {
    this(NotifyPipelineProcessGetNameModuleJNI.new_NotifyPipelineProcessGetNameReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(new Object[0], this, patchRedirect, false, 236995).a) {
    }
  }
}
