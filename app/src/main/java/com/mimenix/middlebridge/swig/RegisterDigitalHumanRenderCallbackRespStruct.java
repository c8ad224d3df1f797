/*
 * Wraps a native render-callback response and ties the native object's lifetime to this Java
 * object. For owned memory, the two-argument constructor stores the pointer and registers a
 * CustomCleanupWrapper with a Cleaner, and delete() runs that same wrapper early. The wrapper
 * zeroes its pointer after freeing, so whichever of delete() and the Cleaner comes second finds
 * nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterDigitalHumanRenderCallbackRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the derived native object; the base class is given the upcast address instead.
   */
  private transient long cPtr;
  private transient boolean owned;

  @Override
      public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241616).a) {
      return;
    }

    // Example: delete() on an owned instance frees the object through the wrapper, which sets its
    // pointer to 0. owned becomes false and cPtr becomes 0, so a repeated delete() or the later
    // Cleaner run does nothing.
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
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean own) {
      if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(pointer), Boolean.valueOf(own)}, this, changeQuickRedirect, false, 241605).a) {
        return;
      }

      this.owned = own;
      this.pointer = pointer;
    }

        @Override
        public  final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241606).a) {
        return;
      }

      if (pointer != 0) {
        if (owned) {
          // Cleared before freeing so that a second run cannot free the same pointer again.
          owned = false;

          deletePointer(pointer);
        }

        pointer = 0;
      }
    }
  }

  private transient RegisterDigitalHumanRenderCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;

  public RegisterDigitalHumanRenderCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
    // Java requires super first, so the upcast native call runs before the guard below can skip
    // the rest.
    super(RegisterDigitalHumanRenderCallbackModuleJNI.RegisterDigitalHumanRenderCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 241608);
      if (proxy.a) {
        return;
      }
    }

    this.cPtr = cPtr;
    owned = cMemoryOwn;
    // Borrowed pointers get no wrapper, so this class never frees them.
    if (owned){
      RegisterDigitalHumanRenderCallbackModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  public static void deletePointer(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, null, changeQuickRedirect, true, 241610).a) {
      return;
    }

    RegisterDigitalHumanRenderCallbackModuleJNI.delete_RegisterDigitalHumanRenderCallbackRespStruct(cPtr);
  }

  public RegisterDigitalHumanRenderCallbackRespStruct() {
    this(RegisterDigitalHumanRenderCallbackModuleJNI.new_RegisterDigitalHumanRenderCallbackRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 241619).a) {
      return;
    }

  }
}
