/*
 * Wraps the native real-reverse response struct, holding its raw address in swigCPtr and handing
 * the upcast address to RespStruct. When constructed as owner, it registers a CustomCleanupWrapper
 * with a Cleaner through SetVideoRealReverseModuleJNI. delete() runs that same wrapper, so the
 * native destructor is reached at most once whichever path comes first. Every method first defers
 * to the PatchProxy redirect when it is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVideoRealReverseRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * delete() frees the native struct only while this is true.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null when the instance does not own the memory. Otherwise it is shared with the Cleaner.
    */
   private transient SetVideoRealReverseRespStruct.CustomCleanupWrapper cleanupWrap;

   public SetVideoRealReverseRespStruct(long pointer, boolean ownsMemory) {
      // The base class receives the address produced by the native upcast, not the original
      // pointer.
      super(SetVideoRealReverseModuleJNI.SetVideoRealReverseRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      boolean proceed = true;
      if (redirect != null) {
         if (PatchProxy.a(pointer, ownsMemory, this, redirect, false, 258992).a) {
            proceed = false;
         }

         if (!proceed) {
            return;
         }
      }

      this.swigCPtr = pointer;
      this.swigCMemOwnDerived = ownsMemory;
      // A non-owning instance registers nothing, so its native struct is never freed from here.
      if (ownsMemory) {
         SetVideoRealReverseModuleJNI.registerCleaner(this, this.cleanupWrap = new SetVideoRealReverseRespStruct.CustomCleanupWrapper(pointer, ownsMemory));
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Static, so the wrapper can call it without referring to the owning object.
    */
   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 258996);
         if (result.a) {
            return;
         }
      }

      SetVideoRealReverseModuleJNI.delete_SetVideoRealReverseRespStruct(pointer);
   }

   public SetVideoRealReverseRespStruct() {
      // Allocates a new native response struct and takes ownership of it.
      this(SetVideoRealReverseModuleJNI.new_SetVideoRealReverseRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 258999).a) {
         return;
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258994);
         if (result.a) {
            return;
         }
      }

      // If the struct is owned, it is freed through the wrapper and then disowned. swigCPtr is
      // cleared either way, so repeat calls only reach super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            // Running the wrapper here also zeroes its pointer, so the later Cleaner run does
            // nothing.
            SetVideoRealReverseRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   // Frees the native object at most once, either from delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         boolean proceed = true;
         if (redirect != null) {
            if (PatchProxy.a(pointer, ownsMemory, this, redirect, false, 258989).a) {
               proceed = false;
            }

            if (!proceed) {
               return;
            }
         }

         this.swigCMemOwn = ownsMemory;
         this.swigCPtr = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 258990);
            if (result.a) {
               return;
            }
         }

         // The first run frees the struct and stores 0. Any later run, whether from delete() or
         // the Cleaner, finds 0 and returns.
         long pointer = this.swigCPtr;
         if (pointer != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               SetVideoRealReverseRespStruct.deleteInner(pointer);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
