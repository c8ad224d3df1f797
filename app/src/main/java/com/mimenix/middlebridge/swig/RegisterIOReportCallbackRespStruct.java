/*
 * Gives Java code a handle on a native IO-report response struct and ties its lifetime to either
 * an explicit delete() or garbage collection. The constructor stores the raw pointer and hands
 * RespStruct the upcast one. For owned memory it also creates a CustomCleanupWrapper and registers
 * it with the module's Cleaner. delete() reuses that same wrapper and then calls the base delete.
 * Every method lets a PatchProxy patch claim the call first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterIOReportCallbackRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient RegisterIOReportCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;

  public RegisterIOReportCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
    // RespStruct keeps the smart-pointer upcast, while swigCPtr here keeps the pointer exactly as
    // passed in.
    super(RegisterIOReportCallbackModuleJNI.RegisterIOReportCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);

    if(quickRedirect == null || !PatchProxy.a(new Object[]{cPtr, cMemoryOwn}, this, quickRedirect, false, 241804).a) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
      if (cMemoryOwn) {
        // The wrapper is kept in a field as well as handed to the Cleaner, so delete() runs the
        // same instance and both paths see its cleared pointer and flag.
        RegisterIOReportCallbackModuleJNI.registerCleaner(this, cleanupWrapper = new RegisterIOReportCallbackRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if ((quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 241806).a)) {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          if (cleanupWrapper != null) {
            // run() frees the native object and zeroes the wrapper's pointer, so the Cleaner's
            // later call does nothing.
            cleanupWrapper.run();
          }
          swigCMemOwn = false;
        }
        // Zeroed even when the object was never owned, so a repeated delete() skips straight to
        // super.delete().
        swigCPtr = 0;
      }
      super.delete();
    }
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect quickRedirect = RegisterIOReportCallbackRespStruct.quickRedirect;
    if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, quickRedirect, true, 241809).a) {
      RegisterIOReportCallbackModuleJNI.delete_RegisterIOReportCallbackRespStruct(cPtr);
    }
  }

  public RegisterIOReportCallbackRespStruct() {
    this(RegisterIOReportCallbackModuleJNI.new_RegisterIOReportCallbackRespStruct(), true);
    if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 241812).a) {
    }
  }

   // Frees the native object once, either on delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect quickRedirect;
     protected transient boolean owned;

     public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
        if (quickRedirect != null && PatchProxy.a(new Object[]{new Long(pointer),new Byte(owned?(byte)1:(byte)0)}, this, quickRedirect, false, 241801).a) {
          return;
        }
        this.owned = owned;
        this.pointer = pointer;
      }

      @Override
      public final void run() {
        if ((quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 241802).a)) {
          if (pointer != 0) {
            if (owned) {
              owned = false;
              RegisterIOReportCallbackRespStruct.deleteNative(pointer);
            }
            pointer = 0;
        }
      }
    }
  }
}
