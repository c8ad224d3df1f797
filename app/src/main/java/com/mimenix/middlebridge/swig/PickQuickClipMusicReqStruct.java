/*
 * Wraps a native request object in a Java handle. The handle keeps the original native pointer
 * and, when it owns the memory, a CustomCleanupWrapper that frees it. The constructor registers
 * that wrapper with the module's cleaner, so the native object is released either by an explicit
 * delete() or once the Java object becomes unreachable. Whichever path runs second finds the
 * wrapper's pointer already zeroed and does nothing. swigSetCMemOwn keeps ownership in step across
 * this class, its wrapper and the base class. Each method first offers the call to PatchProxy and
 * skips its own body when the returned result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PickQuickClipMusicReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * The original native pointer as passed in; the base class is given the upcast pointer instead.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only when this instance owns the native memory, and getCPtr reads the pointer from
    * here before falling back to swigCPtr.
    */
   private transient PickQuickClipMusicReqStruct.CustomCleanupWrapper cleanupWrap;

   public PickQuickClipMusicReqStruct(long cPtr, boolean cMemoryOwn) {
      // The super call must come first in Java, so the upcast and base construction run even when
      // the hook takes over the rest of the constructor.
      super(PickQuickClipMusicModuleJNI.PickQuickClipMusicReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238616).a) {
         ;
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only an owning handle gets a cleanup wrapper; a borrowed pointer (cMemoryOwn false) is
         // never freed from this class.
         if (cMemoryOwn) {
            this.cleanupWrap = new PickQuickClipMusicReqStruct.CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
            PickQuickClipMusicModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238617).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // Runs the wrapper directly instead of waiting for the cleaner; the wrapper
                  // zeroes its own pointer, so a later cleaner run finds 0 and the native object
                  // is freed at most once.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached even when swigCPtr was already 0, so the base class releases its own state on
         // every delete that the hook does not take over.
         super.delete();
      }
   }

   public static long getCPtr(PickQuickClipMusicReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         // Owning handles report the wrapper's pointer and non-owning ones their own field. After
         // delete() both of these are 0, and a null struct also gives 0.
         pointer = struct.cleanupWrap != null? struct.cleanupWrap.swigCPtr: struct.swigCPtr;
      }

      return pointer;
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 238615).a) {
         // The cleaner reads the wrapper's flag, so after own is set to false a later run() only
         // zeroes the pointer and never calls deleteInner.
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238619).a) {
         // Frees the native object directly, so it must only receive a pointer this side owns; the
         // wrapper calls it only while its swigCMemOwn is true.
         PickQuickClipMusicModuleJNI.delete_PickQuickClipMusicReqStruct(cPtr);
      }
   }

   public PickQuickClipMusicReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 238618).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 238620);
         if (result.a) {
            // A hooked result h replaces the pointer that getCPtr would return.
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public PickQuickClipMusicReqStruct() {
      // Allocates a fresh native object and takes ownership of it, so this path always registers a
      // cleanup wrapper.
      this(PickQuickClipMusicModuleJNI.new_PickQuickClipMusicReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238621).a) {
         ;
      }
   }

   /**
    * Keeps its own copy of the pointer and ownership flag, so the cleaner can free the native
    * object without reaching the unreachable outer handle.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238613).a) {
            ;
         } else {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238614).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before deleteInner, so a second run, whether from delete()
                  // or from the cleaner, cannot free the same pointer again.
                  this.swigCMemOwn = false;
                  PickQuickClipMusicReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
