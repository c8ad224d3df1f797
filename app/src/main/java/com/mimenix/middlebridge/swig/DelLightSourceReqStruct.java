/*
 * Java handle for a native DelLightSource request: a DraftReqStruct subtype with light_id and
 * seg_id string fields. The constructor stores the raw pointer, gives the base class an upcast
 * pointer, and, when it owns the memory, registers a CustomCleanupWrapper with a Cleaner. Memory
 * is freed either by delete(), which runs that same wrapper, or by the Cleaner once the object is
 * unreachable. The wrapper zeroes its pointer on its first run, so the native object is deleted at
 * most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DelLightSourceReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Raw pointer used by the field accessors. delete() zeroes it, after which the getters and
    * setters pass 0 to native code.
    */
   private transient long swigCPtr;
   /**
    * Ownership flag for this subclass, kept apart from the base class's flag; swigSetCMemOwn
    * mirrors it into the wrapper.
    */
   private transient boolean swigCMemOwnDerived;
   private transient DelLightSourceReqStruct.CustomCleanupWrapper cleanupWrap;

   public DelLightSourceReqStruct() {
      this(DelLightSourceModuleJNI.new_DelLightSourceReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 206454).a) {
            return;
         }
      }

   }

   /**
    * Returns 0 for null. Otherwise it returns the wrapper's copy of the pointer when the instance
    * owns its memory, and the stored swigCPtr when it does not; both read 0 after delete().
    */
   public static long getCPtr(DelLightSourceReqStruct struct) {
      long cPtr;
      if(struct == null) {
         cPtr = 0L;
      } else {
         DelLightSourceReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 206450).a) {
         DelLightSourceModuleJNI.delete_DelLightSourceReqStruct(cPtr);
      }
   }

   public String getLight_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 206452);
         if(result.a) {
            return (String)result.b;
         }
      }

      return DelLightSourceModuleJNI.DelLightSourceReqStruct_light_id_get(this.swigCPtr, this);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      long pointer;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 206453);
         if(result.a) {
            pointer = result.h;
            return pointer;
         }
      }

      pointer = getCPtr(this);
      return pointer;
   }

   public String getSeg_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 206451);
         if(result.a) {
            return (String)result.b;
         }
      }

      return DelLightSourceModuleJNI.DelLightSourceReqStruct_seg_id_get(this.swigCPtr, this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 206447).a) {
            return;
         }
      }

      // Example: an owning instance with pointer p runs the wrapper, which deletes p and zeroes
      // the wrapper's copy. The flag then becomes false and swigCPtr becomes 0, so a second
      // delete() or the later Cleaner run frees nothing.
      if(this.swigCPtr != 0L) {
         if(this.swigCMemOwnDerived) {
            DelLightSourceReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if(wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The base class releases its own part only after this subclass has cleared its state,
      // whether or not this instance owned anything.
      super.delete();
   }

   public void setLight_id(String lightId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(lightId, this, redirect, false, 206446).a) {
         DelLightSourceModuleJNI.DelLightSourceReqStruct_light_id_set(this.swigCPtr, this, lightId);
      }
   }

   public void setSeg_id(String segId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(segId, this, redirect, false, 206449).a) {
         DelLightSourceModuleJNI.DelLightSourceReqStruct_seg_id_set(this.swigCPtr, this, segId);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 206444).a) {
         // Passing false gives ownership away: the wrapper's flag is cleared as well, so neither
         // delete() nor the Cleaner frees the pointer. An instance built without ownership has no
         // wrapper, so passing true to it changes only the flags.
         this.swigCMemOwnDerived = cMemoryOwn;
         DelLightSourceReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if(wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   public DelLightSourceReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, this, redirect, false, 206448).a) {
            return;
         }
      }

   }

   public DelLightSourceReqStruct(long cPtr, boolean cMemoryOwn) {
      // The native upcast runs before the redirect check, because a super call must come first.
      // The base class receives the upcast pointer, while this class keeps cPtr.
      super(DelLightSourceModuleJNI.DelLightSourceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 206445).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if(cMemoryOwn) {
         DelLightSourceModuleJNI.registerCleanup(this, this.cleanupWrap = new DelLightSourceReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
         this.cleanupWrap = null;
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 206443).a) {
            long cPtr = this.swigCPtr;
            if(cPtr != 0L) {
               if(this.swigCMemOwn) {
                  // The flag is cleared before deleteInner, so repeated runs, from delete() and
                  // then from the Cleaner, cannot free the same pointer twice.
                  this.swigCMemOwn = false;
                  DelLightSourceReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 206442).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
