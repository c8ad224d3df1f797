/*
 * Wraps a native response struct under the same ownership scheme as the request wrapper. An owned
 * pointer gets a Cleaner-registered CustomCleanupWrapper, and delete() or the Cleaner, whichever
 * runs first, frees it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitShadowStyleEditOpenTextRespStruct extends RespStruct {
  private transient long nativeHandle;
  private transient boolean ownsMemory;
  private transient InitShadowStyleEditOpenTextRespStruct.CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect redirector;

  public InitShadowStyleEditOpenTextRespStruct(long cPtr, boolean cMemoryOwn) {
    // super gets the upcast pointer, while nativeHandle keeps cPtr for freeing.
    super(InitShadowStyleEditOpenTextModuleJNI.InitShadowStyleEditOpenTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 224178).a) {
      this.nativeHandle = cPtr;
      this.ownsMemory = cMemoryOwn;
      // Only owned memory is registered for cleanup; a borrowed pointer is left to its owner.
      if (cMemoryOwn) {
        this.cleanupWrapper = new InitShadowStyleEditOpenTextRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        InitShadowStyleEditOpenTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }

    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 224180).a) {
      if (this.nativeHandle != 0L) {
        if (this.ownsMemory) {
          InitShadowStyleEditOpenTextRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
          if (wrapper != null) {
            wrapper.run();
          }

          this.ownsMemory = false;
        }

        this.nativeHandle = 0L;
      }

      // Reached whether or not anything was freed above.
      super.delete();
    }
  }

  public static void deleteNativeStruct(long cPtr) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 224182).a) {
      InitShadowStyleEditOpenTextModuleJNI.delete_InitShadowStyleEditOpenTextRespStruct(cPtr);
    }
  }

  public InitShadowStyleEditOpenTextRespStruct() {
    // Allocates a fresh native struct and takes ownership of it, so it is freed on delete() or on
    // collection.
    this(InitShadowStyleEditOpenTextModuleJNI.new_InitShadowStyleEditOpenTextRespStruct(), true);
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 224184).a) {
    }
  }

  /**
   * Holds no reference to the struct, which lets the Cleaner see the struct become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long nativeHandle;
    protected transient boolean ownsMemory;
    public static ChangeQuickRedirect redirector;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 224175).a) {
        this.ownsMemory = cMemoryOwn;
        this.nativeHandle = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 224176).a) {
        if (this.nativeHandle != 0L) {
          if (this.ownsMemory) {
            // The flag is cleared before freeing, so repeated runs delete the pointer at most
            // once.
            this.ownsMemory = false;
            InitShadowStyleEditOpenTextRespStruct.deleteNativeStruct(this.nativeHandle);
          }

          this.nativeHandle = 0L;
        }

      }
    }
  }
}
