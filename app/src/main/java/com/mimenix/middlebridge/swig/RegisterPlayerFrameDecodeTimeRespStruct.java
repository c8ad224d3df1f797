/*
 * Wraps one native response struct behind a raw pointer and frees it at most once. The
 * two-argument constructor records the pointer and, when it owns the memory, creates a
 * CustomCleanupWrapper and registers it with this object. The no-argument constructor allocates a
 * fresh native struct and takes ownership of it. delete() and the registered cleanup both go
 * through the wrapper's run(), which zeroes its pointer after the first release. Every method
 * first offers the call to PatchProxy when redirect is set, and skips its own body if that call
 * reports it was handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPlayerFrameDecodeTimeRespStruct extends RespStruct {
   public static ChangeQuickRedirect redirect;
   private transient boolean swigCMemOwn;
   private transient RegisterPlayerFrameDecodeTimeRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long swigCPtr;

   public RegisterPlayerFrameDecodeTimeRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast pointer, while swigCPtr below keeps the original cPtr for
      // this class's own calls.
      super(RegisterPlayerFrameDecodeTimeModuleJNI.RegisterPlayerFrameDecodeTimeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242017).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper is a static nested class holding only the pointer and the flag, so it
            // keeps no reference back to this object.
            RegisterPlayerFrameDecodeTimeModuleJNI.registerCleaner(this, this.cleanupWrapper = new RegisterPlayerFrameDecodeTimeRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public RegisterPlayerFrameDecodeTimeRespStruct() {
      this(RegisterPlayerFrameDecodeTimeModuleJNI.new_RegisterPlayerFrameDecodeTimeRespStruct(), true);
      if (redirect == null || !PatchProxy.a(this, redirect, false, 242026).a) {
      }
   }

   public static void deleteStruct(long cPtr) {
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 242022).a) {
         RegisterPlayerFrameDecodeTimeModuleJNI.delete_RegisterPlayerFrameDecodeTimeRespStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 242019).a) {
         // A zero pointer means delete() already ran, so a repeated call goes straight to
         // super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrapper != null) {
                  // run() clears the wrapper's pointer, so any later run of the same wrapper frees
                  // nothing.
                  this.cleanupWrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      public transient long pointer;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242014).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      @Override
      public final void run() {
         if (redirect == null || !PatchProxy.a(this, redirect, false, 242015).a) {
            if (this.pointer != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before the native delete, so a second run cannot free the
                  // same struct again.
                  this.swigCMemOwn = false;
                  RegisterPlayerFrameDecodeTimeRespStruct.deleteStruct(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
