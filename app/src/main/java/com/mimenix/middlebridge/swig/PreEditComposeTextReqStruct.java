/*
 * Wraps a native request struct for Java and decides who frees its memory. The ReqStruct base
 * keeps the upcast pointer and this class keeps the raw one. When the object owns the memory, a
 * CustomCleanupWrapper holding the pointer is registered with a Cleaner. The memory is then freed
 * by an explicit delete() or once the Java object becomes unreachable, whichever comes first, and
 * the wrapper's cleared flag turns the later path into a no-op. Every method body is skipped when
 * changeQuickRedirect is set and the PatchProxy guard returns true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PreEditComposeTextReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient PreEditComposeTextReqStruct.CustomCleanupWrapper cleanupWrap;

   public PreEditComposeTextReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base is given the pointer converted by the native upcast, while this class keeps the
      // original cPtr. Each level then releases its own view in delete().
      super(PreEditComposeTextModuleJNI.PreEditComposeTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239157).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only an owning instance registers a cleaner. A borrowed pointer (cMemoryOwn false) is
         // never freed from Java.
         if (cMemoryOwn) {
            this.cleanupWrap = new PreEditComposeTextReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            PreEditComposeTextModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Returns 0 for null. When a cleanup wrapper exists, its copy of the pointer is read, because
    * the wrapper sets that copy to 0 once it has freed the native object.
    */
   public static long getCPtr(PreEditComposeTextReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else if (struct.cleanupWrap != null) {
         cPtr = struct.cleanupWrap.swigCPtr;
      } else {
         cPtr = struct.swigCPtr;
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 239161).a) {
         PreEditComposeTextModuleJNI.delete_PreEditComposeTextReqStruct(cPtr);
      }
   }

   public PreEditComposeTextReqStruct() {
      // Allocates a new native struct and takes ownership of it.
      this(PreEditComposeTextModuleJNI.new_PreEditComposeTextReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 239163).a) {
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 239162);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 239156).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 239159).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * This nested class is static, so it holds no reference to the outer struct. A Cleaner action
    * that reached its owner would keep the owner reachable, and the action would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239154).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 239155).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before the native delete, so a second run, from delete()
                  // and then the Cleaner, cannot free the pointer twice.
                  this.swigCMemOwn = false;
                  PreEditComposeTextReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
