/*
 * Wraps a native remove-audio-beat request struct so Java code can create it, set or read its
 * params, and free it. The constructor keeps the raw pointer and hands an upcast pointer to
 * DraftReqStruct. When the object owns the memory, the constructor also registers a
 * CustomCleanupWrapper with a Cleaner, so the struct is freed once the object becomes unreachable.
 * delete, swigSetCMemOwn and the wrapper share the ownership flags and pointer, so an explicit
 * delete and the Cleaner together free the struct at most once. Every method first lets an
 * installed ChangeQuickRedirect handle the call and returns early when its result reports that it
 * did.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAudioBeatReqStruct extends DraftReqStruct {
   /**
    * Patch hook checked at the start of every method; while it is null the normal body always
    * runs.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw pointer to the native struct, used for this class's own native calls; it is 0 once delete
    * has run.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   /**
    * Ownership flag kept apart from the superclass's; while true, delete runs the cleanup wrapper
    * before clearing it.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only for owned memory; it copies the pointer and flag so the Cleaner can free the struct
    * without touching this object.
    */
   private transient RemoveAudioBeatReqStruct.CustomCleanupWrapper cleanupWrap;

   public RemoveAudioBeatReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the pointer converted by RemoveAudioBeatReqStruct_SWIGSmartPtrUpcast,
      // while the unconverted cPtr is stored below for this class's accessors.
      super(RemoveAudioBeatModuleJNI.RemoveAudioBeatReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243111);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Only an owned pointer gets a cleaner; a borrowed one (cMemoryOwn false) is never freed by
      // this class.
      if (cMemoryOwn) {
         this.cleanupWrap = new RemoveAudioBeatReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         RemoveAudioBeatModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 243113);
         if (result.a) {
            return;
         }
      }

      // A zero pointer means the object was already deleted, so a repeat call goes straight to
      // super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            if (this.cleanupWrap != null) {
               // run frees the native struct only if the wrapper still owns it, and it zeroes the
               // wrapper's pointer so a later Cleaner run does nothing.
               this.cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // This runs even on repeat calls, so the superclass can release its own upcast pointer.
      super.delete();
   }

   /**
    * Null yields 0. An owning object reports the wrapper's pointer, which becomes 0 once the
    * wrapper has run; otherwise the stored swigCPtr is returned.
    */
   public static long getCPtr(RemoveAudioBeatReqStruct x) {
      long cPtr;
      if (x == null) {
         cPtr = 0L;
      } else if (x.cleanupWrap != null) {
         cPtr = x.cleanupWrap.swigCPtr;
      } else {
         cPtr = x.swigCPtr;
      }

      return cPtr;
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(own, this, redirect, false, 243110);
         if (result.a) {
            return;
         }
      }

      // This class's flag, the wrapper's flag and the superclass's flag are updated together.
      // Passing false makes the wrapper's run skip deleteInner, so memory handed to another owner
      // is not freed here.
      this.swigCMemOwnDerived = own;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.swigCMemOwn = own;
      }

      super.swigSetCMemOwn(own);
   }

   /**
    * Frees the native struct directly; the wrapper calls it only while it still owns the pointer.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 243116);
         if (result.a) {
            return;
         }
      }

      RemoveAudioBeatModuleJNI.delete_RemoveAudioBeatReqStruct(cPtr);
   }

   /**
    * Equivalent to the two-argument constructor with ownership taken.
    */
   public RemoveAudioBeatReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, this, redirect, false, 243114);
         if (result.a) {
            ;
         }
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 243117);
         if (result.a) {
            // A handled redirect supplies the pointer through result.h instead of getCPtr.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public RemoveAudioBeatReqStruct() {
      // Allocates a fresh native struct and owns it, so it is freed by delete or by the Cleaner.
      this(RemoveAudioBeatModuleJNI.new_RemoveAudioBeatReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 243118);
         if (result.a) {
            ;
         }
      }

   }

   public void setParams(RemoveAudioBeatParam value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, redirect, false, 243115);
         if (result.a) {
            return;
         }
      }

      // Both the raw pointers and the Java objects go to the native setter; a null value passes
      // pointer 0 through getCPtr.
      RemoveAudioBeatModuleJNI.RemoveAudioBeatReqStruct_params_set(this.swigCPtr, this, RemoveAudioBeatParam.getCPtr(value), value);
   }

   public RemoveAudioBeatParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 243112);
         if (result.a) {
            return (RemoveAudioBeatParam)result.b;
         }
      }

      long paramsPtr = RemoveAudioBeatModuleJNI.RemoveAudioBeatReqStruct_params_get(this.swigCPtr, this);
      // The returned param is built with ownership false, so it registers no cleaner for memory
      // reached through this request. A 0 pointer yields null.
      return paramsPtr == 0L ? null : new RemoveAudioBeatParam(paramsPtr, false);
   }

   /**
    * A static nested class, so the Cleaner's runnable holds no reference to the outer object. Such
    * a reference would keep that object reachable, and it would never be cleaned.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean own) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, own, this, redirect, false, 243108);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = own;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 243109);
            if (result.a) {
               return;
            }
         }

         if (this.swigCPtr != 0L) {
            // The flag is cleared before deleting, so a second run (from delete, then from the
            // Cleaner) cannot free the same pointer twice.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               RemoveAudioBeatReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
