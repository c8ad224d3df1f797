/*
 * Wraps a native undo/redo-enable response struct and frees its native memory at most once,
 * through either delete() or a Cleaner. The constructor keeps the raw pointer and ownership flag.
 * For an owned struct it registers a CustomCleanupWrapper that holds only that pointer. Both
 * delete() and the Cleaner call the wrapper's run(), which zeroes its pointer and flag before the
 * second caller can reach it. Each method first checks the static quickRedirect hook and skips its
 * body when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetManualBeautyUndoRedoEnableRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetManualBeautyUndoRedoEnableRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass is built from the native upcast of cPtr, and the raw cPtr is kept here for
    // destroyNative; if the hook handles the call, the fields keep their defaults.
    super(GetManualBeautyUndoRedoEnableModuleJNI.GetManualBeautyUndoRedoEnableRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217516).a) {
      this.memOwn = cMemoryOwn;
      this.nativePointer = cPtr;
      if (cMemoryOwn) {
        // The wrapper holds a copy of the pointer and flag rather than a reference to this object;
        // otherwise the Cleaner's referent could never become unreachable.
        CustomCleanupWrapper wrapper = new CustomCleanupWrapper(this.nativePointer, this.memOwn);
        this.cleanupWrapper = wrapper;
        GetManualBeautyUndoRedoEnableModuleJNI.registerCleaner(this, wrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217527).a) {
      long pointer = this.nativePointer;
      // A zero pointer makes a repeated delete() free nothing; it only calls super.delete() again.
      if (pointer != 0) {
        if (this.memOwn) {
          CustomCleanupWrapper wrapper = this.cleanupWrapper;
          if (wrapper != null) {
            // After run(), the wrapper's pointer is 0, so the registered Cleaner finds nothing to
            // free when it fires.
            wrapper.run();
          }
          this.memOwn = false;
        }
        this.nativePointer = 0;
      }
      super.delete();
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean memOwn;
    public transient long nativePointer;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217513).a) {
        this.memOwn = cMemoryOwn;
        this.nativePointer = cPtr;
      }
    }

    // Frees the native object at most once, and only if it is owned.
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217514).a) {
        long pointer = this.nativePointer;
        if (pointer != 0) {
          if (this.memOwn) {
            this.memOwn = false;
            GetManualBeautyUndoRedoEnableRespStruct.destroyNative(pointer);
          }
          this.nativePointer = 0;
        }
      }
    }
  }

  public static void destroyNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217520).a) {
      GetManualBeautyUndoRedoEnableModuleJNI.delete_GetManualBeautyUndoRedoEnableRespStruct(cPtr);
    }
  }

  public GetManualBeautyUndoRedoEnableRespStruct() {
    // Allocates a new native response and passes true, so the two-argument constructor registers a
    // Cleaner for it.
    this(GetManualBeautyUndoRedoEnableModuleJNI.new_GetManualBeautyUndoRedoEnableRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217528).a) {
    }
  }
}
