/*
 * A Java handle for one native request struct whose exposed field, params, is a VocalBeautifyParam
 * that is read and written through static calls in SetVocalBeautifyAmbientSoundLevelModuleJNI. A
 * handle either wraps an existing native address or allocates a new struct. When the handle owns
 * the memory, a CustomCleanupWrapper is registered with a Cleaner, so the struct is freed after
 * the handle becomes unreachable if delete was not called first. Both delete and the Cleaner go
 * through that one wrapper. The base DraftReqStruct gets the upcast address, while this class
 * keeps the derived one for its own native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVocalBeautifyAmbientSoundLevelReqStruct extends DraftReqStruct {
   /**
    * This is null unless a patch is installed. Each method checks it first, and when PatchProxy's
    * result has its a flag set, the method skips its own body or returns the proxied value.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Holds the derived-class native address used for the params getter and setter; delete resets
    * it to 0.
    */
   private transient long swigCPtr;
   /**
    * Records whether this handle frees the native struct. swigSetCMemOwn keeps it in step with the
    * wrapper's ownsMemory, and delete clears it.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only when the handle was constructed owning. It is shared with the Cleaner, so an
    * explicit delete and garbage collection run the same once-only cleanup.
    */
   private transient SetVocalBeautifyAmbientSoundLevelReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   public SetVocalBeautifyAmbientSoundLevelReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the address produced by the native upcast, so its own bookkeeping
      // refers to the base view of the same object.
      super(SetVocalBeautifyAmbientSoundLevelModuleJNI.SetVocalBeautifyAmbientSoundLevelReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 259151).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only an owning handle registers a cleanup action; a borrowed address (cMemoryOwn false)
         // is never freed from Java.
         if (cMemoryOwn) {
            this.cleanupWrap = new SetVocalBeautifyAmbientSoundLevelReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            SetVocalBeautifyAmbientSoundLevelModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public SetVocalBeautifyAmbientSoundLevelReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 259154).a) {
      }
   }

   /**
    * This is static so the cleanup wrapper can free the struct from the bare address, without
    * holding a reference to the handle.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 259155).a) {
         SetVocalBeautifyAmbientSoundLevelModuleJNI.delete_SetVocalBeautifyAmbientSoundLevelReqStruct(cPtr);
      }
   }

   public SetVocalBeautifyAmbientSoundLevelReqStruct() {
      // Allocates a fresh native struct, and this handle takes ownership of it.
      this(SetVocalBeautifyAmbientSoundLevelModuleJNI.new_SetVocalBeautifyAmbientSoundLevelReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 259158).a) {
         ;
      }
   }

   public VocalBeautifyParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, redirect, false, 259156);
         if (proxyResult.a) {
            return (VocalBeautifyParam)proxyResult.b;
         }
      }

      // The native getter returns the field's address; a returned 0 makes this method return null.
      long paramsPtr = SetVocalBeautifyAmbientSoundLevelModuleJNI.SetVocalBeautifyAmbientSoundLevelReqStruct_params_get(this.swigCPtr, this);
      VocalBeautifyParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // The wrapper is created with ownership false, so deleting or collecting the returned
         // object never frees the field's memory.
         params = new VocalBeautifyParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(VocalBeautifyParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 259152).a) {
         // Both the raw address and the Java object are handed to the native setter.
         SetVocalBeautifyAmbientSoundLevelModuleJNI.SetVocalBeautifyAmbientSoundLevelReqStruct_params_set(this.swigCPtr, this, VocalBeautifyParam.getCPtr(params), params);
      }
   }

   /**
    * The wrapper's address takes precedence because run() zeroes it. For example, an owning handle
    * at address 0x10 reports 0x10 until delete runs and 0 after. A non-owning handle has no
    * wrapper, so it reports swigCPtr, which delete also zeroes.
    */
   public static long getCPtr(SetVocalBeautifyAmbientSoundLevelReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         SetVocalBeautifyAmbientSoundLevelReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.cPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Ownership is updated here, in the existing wrapper, and in the base class. No wrapper is
    * created here, so a handle built non-owning has no Cleaner even if ownership is later set to
    * true.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 259150).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         SetVocalBeautifyAmbientSoundLevelReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Because the method is synchronized, concurrent calls cannot both free the struct. A second
    * call finds swigCPtr at 0 and only reaches super.delete(). The derived part is always released
    * before the base class's delete runs.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 259153).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SetVocalBeautifyAmbientSoundLevelReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Running the wrapper clears its ownsMemory and cPtr, so the Cleaner's later run
                  // finds nothing to free.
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
    * Returns the derived address through getCPtr, not the upcast address that the base class
    * holds.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, redirect, false, 259157);
         if (proxyResult.a) {
            return proxyResult.h;
         }
      }

      return getCPtr(this);
   }

   // Frees the native object at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      protected transient boolean ownsMemory;
      /**
       * The wrapper holds a plain address rather than a reference to the handle, because a Cleaner
       * action that reached its owner would keep that owner reachable, and the action would never
       * run.
       */
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect patchRedirect = redirect;
         if (patchRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 259148).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect patchRedirect = redirect;
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 259149).a) {
            long pointer = this.cPtr;
            if (pointer != 0L) {
               if (this.ownsMemory) {
                  // The flag is cleared before the native delete, so a repeated run cannot free
                  // the struct twice.
                  this.ownsMemory = false;
                  SetVocalBeautifyAmbientSoundLevelReqStruct.deleteInner(pointer);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
