/*
 * Java handle for the native request struct that carries text segment maps for updating sentence
 * subtitle segment ids, built on ReqStruct. It stores the raw native pointer and an ownership
 * flag; owning handles register a CustomCleanupWrapper with the module's Cleaner. That wrapper
 * frees the native struct at most once, whether it is triggered by delete() or by garbage
 * collection. getCPtr and getObjPointer read the pointer through the wrapper when one exists, so a
 * freed handle reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSentenceSubtitleSegIdReqStruct extends ReqStruct {
   /**
    * Raw pointer as this class sees it; ReqStruct receives the upcast form.
    */
   private transient long swigCPtr;
   /**
    * True while this handle must free the native struct.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for borrowed pointers; otherwise the same object the Cleaner holds.
    */
   private transient CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateSentenceSubtitleSegIdReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(UpdateSentenceSubtitleSegIdModuleJNI.new_UpdateSentenceSubtitleSegIdReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272339);
         if (!result.a) {
            return;
         }
      }

   }

   /**
    * Returns 0 for null; with a wrapper its cPtr wins, so this reads 0 once the wrapper has freed
    * the struct.
    */
   public static long getCPtr(UpdateSentenceSubtitleSegIdReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper;
         if ((wrapper = struct.cleanupWrap) != null) {
            ptr = wrapper.cPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees with no ownership check; within this class it is reached only from
    * CustomCleanupWrapper.run.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         result = PatchProxy.a(cPtr, null, redirect, true, 272337);
         if (result.a) {
            return;
         }
      }

      UpdateSentenceSubtitleSegIdModuleJNI.delete_UpdateSentenceSubtitleSegIdReqStruct(cPtr);
   }

   // Frees the native object at most once, whether run by delete() or by the Cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      /**
       * Static nesting keeps the wrapper free of any reference to the outer handle, so the Cleaner
       * can still fire.
       */
      public transient long cPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, swigCMemOwn, this, redirect, false, 272330);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = swigCMemOwn;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result;
            result = PatchProxy.a(this, redirect, false, 272331);
            if (result.a) {
               return;
            }
         }

         // Example: a run with cPtr X and ownership true frees X and zeroes cPtr; any later run
         // finds 0 and returns. Without ownership the pointer is zeroed and nothing is freed.
         long ptr = this.cPtr;
         if (ptr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               UpdateSentenceSubtitleSegIdReqStruct.deleteInner(ptr);
            }

            this.cPtr = 0L;
         }

      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult patchResult;
         patchResult = PatchProxy.a(this, redirect, false, 272338);
         if (patchResult.a) {
            return patchResult.h;
         }
      }

      // Reports 0 after the native struct has been freed, because the read goes through getCPtr.
      long result = getCPtr(this);
      return result;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result;
         result = PatchProxy.a(this, redirect, false, 272335);
         if (result.a) {
            return;
         }
      }

      // Synchronized, and swigCPtr is zeroed, so a repeated delete() frees nothing and only
      // reaches super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // Running the wrapper now also makes the Cleaner's later run find cPtr 0.
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public UpdateSentenceSubtitleSegIdReqStruct(long cPtr, boolean cMemoryOwn) {
      // ReqStruct gets the pointer returned by the native smart-pointer upcast, while this class
      // keeps the original.
      super(UpdateSentenceSubtitleSegIdModuleJNI.UpdateSentenceSubtitleSegIdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 272334);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      CustomCleanupWrapper wrapper;
      // Only owned pointers get a cleaner; borrowed ones are never freed from Java.
      if (cMemoryOwn) {
         wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         UpdateSentenceSubtitleSegIdModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cMemoryOwn, this, redirect, false, 272332);
         if (result.a) {
            return;
         }
      }

      // The wrapper's flag is updated too, so a handle whose memory was handed off is not freed
      // later by the Cleaner.
      this.swigCMemOwnDerived = cMemoryOwn;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }
}
