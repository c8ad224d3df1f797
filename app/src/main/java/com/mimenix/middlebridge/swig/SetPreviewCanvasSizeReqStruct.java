/*
 * Gives Java code an owned or borrowed handle to a native preview canvas size request.
 * Construction records the raw pointer and the ownership flag. For owned pointers it also pairs
 * them with a CustomCleanupWrapper registered through SetPreviewCanvasSizeModuleJNI. That wrapper
 * is where this class frees the native struct, reached either from delete() or from the Cleaner.
 * getCPtr and getObjPointer expose the current pointer to callers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPreviewCanvasSizeReqStruct extends ReqStruct {

  public static ChangeQuickRedirect redirect;
  private transient long cPtr;
  private transient boolean memOwn;

  public SetPreviewCanvasSizeReqStruct(long cPtr, boolean cMemoryOwn) {
    super(
        SetPreviewCanvasSizeModuleJNI.SetPreviewCanvasSizeReqStruct_SWIGSmartPtrUpcast(cPtr),
        cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257373).a) {
      return;
    }
    this.cPtr = cPtr;
    this.memOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper gets its own copy of the pointer and the owned flag, so later ownership
      // changes reach it only through swigSetCMemOwn.
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetPreviewCanvasSizeModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public static long getCPtr(SetPreviewCanvasSizeReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      CustomCleanupWrapper wrapper = obj.cleanupWrapper;
      // Example: an owned instance at pointer P gives P, and after delete() the wrapper's pointer
      // is 0, so it gives 0. A borrowed instance has no wrapper and gives cPtr.
      ptr = wrapper != null ? wrapper.pointer : obj.cPtr;
    }
    return ptr;
  }

  public static void deleteNative(long j) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(j, null, changeQuickRedirect, true, 257378).a) {
      return;
    }
    SetPreviewCanvasSizeModuleJNI.delete_SetPreviewCanvasSizeReqStruct(j);
  }

  public SetPreviewCanvasSizeReqStruct() {
    // Passes ownership true, so the Cleaner frees the new struct even if delete() is never called.
    this(SetPreviewCanvasSizeModuleJNI.new_SetPreviewCanvasSizeReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(this, changeQuickRedirect, false, 257381).a) {
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(this, changeQuickRedirect, false, 257375).a) {
      return;
    }
    // If ownership was released earlier through swigSetCMemOwn(false), this only zeroes cPtr. The
    // wrapper still holds its pointer, so getCPtr keeps returning it.
    if (this.cPtr != 0) {
      if (this.memOwn) {
        CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          wrapper.run();
        }
        this.memOwn = false;
      }
      this.cPtr = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean memoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(memoryOwn, this, changeQuickRedirect, false, 257372).a) {
      return;
    }
    this.memOwn = memoryOwn;
    CustomCleanupWrapper wrapper = this.cleanupWrapper;
    if (wrapper != null) {
      wrapper.owned = memoryOwn;
    }
    super.swigSetCMemOwn(memoryOwn);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result =
          PatchProxy.a(this, changeQuickRedirect, false, 257380);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  // Frees the native object at most once, from delete() or the registered Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long pointer;
    public static ChangeQuickRedirect redirect;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null
          || !PatchProxy.a(this, changeQuickRedirect, false, 257371).a) {
        long pointer = this.pointer;
        // The pointer is cleared even when it is not owned, so any later run() does nothing.
        if (pointer != 0) {
          if (this.owned) {
            this.owned = false;
            SetPreviewCanvasSizeReqStruct.deleteNative(pointer);
          }
          this.pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null
          && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257370).a) {
        return;
      }
      this.owned = cMemoryOwn;
      this.pointer = cPtr;
    }
  }
}
