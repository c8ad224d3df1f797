/*
 * Wraps a native request struct that holds two segment ID strings, an origin and a target, and
 * reads and writes them through JNI on the raw pointer. Constructors take or create the native
 * object, give the parent an upcast pointer, and register a CustomCleanupWrapper with a Cleaner
 * when they own the object. delete() frees the object early through that same wrapper. The wrapper
 * clears its flag and zeroes its pointer after freeing, so explicit deletion and the later Cleaner
 * run free the object at most once. Every method first checks the static patch redirect and skips
 * its body when the redirect reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoPuzzlesExchangeSegmentPositionReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Set only when this object owns the native struct. It keeps its own copy of the pointer and
    * the ownership flag, so the Cleaner can free the memory without holding this object reachable.
    */
   private transient VideoPuzzlesExchangeSegmentPositionReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Raw pointer to the derived native struct, used by every field accessor; the parent holds the
    * upcast pointer instead. delete() sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Ownership flag kept at this level, apart from the parent's; delete() frees the native memory
    * only while this is true.
    */
   private transient boolean swigCMemOwnDerived;
   public transient volatile Object robustFieldMap;

   /**
    * Returns 0 for a null struct. Otherwise it returns the wrapper's pointer when a wrapper
    * exists, and the struct's own field when it does not. Example: after delete() on an owned
    * struct, the wrapper's run() has set its pointer to 0, so this returns 0 rather than the freed
    * address.
    */
   public static long getCPtr(VideoPuzzlesExchangeSegmentPositionReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         VideoPuzzlesExchangeSegmentPositionReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 289152);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Pushes the new ownership to three places: this class's flag, the wrapper and the parent.
    * Passing false after an owning construction means neither delete() nor the Cleaner run in this
    * class will free the native struct.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 289145).a) {
      } else {
         this.swigCMemOwnDerived = own;
         VideoPuzzlesExchangeSegmentPositionReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Synchronized on this object. A second call finds swigCPtr already 0 and only reaches the
    * parent's delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 289149).a) {
      } else {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               VideoPuzzlesExchangeSegmentPositionReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Frees through the wrapper rather than deleteInner directly, so the wrapper's
                  // flag is cleared and its later Cleaner run does nothing.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs whether or not this level still held a pointer.
         super.delete();
      }
   }

   /**
    * Frees the native struct at ptr with no zero or ownership check of its own. In this file it is
    * reached only through CustomCleanupWrapper.run(), which checks both.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 289151).a) {
      } else {
         VideoPuzzlesExchangeSegmentPositionModuleJNI.delete_VideoPuzzlesExchangeSegmentPositionReqStruct(ptr);
      }
   }

   /**
    * Neither string is cached on the Java side; each getter call reads the native value again
    * through swigCPtr.
    */
   public void setOriginSegmentID(String value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(value, this, redirect, false, 289148).a) {
      } else {
         VideoPuzzlesExchangeSegmentPositionModuleJNI.VideoPuzzlesExchangeSegmentPositionReqStruct_originSegmentID_set(this.swigCPtr, this, value);
      }
   }

   public String getOriginSegmentID() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 289147);
         if (result.a) {
            return (String)result.b;
         }
      }

      return VideoPuzzlesExchangeSegmentPositionModuleJNI.VideoPuzzlesExchangeSegmentPositionReqStruct_originSegmentID_get(this.swigCPtr, this);
   }

   public void setTargetSegmentID(String value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(value, this, redirect, false, 289154).a) {
      } else {
         VideoPuzzlesExchangeSegmentPositionModuleJNI.VideoPuzzlesExchangeSegmentPositionReqStruct_targetSegmentID_set(this.swigCPtr, this, value);
      }
   }

   public String getTargetSegmentID() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 289155);
         if (result.a) {
            return (String)result.b;
         }
      }

      return VideoPuzzlesExchangeSegmentPositionModuleJNI.VideoPuzzlesExchangeSegmentPositionReqStruct_targetSegmentID_get(this.swigCPtr, this);
   }

   /**
    * Allocates a fresh native struct and takes ownership of it, so a Cleaner is registered.
    */
   public VideoPuzzlesExchangeSegmentPositionReqStruct() {
      this(VideoPuzzlesExchangeSegmentPositionModuleJNI.new_VideoPuzzlesExchangeSegmentPositionReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 289153).a) {
      }
   }

   /**
    * Wraps an existing pointer and assumes ownership. Use the two-argument form with false when
    * something else keeps ownership.
    */
   public VideoPuzzlesExchangeSegmentPositionReqStruct(long ptr) {
      this(ptr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ptr, this, redirect, false, 289150).a) {
      }
   }

   public VideoPuzzlesExchangeSegmentPositionReqStruct(long ptr, boolean own) {
      // The parent gets the base-class pointer made by the upcast, while this class stores the
      // original ptr for its own accessors.
      super(VideoPuzzlesExchangeSegmentPositionModuleJNI.VideoPuzzlesExchangeSegmentPositionReqStruct_SWIGSmartPtrUpcast(ptr), own);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ptr, own, this, redirect, false, 289146).a) {
      } else {
         this.swigCPtr = ptr;
         this.swigCMemOwnDerived = own;
         // Only an owning instance gets a wrapper and a Cleaner. A borrowed instance has a null
         // cleanupWrap, so getCPtr falls back to swigCPtr.
         if (own) {
            VideoPuzzlesExchangeSegmentPositionModuleJNI.registerCleaner(this, this.cleanupWrap = new VideoPuzzlesExchangeSegmentPositionReqStruct.CustomCleanupWrapper(ptr, own));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   // Releases the native object once, and only if it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 289144).a) {
         } else {
            // A zero pointer means the object is already released. The flag is cleared before the
            // native delete, so a second run (delete() and then the Cleaner) skips the free.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  VideoPuzzlesExchangeSegmentPositionReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      /**
       * Copies the pointer and flag instead of referring to the owning struct. A reference back to
       * the owner would keep it reachable, and the Cleaner would never fire.
       */
      public CustomCleanupWrapper(long ptr, boolean own) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 289143).a) {
            this.swigCMemOwn = own;
            this.swigCPtr = ptr;
         }
      }
   }
}
