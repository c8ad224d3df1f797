/*
 * Wraps a native manual-deformation request object, exposing its address to the ReqStruct
 * superclass and freeing it exactly when this wrapper owns it. Construction with ownership
 * registers a CustomCleanupWrapper with the module's Cleaner. Both an explicit delete() and
 * garbage collection free memory through that wrapper's run(). Because run() clears ownership and
 * zeroes its pointer before either path can repeat, whichever path comes first frees the object
 * and the other does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExecuteManualDeformationNoParamCommandReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw native address, and whether this wrapper must free it; delete() zeroes both.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Non-null only when the wrapper was constructed owning; this same object is the one registered
    * with the Cleaner.
    */
   private transient ExecuteManualDeformationNoParamCommandReqStruct.CustomCleanupWrapper cleanupWrap;

   public ExecuteManualDeformationNoParamCommandReqStruct() {
      this(ExecuteManualDeformationNoParamCommandModuleJNI.new_ExecuteManualDeformationNoParamCommandReqStruct(), true);
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211032).a) {
         ;
      }
   }

   public ExecuteManualDeformationNoParamCommandReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the upcast pointer, while this class keeps the original cPtr for
      // its own field accessors and deletion.
      super(ExecuteManualDeformationNoParamCommandModuleJNI.ExecuteManualDeformationNoParamCommandReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211017).a) {
         ;
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only an owning wrapper registers cleanup, so a borrowed pointer (cMemoryOwn false) is
         // never freed from Java.
         if(cMemoryOwn) {
            ExecuteManualDeformationNoParamCommandModuleJNI.registerCleaner(this, this.cleanupWrap = new ExecuteManualDeformationNoParamCommandReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Returns 0 for null. Otherwise it prefers the cleanup wrapper's copy: once that wrapper has
    * run, its pointer is 0, so an object that was freed reports 0 here rather than a stale
    * address.
    */
   public static long getCPtr(ExecuteManualDeformationNoParamCommandReqStruct struct) {
      long ptr;
      if(struct == null) {
         ptr = 0L;
      } else {
         ExecuteManualDeformationNoParamCommandReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   @Override
   public long getObjPointer() {
      // A patch may supply the pointer through result.h; otherwise the value comes from getCPtr.
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 211022);
         if(result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   /**
    * Static and keyed only by address, so the cleanup wrapper can free memory without holding this
    * object.
    */
   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 211021).a) {
         ExecuteManualDeformationNoParamCommandModuleJNI.delete_ExecuteManualDeformationNoParamCommandReqStruct(cPtr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if(changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 211025).a) {
         this.swigCMemOwn = own;
         // The ownership change is copied into the cleanup wrapper, because that wrapper's own
         // flag, not this field, decides whether run() frees memory.
         ExecuteManualDeformationNoParamCommandReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if(wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         // The superclass keeps its own ownership state, so it must be told as well.
         super.swigSetCMemOwn(own);
      }
   }

   @Override
   public synchronized void delete() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211030).a) {
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
               ExecuteManualDeformationNoParamCommandReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  // run() clears the wrapper's ownership and pointer, so a later Cleaner
                  // invocation finds 0 and frees nothing.
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs even when this object was already deleted, so the superclass always gets its own
         // delete pass.
         super.delete();
      }
   }

   /**
    * Static, so it keeps no reference to the outer object and cannot keep it reachable. It holds
    * only the address and the ownership flag needed to free the native object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 211015).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211016).a) {
            // Example: with swigCPtr=P and ownership true, the first run frees P and sets the
            // pointer to 0. Any later run sees 0 and returns. With ownership false, the pointer is
            // zeroed but nothing is freed.
            long ptr = this.swigCPtr;
            if(ptr != 0L) {
               if(this.swigCMemOwn) {
                  // Ownership is cleared before the native delete, so a re-entrant or repeated run
                  // cannot free P twice.
                  this.swigCMemOwn = false;
                  ExecuteManualDeformationNoParamCommandReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
