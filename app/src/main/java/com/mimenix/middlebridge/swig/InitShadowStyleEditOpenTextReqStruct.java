/*
 * Wraps a native request struct by raw pointer and records whether Java owns it. An owned struct
 * gets a CustomCleanupWrapper registered with a Cleaner. The native memory is then freed by
 * delete() or, failing that, once the Java object becomes unreachable. The wrapper zeroes its
 * handle, so whichever path runs second finds nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitShadowStyleEditOpenTextReqStruct extends ReqStruct {
  private transient long nativeHandle;
  private transient boolean ownsMemory;
  private transient InitShadowStyleEditOpenTextReqStruct.CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect redirector;

  public InitShadowStyleEditOpenTextReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, while nativeHandle keeps cPtr unchanged.
    super(InitShadowStyleEditOpenTextModuleJNI.InitShadowStyleEditOpenTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 224167).a) {
      this.nativeHandle = cPtr;
      this.ownsMemory = cMemoryOwn;
      // A borrowed pointer gets no wrapper and no Cleaner, so Java never frees it.
      if (cMemoryOwn) {
        this.cleanupWrapper = new InitShadowStyleEditOpenTextReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        InitShadowStyleEditOpenTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }

    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 224168).a) {
      if (this.nativeHandle != 0L) {
        if (this.ownsMemory) {
          InitShadowStyleEditOpenTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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
   * Returns 0 for null and 0 once the wrapper has run. For a borrowed struct it returns
   * nativeHandle until delete().
   */
  public static long getNativePointer(InitShadowStyleEditOpenTextReqStruct struct) {
    return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.nativeHandle : struct.nativeHandle);
  }

  public static void deleteNativeStruct(long cPtr) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 224170).a) {
      InitShadowStyleEditOpenTextModuleJNI.delete_InitShadowStyleEditOpenTextReqStruct(cPtr);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(own, this, redirect, false, 224166).a) {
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
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 224172);
      if (result.a) {
        return result.h;
      }
    }
    return getNativePointer(this);
  }

  public InitShadowStyleEditOpenTextReqStruct() {
    this(InitShadowStyleEditOpenTextModuleJNI.new_InitShadowStyleEditOpenTextReqStruct(), true);
    ChangeQuickRedirect redirect = redirector;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 224173).a) {
    }
  }

  /**
   * As a static nested class it holds no reference to the struct, so the struct can still be
   * collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long nativeHandle;
    protected transient boolean ownsMemory;
    public static ChangeQuickRedirect redirector;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 224164).a) {
        this.ownsMemory = cMemoryOwn;
        this.nativeHandle = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 224165).a) {
        if (this.nativeHandle != 0L) {
          if (this.ownsMemory) {
            // Cleared before the native call, so no later run() frees the same pointer twice.
            this.ownsMemory = false;
            InitShadowStyleEditOpenTextReqStruct.deleteNativeStruct(this.nativeHandle);
          }

          this.nativeHandle = 0L;
        }

      }
    }
  }
}
