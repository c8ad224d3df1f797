/*
 * Wraps the native request object for starting gameplay, with native calls going through
 * StartGameplayModuleJNI. Ownership is tracked twice: the struct's owned flag guards delete(), and
 * the CustomCleanupWrapper's flag guards the cleaner registered for owning instances.
 * swigSetCMemOwn updates both flags. The wrapper's run() is the single place that frees the native
 * object, and afterwards it zeroes its pointer. getObjPointer reads through pointerOf, so it
 * reports 0 once that free has happened.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartGameplayReqStruct extends ReqStruct {
  public static ChangeQuickRedirect redirect;
  private transient long nativePointer;
  private transient boolean owned;
  private transient StartGameplayReqStruct.CustomCleanupWrapper cleanupWrapper;

  public StartGameplayReqStruct() {
    // Allocates a native request and takes ownership of it.
    this(StartGameplayModuleJNI.new_StartGameplayReqStruct(), true);
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 262032).a) {
        return;
      }
    }

  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 262031);
      if (result.a) {
        return result.h;
      }
    }

    // pointerOf returns the wrapper's pointer for owning instances and nativePointer otherwise, so
    // both freed and deleted structs report 0.
    return pointerOf(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 262026).a) {
        return;
      }
    }

    // The wrapper runs only when this instance owns the memory; either way nativePointer becomes 0
    // before the superclass delete.
    if (this.nativePointer != 0L) {
      if (this.owned) {
        StartGameplayReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          wrapper.run();
        }

        this.owned = false;
      }

      this.nativePointer = 0L;
    }

    super.delete();
  }

  // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
  public static long pointerOf(StartGameplayReqStruct struct) {
    long pointer;
    // Passing null yields 0 rather than throwing.
    if (struct == null) {
      pointer = 0L;
    } else {
      StartGameplayReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
      pointer = wrapper != null ? wrapper.pointer : struct.nativePointer;
    }

    return pointer;
  }

  public static void deleteNative(long pointer) {
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(pointer, null, patchRedirect, true, 262029).a) {
        return;
      }
    }

    // Frees the native request without any check, so callers must pass a live pointer that they
    // own.
    StartGameplayModuleJNI.delete_StartGameplayReqStruct(pointer);
  }

  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(ownsMemory, this, patchRedirect, false, 262023).a) {
        return;
      }
    }

    // false hands ownership away: neither delete() nor the cleaner will free the object after
    // this. true has an effect on the native object only if a wrapper was created at construction.
    this.owned = ownsMemory;
    StartGameplayReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
    if (wrapper != null) {
      wrapper.owned = ownsMemory;
    }

    super.swigSetCMemOwn(ownsMemory);
  }

  public StartGameplayReqStruct(long pointer, boolean ownsMemory) {
    // The upcast pointer goes to the superclass while the original is kept here; super runs before
    // the redirect check.
    super(StartGameplayModuleJNI.StartGameplayReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 262025).a) {
        return;
      }
    }

    this.nativePointer = pointer;
    this.owned = ownsMemory;
    // Only owning instances get a cleaner; non-owning ones keep a null wrapper, which pointerOf
    // treats as "use nativePointer".
    if (ownsMemory) {
      StartGameplayModuleJNI.registerCleaner(this, this.cleanupWrapper = new StartGameplayReqStruct.CustomCleanupWrapper(pointer, ownsMemory));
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
        if (PatchProxy.a(this, patchRedirect, false, 262022).a) {
          return;
        }
      }

      // Guards make this idempotent: after the first run the pointer is 0, so a later call from
      // delete() or from the cleaner does nothing.
      if (this.pointer != 0L) {
        if (this.owned) {
          this.owned = false;
          StartGameplayReqStruct.deleteNative(this.pointer);
        }

        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect patchRedirect = redirect;
      if (patchRedirect != null) {
        if (PatchProxy.a(pointer, owned, this, patchRedirect, false, 262021).a) {
          return;
        }
      }

      this.owned = owned;
      this.pointer = pointer;
    }
  }
}
