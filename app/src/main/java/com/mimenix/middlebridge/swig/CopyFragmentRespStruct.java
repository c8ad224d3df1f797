/*
 * Wraps a native copy-fragment response for Java code, following the same ownership pattern as the
 * request wrapper. The constructor upcasts the native address for RespStruct, records ownership,
 * and registers a cleanup Runnable for owned objects. delete and the Cleaner share that Runnable,
 * whose cleared flag and pointer let the native struct be freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyFragmentRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Null for unowned instances, which never free native memory themselves.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient boolean memOwn;
  private transient long nativePointer;

  /**
   * Static nested class, so the Runnable holds no hidden reference to the outer wrapper that would
   * keep it alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204618).a) {
        long j = this.pointer;
        if (j != 0) {
          // Flag cleared before freeing, so a later run from the other cleanup path is a no-op.
          if (this.owned) {
            this.owned = false;
            deleteStruct(j);
          }
          this.pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect, false, 204617).a) {
        this.owned = z;
        this.pointer = j;
      }
    }
  }

  @Override // com.mimenix.middlebridge.swig.RespStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204629).a) {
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
   * Frees the derived native struct via the JNI delete function; callers must pass an address not
   * already freed.
   */
  public static void deleteStruct(long j) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), null, changeQuickRedirect, true, 204622).a) {
      CopyFragmentModuleJNI.delete_CopyFragmentRespStruct(j);
    }
  }

  public CopyFragmentRespStruct(long j, boolean z) {
    // Base class gets the upcast address with the same ownership flag.
    super(CopyFragmentModuleJNI.CopyFragmentRespStruct_SWIGSmartPtrUpcast(j), z);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect, false, 204619).a) {
      this.nativePointer = j;
      this.memOwn = z;
      // Only owned instances are tracked by a Cleaner.
      if (z) {
        this.cleanupWrapper = new CustomCleanupWrapper(j, z);
        CopyFragmentModuleJNI.registerCleaner(this, this.cleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  /**
   * Allocates a new native response and owns it.
   */
  public CopyFragmentRespStruct() {
    this(CopyFragmentModuleJNI.new_CopyFragmentRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204630).a) {
    }
  }
}
