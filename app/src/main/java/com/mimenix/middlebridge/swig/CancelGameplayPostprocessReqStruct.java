/*
 * Wraps a native gameplay-postprocess cancel request, keeping its raw address and whether Java
 * must free it. An owned instance registers a CustomCleanupWrapper with the module's Cleaner. Both
 * that Cleaner and an explicit delete() free the struct through the same runnable, which clears
 * its flag and pointer, so the free runs at most once. getCPointer and getObjPointer read the live
 * address from the runnable, so they return zero once the struct is freed. swigSetCMemOwn copies
 * ownership changes into the runnable so the Cleaner respects them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelGameplayPostprocessReqStruct extends ReqStruct
{
  /**
   * Ownership flag; delete() clears it after freeing so the base class is not asked to free again
   * here.
   */
  private transient boolean cMemOwn;

  /**
   * Original, non-upcast address, which deleteNativeStruct needs.
   */
  private transient long nativePtr;

  private transient CancelGameplayPostprocessReqStruct.CustomCleanupWrapper cleanupWrapper;

  public static ChangeQuickRedirect patchRedirect;

  public CancelGameplayPostprocessReqStruct() {
    this(CancelGameplayPostprocessModuleJNI.new_CancelGameplayPostprocessReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199518).a) {
      return;
    }
  }

  public CancelGameplayPostprocessReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to the base class, and cPtr itself is stored below for freeing.
    super(CancelGameplayPostprocessModuleJNI.CancelGameplayPostprocessReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 199511).a) {
      return;
    } else {
      this.nativePtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      // Without ownership no runnable is made, so cleanupWrapper stays null and getCPointer falls
      // back to nativePtr.
      if (cMemoryOwn) {
        // The native struct is freed once this object becomes unreachable.
        CancelGameplayPostprocessModuleJNI.registerCleaner(this, this.cleanupWrapper = new CancelGameplayPostprocessReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  @Override
  public long getObjPointer() {
    // A hotfix patch may return the pointer through proxy.h instead.
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 199517);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPointer(this);
  }

  /**
   * Synchronized so overlapping delete calls do not interleave; once nativePtr is zero, repeat
   * calls skip straight to the base class's delete.
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199513).a) {
      return;
    } else {
      if (this.nativePtr != 0L) {
        if (this.cMemOwn) {
          CancelGameplayPostprocessReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
          if (wrapper != null) {
            // Runs the runnable the Cleaner also holds, which zeroes its pointer so the Cleaner
            // later finds nothing to free.
            wrapper.run();
          }

          this.cMemOwn = false;
        }

        this.nativePtr = 0L;
      }

      super.delete();
    }
  }

  /**
   * Example: an owned struct at 8192 returns 8192, and after delete() the runnable's pointer is 0,
   * so it returns 0. An unowned struct returns nativePtr, which delete() also zeroes. Null yields
   * 0.
   */
  public static long getCPointer(CancelGameplayPostprocessReqStruct struct) {
    long pointer;
    if (struct == null) {
      pointer = 0L;
    } else {
      CancelGameplayPostprocessReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
      if (wrapper != null) {
        pointer = wrapper.pointer;
      } else {
        pointer = struct.nativePtr;
      }
    }

    return pointer;
  }

  public static void deleteNativeStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 199515).a) {
      return;
    }
    CancelGameplayPostprocessModuleJNI.delete_CancelGameplayPostprocessReqStruct(cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    if (patchRedirect != null && PatchProxy.a(ownsMemory, this, patchRedirect, false, 199510).a) {
      return;
    }
    this.cMemOwn = ownsMemory;
    CancelGameplayPostprocessReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
    if (wrapper != null) {
      // If ownership passes to native code (false), the Cleaner's runnable must stop freeing, so
      // its flag is updated too.
      wrapper.owned = this.cMemOwn;
    }

    super.swigSetCMemOwn(ownsMemory);
  }

  /**
   * Static nested so it holds no reference to the struct it frees, which lets the struct become
   * unreachable and the Cleaner run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long pointer;
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199509).a) {
        return;
      }
      if (this.pointer != 0L) {
        if (this.owned) {
          // Clearing the flag first guarantees a second run cannot free the same address.
          this.owned = false;
          CancelGameplayPostprocessReqStruct.deleteNativeStruct(this.pointer);
        }

        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 199508).a) {
        return;
      } else {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
