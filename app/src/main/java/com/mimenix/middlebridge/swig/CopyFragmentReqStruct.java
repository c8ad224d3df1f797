/*
 * Wraps a native copy-fragment request so Java code can hold and free it. The constructor upcasts
 * the native address for the ReqStruct base, records ownership and, for owned objects, registers a
 * cleanup Runnable that frees the memory after collection. delete frees it right away through that
 * same Runnable, and swigSetCMemOwn moves ownership in or out. Because the Runnable clears its
 * flag and pointer after freeing, the native struct is deleted at most once, whichever path runs
 * first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyFragmentReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Present only when the instance owns its memory; otherwise null.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient boolean memOwn;
  /**
   * Address of the derived native struct, not the upcast address given to the base class.
   */
  private transient long nativePointer;

  /**
   * Kept separate from the outer object so the Cleaner can run it without keeping the wrapper
   * reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204599).a) {
        long j = this.pointer;
        if (j != 0) {
          // owned is cleared before deleteStruct, so a later call from the Cleaner or from delete
          // skips the free instead of freeing twice.
          if (this.owned) {
            this.owned = false;
            deleteStruct(j);
          }
          // Zeroed even when not owned, so getCPtr reports 0 after cleanup.
          this.pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect, false, 204598).a) {
        this.owned = z;
        this.pointer = j;
      }
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 204604);
      if (dispatch.a) {
        return ((Long) dispatch.h).longValue();
      }
    }
    return getCPtr(this);
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204612).a) {
      if (this.nativePointer != 0) {
        if (this.memOwn) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.memOwn = false;
        }
        this.nativePointer = 0;
      }
      super.delete();
    }
  }

  /**
   * A null argument maps to address 0; an owned instance reports the wrapper's pointer, which is 0
   * after cleanup, and an unowned one reports nativePointer.
   */
  public static long getCPtr(CopyFragmentReqStruct copyFragmentReqStruct) {
    if (copyFragmentReqStruct == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = copyFragmentReqStruct.cleanupWrapper;
    return customCleanupWrapper != null ? customCleanupWrapper.pointer : copyFragmentReqStruct.nativePointer;
  }

  /**
   * Static so the cleanup Runnable can free memory without a reference to the collected wrapper.
   */
  public static void deleteStruct(long j) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), null, changeQuickRedirect, true, 204602).a) {
      CopyFragmentModuleJNI.delete_CopyFragmentReqStruct(j);
    }
  }

  public CopyFragmentReqStruct(long j, boolean z) {
    // The base class receives the upcast address and the same ownership flag.
    super(CopyFragmentModuleJNI.CopyFragmentReqStruct_SWIGSmartPtrUpcast(j), z);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect, false, 204600).a) {
      this.nativePointer = j;
      this.memOwn = z;
      // Only owned instances get a cleaner; for z false the caller keeps responsibility for the
      // native memory.
      if (z) {
        this.cleanupWrapper = new CustomCleanupWrapper(j, z);
        CopyFragmentModuleJNI.registerCleaner(this, this.cleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public void swigSetCMemOwn(boolean z) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Boolean.valueOf(z), this, changeQuickRedirect, false, 204609).a) {
      this.memOwn = z;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.owned = z;
      }
      super.swigSetCMemOwn(z);
    }
  }

  /**
   * Allocates a fresh native struct and takes ownership of it.
   */
  public CopyFragmentReqStruct() {
    this(CopyFragmentModuleJNI.new_CopyFragmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204614).a) {
    }
  }
}
