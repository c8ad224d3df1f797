/*
 * Wraps a natively allocated first-frame-rendered request struct and ties its lifetime to the Java
 * object. The constructor records the address and, when it owns the memory, registers a
 * CustomCleanupWrapper with the Cleaner. Either delete() or the Cleaner then runs that wrapper,
 * which frees the struct through deleteNative at most once. getCPtr and getObjPointer report the
 * live address, and swigSetCMemOwn keeps the wrapper's ownership flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterFirstFrameRenderedReqStruct extends ReqStruct {
  public static ChangeQuickRedirect hotfixRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public RegisterFirstFrameRenderedReqStruct(long cPtr, boolean cMemoryOwn) {
    // super must come first, so the native upcast runs before the PatchProxy check and still runs
    // when a patch later takes over the body.
    super(RegisterFirstFrameRenderedModuleJNI.RegisterFirstFrameRenderedReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241690).a) {
      this.cleanupWrapper = null;
      this.cPtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      // Only owned memory gets a cleanup action; a borrowed address is never freed by this class.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        RegisterFirstFrameRenderedModuleJNI.registerCleaner(this, customCleanupWrapper);
      }
    }
  }

  /**
   * A static nested class holds only the address and flag, never the wrapper object. This matters
   * because a Cleaner action that referenced its referent would keep it reachable forever.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect hotfixRedirect;
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long ptr, boolean ownership) {
      ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownership, this, changeQuickRedirect, false, 241686).a) {
        this.owned = ownership;
        this.pointer = ptr;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241687).a) {
        long j = this.pointer;
        if (j != 0) {
          if (this.owned) {
            // Clearing owned before the delete and zeroing pointer after it make a second run a
            // no-op. With pointer p and owned true, the first run frees p and leaves pointer 0, so
            // a later Cleaner run does nothing.
            this.owned = false;
            RegisterFirstFrameRenderedReqStruct.deleteNative(j);
          }
          this.pointer = 0L;
        }
      }
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 241688).a) {
      this.cMemOwn = own;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      if (customCleanupWrapper != null) {
        // With own false, a later run zeroes the address without freeing it.
        customCleanupWrapper.owned = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  public static long getCPtr(RegisterFirstFrameRenderedReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    // Prefers the wrapper's address because run() zeroes it, so a freed struct reports 0. Unowned
    // objects have no wrapper and report cPtr.
    if (obj.cleanupWrapper != null) {
      return obj.cleanupWrapper.pointer;
    }
    return obj.cPtr;
  }

  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 241693).a) {
      RegisterFirstFrameRenderedModuleJNI.delete_RegisterFirstFrameRenderedReqStruct(ptr);
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241691).a) {
      // cPtr is zeroed whether or not this object owned the memory, and the base class's delete()
      // runs either way.
      if (this.cPtr != 0) {
        if (this.cMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.cMemOwn = false;
        }
        this.cPtr = 0;
      }
      super.delete();
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 241694);
      if (proxy.a) {
        // When the patch handles the call, its h value is returned in place of the address.
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public RegisterFirstFrameRenderedReqStruct() {
    // Allocates a fresh native struct and takes ownership of it. The PatchProxy call after this()
    // cannot skip anything, because its result is ignored.
    this(RegisterFirstFrameRenderedModuleJNI.new_RegisterFirstFrameRenderedReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 241695);
    }
  }
}
