/*
 * Wraps a native response struct for the manual beauty algorithm workspace call, so its native
 * memory is freed either by an explicit delete() or by a Cleaner once the Java object becomes
 * unreachable. The constructor stores the raw pointer and the ownership flag. For an owned object
 * it also registers a CustomCleanupWrapper that holds only that pointer. delete() and the Cleaner
 * both free through the wrapper's run(), which zeroes its own pointer, so the native destructor
 * runs at most once. Each method first checks the static quickRedirect hook and skips its body
 * when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetManualBeautyAlgorithmWorkspaceRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetManualBeautyAlgorithmWorkspaceRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer returned by the native upcast, while this class keeps
    // the raw cPtr for its own destructor; if the hook handles the call, none of the fields below
    // are assigned.
    super(GetManualBeautyAlgorithmWorkspaceModuleJNI.GetManualBeautyAlgorithmWorkspaceRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217487).a) {
      this.memOwn = cMemoryOwn;
      this.nativePointer = cPtr;
      if (cMemoryOwn) {
        // The wrapper is a static nested class holding only the pointer and not this object, so
        // this object can still become unreachable and let the Cleaner fire.
        CustomCleanupWrapper wrapper = new CustomCleanupWrapper(this.nativePointer, this.memOwn);
        this.cleanupWrapper = wrapper;
        GetManualBeautyAlgorithmWorkspaceModuleJNI.registerCleaner(this, wrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217488).a) {
      long pointer = this.nativePointer;
      // A pointer of 0 means the object was already deleted, so a repeated delete() frees nothing
      // and only calls super.delete() again.
      if (pointer != 0) {
        if (this.memOwn) {
          CustomCleanupWrapper wrapper = this.cleanupWrapper;
          if (wrapper != null) {
            // Freeing through the wrapper clears the wrapper's pointer and flag, so when the
            // Cleaner later runs the same wrapper it finds 0 and does nothing.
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
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217484).a) {
        this.memOwn = cMemoryOwn;
        this.nativePointer = cPtr;
      }
    }

    // Frees the native object at most once, and only if it is owned.
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217485).a) {
        long pointer = this.nativePointer;
        if (pointer != 0) {
          if (this.memOwn) {
            this.memOwn = false;
            GetManualBeautyAlgorithmWorkspaceRespStruct.destroyNative(pointer);
          }
          this.nativePointer = 0;
        }
      }
    }
  }

  public static void destroyNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217491).a) {
      GetManualBeautyAlgorithmWorkspaceModuleJNI.delete_GetManualBeautyAlgorithmWorkspaceRespStruct(cPtr);
    }
  }

  public GetManualBeautyAlgorithmWorkspaceRespStruct() {
    // Allocates a new native struct and passes true, so this object owns it and the two-argument
    // constructor registers a cleaner for it.
    this(GetManualBeautyAlgorithmWorkspaceModuleJNI.new_GetManualBeautyAlgorithmWorkspaceRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217494).a) {
    }
  }
}
