/*
 * Wraps a native request struct with fields named category_id, category_name, seg_id and
 * time_in_us, and reads or writes each field through SetTemplateFilterToAllModuleJNI. The
 * constructor stores the raw pointer. When the object owns the native memory, the constructor also
 * builds a CustomCleanupWrapper and passes it, with this object, to SwigCleaner_new. delete(),
 * swigSetCMemOwn and that wrapper share the pointer and the ownership flag, so whichever frees the
 * struct first clears the flag the others check. Most methods first offer the call to PatchProxy
 * when changeQuickRedirect is set, and skip their own body if the proxy reports the call as
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTemplateFilterToAllReqStruct extends DraftReqStruct {
   /**
    * Static hook shared by all instances. While it is null, each guarded method runs its own body;
    * once it is set, each guarded call goes to PatchProxy first, and the proxy's result can
    * replace the body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Raw pointer used by the field accessors. delete() resets it to 0, but the wrapper keeps its
    * own copy.
    */
   private transient long swigCPtr;
   /**
    * Whether this object must free the native struct. It is kept apart from the base class's own
    * flag, which swigSetCMemOwn also updates.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only for owning instances. It holds a second copy of the pointer and flag, and it is the
    * only path here that calls the native destructor.
    */
   private transient SetTemplateFilterToAllReqStruct.CustomCleanupWrapper cleanupWrap;

   public SetTemplateFilterToAllReqStruct(long cPtr, boolean cMemOwn) {
      // The base class receives the pointer returned by the upcast call, while this class keeps
      // the original cPtr for its accessors and for freeing.
      super(SetTemplateFilterToAllModuleJNI.SetTemplateFilterToAllReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If the proxy reports the call as handled, the fields below keep their defaults: pointer 0
      // and no wrapper.
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 258321).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if (cMemOwn) {
            this.cleanupWrap = new SetTemplateFilterToAllReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            // The wrapper is a static nested class that holds no reference to this object, so
            // registering it does not keep this object reachable.
            SetTemplateFilterToAllModuleJNI.SwigCleaner_new(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Returns 0 for null, so an absent struct can be passed straight to native code. For an owning
    * instance it reads the wrapper's pointer, which run() zeroes, so once the wrapper has run this
    * returns 0.
    */
   public static long getCPtr(SetTemplateFilterToAllReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetTemplateFilterToAllReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Calls the native destructor without checking or changing any ownership flag; the wrapper
    * clears its flag before calling this.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 258326).a) {
         SetTemplateFilterToAllModuleJNI.delete_SetTemplateFilterToAllReqStruct(cPtr);
      }
   }

   /**
    * Takes ownership of an existing native pointer, so the struct is later freed through the
    * wrapper that the two-argument constructor creates.
    */
   public SetTemplateFilterToAllReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // This check runs only after delegation, so the struct is already wrapped and owned whatever
      // the proxy returns.
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 258323).a) {
      }

   }

   /**
    * Allocates a fresh native struct with new_SetTemplateFilterToAllReqStruct and owns it.
    */
   public SetTemplateFilterToAllReqStruct() {
      this(SetTemplateFilterToAllModuleJNI.new_SetTemplateFilterToAllReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 258334).a) {
      }

   }

   /**
    * Reports the pointer through getCPtr, which prefers the wrapper's copy over the field.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258328);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Ownership is updated in three places: this flag, the wrapper's flag and the base class. After
    * a call with false, neither delete() nor the wrapper frees the struct. An instance built
    * without ownership has no wrapper, so a later call with true changes only the flags.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 258330).a) {
         this.swigCMemOwnDerived = cMemOwn;
         SetTemplateFilterToAllReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   /**
    * Each getter reads the native field through this.swigCPtr rather than getCPtr, and passes this
    * object along with the pointer.
    */
   public String getCategory_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258335);
         if (result.a) {
            return (String)result.b;
         }
      }

      return SetTemplateFilterToAllModuleJNI.SetTemplateFilterToAllReqStruct_category_id_get(this.swigCPtr, this);
   }

   public void setCategory_id(String categoryId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(categoryId, this, redirect, false, 258332).a) {
         SetTemplateFilterToAllModuleJNI.SetTemplateFilterToAllReqStruct_category_id_set(this.swigCPtr, this, categoryId);
      }
   }

   public String getCategory_name() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258322);
         if (result.a) {
            return (String)result.b;
         }
      }

      return SetTemplateFilterToAllModuleJNI.SetTemplateFilterToAllReqStruct_category_name_get(this.swigCPtr, this);
   }

   public void setCategory_name(String categoryName) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(categoryName, this, redirect, false, 258331).a) {
         SetTemplateFilterToAllModuleJNI.SetTemplateFilterToAllReqStruct_category_name_set(this.swigCPtr, this, categoryName);
      }
   }

   public String getSeg_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258327);
         if (result.a) {
            return (String)result.b;
         }
      }

      return SetTemplateFilterToAllModuleJNI.SetTemplateFilterToAllReqStruct_seg_id_get(this.swigCPtr, this);
   }

   public void setSeg_id(String segId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(segId, this, redirect, false, 258324).a) {
         SetTemplateFilterToAllModuleJNI.SetTemplateFilterToAllReqStruct_seg_id_set(this.swigCPtr, this, segId);
      }
   }

   /**
    * A patched result is taken from the proxy's long slot (h), not from the object slot that the
    * string getters cast.
    */
   public long getTime_in_us() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258325);
         if (result.a) {
            return result.h;
         }
      }

      return SetTemplateFilterToAllModuleJNI.SetTemplateFilterToAllReqStruct_time_in_us_get(this.swigCPtr, this);
   }

   public void setTime_in_us(long timeInUs) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(timeInUs, this, redirect, false, 258329).a) {
         SetTemplateFilterToAllModuleJNI.SetTemplateFilterToAllReqStruct_time_in_us_set(this.swigCPtr, this, timeInUs);
      }
   }

   /**
    * Synchronized, so two explicit delete() calls cannot both reach the wrapper at once.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 258333).a) {
         if (this.swigCPtr != 0L) {
            // Example: after the default constructor the flag is true and a wrapper exists, so
            // run() frees the struct and zeroes the wrapper's pointer. After swigSetCMemOwn(false)
            // this branch is skipped and nothing is freed.
            if (this.swigCMemOwnDerived) {
               SetTemplateFilterToAllReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               // Clearing the flag makes any repeated delete() skip this branch.
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The base class delete() is reached here even when this object's pointer was already 0.
         super.delete();
      }
   }

   // Frees the native object at most once, and only while it is still owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Copied from the owning object at construction and updated by swigSetCMemOwn; run() frees
       * the struct only while this is true.
       */
      protected transient boolean swigCMemOwn;
      /**
       * getCPtr reads this field, so zeroing it in run() also zeroes the pointer the outer class
       * reports.
       */
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 258320).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // The flag is cleared before the native call, so a later run() cannot free the
                  // struct again.
                  this.swigCMemOwn = false;
                  SetTemplateFilterToAllReqStruct.deleteInner(this.swigCPtr);
               }

               // The pointer is zeroed even when the struct was not owned, so getCPtr reports 0
               // after any run.
               this.swigCPtr = 0L;
            }

         }
      }

      /**
       * Holds only copies of the pointer and flag, never the outer object, so it can act as
       * cleanup without keeping that object alive.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 258319).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
