/*
 * Wraps a native text-content update response using the same ownership scheme as the request
 * wrapper. The constructor records the address and, when owning, registers a cleanup runnable.
 * delete and the garbage-collection cleaner share that runnable, which frees the native object
 * once and then zeroes its address. The result string itself is read and written through the
 * module's native accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetUpdateTextContentJsonRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient GetUpdateTextContentJsonRespStruct.CustomCleanupWrapper cleanupWrapper;

  /**
   * Passes the upcast RespStruct address to the superclass and keeps the derived address. Without
   * ownership no cleaner is registered, and the native object is never freed from this class.
   */
  public GetUpdateTextContentJsonRespStruct(long cPtr, boolean cMemOwn) {
    super(GetUpdateTextContentJsonModuleJNI.GetUpdateTextContentJsonRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (quickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 220680).a) {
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

  public static void deleteCPtr(long cPtr) {
    if (quickRedirect != null) {
      if (PatchProxy.a(cPtr, null, quickRedirect, true, 220685).a) {
        return;
      }
    }
    GetUpdateTextContentJsonModuleJNI.delete_GetUpdateTextContentJsonRespStruct(cPtr);
  }

  /**
   * Runs the shared runnable only while this instance still holds a non-zero owned address.
   * Afterwards cPtr and cMemOwn are cleared, so repeat calls fall straight through to
   * super.delete.
   */
  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      if (PatchProxy.a(this, quickRedirect, false, 220683).a) {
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

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long cPtr;
    protected transient boolean memOwn;

    @Override
    public final void run() {
      if (quickRedirect != null) {
        if (PatchProxy.a(this, quickRedirect, false, 220678).a) {
          return;
        }
      }
      // Reads the address once. Clearing memOwn before deleteCPtr means a later call cannot free
      // the same address twice.
      long ptr = this.cPtr;
      if (ptr != 0) {
        if (this.memOwn) {
          this.memOwn = false;
          GetUpdateTextContentJsonRespStruct.deleteCPtr(ptr);
        }
        this.cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean memOwn) {
      if (quickRedirect != null) {
        if (PatchProxy.a(cPtr, memOwn, this, quickRedirect, false, 220677).a) {
          return;
        }
      }
      this.memOwn = memOwn;
      this.cPtr = cPtr;
    }
  }

  /**
   * Creates a new native response owned by this wrapper.
   */
  public GetUpdateTextContentJsonRespStruct() {
    this(GetUpdateTextContentJsonModuleJNI.new_GetUpdateTextContentJsonRespStruct(), true);
    if (quickRedirect != null) {
      PatchProxy.a(this, quickRedirect, false, 220687);
    }
  }
}
