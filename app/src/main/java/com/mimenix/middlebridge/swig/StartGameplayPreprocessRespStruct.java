/*
 * Wraps a native response object for the gameplay preprocess step, whose native side is created,
 * freed and upcast through StartGameplayPreprocessModuleJNI. An owning instance registers a
 * CustomCleanupWrapper with the garbage collector's cleaner and keeps it. An explicit delete()
 * runs that same wrapper, so the native object is freed once, by whichever path comes first.
 * Instances built without ownership never free the native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartGameplayPreprocessRespStruct extends RespStruct {
  public static ChangeQuickRedirect redirect;
  private transient long nativePointer;
  private transient boolean owned;
  private transient StartGameplayPreprocessRespStruct.CustomCleanupWrapper cleanupWrapper;

  public StartGameplayPreprocessRespStruct() {
    // Allocates a new native response that this wrapper owns.
    this(StartGameplayPreprocessModuleJNI.new_StartGameplayPreprocessRespStruct(), true);
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 262020).a) {
        return;
      }
    }

  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 262015).a) {
        return;
      }
    }

    // Example: an owned struct with pointer p frees p through run(), then clears owned and
    // nativePointer. A later call, or the cleaner firing, finds zeros and frees nothing.
    if (this.nativePointer != 0L) {
      if (this.owned) {
        StartGameplayPreprocessRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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
      if (PatchProxy.a(pointer, null, patchRedirect, true, 262018).a) {
        return;
      }
    }

    StartGameplayPreprocessModuleJNI.delete_StartGameplayPreprocessRespStruct(pointer);
  }

  public StartGameplayPreprocessRespStruct(long pointer, boolean ownsMemory) {
    // The superclass is built from the upcast pointer, while this class keeps the original
    // pointer; a redirected call returns after super without setting the fields below.
    super(StartGameplayPreprocessModuleJNI.StartGameplayPreprocessRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 262014).a) {
        return;
      }
    }

    this.nativePointer = pointer;
    this.owned = ownsMemory;
    if (ownsMemory) {
      // The wrapper gets copies of pointer and ownsMemory, not the struct, so the struct can still
      // become unreachable and trigger the cleanup.
      StartGameplayPreprocessModuleJNI.registerCleaner(this, this.cleanupWrapper = new StartGameplayPreprocessRespStruct.CustomCleanupWrapper(pointer, ownsMemory));
    } else {
      this.cleanupWrapper = null;
    }

  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect patchRedirect = redirect;
      if (patchRedirect != null) {
        if (PatchProxy.a(this, patchRedirect, false, 262011).a) {
          return;
        }
      }

      // The pointer is reset even when not owned, so every later run exits at the first check.
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          StartGameplayPreprocessRespStruct.deleteNative(this.pointer);
        }

        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect patchRedirect = redirect;
      if (patchRedirect != null) {
        if (PatchProxy.a(pointer, owned, this, patchRedirect, false, 262010).a) {
          return;
        }
      }

      this.owned = owned;
      this.pointer = pointer;
    }
  }
}
