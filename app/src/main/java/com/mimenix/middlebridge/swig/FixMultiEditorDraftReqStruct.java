/*
 * Wraps a native draft request object and ties its native lifetime to this Java wrapper. Each
 * constructor creates or accepts a native pointer and hands the upcast pointer to DraftReqStruct.
 * When the instance owns the object, it registers a CustomCleanupWrapper with the module's
 * cleaner, so the native object is freed once this wrapper becomes unreachable. delete frees it
 * sooner through that same wrapper, and swigSetCMemOwn keeps the ownership flags of this class,
 * the wrapper and the base in step. Every method first offers the call to PatchProxy and skips its
 * own body when a redirect is installed and reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FixMultiEditorDraftReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Native pointer as this derived type, kept apart from the upcast value the base class holds;
    * delete sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Ownership flag for this class, mirrored in the wrapper's ownsPointer and passed on to the
    * base.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null when the instance was built without ownership; otherwise the same object the cleaner
    * will run.
    */
   private transient FixMultiEditorDraftReqStruct.CustomCleanupWrapper cleanupWrap;


   public FixMultiEditorDraftReqStruct() {
      // The native object is freshly created, so this instance owns it and a cleaner is registered
      // for it.
      this(FixMultiEditorDraftModuleJNI.new_FixMultiEditorDraftReqStruct(), true);
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212365).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 212364);
         if(result.a) {
            // A handled patch returns the pointer in the long slot h instead of the one computed
            // below.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212361).a) {
         // The zero check turns a repeated delete into a no-op for this class, while super.delete
         // is still reached each time.
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               FixMultiEditorDraftReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  // Running the wrapper now frees the native object and zeroes its pointer, so the
                  // cleaner's own later run finds 0 and does nothing.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The base releases its state only after this class has cleared its own pointer.
         super.delete();
      }
   }

   /**
    * Reads the wrapper first because run zeroes wrapper.pointer. For example, an owned instance
    * after delete returns 0, and a non-owning instance has no wrapper and returns swigCPtr.
    */
   public static long getCPtr(FixMultiEditorDraftReqStruct struct) {
      long cPtr;
      if(struct == null) {
         cPtr = 0L;
      } else {
         FixMultiEditorDraftReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            cPtr = wrapper.pointer;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212363).a) {
         FixMultiEditorDraftModuleJNI.delete_FixMultiEditorDraftReqStruct(cPtr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      if(changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 212359).a) {
         // Passing false stops both delete and the cleaner from freeing the object. An instance
         // built without ownership has no wrapper, so only the flags change.
         this.swigCMemOwnDerived = cMemOwn;
         FixMultiEditorDraftReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if(wrapper != null) {
            wrapper.ownsPointer = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   public FixMultiEditorDraftReqStruct(long cPtr) {
      // Adopts an existing native pointer and takes ownership of it.
      this(cPtr, true);
      if(changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 212362).a) {
         ;
      }
   }

   public FixMultiEditorDraftReqStruct(long cPtr, boolean cMemOwn) {
      // The base is built from the upcast pointer before any field of this class is assigned.
      super(FixMultiEditorDraftModuleJNI.FixMultiEditorDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 212360).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if(cMemOwn) {
            FixMultiEditorDraftReqStruct.CustomCleanupWrapper wrapper = new FixMultiEditorDraftReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            // The wrapper holds only the pointer and the flag, not this object, because a cleanup
            // that referenced its owner would keep the owner reachable and never run.
            FixMultiEditorDraftModuleJNI.registerCleaner(this, wrapper);
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   // Frees the native object at most once, either explicitly or from the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsPointer;
      public transient long pointer;


      @Override
      public final void run() {
         if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212358).a) {
            long cPtr = this.pointer;
            if(cPtr != 0L) {
               if(this.ownsPointer) {
                  // The flag is cleared before the native delete, so a second run cannot free the
                  // same pointer again.
                  this.ownsPointer = false;
                  FixMultiEditorDraftReqStruct.deleteInner(cPtr);
               }

               // The pointer is zeroed even when it is not owned, so getCPtr reports 0 after any
               // run.
               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 212357).a) {
            this.ownsPointer = cMemOwn;
            this.pointer = cPtr;
         }

      }
   }
}
