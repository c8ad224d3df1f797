/*
 * Gives Java code a handle to a native global-effect preview request struct and decides who frees
 * its memory. The no-argument constructor allocates the struct through the JNI module and takes
 * ownership. The two-argument constructor adopts an existing pointer and, when it owns the memory,
 * registers a cleanup wrapper with a Cleaner. delete() frees the struct early through that same
 * wrapper, and swigSetCMemOwn keeps the wrapper's flag in step, so the wrapper releases the struct
 * at most once, whichever path runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdatePreviewGlobalEffectReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Original pointer to the native struct, not the upcast value handed to the superclass; delete()
   * sets it to zero.
   */
  private transient long nativePointer;
  private transient boolean cMemOwn;
  /**
   * Set only when the struct owned its memory at construction. It keeps its own copy of the
   * pointer, so the Cleaner can free the struct without touching this object.
   */
  private transient UpdatePreviewGlobalEffectReqStruct.CustomCleanupWrapper cleanupWrapper;

  public UpdatePreviewGlobalEffectReqStruct() {
    // Allocation happens before the redirect check, so the native struct exists even when a patch
    // takes over the rest.
    this(UpdatePreviewGlobalEffectModuleJNI.new_UpdatePreviewGlobalEffectReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 271579);
      if (result.a) {
        return;
      }
    }

  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 271578);
      if (result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 271574);
      if (result.a) {
        return;
      }
    }

    // Zero means delete() already ran, so a second call goes straight to super.delete().
    if (this.nativePointer != 0L) {
      if (this.cMemOwn) {
        UpdatePreviewGlobalEffectReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          // run() frees the struct and zeroes the wrapper's pointer. When the Cleaner later runs
          // the same wrapper, it finds zero and does nothing.
          wrapper.run();
        }

        this.cMemOwn = false;
      }

      this.nativePointer = 0L;
    }

    super.delete();
  }

  // Prefers the pointer held by the cleanup wrapper, which is cleared once the native object is released.
  public static long getCPtr(UpdatePreviewGlobalEffectReqStruct struct) {
    long pointer;
    if (struct == null) {
      pointer = 0L;
    } else {
      UpdatePreviewGlobalEffectReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
      pointer = wrapper != null ? wrapper.nativePointer : struct.nativePointer;
    }

    return pointer;
  }

  public static void releaseNative(long pointer) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, (Object)null, redirect, true, 271576);
      if (result.a) {
        return;
      }
    }

    UpdatePreviewGlobalEffectModuleJNI.delete_UpdatePreviewGlobalEffectReqStruct(pointer);
  }

  public void swigSetCMemOwn(boolean ownsMemory) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ownsMemory, this, redirect, false, 271572);
      if (result.a) {
        return;
      }
    }

    this.cMemOwn = ownsMemory;
    UpdatePreviewGlobalEffectReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
    if (wrapper != null) {
      // Clearing ownership here also stops the Cleaner from freeing memory that is now owned
      // elsewhere.
      wrapper.owned = ownsMemory;
    }

    super.swigSetCMemOwn(ownsMemory);
  }

  public UpdatePreviewGlobalEffectReqStruct(long pointer, boolean ownsMemory) {
    // The superclass gets the pointer converted by the native upcast, while this class keeps the
    // original for its own cleanup.
    super(UpdatePreviewGlobalEffectModuleJNI.UpdatePreviewGlobalEffectReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 271573);
      if (result.a) {
        return;
      }
    }

    this.nativePointer = pointer;
    this.cMemOwn = ownsMemory;
    if (ownsMemory) {
      // The wrapper is a static nested class holding only a pointer and a flag. It keeps no
      // reference that would stop this object from becoming unreachable.
      UpdatePreviewGlobalEffectModuleJNI.registerCleaner(this, this.cleanupWrapper = new UpdatePreviewGlobalEffectReqStruct.CustomCleanupWrapper(pointer, ownsMemory));
    } else {
      this.cleanupWrapper = null;
    }

  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long nativePointer;

    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 271571);
        if (result.a) {
          return;
        }
      }

      if (this.nativePointer != 0L) {
        if (this.owned) {
          this.owned = false;
          // owned is cleared before the release, so a repeated run cannot free the same pointer
          // twice.
          UpdatePreviewGlobalEffectReqStruct.releaseNative(this.nativePointer);
        }

        this.nativePointer = 0L;
      }

    }

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 271570);
        if (result.a) {
          return;
        }
      }

      this.owned = ownsMemory;
      this.nativePointer = pointer;
    }
  }
}
