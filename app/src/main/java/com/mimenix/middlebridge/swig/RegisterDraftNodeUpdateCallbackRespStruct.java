/*
 * Wraps a native draft-node update-callback response, and ownership decides how it is freed. An
 * owned pointer gets a CustomCleanupWrapper registered with a Cleaner, and delete() runs that same
 * wrapper early; an unowned pointer gets no wrapper and is only forgotten. The wrapper zeroes its
 * pointer after the first free, so delete() followed by garbage collection deletes the native
 * object once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterDraftNodeUpdateCallbackRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long cPtr;
  private transient boolean owned;

  @Override
      public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241677).a) {
      return;
    }

    // A cPtr of 0 means the object is already deleted, so repeated calls fall straight through to
    // super.delete().
    if (cPtr != 0) {
      if (owned) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }

        owned = false;
      }

      cPtr = 0;
    }
    super.delete();
  }
  // Frees the native object at most once, and only if it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Copied from the constructor's ownership flag; run() frees only while it is true.
     */
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean own) {
      if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(pointer), Boolean.valueOf(own)}, this, changeQuickRedirect, false, 241666).a) {
        return;
      }

      this.owned = own;
      // Zero after the first run, which turns later runs into no-ops.
      this.pointer = pointer;
    }

        @Override
        public  final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241667).a) {
        return;
      }

      if (pointer != 0) {
        if (owned) {
          owned = false;

          deletePointer(pointer);
        }

        pointer = 0;
      }
    }
  }

  private transient RegisterDraftNodeUpdateCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;

  public RegisterDraftNodeUpdateCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer and the ownership flag go to the base class before anything else here can
    // run.
    super(RegisterDraftNodeUpdateCallbackJNI.RegisterDraftNodeUpdateCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 241668);
      if (proxy.a) {
        return;
      }
    }

    this.cPtr = cPtr;
    owned = cMemoryOwn;
    if (owned){
      // The wrapper is stored and registered in one step, so delete() and the Cleaner share one
      // object.
      RegisterDraftNodeUpdateCallbackJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  public static void deletePointer(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, null, changeQuickRedirect, true, 241671).a) {
      return;
    }

    RegisterDraftNodeUpdateCallbackJNI.delete_RegisterDraftNodeUpdateCallbackRespStruct(cPtr);
  }

  public RegisterDraftNodeUpdateCallbackRespStruct() {
    // Allocates a new native response as owned, so the constructor takes the Cleaner path above.
    this(RegisterDraftNodeUpdateCallbackJNI.new_RegisterDraftNodeUpdateCallbackRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241680).a) {
      return;
    }

  }
}
