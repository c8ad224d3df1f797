/*
 * Wraps a native request for setting AI shorts info, built on ReqStruct. Construction either
 * allocates through SetAIShortsInfoModuleJNI and takes ownership, or adopts a given pointer. Owned
 * instances register a CustomCleanupWrapper with a Cleaner via registerCleaner. delete(), the
 * registered cleanup and swigSetCMemOwn all act on one ownership flag that is mirrored in this
 * object and in the wrapper. getCPtr prefers the wrapper's pointer over the object's own. An
 * installed quickRedirect may take over any method except getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAIShortsInfoReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean memOwned;
   private transient long nativePtr;
   private transient SetAIShortsInfoReqStruct.CustomCleanupWrapper cleanupWrap;

   @Override
   public long getObjPointer() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 252914);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 252910);
         if (result.a) {
            return;
         }
      }

      // A zero pointer makes a repeat delete() a no-op at this level. Running the wrapper also
      // clears its flag, so the Cleaner's later call frees nothing.
      if (this.nativePtr != 0L) {
         if (this.memOwned) {
            SetAIShortsInfoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.memOwned = false;
         }

         this.nativePtr = 0L;
      }

      super.delete();
   }

   /**
    * Null yields 0. With a wrapper, the wrapper's pointer is returned, and run() zeroes it. For
    * example, an owned struct built on pointer 900 returns 900, then 0 after delete().
    */
   public static long getCPtr(SetAIShortsInfoReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetAIShortsInfoReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.nativePtr;
         } else {
            ptr = struct.nativePtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, quickRedirect, true, 252913);
         if (result.a) {
            return;
         }
      }

      SetAIShortsInfoModuleJNI.delete_SetAIShortsInfoReqStruct(ptr);
   }

   @Override
   public void swigSetCMemOwn(boolean memOwned) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(memOwned, this, quickRedirect, false, 252906);
         if (result.a) {
            return;
         }
      }

      this.memOwned = memOwned;
      SetAIShortsInfoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.memOwned = memOwned;
      }

      super.swigSetCMemOwn(memOwned);
   }

   public SetAIShortsInfoReqStruct() {
      this(SetAIShortsInfoModuleJNI.new_SetAIShortsInfoReqStruct(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 252915);
         if (result.a) {
            return;
         }
      }

   }

   public SetAIShortsInfoReqStruct(long nativePtr, boolean memOwned) {
      // The base class receives the upcast value, while this class keeps the original pointer.
      super(SetAIShortsInfoModuleJNI.SetAIShortsInfoReqStruct_SWIGSmartPtrUpcast(nativePtr), memOwned);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(nativePtr, memOwned, this, quickRedirect, false, 252907);
         if (result.a) {
            return;
         }
      }

      this.nativePtr = nativePtr;
      this.memOwned = memOwned;
      // Registration happens only for owned pointers, after both fields are set.
      if (memOwned) {
         this.cleanupWrap = new SetAIShortsInfoReqStruct.CustomCleanupWrapper(nativePtr, memOwned);
         SetAIShortsInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   /**
    * Holds only the pointer and the flag. A reference to the outer object would keep it reachable,
    * and the Cleaner would never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePtr;
      protected transient boolean memOwned;

      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 252905);
            if (result.a) {
               return;
            }
         }

         if (this.nativePtr != 0L) {
            if (this.memOwned) {
               // The flag is cleared before deleteInner, so delete() followed by the Cleaner frees
               // the pointer only once.
               this.memOwned = false;
               SetAIShortsInfoReqStruct.deleteInner(this.nativePtr);
            }

            this.nativePtr = 0L;
         }

      }

      public CustomCleanupWrapper(long nativePtr, boolean memOwned) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(nativePtr, memOwned, this, quickRedirect, false, 252904);
            if (result.a) {
               return;
            }
         }

         this.memOwned = memOwned;
         this.nativePtr = nativePtr;
      }
   }
}
