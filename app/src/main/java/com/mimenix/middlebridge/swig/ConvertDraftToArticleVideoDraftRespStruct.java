/*
 * Wraps a native response struct, keeping its raw pointer and an ownership flag. An owned instance
 * hands setCleaner a CustomCleanupWrapper. Whichever of delete() or that cleaner reaches the
 * wrapper first frees the struct through deleteStruct and leaves the wrapper's pointer at 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertDraftToArticleVideoDraftRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean owned;
  private transient CustomCleanupWrapper cleanupWrapper;

  public ConvertDraftToArticleVideoDraftRespStruct(long nativePointer, boolean owned) {
    // The RespStruct base is built from the upcast pointer, while the raw one is kept below for
    // freeing.
    super(ConvertDraftToArticleVideoDraftModuleJNI.ConvertDraftToArticleVideoDraftRespStruct_SWIGSmartPtrUpcast(nativePointer), owned);
    // When this guard returns, the pointer, flag and wrapper stay 0, false and null.
    if (quickRedirect != null && PatchProxy.a(nativePointer, owned, this, quickRedirect, false, 204076).a) {
      return;
    }
    this.nativePointer = nativePointer;
    this.owned = owned;

    // Only an owned instance gets a wrapper, so a borrowed pointer is never freed by this object.
    if (owned) {
      ConvertDraftToArticleVideoDraftModuleJNI.setCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, owned));
    } else {
      this.cleanupWrapper = null;
    }
  }

  /**
   * Kept static so the cleanup action never refers to the object it cleans up after.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;

    public transient long nativePointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long nativePointer, boolean owned) {
      if (quickRedirect != null && PatchProxy.a(nativePointer, owned, this, quickRedirect, false, 204073).a) {
        return;
      }
      this.owned = owned;
      this.nativePointer = nativePointer;
    }

    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 204074).a) {
        return;
      }
      // Clearing the flag before deleteStruct and zeroing the pointer afterwards make repeated
      // runs harmless.
      if (nativePointer != 0) {
        if (owned) {
          owned = false;
          deleteStruct(nativePointer);
        }
        nativePointer = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 204078).a) {
      return;
    }
    // Because the method is synchronized, a second concurrent delete() on the same object sees the
    // zeroed pointer and skips straight to the base's delete().
    if (nativePointer != 0) {
      if (owned) {
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
        owned = false;
      }
      nativePointer = 0;
    }
    super.delete();
  }

  public static void deleteStruct(long pointer) {
    if (quickRedirect != null && PatchProxy.a(pointer, null, quickRedirect, true, 204080).a) {
      return;
    }
    ConvertDraftToArticleVideoDraftModuleJNI.delete_ConvertDraftToArticleVideoDraftRespStruct(pointer);
  }

  public ConvertDraftToArticleVideoDraftRespStruct() {
    // A fresh native allocation paired with true, so this instance frees it later.
    this(ConvertDraftToArticleVideoDraftModuleJNI.new_ConvertDraftToArticleVideoDraftRespStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 204083).a) {
      return;
    }
  }
}
