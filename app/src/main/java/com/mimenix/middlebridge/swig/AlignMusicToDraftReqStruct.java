/*
 * Wraps a native request struct as a Java object that shares the base draft request's lifecycle,
 * while keeping its own raw pointer and ownership flag beside the ones given to the superclass.
 * When the Java side owns the native memory, the constructor builds a CustomCleanupWrapper and
 * registers it with the module's cleanup hook. The native object is then freed either by an
 * explicit delete() or later by that hook, and the wrapper's zeroed pointer stops a second free.
 * Ownership should be moved only through swigSetCMemOwn, which updates the flag here, in the
 * wrapper and in the superclass together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlignMusicToDraftReqStruct extends DraftReqStruct {
   /**
    * Raw pointer as passed in, before the upcast; delete() zeroes it.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient AlignMusicToDraftReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Static redirect consulted at the start of most members; while it is null every guarded body
    * runs as written.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public AlignMusicToDraftReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the upcast pointer, while this class keeps the original cPtr
      // itself.
      super(AlignMusicToDraftModuleJNI.AlignMusicToDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 189214).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         this.swigCPtr = cPtr;
         // Only owned memory gets a cleanup wrapper; a borrowed pointer leaves cleanupWrap null,
         // so nothing in this class will free it.
         if (cMemoryOwn) {
            AlignMusicToDraftModuleJNI.registerCleaner(this, this.cleanupWrap = new AlignMusicToDraftReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 189218);
         if (result.a) {
            long patchedPointer = result.h;
            return patchedPointer;
         }
      }

      long pointer = AlignMusicToDraftReqStruct.getCPtr(this);
      return pointer;
   }

   public static long getCPtr(AlignMusicToDraftReqStruct obj) {
      // Prefers the wrapper's pointer when one exists. For an owned object built at 42, this
      // returns 42 until delete() or the cleanup hook runs the wrapper, and 0 after that; a null
      // obj gives 0.
      long pointer = obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.nativePointer : obj.swigCPtr);
      return pointer;
   }

   public static void deleteInner(long self) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(self, null, redirect, true, 189217).a) {
         AlignMusicToDraftModuleJNI.delete_AlignMusicToDraftReqStruct(self);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 189213).a) {
         this.swigCMemOwnDerived = own;
         // Keeping the wrapper's flag in step means a cleanup run after ownership was given away
         // skips the native delete.
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 189215).a) {
         // A zero pointer means delete() already ran, so a second call only reaches
         // super.delete().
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

   public AlignMusicToDraftReqStruct() {
      this(AlignMusicToDraftModuleJNI.new_AlignMusicToDraftReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 189219);
      }
   }

   /**
    * Treats addr as owned, so a cleanup wrapper is registered and this object will free it.
    */
   public AlignMusicToDraftReqStruct(long addr) {
      this(addr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(addr, this, redirect, false, 189216);
      }
   }

   // Frees the native object at most once, whether from delete() or the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long nativePointer;
      /**
       * Cleared just before the native delete in run(), so later runs skip that delete.
       */
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 189212).a) {
            if (this.nativePointer != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  AlignMusicToDraftReqStruct.deleteInner(this.nativePointer);
               }

               this.nativePointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long addr, boolean own) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(addr, own, this, redirect, false, 189211).a) {
            this.ownsMemory = own;
            this.nativePointer = addr;
         }
      }
   }
}
