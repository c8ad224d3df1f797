/*
 * Gives Java a handle on a native request struct and reads and writes its single params field
 * through EndComposeTextLayerCmdModuleJNI. The two-argument constructor keeps the raw pointer in
 * this class and passes an upcast pointer to DraftReqStruct, so the base class and this class each
 * track their own handle. When the object owns its native memory, a CustomCleanupWrapper is
 * registered with a Cleaner. delete() runs the same wrapper directly, and the wrapper's zeroed
 * pointer and cleared flag stop the native delete from running twice. Each method first checks
 * changeQuickRedirect and returns early when the result of PatchProxy.a has its a field set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EndComposeTextLayerCmdReqStruct extends DraftReqStruct {
   /**
    * A static hook read at the top of each method; while it is null the normal body always runs.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Exists only when the object was built as the owner; otherwise it stays null and no cleaner is
    * registered.
    */
   private transient EndComposeTextLayerCmdReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Ownership flag for this class's pointer; swigSetCMemOwn keeps it in step with
    * cleanupWrap.ownsMemory.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * The raw native pointer for this class; delete() sets it to 0.
    */
   private transient long swigCPtr;

   /**
    * Allocates a new native struct and takes ownership of it, so a cleaner is registered for it.
    */
   public EndComposeTextLayerCmdReqStruct() {
      this(EndComposeTextLayerCmdModuleJNI.new_EndComposeTextLayerCmdReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 210583);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Prefers the wrapper's copy of the pointer when a wrapper exists. run() zeros that copy, so an
    * owned struct reports 0 once delete() has freed it. A null struct gives 0.
    */
   public static long getCPtr(EndComposeTextLayerCmdReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         EndComposeTextLayerCmdReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.cPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees the native struct at cPtr without any check. CustomCleanupWrapper.run calls it only for
    * an owned, nonzero pointer, and at most once.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, (Object)null, redirect, true, 210580);
         if (result.a) {
            return;
         }
      }

      EndComposeTextLayerCmdModuleJNI.delete_EndComposeTextLayerCmdReqStruct(cPtr);
   }

   /**
    * Reports this class's pointer through getCPtr, not the upcast pointer held by DraftReqStruct.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 210582);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public TextEndComposeCmdParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 210581);
         if (result.a) {
            return (TextEndComposeCmdParam)result.b;
         }
      }

      // The struct itself is passed along with its pointer so that it stays reachable during the
      // native call.
      long paramsPtr = EndComposeTextLayerCmdModuleJNI.EndComposeTextLayerCmdReqStruct_params_get(this.swigCPtr, this);
      TextEndComposeCmdParam params;
      // A 0 pointer from native code means the struct has no params, and it maps to null.
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // Built without ownership because the params live inside this struct's native memory. The
         // returned object never frees them and is usable only until this struct is deleted.
         params = new TextEndComposeCmdParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(TextEndComposeCmdParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(param, this, redirect, false, 210577).a) {
            return;
         }
      }

      // A null param becomes pointer 0 through TextEndComposeCmdParam.getCPtr.
      EndComposeTextLayerCmdModuleJNI.EndComposeTextLayerCmdReqStruct_params_set(this.swigCPtr, this, TextEndComposeCmdParam.getCPtr(param), param);
   }

   /**
    * Synchronized so that two concurrent calls cannot both free the memory. After the first call
    * swigCPtr is 0, so later calls only reach super.delete(). This class's memory is released
    * before the base handle.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 210578).a) {
         if (this.swigCPtr != 0L) {
            // A non-owning struct just drops its pointer without freeing anything.
            if (this.swigCMemOwnDerived) {
               EndComposeTextLayerCmdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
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
    * Updates this class's flag, the wrapper's flag and the base flag together. Passing false stops
    * both delete() and the Cleaner from freeing the native struct.
    */
   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 210575).a) {
            return;
         }
      }

      this.swigCMemOwnDerived = swigCMemOwnDerived;
      EndComposeTextLayerCmdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.ownsMemory = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   /**
    * Wraps an existing native pointer and always takes ownership of it.
    */
   public EndComposeTextLayerCmdReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, this, redirect, false, 210579);
         if (result.a) {
            return;
         }
      }

   }

   public EndComposeTextLayerCmdReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      super(EndComposeTextLayerCmdModuleJNI.EndComposeTextLayerCmdReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 210576);
         if (result.a) {
            return;
         }
      }

      // If the redirect returned early, these assignments are skipped, which leaves swigCPtr at 0
      // and no cleaner registered.
      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      // For example, a call with (p, true) registers a wrapper holding p. A call with (p, false)
      // creates no wrapper, and this side never frees p.
      if (swigCMemOwnDerived) {
         EndComposeTextLayerCmdModuleJNI.registerCleaner(this, this.cleanupWrap = new EndComposeTextLayerCmdReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * A static nested class, so the cleanup action holds no reference to its struct. A Cleaner
    * action that reached its owner would keep the owner reachable, and the action would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long cPtr;
      protected transient boolean ownsMemory;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 210573);
            if (result.a) {
               return;
            }
         }

         this.ownsMemory = ownsMemory;
         this.cPtr = cPtr;
      }

      // Frees the native object at most once, and only when it is owned.
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 210574).a) {
            long ptr = this.cPtr;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  // The flag is cleared before the native delete, so a second run, from delete()
                  // and later the Cleaner, skips the free.
                  this.ownsMemory = false;
                  EndComposeTextLayerCmdReqStruct.deleteInner(ptr);
               }

               // Zeroed even when the memory is not owned, so getCPtr reports 0 afterwards.
               this.cPtr = 0L;
            }
         }

      }
   }
}
