/*
 * Wraps a native batch-tasks-finish response object and frees it either through delete() or
 * through a Cleaner after garbage collection. A constructor keeps the raw pointer and hands an
 * upcast pointer to RespStruct. When it owns the memory, it registers a CustomCleanupWrapper. The
 * wrapper zeroes its pointer after releasing, so the two freeing paths never both call the native
 * delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetOnBatchTasksFinishCallbackRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Null for non-owning instances, which are never released from Java.
   */
  private transient SetOnBatchTasksFinishCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;
  private transient boolean owned;
  private transient long pointer;

  @Override // com.mimenix.middlebridge.swig.RespStruct
  public synchronized void delete() {
    // Synchronized so concurrent callers cannot release the same native object twice. After the
    // wrapper runs, its pointer is 0, so the Cleaner's later run does nothing.
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256955).a) {
      if (this.pointer != 0) {
        if (this.owned) {
          SetOnBatchTasksFinishCallbackRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          this.owned = false;
        }
        this.pointer = 0;
      }
      super.delete();
    }
  }

  /**
   * Takes only the address, so the cleanup runnable can free memory without holding the Java
   * object.
   */
  public static void releaseNative(long j) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 256947).a) {
      SetOnBatchTasksFinishCallbackModuleJNI.delete_SetOnBatchTasksFinishCallbackRespStruct(j);
    }
  }

  /**
   * Being static, it captures no outer instance and so does not keep the response reachable from
   * the Cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256943).a) {
        long j = this.pointer;
        if (j != 0) {
          // The owned flag is cleared before the native delete and the pointer is zeroed
          // afterwards, so a second run() is a no-op.
          if (this.owned) {
            this.owned = false;
            SetOnBatchTasksFinishCallbackRespStruct.releaseNative(j);
          }
          this.pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 256942).a) {
        this.owned = z;
        this.pointer = j;
      }
    }
  }

  public SetOnBatchTasksFinishCallbackRespStruct() {
    // Allocates a new native response and takes ownership of it.
    this(SetOnBatchTasksFinishCallbackModuleJNI.new_SetOnBatchTasksFinishCallbackRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 256958).a) {
    }
  }

  public SetOnBatchTasksFinishCallbackRespStruct(long j, boolean z) {
    // The superclass receives the upcast pointer, while this class keeps j itself.
    super(SetOnBatchTasksFinishCallbackModuleJNI.SetOnBatchTasksFinishCallbackRespStruct_SWIGSmartPtrUpcast(j), z);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 256944).a) {
      this.pointer = j;
      this.owned = z;
      // A Cleaner is registered only when z is true.
      if (z) {
        this.cleanupWrapper = new SetOnBatchTasksFinishCallbackRespStruct.CustomCleanupWrapper(j, z);
        SetOnBatchTasksFinishCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }
}
