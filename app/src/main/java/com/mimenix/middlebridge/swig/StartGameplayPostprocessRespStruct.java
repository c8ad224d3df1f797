/*
 * Wraps a native response object for the gameplay postprocess step and decides who frees it. An
 * owning instance gives registerCleaner a CustomCleanupWrapper that holds only the raw pointer and
 * an ownership flag. Both delete() and that cleaner end in the wrapper's run(), which frees the
 * object once and then zeroes the pointer. A non-owning instance has no wrapper and never frees
 * the native memory itself. Whenever the static redirect is set, PatchProxy.a may take over a
 * method, which then returns before running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartGameplayPostprocessRespStruct extends RespStruct {
  public static ChangeQuickRedirect redirect;
  private transient long nativePointer;
  private transient boolean owned;
  private transient StartGameplayPostprocessRespStruct.CustomCleanupWrapper cleanupWrapper;

  public StartGameplayPostprocessRespStruct() {
    // The no-arg form allocates a fresh native response and takes ownership, so delete() or the
    // cleaner frees it later.
    this(StartGameplayPostprocessModuleJNI.new_StartGameplayPostprocessRespStruct(), true);
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 261984).a) {
        return;
      }
    }

  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 261983).a) {
        return;
      }
    }

    // A repeated delete() sees pointer 0 and goes straight to the superclass. Calling run() here
    // zeroes the wrapper's pointer, so when the registered cleaner fires later it does nothing
    // instead of freeing the same object a second time.
    if (this.nativePointer != 0L) {
      if (this.owned) {
        StartGameplayPostprocessRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          wrapper.run();
        }

        this.owned = false;
      }

      this.nativePointer = 0L;
    }

    super.delete();
  }

  public static void deleteNative(long pointer) {
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(pointer, null, patchRedirect, true, 261977).a) {
        return;
      }
    }

    StartGameplayPostprocessModuleJNI.delete_StartGameplayPostprocessRespStruct(pointer);
  }

  public StartGameplayPostprocessRespStruct(long pointer, boolean ownsMemory) {
    // The superclass receives the pointer returned by the native upcast, while this class keeps
    // the original pointer for deletion. Because super runs before the redirect check, a
    // redirected call skips only the field setup below.
    super(StartGameplayPostprocessModuleJNI.StartGameplayPostprocessRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 261973).a) {
        return;
      }
    }

    this.nativePointer = pointer;
    this.owned = ownsMemory;
    if (ownsMemory) {
      StartGameplayPostprocessModuleJNI.registerCleaner(this, this.cleanupWrapper = new StartGameplayPostprocessRespStruct.CustomCleanupWrapper(pointer, ownsMemory));
    } else {
      this.cleanupWrapper = null;
    }

  }

  /**
   * Declared static so it holds no reference to the outer struct; a cleaner action that referenced
   * its referent would keep it reachable, and the cleanup would never fire on its own.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect patchRedirect = redirect;
      if (patchRedirect != null) {
        if (PatchProxy.a(this, patchRedirect, false, 261972).a) {
          return;
        }
      }

      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          StartGameplayPostprocessRespStruct.deleteNative(this.pointer);
        }

        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect patchRedirect = redirect;
      if (patchRedirect != null) {
        if (PatchProxy.a(pointer, owned, this, patchRedirect, false, 261971).a) {
          return;
        }
      }

      this.owned = owned;
      this.pointer = pointer;
    }
  }
}
