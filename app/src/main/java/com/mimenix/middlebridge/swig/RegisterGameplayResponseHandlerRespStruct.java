/*
 * Wraps a native response struct for Java callers. The constructor keeps the raw pointer and
 * passes an upcast pointer to RespStruct. When it owns the native memory, it registers a
 * CustomCleanupWrapper through the module's registerCleaner. delete() and the Cleaner both end in
 * that wrapper's run(), which clears its own pointer and flag, so whichever path comes second does
 * nothing. Each method first asks PatchProxy whether a patch handles the call and skips its own
 * body if so.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterGameplayResponseHandlerRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient RegisterGameplayResponseHandlerRespStruct.CustomCleanupWrapper cleanupWrapper;

  public RegisterGameplayResponseHandlerRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer while this class keeps the original cPtr, so the
    // two fields may hold different addresses for the same native object.
    super(RegisterGameplayResponseHandlerModuleJNI.RegisterGameplayResponseHandlerRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);

    if(quickRedirect == null || !PatchProxy.a(new Object[]{cPtr, cMemoryOwn}, this, quickRedirect, false, 241777).a) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
      // Only an owning wrapper gets a Cleaner; with a borrowed pointer this class never calls
      // deleteNative.
      if (cMemoryOwn) {
        RegisterGameplayResponseHandlerModuleJNI.registerCleaner(this, cleanupWrapper = new RegisterGameplayResponseHandlerRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if ((quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 241780).a)) {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          if (cleanupWrapper != null) {
            // Example: owned pointer p; delete() runs the wrapper, which frees p and zeroes its
            // pointer, so the later Cleaner call sees 0 and returns without freeing anything.
            cleanupWrapper.run();
          }
          swigCMemOwn = false;
        }
        swigCPtr = 0;
      }
      super.delete();
    }
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect quickRedirect = RegisterGameplayResponseHandlerRespStruct.quickRedirect;
    if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, quickRedirect, true, 241782).a) {
      RegisterGameplayResponseHandlerModuleJNI.delete_RegisterGameplayResponseHandlerRespStruct(cPtr);
    }
  }

  public RegisterGameplayResponseHandlerRespStruct() {
    this(RegisterGameplayResponseHandlerModuleJNI.new_RegisterGameplayResponseHandlerRespStruct(), true);
    if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 241786).a) {
    }
  }

   // Frees the native object once, either on delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect quickRedirect;
     protected transient boolean owned;

     public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
        if (quickRedirect != null && PatchProxy.a(new Object[]{new Long(pointer),new Byte(owned?(byte)1:(byte)0)}, this, quickRedirect, false, 241774).a) {
          return;
        }
        this.owned = owned;
        this.pointer = pointer;
      }

      @Override
      public final void run() {
        if ((quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 241775).a)) {
          if (pointer != 0) {
            if (owned) {
              owned = false;
              RegisterGameplayResponseHandlerRespStruct.deleteNative(pointer);
            }
            pointer = 0;
        }
      }
    }
  }
}
