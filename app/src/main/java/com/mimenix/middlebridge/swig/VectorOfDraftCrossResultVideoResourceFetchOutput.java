/*
 * Wraps a native result object, reached through FetcherModuleJNI, that carries a
 * DraftCrossResultState, a code, a message and a VectorVideoResourceFetchOutput result. The Java
 * object keeps the raw pointer. When it owns the native memory, it also keeps a
 * CustomCleanupWrapper that frees that memory at most once, whether reached through delete or
 * through the hook handed to setupCleanup. Except for the static getCPtr, each method first offers
 * its call to PatchProxy under its own id. Most of them skip their own body when the returned
 * result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfDraftCrossResultVideoResourceFetchOutput extends DraftCrossResultBase {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Exists only while this object was built as owner; it holds the address and ownership flag
    * that cleanup actually acts on.
    */
   private transient VectorOfDraftCrossResultVideoResourceFetchOutput.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwnDerived;
   /**
    * Address of the derived native object as passed to the constructor; the superclass receives
    * the upcast address instead.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;

   public VectorOfDraftCrossResultVideoResourceFetchOutput() {
      this(FetcherModuleJNI.new_VectorOfDraftCrossResultVideoResourceFetchOutput__SWIG_1(), true);
      // The patch result is ignored; construction always completes.
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 280577);
      }
   }

   public VectorOfDraftCrossResultVideoResourceFetchOutput(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class gets the pointer converted by the SWIGSmartPtrUpcast call, while this class
      // stores the original address for its own JNI calls.
      super(FetcherModuleJNI.VectorOfDraftCrossResultVideoResourceFetchOutput_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      if (changeQuickRedirect == null
         || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 280571).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // Only an owning instance builds and registers a wrapper; a borrowed pointer gets none,
         // so this class never frees it.
         if (swigCMemOwnDerived) {
            this.cleanupWrap = new VectorOfDraftCrossResultVideoResourceFetchOutput.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            FetcherModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * The new native object is always owned here, because the delegated constructor is called with
    * true; the output object travels to JNI alongside its raw pointer.
    */
   public VectorOfDraftCrossResultVideoResourceFetchOutput(DraftCrossResultState state, int code, String message, VectorVideoResourceFetchOutput output) {
      this(
         FetcherModuleJNI.new_VectorOfDraftCrossResultVideoResourceFetchOutput__SWIG_0(
            state.swigValue(), code, message, VectorVideoResourceFetchOutput.getCPtr(output), output
         ),
         true
      );
      // The patch result is ignored; construction always completes.
      if (changeQuickRedirect != null) {
         PatchProxy.a(state, code, message, output, this, changeQuickRedirect, false, 280579);
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280576);
         if (proxyResult.a) {
            return proxyResult.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280575);
         if (proxyResult.a) {
            return (SWIGTYPE_p_void)proxyResult.b;
         }
      }

      // The void pointer is created with ownership false over the address from getCPtr, which is 0
      // once this object's memory is gone.
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280573).a) {
         // A second call finds swigCPtr at 0 and only reaches super.delete.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // The wrapper clears its own ownsPointer before freeing, so a later run of the
                  // same wrapper, such as the one registered with setupCleanup, frees nothing.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached in both branches, after this level has dropped its pointer.
         super.delete();
      }
   }

   public VectorVideoResourceFetchOutput getResult() {
      if (changeQuickRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 280572);
         if (proxyResult.a) {
            return (VectorVideoResourceFetchOutput)proxyResult.b;
         }
      }

      // The field is read through this object's address; 0 yields null, and any other address is
      // wrapped with ownership false, so the returned object borrows memory belonging to this one.
      long resultPtr = FetcherModuleJNI.VectorOfDraftCrossResultVideoResourceFetchOutput_result_get(this.swigCPtr, this);
      if (resultPtr == 0L) {
         return null;
      } else {
         return new VectorVideoResourceFetchOutput(resultPtr, false);
      }
   }

   public static long getCPtr(VectorOfDraftCrossResultVideoResourceFetchOutput output) {
      if (output == null) {
         return 0L;
      } else if (output.cleanupWrap != null) {
         return output.cleanupWrap.pointer;
      } else {
         return output.swigCPtr;
      }
   }

   public static void deleteInner(long pointer) {
      if (changeQuickRedirect == null
         || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 280574).a) {
         FetcherModuleJNI.delete_VectorOfDraftCrossResultVideoResourceFetchOutput(pointer);
      }
   }

   public void setResult(VectorVideoResourceFetchOutput output) {
      if (changeQuickRedirect == null
         || !PatchProxy.a(output, this, changeQuickRedirect, false, 280578).a) {
         FetcherModuleJNI.VectorOfDraftCrossResultVideoResourceFetchOutput_result_set(
            this.swigCPtr, this, VectorVideoResourceFetchOutput.getCPtr(output), output
         );
      }
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      if (changeQuickRedirect == null
         || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 280570).a) {
         // The wrapper's flag is kept in step so cleanup honours the new ownership; on an instance
         // built without ownership there is no wrapper, so turning it on changes only the flags.
         this.swigCMemOwnDerived = ownsMemory;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsPointer = ownsMemory;
         }

         super.swigSetCMemOwn(ownsMemory);
      }
   }

   /**
    * Frees the native object at most once: run() skips a 0 pointer, frees through deleteInner only
    * while ownsPointer is true, and zeroes the pointer even when it did not own it.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long pointer;
      protected transient boolean ownsPointer;

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         if (patchRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 280568).a) {
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 280569).a) {
            if (this.pointer != 0L) {
               if (this.ownsPointer) {
                  this.ownsPointer = false;
                  VectorOfDraftCrossResultVideoResourceFetchOutput.deleteInner(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
