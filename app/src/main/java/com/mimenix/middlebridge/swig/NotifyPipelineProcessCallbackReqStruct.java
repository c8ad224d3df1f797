/*
 * Wraps a native request object in a Java handle and controls when that object is freed. The
 * two-argument constructor keeps the raw pointer and, for an owning handle, passes a cleanup
 * runnable to the module's registerCleanup. delete() can free the object earlier and then
 * delegates to the base class. The handle and its runnable share the pointer and ownership flag,
 * and both zero the pointer so the native free runs at most once. When patchRedirect is set, most
 * methods first offer the call to PatchProxy and skip their body if it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NotifyPipelineProcessCallbackReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * True while this handle is responsible for freeing the native object; delete() and
   * swigSetCMemOwn(false) clear it.
   */
  private transient boolean memOwn;
  // Frees the native object at most once, either from delete() or from the cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public CustomCleanupWrapper(long ptr, boolean isOwn) {
      if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(ptr), new Byte(isOwn ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 236954).a) {
        memOwn = isOwn;
        this.nativePtr = ptr;
      }
    }

    /**
     * Both delete() and the registered cleanup may call this, and the first call zeroes nativePtr
     * so later calls do nothing. A non-owning wrapper only forgets the pointer and frees nothing.
     */
    @Override
    public final void run() {
      if ((patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 236955).a)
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
   * Set only for owning handles. Being a static nested class, the wrapper holds the raw pointer
   * but no reference back to this handle.
   */
  private transient NotifyPipelineProcessCallbackReqStruct.CustomCleanupWrapper cleanupWrapper;
  private transient long nativePtr;

  public NotifyPipelineProcessCallbackReqStruct(long ptr, boolean isOwn) {
    // The base class receives the pointer returned by the native upcast, while this class keeps
    // the original pointer for its own delete and lookup.
    super(NotifyPipelineProcessCallbackModuleJNI.NotifyPipelineProcessCallbackReqStruct_SWIGSmartPtrUpcast(ptr), isOwn);
    if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(ptr), new Byte(isOwn ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 236956).a) {
      nativePtr = ptr;
      memOwn = isOwn;
      if (isOwn) {
        cleanupWrapper = new NotifyPipelineProcessCallbackReqStruct.CustomCleanupWrapper(ptr, isOwn);
        NotifyPipelineProcessCallbackModuleJNI.registerCleanup(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }
  }

  /**
   * A second call finds nativePtr zero and goes straight to super.delete(). Running the wrapper
   * here frees the object now and zeroes the wrapper's pointer, so a later cleanup run does
   * nothing.
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 236966).a) {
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
   * Returns 0 for null. For an owning handle it reads the wrapper's pointer, so after delete() or
   * a cleanup run it yields 0 instead of the freed address.
   */
  public static long getCPtr(NotifyPipelineProcessCallbackReqStruct obj) {
    return obj == null ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.nativePtr : obj.nativePtr);
  }

  /**
   * Keeps the handle, wrapper and base flags in step. With false, the wrapper only clears its
   * pointer when it runs, leaving the native object to whoever else owns it.
   */
  @Override
  public void swigSetCMemOwn(boolean isOwn) {
    if (patchRedirect == null || !PatchProxy.a(new Object[]{new Byte(isOwn ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 236963).a) {
      memOwn = isOwn;
      if (cleanupWrapper != null) {
        cleanupWrapper.memOwn = isOwn;
      }
      super.swigSetCMemOwn(isOwn);
    }
  }

  public static void deleteNative(long ptr) {
    if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(ptr)}, null, patchRedirect, true, 236960).a) {
      NotifyPipelineProcessCallbackModuleJNI.delete_NotifyPipelineProcessCallbackReqStruct(ptr);
    }
  }

  /**
   * If a patch handles the call, its long result h is returned in place of the pointer.
   */
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(new Object[0], this, patchRedirect, false, 236962);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Allocates a new native object and takes ownership of it, so the object is tied to a cleanup
   * runnable from the start.
   */
  public NotifyPipelineProcessCallbackReqStruct() {
    this(NotifyPipelineProcessCallbackModuleJNI.new_NotifyPipelineProcessCallbackReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(new Object[0], this, patchRedirect, false, 236969).a) {
    }
  }
}
