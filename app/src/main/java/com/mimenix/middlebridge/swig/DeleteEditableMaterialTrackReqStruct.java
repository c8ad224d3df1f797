/*
 * Wraps a native delete-editable-material-track request object for Java. The constructors either
 * create the native object through the JNI module or adopt a given pointer. When Java owns the
 * object, a CustomCleanupWrapper holding the pointer is registered so the native object is freed
 * after this proxy becomes unreachable. delete() frees it earlier through the same wrapper, which
 * zeroes its pointer so the later cleaner run frees nothing. getCPtr and getObjPointer expose the
 * live pointer, and swigSetCMemOwn keeps the ownership flags of this class, its wrapper and the
 * base class in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteEditableMaterialTrackReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw pointer to this class's native object, kept apart from the pointer the base class holds;
    * delete() sets it to 0.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Null when Java does not own the native object; otherwise this wrapper is what frees it.
    */
   private transient DeleteEditableMaterialTrackReqStruct.CustomCleanupWrapper cleanupWrap;

   public DeleteEditableMaterialTrackReqStruct() {
      // Creates a new native object and passes true, so Java owns it.
      this(DeleteEditableMaterialTrackModuleJNI.new_DeleteEditableMaterialTrackReqStruct(), true);
      // The body runs only when changeQuickRedirect is null or the PatchProxy check comes back
      // false; the same guard wraps the other methods.
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206704).a) {
         return;
      }
   }

   public DeleteEditableMaterialTrackReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer, while this class keeps cPtr itself.
      super(DeleteEditableMaterialTrackModuleJNI.DeleteEditableMaterialTrackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206697).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.swigCMemOwnDerived) {
            // The wrapper is a static nested class holding only the pointer and flag, not this
            // proxy, so the cleaner can still fire once the proxy is unreachable.
            DeleteEditableMaterialTrackReqStruct.CustomCleanupWrapper wrapper = new DeleteEditableMaterialTrackReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            DeleteEditableMaterialTrackModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   // Prefers the pointer held by the cleanup wrapper when there is one.
   public static long getCPtr(DeleteEditableMaterialTrackReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else if (struct.cleanupWrap != null) {
         // After delete() the wrapper's pointer is 0, so an owned object that has been deleted
         // reports 0 here.
         pointer = struct.cleanupWrap.swigCPtr;
      } else {
         pointer = struct.swigCPtr;
      }

      return pointer;
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206703);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206701).a) {
         DeleteEditableMaterialTrackModuleJNI.delete_DeleteEditableMaterialTrackReqStruct(cPtr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 206696).a) {
         // With false, a later run() of the wrapper zeroes the pointer without calling
         // deleteInner, so the native object is left in place.
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206699).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // run() frees the native object and zeroes the wrapper's pointer, so when the
                  // cleaner later calls run() again nothing is freed twice.
                  this.cleanupWrap.run();
               }
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The base class releases its own pointer after this class has finished.
         super.delete();
      }
   }

   // Frees the native object once, whether run by delete() or by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206694).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206695).a) {
            // A zero pointer means run() already happened or there is nothing to free; a pointer
            // that is not owned is zeroed without being deleted.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  DeleteEditableMaterialTrackReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
