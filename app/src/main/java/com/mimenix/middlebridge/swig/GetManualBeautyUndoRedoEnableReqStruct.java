/*
 * Wraps a native undo/redo-enable request struct and manages its native memory. An owned object is
 * freed by an explicit delete() or, if delete() is never called, by a Cleaner once the Java object
 * is unreachable. Both paths go through CustomCleanupWrapper.run(), which clears the wrapper's
 * pointer and ownership flag, so the native destructor runs at most once. getCPtr and
 * getObjPointer supply the current pointer for native calls, and swigSetCMemOwn moves ownership
 * after construction. Each method first checks the static quickRedirect hook and skips its body
 * when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetManualBeautyUndoRedoEnableReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetManualBeautyUndoRedoEnableReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast pointer while this class keeps the raw cPtr; an unowned
    // object gets no wrapper, so no Cleaner is registered for it.
    super(GetManualBeautyUndoRedoEnableModuleJNI.GetManualBeautyUndoRedoEnableReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217503).a) {
      this.memOwn = cMemoryOwn;
      this.nativePointer = cPtr;
      if (cMemoryOwn) {
        CustomCleanupWrapper wrapper = new CustomCleanupWrapper(this.nativePointer, this.memOwn);
        this.cleanupWrapper = wrapper;
        GetManualBeautyUndoRedoEnableModuleJNI.registerCleaner(this, wrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  // Prefers the wrapper's pointer, which is cleared once the native object is freed.
  public static long getCPtr(GetManualBeautyUndoRedoEnableReqStruct obj) {
    // A null proxy maps to pointer 0. For example, after delete() on an owned object the wrapper's
    // pointer is 0, so 0 is returned rather than the old address. For an unowned object with no
    // wrapper, delete() zeroes nativePointer, so the result is 0 as well.
    if (obj == null) {
      return 0;
    }
    CustomCleanupWrapper wrapper = obj.cleanupWrapper;
    return wrapper != null ? wrapper.nativePointer : obj.nativePointer;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217505).a) {
      long pointer = this.nativePointer;
      if (pointer != 0) {
        if (this.memOwn) {
          CustomCleanupWrapper wrapper = this.cleanupWrapper;
          // Running the wrapper here, rather than calling destroyNative directly, also disarms the
          // Cleaner, because run() leaves the wrapper's pointer at 0.
          if (wrapper != null) {
            wrapper.run();
          }
          this.memOwn = false;
        }
        this.nativePointer = 0;
      }
      super.delete();
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 217502).a) {
      // The wrapper's flag must change too, because run() checks only the wrapper's own memOwn.
      // Passing false therefore stops both delete() and the Cleaner from freeing the struct. If no
      // wrapper exists, only this field and the superclass are updated, and no Cleaner is added.
      this.memOwn = cMemoryOwn;
      CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
        wrapper.memOwn = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean memOwn;
    public transient long nativePointer;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217500).a) {
        this.memOwn = cMemoryOwn;
        this.nativePointer = cPtr;
      }
    }

    // Frees the native object at most once, and only if it is owned.
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217501).a) {
        long pointer = this.nativePointer;
        if (pointer != 0) {
          if (this.memOwn) {
            this.memOwn = false;
            GetManualBeautyUndoRedoEnableReqStruct.destroyNative(pointer);
          }
          this.nativePointer = 0;
        }
      }
    }
  }

  public static void destroyNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217507).a) {
      GetManualBeautyUndoRedoEnableModuleJNI.delete_GetManualBeautyUndoRedoEnableReqStruct(cPtr);
    }
  }

  public GetManualBeautyUndoRedoEnableReqStruct() {
    // Allocates a new native request and claims ownership, so the two-argument constructor
    // registers a Cleaner for it.
    this(GetManualBeautyUndoRedoEnableModuleJNI.new_GetManualBeautyUndoRedoEnableReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217511).a) {
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // When the hook handles the call, its h field is returned as the pointer; otherwise getCPtr
    // returns the live pointer, or 0 once the struct has been freed or deleted.
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 217510);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }
}
