/*
 * Wraps a native response struct for converting from an article video draft, holding its raw
 * pointer and an ownership flag. For an owned instance, a CustomCleanupWrapper registered through
 * registerCleaner frees the struct through deleteStruct. delete() runs the same wrapper early,
 * after which both pointers read 0 and the later cleaner pass does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertFromArticleVideoDraftRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean owned;
  private transient CustomCleanupWrapper cleanupWrapper;

  public ConvertFromArticleVideoDraftRespStruct(long nativePointer, boolean owned) {
    // The base gets the upcast pointer, while this class keeps the raw pointer that deleteStruct
    // needs.
    super(ConvertFromArticleVideoDraftModuleJNI.ConvertFromArticleVideoDraftRespStruct_SWIGSmartPtrUpcast(nativePointer), owned);
    // If the guard returns here, nothing is stored and no cleanup is registered.
    if (quickRedirect != null && PatchProxy.a(nativePointer, owned, this, quickRedirect, false, 204103).a) {
      return;
    }
    this.nativePointer = nativePointer;
    this.owned = owned;

    // A non-owned pointer gets no wrapper and is never freed by this object.
    if (owned) {
      ConvertFromArticleVideoDraftModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(nativePointer, owned));
    } else {
      this.cleanupWrapper = null;
    }
  }

  /**
   * Nested statically so the registered action does not keep the outer object alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;

    public transient long nativePointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long nativePointer, boolean owned) {
      if (quickRedirect != null && PatchProxy.a(nativePointer, owned, this, quickRedirect, false, 204100).a) {
        return;
      }
      this.owned = owned;
      this.nativePointer = nativePointer;
    }

    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 204101).a) {
        return;
      }
      // Zero means already freed or never set, so the struct is deleted at most once through this
      // wrapper.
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
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 204105).a) {
      return;
    }
    // Synchronized, so concurrent calls cannot both see a live pointer; the base's delete() runs
    // afterwards unless the guard returned.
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
    if (quickRedirect != null && PatchProxy.a(pointer, null, quickRedirect, true, 204107).a) {
      return;
    }
    ConvertFromArticleVideoDraftModuleJNI.delete_ConvertFromArticleVideoDraftRespStruct(pointer);
  }

  public ConvertFromArticleVideoDraftRespStruct() {
    // Native allocation plus true means this object takes ownership and registers cleanup.
    this(ConvertFromArticleVideoDraftModuleJNI.new_ConvertFromArticleVideoDraftRespStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 204110).a) {
      return;
    }
  }
}
