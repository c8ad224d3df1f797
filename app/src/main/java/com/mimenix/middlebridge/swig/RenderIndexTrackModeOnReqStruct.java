/*
 * Wraps a native render-index-track-mode-on request struct and manages when it is freed. The
 * no-argument constructor allocates through RenderIndexTrackModeOnModuleJNI and owns the result,
 * while the two-argument constructor may wrap a borrowed pointer. Owned pointers are held by a
 * static CustomCleanupWrapper that doubles as a Cleaner, so freeing happens once, either in
 * delete() or after this object is collected. Every method lets PatchProxy take over the call
 * first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RenderIndexTrackModeOnReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public RenderIndexTrackModeOnReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast native call gives the superclass its base-class view of the same struct; cPtr is
    // kept unchanged below.
    super(RenderIndexTrackModeOnModuleJNI.RenderIndexTrackModeOnReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // A handled hook skips the rest, leaving swigCPtr 0 and no cleaner registered.
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 245404).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Borrowed pointers get no wrapper, so neither delete() nor the Cleaner frees them.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // Because the wrapper is a static nested class, it holds no hidden reference to this object
      // that would block collection.
      RenderIndexTrackModeOnModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Frees the struct only when it is owned and not yet freed, then zeroes the pointer.
   * super.delete() runs in every unhooked call, even when the pointer was already 0.
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 245406).a) {
      long ptr = this.swigCPtr;
      if (ptr != 0) {
        if (this.swigCMemOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            // Freeing through the wrapper zeroes its pointer as well, so the registered Cleaner
            // later does nothing.
            customCleanupWrapper.run();
          }
          this.swigCMemOwn = false;
        }
        this.swigCPtr = 0L;
      }
      super.delete();
    }
  }

  /**
   * Null yields 0. An owned object reports the wrapper's pointer, which drops to 0 once the struct
   * is freed.
   */
  public static long getCPtr(RenderIndexTrackModeOnReqStruct renderIndexTrackModeOnReqStruct) {
    if (renderIndexTrackModeOnReqStruct == null) {
      return 0L;
    }
    CustomCleanupWrapper customCleanupWrapper = renderIndexTrackModeOnReqStruct.cleanupWrapper;
    return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : renderIndexTrackModeOnReqStruct.swigCPtr;
  }

  /**
   * Keeps the wrapper's flag in step, because the Cleaner consults only that copy. After
   * swigSetCMemOwn(false), neither path frees the struct.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (patchRedirect == null || !PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 245403).a) {
      this.swigCMemOwn = cMemoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.swigCMemOwn = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 245401).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 245402).a) {
        long ptr = this.swigCPtr;
        if (ptr != 0) {
          // Clearing the flag before deleteNative and zeroing the pointer afterwards make a second
          // run a no-op.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            RenderIndexTrackModeOnReqStruct.deleteNative(ptr);
          }
          this.swigCPtr = 0L;
        }
      }
    }
  }

  /**
   * Needs only the pointer, so the wrapper can call it without holding the owning object.
   */
  public static void deleteNative(long cPtr) {
    if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 245408).a) {
      RenderIndexTrackModeOnModuleJNI.delete_RenderIndexTrackModeOnReqStruct(cPtr);
    }
  }

  /**
   * A handled hook returns its own value from field h; otherwise the pointer comes from getCPtr.
   */
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 245410);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public RenderIndexTrackModeOnReqStruct() {
    // Allocates a new native struct owned by this wrapper.
    this(RenderIndexTrackModeOnModuleJNI.new_RenderIndexTrackModeOnReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 245411).a) {
    }
  }
}
