/*
 * A Java handle for one native request struct whose params field is a VocalBeautifyParam accessed
 * through SetVocalBeautifyProductionPathModuleJNI. A handle can wrap an existing address,
 * optionally owning it, or allocate a new struct that it owns. An owning handle gets a
 * CustomCleanupWrapper registered with a Cleaner, and delete runs that same wrapper, so the native
 * struct is freed once, whichever happens first. The base DraftReqStruct is built from the upcast
 * address, while this class keeps the derived address for params access and getObjPointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVocalBeautifyProductionPathReqStruct extends DraftReqStruct {
   /**
    * Stays null unless a patch is installed. When it is set and PatchProxy reports a result with a
    * set, each method uses that result instead of running its body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Holds the derived address used by the params getter and setter; delete sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * True while this handle is responsible for freeing the struct; delete clears it after the
    * wrapper has run.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Exists only for handles constructed owning, and is the same object registered with the
    * Cleaner.
    */
   private transient SetVocalBeautifyProductionPathReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   public SetVocalBeautifyProductionPathReqStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast address is what the base class stores, not cPtr itself.
      super(SetVocalBeautifyProductionPathModuleJNI.SetVocalBeautifyProductionPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 259176).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // A non-owning handle registers nothing, so Java never frees a borrowed struct.
         if (cMemoryOwn) {
            this.cleanupWrap = new SetVocalBeautifyProductionPathReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            SetVocalBeautifyProductionPathModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public SetVocalBeautifyProductionPathReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 259179).a) {
      }
   }

   /**
    * Takes only the address so the static wrapper can free the struct without referencing the
    * handle.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 259180).a) {
         SetVocalBeautifyProductionPathModuleJNI.delete_SetVocalBeautifyProductionPathReqStruct(cPtr);
      }
   }

   public SetVocalBeautifyProductionPathReqStruct() {
      // Allocates a new native struct and owns it, so a Cleaner is registered for it.
      this(SetVocalBeautifyProductionPathModuleJNI.new_SetVocalBeautifyProductionPathReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 259183).a) {
         ;
      }
   }

   public VocalBeautifyParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, redirect, false, 259181);
         if (proxyResult.a) {
            return (VocalBeautifyParam)proxyResult.b;
         }
      }

      // A returned 0 means there is no params object, and the method yields null.
      long paramsPtr = SetVocalBeautifyProductionPathModuleJNI.SetVocalBeautifyProductionPathReqStruct_params_get(this.swigCPtr, this);
      VocalBeautifyParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // The result does not own its memory; only this struct's own cleanup affects it.
         params = new VocalBeautifyParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(VocalBeautifyParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 259177).a) {
         // Passes the address from VocalBeautifyParam.getCPtr together with the object to the
         // native setter.
         SetVocalBeautifyProductionPathModuleJNI.SetVocalBeautifyProductionPathReqStruct_params_set(this.swigCPtr, this, VocalBeautifyParam.getCPtr(params), params);
      }
   }

   /**
    * Reads the wrapper's address when there is one, since the wrapper's run() zeroes it. An owning
    * handle therefore reports 0 after delete, and a non-owning one reports swigCPtr, which delete
    * also zeroes.
    */
   public static long getCPtr(SetVocalBeautifyProductionPathReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         SetVocalBeautifyProductionPathReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.cPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Propagates the new ownership to the existing wrapper and to the base class. A handle
    * constructed non-owning still has no wrapper afterwards.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 259175).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         SetVocalBeautifyProductionPathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Synchronized, and safe to repeat: once swigCPtr is 0, a later call only forwards to
    * super.delete(). The derived struct is freed before the base class releases its own part.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 259178).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SetVocalBeautifyProductionPathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // The wrapper's run zeroes its address, which turns the Cleaner's eventual call
                  // into a no-op.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Reports the derived address from getCPtr rather than the base class's upcast address.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, redirect, false, 259182);
         if (proxyResult.a) {
            return proxyResult.h;
         }
      }

      return getCPtr(this);
   }

   // Frees the native object at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      /**
       * Set to false before deleteInner is called, so a repeat run, whether from delete or from
       * the Cleaner, frees nothing.
       */
      protected transient boolean ownsMemory;
      /**
       * Only a primitive address is stored, so the Cleaner action keeps no path back to the handle
       * it cleans up after.
       */
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect patchRedirect = redirect;
         if (patchRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 259173).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect patchRedirect = redirect;
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 259174).a) {
            long pointer = this.cPtr;
            if (pointer != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  SetVocalBeautifyProductionPathReqStruct.deleteInner(pointer);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
