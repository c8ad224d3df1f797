/*
 * Bridges a native completion callback to Java. Constructing one creates the native object and
 * connects it to this Java instance, and subclasses can override onAllMattingsFinish. Ownership of
 * the native object can move between the two sides through customTakeOwnership and
 * customReleaseOwnership, which both update the Java flags before telling the native side.
 * customDirectorDisconnect drops ownership and then detaches. Owned instances register a
 * CustomCleanupWrapper through PlayerManagerModuleJNI.setupCleanup, and createFunctor hands out a
 * separately owned native functor that destroyFunctor frees.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AllMattingsFinishCallback {
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public AllMattingsFinishCallback(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 189257).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // Only owned memory gets a cleanup wrapper; borrowed pointers leave cleanupWrap null.
            PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 189264);
         if (result.a) {
            long patchedPointer = result.h;
            return patchedPointer;
         }
      }

      long pointer = AllMattingsFinishCallback.getCPtr(this);
      return pointer;
   }

   public void customDirectorDisconnect() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 189263).a) {
         // Because ownership is cleared first, the following delete() skips the native free and
         // only zeroes swigCPtr.
         this.swigSetCMemOwn(false);
         this.delete();
      }
   }

   public void customTakeOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 189262).a) {
         this.swigSetCMemOwn(true);
         // The Java flags are updated before the native side is told, in the same order as
         // customReleaseOwnership.
         PlayerManagerModuleJNI.AllMattingsFinishCallback_change_ownership(this, this.swigCPtr, true);
      }
   }

   public void customReleaseOwnership() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 189267).a) {
         this.swigSetCMemOwn(false);
         PlayerManagerModuleJNI.AllMattingsFinishCallback_change_ownership(this, this.swigCPtr, false);
      }
   }

   public static long getCPtr(AllMattingsFinishCallback obj) {
      // Reads the wrapper's pointer when one exists. An owned callback at 42 reports 42 until the
      // wrapper runs, and 0 after that; a null obj gives 0.
      long pointer = obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.nativePointer : obj.swigCPtr);
      return pointer;
   }

   public static void deleteInner(long self) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(self, null, redirect, true, 189259).a) {
         PlayerManagerModuleJNI.delete_AllMattingsFinishCallback(self);
      }
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 189260);
         if (result.a) {
            SWIGTYPE_p_void patchedPointer = (SWIGTYPE_p_void)result.b;
            return patchedPointer;
         }
      }

      long pointer = AllMattingsFinishCallback.getCPtr(this);
      // The void pointer is a non-owning view (own false) of the same native object, so dropping
      // it never frees anything.
      SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(pointer, false);
      return voidPointer;
   }

   public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fF_t receiver) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(receiver, null, redirect, true, 189256).a) {
         // Frees by the raw pointer taken from receiver, typically a functor obtained from
         // createFunctor.
         PlayerManagerModuleJNI.AllMattingsFinishCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(receiver));
      }
   }

   public SWIGTYPE_p_std__functionT_void_fF_t createFunctor() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 189261);
         if (result.a) {
            SWIGTYPE_p_std__functionT_void_fF_t patchedFunctor = (SWIGTYPE_p_std__functionT_void_fF_t)result.b;
            return patchedFunctor;
         }
      }

      long functorPointer = PlayerManagerModuleJNI.AllMattingsFinishCallback_createFunctor(this.swigCPtr, this);
      // Marked owned (true), so the returned wrapper, not this callback, is responsible for the
      // functor.
      SWIGTYPE_p_std__functionT_void_fF_t functor = new SWIGTYPE_p_std__functionT_void_fF_t(functorPointer, true);
      return functor;
   }

   /**
    * Unlike the other instance methods, this runs without the redirect check. It keeps this flag
    * and the wrapper's flag in step, so the cleaner respects ownership that was handed away.
    */
   public void swigSetCMemOwn(boolean own) {
      this.swigCMemOwn = own;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.ownsMemory = own;
      }
   }

   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 189258).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Ownership is cleared before the wrapper runs, so a second delete() finds nothing
               // to free.
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }
      }
   }

   public AllMattingsFinishCallback() {
      this(PlayerManagerModuleJNI.new_AllMattingsFinishCallback(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 189265).a) {
         // Connects the new native object to this Java instance, after this(...) has already
         // registered cleanup for the owned object.
         PlayerManagerModuleJNI.AllMattingsFinishCallback_director_connect(this, this.swigCPtr, true, false);
      }
   }

   public void onAllMattingsFinish() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 189266).a) {
         // An instance of exactly this class calls the ordinary native method. A subclass goes
         // through the explicit variant, which in the usual director scheme runs the native base
         // implementation without dispatching back into the Java override.
         if (this.getClass() == AllMattingsFinishCallback.class) {
            PlayerManagerModuleJNI.AllMattingsFinishCallback_onAllMattingsFinish(this.swigCPtr, this);
         } else {
            PlayerManagerModuleJNI.AllMattingsFinishCallback_onAllMattingsFinishSwigExplicitAllMattingsFinishCallback(this.swigCPtr, this);
         }
      }
   }

   // Frees the native object at most once, whether from delete() or the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long nativePointer;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 189255).a) {
            if (this.nativePointer != 0L) {
               // A wrapper whose ownership was released still zeroes its pointer below, so getCPtr
               // then reports 0 even though nothing was freed.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  AllMattingsFinishCallback.deleteInner(this.nativePointer);
               }

               this.nativePointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long addr, boolean own) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(addr, own, this, redirect, false, 189254).a) {
            this.ownsMemory = own;
            this.nativePointer = addr;
         }
      }
   }
}
