/*
 * Wraps a native request struct allocated through AlgorithmCacheOnVideoRemoveModuleJNI and
 * controls when that memory is freed. The raw pointer stays here, and the base ReqStruct gets an
 * upcast copy. The struct is freed either by an explicit delete() or by a Cleaner once this object
 * is garbage collected. Both paths run the same CustomCleanupWrapper, which zeroes its pointer
 * after freeing, so whichever runs first frees the struct and the other does nothing. Ownership is
 * tracked both in memOwned and in the runnable's owned flag, and swigSetCMemOwn keeps the two in
 * step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmCacheOnVideoRemoveReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Raw address as returned by the JNI module, not the upcast one. delete() uses it to decide
   * whether anything is left to release, and getCPointer falls back to it when no runnable exists;
   * 0 means released.
   */
  private transient long nativePointer;
  private transient boolean memOwned;
  /**
   * Set only when this object owned the native memory at construction; the same instance is the
   * action registered with the Cleaner.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public AlgorithmCacheOnVideoRemoveReqStruct() {
    // Allocates a fresh native struct and passes true, so this object owns it and a Cleaner is
    // registered for it.
    this(AlgorithmCacheOnVideoRemoveModuleJNI.new_AlgorithmCacheOnVideoRemoveReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188823).a) {
        return;
    }
  }

  @Override
  public long getObjPointer() {
    // If patchRedirect is set and the result's a flag is true, proxy.h is returned in place of the
    // pointer lookup below.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 188822);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPointer(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188818).a) {
        return;
    }
    // Owned memory is freed at most once: run() zeroes the runnable's pointer, so a second
    // delete() or a later Cleaner run finds 0. For a non-owned pointer only the field is cleared
    // and nothing native is freed.
    if (nativePointer != 0) {
      if (memOwned) {
        CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        memOwned = false;
      }
      nativePointer = 0;
    }
    // Reached on every call, including repeats where nothing was left to release.
    super.delete();
  }

  /**
   * Prefers the runnable's pointer because run() zeroes it. For example, an owned struct at 0x10
   * yields 0x10 before delete() and 0 after. A null argument yields 0.
   */
  public static long getCPointer(AlgorithmCacheOnVideoRemoveReqStruct algorithmCacheOnVideoRemoveReqStruct) {
    long cPointer;
    if (algorithmCacheOnVideoRemoveReqStruct == null) {
      return 0;
    }
    if (algorithmCacheOnVideoRemoveReqStruct.cleanupWrapper != null) {
      cPointer = algorithmCacheOnVideoRemoveReqStruct.cleanupWrapper.pointer;
    } else {
      cPointer = algorithmCacheOnVideoRemoveReqStruct.nativePointer;
    }
    return cPointer;
  }

  /**
   * Static so the cleanup runnable can free memory without holding a reference to a struct object.
   */
  public static void destroyNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 188820).a) {
        return;
    }
    AlgorithmCacheOnVideoRemoveModuleJNI.delete_AlgorithmCacheOnVideoRemoveReqStruct(cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 188815).a) {
        return;
    }
    // Both flags must agree, so that once ownership is given away (own=false) the Cleaner frees
    // nothing. Only an existing runnable is updated; none is created here.
    this.memOwned = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  /**
   * Static nested class with no reference to the outer object. A Cleaner action that referenced
   * its tracked object would keep it reachable, and the action would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188814).a) {
          return;
      }
      long currentPointer = this.pointer;
      if (currentPointer != 0) {
        if (this.owned) {
          // Cleared before freeing so that a repeat call cannot free the same pointer twice.
          this.owned = false;
          AlgorithmCacheOnVideoRemoveReqStruct.destroyNative(currentPointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 188813).a) {
          return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }
  }

  public AlgorithmCacheOnVideoRemoveReqStruct(long cPtr, boolean cMemoryOwn) {
    // If the patch hook claims the call after super(), the fields below keep their defaults of 0,
    // false and null.
    super(AlgorithmCacheOnVideoRemoveModuleJNI.AlgorithmCacheOnVideoRemoveReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 188817).a) {
        return;
    }
    this.nativePointer = cPtr;
    this.memOwned = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // sun.misc.Cleaner runs this action once, after this object becomes phantom reachable.
      AlgorithmCacheOnVideoRemoveModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }
}
