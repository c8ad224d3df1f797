/*
 * Wraps the native response object for starting gameplay and ties its release to delete() or the
 * cleaner, through StartGameplayModuleJNI. The constructor stores the raw pointer and, when it
 * owns the memory, a CustomCleanupWrapper that is registered with the cleaner. delete() runs that
 * wrapper early. The wrapper frees the object and zeroes its pointer, so the two paths never free
 * it twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartGameplayRespStruct extends RespStruct {
  public static ChangeQuickRedirect redirect;
  private transient long nativePointer;
  private transient boolean owned;
  private transient StartGameplayRespStruct.CustomCleanupWrapper cleanupWrapper;

  public StartGameplayRespStruct() {
    // A default-constructed response owns its freshly allocated native object.
    this(StartGameplayModuleJNI.new_StartGameplayRespStruct(), true);
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 262051).a) {
        return;
      }
    }

  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 262047).a) {
        return;
      }
    }

    // Clears the pointer even for non-owning instances, so this object stops referring to native
    // memory after delete().
    if (this.nativePointer != 0L) {
      if (this.owned) {
        StartGameplayRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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
      if (PatchProxy.a(pointer, null, patchRedirect, true, 262039).a) {
        return;
      }
    }

    StartGameplayModuleJNI.delete_StartGameplayRespStruct(pointer);
  }

  public StartGameplayRespStruct(long pointer, boolean ownsMemory) {
    // super gets the upcast pointer, and nativePointer keeps the original value that deleteNative
    // needs.
    super(StartGameplayModuleJNI.StartGameplayRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 262036).a) {
        return;
      }
    }

    this.nativePointer = pointer;
    this.owned = ownsMemory;
    // Registering with the cleaner only when owning means that borrowed native responses are never
    // freed by this class.
    if (ownsMemory) {
      StartGameplayModuleJNI.registerCleaner(this, this.cleanupWrapper = new StartGameplayRespStruct.CustomCleanupWrapper(pointer, ownsMemory));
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
        if (PatchProxy.a(this, patchRedirect, false, 262035).a) {
          return;
        }
      }

      // owned is cleared before the free, and the pointer is zeroed even when the wrapper was not
      // owning.
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          StartGameplayRespStruct.deleteNative(this.pointer);
        }

        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect patchRedirect = redirect;
      if (patchRedirect != null) {
        if (PatchProxy.a(pointer, owned, this, patchRedirect, false, 262034).a) {
          return;
        }
      }

      this.owned = owned;
      this.pointer = pointer;
    }
  }
}
