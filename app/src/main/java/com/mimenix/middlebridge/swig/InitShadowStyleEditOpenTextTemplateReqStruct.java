/*
 * Wraps a native template request struct by raw pointer and records whether Java owns it. For an
 * owned pointer, a CustomCleanupWrapper is registered with a Cleaner. The struct is then freed at
 * most once, by delete() or when this object becomes unreachable, because whichever runs second
 * finds a zero handle. swigSetCMemOwn keeps the two ownership flags in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitShadowStyleEditOpenTextTemplateReqStruct extends ReqStruct {
  /**
   * Holds the pointer as given to the constructor, not the upcast one, and becomes 0 once
   * released.
   */
  private transient long nativeHandle;
  private transient boolean ownsMemory;
  private transient InitShadowStyleEditOpenTextTemplateReqStruct.CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect redirector;

  public InitShadowStyleEditOpenTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
    super(InitShadowStyleEditOpenTextTemplateModuleJNI.InitShadowStyleEditOpenTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 224194).a) {
      this.nativeHandle = cPtr;
      this.ownsMemory = cMemoryOwn;
      // No wrapper is created for a borrowed pointer, so Java never frees it.
      if (cMemoryOwn) {
        this.cleanupWrapper = new InitShadowStyleEditOpenTextTemplateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        InitShadowStyleEditOpenTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }

    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 224195).a) {
      if (this.nativeHandle != 0L) {
        if (this.ownsMemory) {
          InitShadowStyleEditOpenTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
          if (wrapper != null) {
            wrapper.run();
          }

          this.ownsMemory = false;
        }

        this.nativeHandle = 0L;
      }

      super.delete();
    }
  }

  /**
   * Reads the wrapper's handle when a wrapper exists, so the result becomes 0 as soon as the
   * wrapper has freed the struct. A null struct gives 0.
   */
  public static long getNativePointer(InitShadowStyleEditOpenTextTemplateReqStruct struct) {
    return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.nativeHandle : struct.nativeHandle);
  }

  public static void deleteNativeStruct(long cPtr) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 224197).a) {
      InitShadowStyleEditOpenTextTemplateModuleJNI.delete_InitShadowStyleEditOpenTextTemplateReqStruct(cPtr);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(own, this, redirect, false, 224193).a) {
      this.ownsMemory = own;
      if (this.cleanupWrapper != null) {
        this.cleanupWrapper.ownsMemory = own;
      }

      super.swigSetCMemOwn(own);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 224199);
      if (result.a) {
        return result.h;
      }
    }
    return getNativePointer(this);
  }

  public InitShadowStyleEditOpenTextTemplateReqStruct() {
    // A newly allocated struct is owned, so it is freed by delete() or once it is collected.
    this(InitShadowStyleEditOpenTextTemplateModuleJNI.new_InitShadowStyleEditOpenTextTemplateReqStruct(), true);
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 224200).a) {
    }
  }

  /**
   * Static, so it keeps no link to the struct it cleans up after.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long nativeHandle;
    protected transient boolean ownsMemory;
    public static ChangeQuickRedirect redirector;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 224191).a) {
        this.ownsMemory = cMemoryOwn;
        this.nativeHandle = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 224192).a) {
        if (this.nativeHandle != 0L) {
          if (this.ownsMemory) {
            this.ownsMemory = false;
            InitShadowStyleEditOpenTextTemplateReqStruct.deleteNativeStruct(this.nativeHandle);
          }

          // Zeroed even when not owned, so the handle reads 0 after any run.
          this.nativeHandle = 0L;
        }

      }
    }
  }
}
