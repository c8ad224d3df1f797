/*
 * Wraps a native template response struct using the request wrapper's ownership scheme. An owned
 * pointer is freed once, either by delete() or by a Cleaner that runs CustomCleanupWrapper after
 * this object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitShadowStyleEditOpenTextTemplateRespStruct extends RespStruct {
  private transient long nativeHandle;
  private transient boolean ownsMemory;
  private transient InitShadowStyleEditOpenTextTemplateRespStruct.CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect redirector;

  public InitShadowStyleEditOpenTextTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to the base class, while the raw cPtr stays here for deletion.
    super(InitShadowStyleEditOpenTextTemplateModuleJNI.InitShadowStyleEditOpenTextTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 224205).a) {
      this.nativeHandle = cPtr;
      this.ownsMemory = cMemoryOwn;
      // An owning wrapper registers cleanup; a borrowed pointer is left to its owner.
      if (cMemoryOwn) {
        this.cleanupWrapper = new InitShadowStyleEditOpenTextTemplateRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        InitShadowStyleEditOpenTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }

    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 224207).a) {
      if (this.nativeHandle != 0L) {
        if (this.ownsMemory) {
          InitShadowStyleEditOpenTextTemplateRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
          if (wrapper != null) {
            wrapper.run();
          }

          this.ownsMemory = false;
        }

        this.nativeHandle = 0L;
      }

      // Runs whether or not anything was freed above.
      super.delete();
    }
  }

  /**
   * Static so the wrapper can free the struct by pointer alone; each pointer must be passed only
   * once.
   */
  public static void deleteNativeStruct(long cPtr) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 224209).a) {
      InitShadowStyleEditOpenTextTemplateModuleJNI.delete_InitShadowStyleEditOpenTextTemplateRespStruct(cPtr);
    }
  }

  public InitShadowStyleEditOpenTextTemplateRespStruct() {
    // Allocates a new native struct and takes ownership of it.
    this(InitShadowStyleEditOpenTextTemplateModuleJNI.new_InitShadowStyleEditOpenTextTemplateRespStruct(), true);
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 224211).a) {
    }
  }

  /**
   * As a static nested class, the pending cleanup does not keep the struct reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long nativeHandle;
    protected transient boolean ownsMemory;
    public static ChangeQuickRedirect redirector;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 224202).a) {
        this.ownsMemory = cMemoryOwn;
        this.nativeHandle = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 224203).a) {
        if (this.nativeHandle != 0L) {
          if (this.ownsMemory) {
            // Cleared first, so a second run(), from delete() or from the Cleaner, cannot delete
            // the struct again.
            this.ownsMemory = false;
            InitShadowStyleEditOpenTextTemplateRespStruct.deleteNativeStruct(this.nativeHandle);
          }

          // The handle is zeroed whether or not the struct was owned.
          this.nativeHandle = 0L;
        }

      }
    }
  }
}
