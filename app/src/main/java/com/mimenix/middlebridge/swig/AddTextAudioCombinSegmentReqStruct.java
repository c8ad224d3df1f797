/*
 * Wraps a native AddTextAudioCombinSegmentReqStruct handle so Java code can set and read its
 * text_audio_params member. Each instance holds the native pointer and an ownership flag. When it
 * owns the memory, a CustomCleanupWrapper registered with a Cleaner frees the struct if the object
 * is collected, and delete() runs the same wrapper eagerly. The base DraftReqStruct receives an
 * upcast pointer and has its own delete and ownership handling, which the overrides here call
 * after updating local state.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTextAudioCombinSegmentReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect = null;
   public transient volatile Object robustFieldMap;
   /**
    * Derived-class pointer, kept separately from the upcast pointer the base class holds. delete()
    * resets it to 0.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for instances constructed as owners.
    */
   private transient CustomCleanupWrapper cleanupWrap;

   public AddTextAudioCombinSegmentReqStruct() {
      this(AddTextAudioCombinSegmentModuleJNI.new_AddTextAudioCombinSegmentReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186725).a) {
      }
   }

   /**
    * Prefers the cleanup wrapper's pointer, which becomes 0 once the struct is freed. For an owned
    * instance built on pointer P this returns P until delete() or the Cleaner runs, and 0 after
    * that. A non-owning instance returns swigCPtr, and a null argument yields 0.
    */
   public static long getCPtr(AddTextAudioCombinSegmentReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.cPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Static so the cleanup wrapper can free the struct without holding a reference to the wrapper
    * object.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 186722).a) {
         AddTextAudioCombinSegmentModuleJNI.delete_AddTextAudioCombinSegmentReqStruct(ptr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 186724);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public void setText_audio_params(AddTextAudioCombinSegmentParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(param, this, redirect, false, 186723).a) {
         return;
      }

      // Reads this.swigCPtr directly rather than calling getCPtr(this); after delete() both are 0.
      AddTextAudioCombinSegmentModuleJNI.AddTextAudioCombinSegmentReqStruct_text_audio_params_set(this.swigCPtr, this, AddTextAudioCombinSegmentParam.getCPointer(param), param);
   }

   public AddTextAudioCombinSegmentParam getText_audio_params() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 186719);
         if (result.a) {
            return (AddTextAudioCombinSegmentParam)result.b;
         }
      }

      long ptr = AddTextAudioCombinSegmentModuleJNI.AddTextAudioCombinSegmentReqStruct_text_audio_params_get(this.swigCPtr, this);
      AddTextAudioCombinSegmentParam param;
      if (ptr == 0L) {
         param = null;
      } else {
         // The result is built with ownsMemory false, so it is a view into this struct's member
         // and never frees it. It must not be used after this struct is deleted. A 0 pointer maps
         // to null.
         param = new AddTextAudioCombinSegmentParam(ptr, false);
      }

      return param;
   }

   /**
    * Repeat calls are harmless. The wrapper runs only while swigCPtr is non-zero and ownership is
    * held, so a second call only reaches super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 186720).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Running the wrapper here frees the struct now. Its own flags then stop the
                  // Cleaner from freeing it again when the object is collected.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ownsMemory, this, redirect, false, 186717).a) {
         // The wrapper's flag is updated too, because it alone decides whether the Cleaner frees
         // the struct. An instance built as non-owning has no wrapper, so passing true does not
         // arrange any automatic free.
         this.swigCMemOwnDerived = ownsMemory;
         CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = ownsMemory;
         }

         super.swigSetCMemOwn(ownsMemory);
      }
   }

   public AddTextAudioCombinSegmentReqStruct(long ptr) {
      // A bare pointer is taken as owned.
      this(ptr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ptr, this, redirect, false, 186721).a) {
      }

   }

   public AddTextAudioCombinSegmentReqStruct(long ptr, boolean ownsMemory) {
      // The base class is given the value the native upcast returns for ptr, while this class
      // keeps ptr itself.
      super(AddTextAudioCombinSegmentModuleJNI.AddTextAudioCombinSegmentReqStruct_SWIGSmartPtrUpcast(ptr), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ptr, ownsMemory, this, redirect, false, 186718).a) {
         // When the patch check returns early, the fields below keep their defaults, so swigCPtr
         // stays 0 and no cleaner is registered.
         return;
      }

      this.swigCPtr = ptr;
      this.swigCMemOwnDerived = ownsMemory;
      if (ownsMemory) {
         CustomCleanupWrapper wrapper = new CustomCleanupWrapper(ptr, ownsMemory);
         this.cleanupWrap = wrapper;
         AddTextAudioCombinSegmentModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }
   }

   /**
    * Static nested class, so it holds no reference to the outer object. That lets the outer object
    * become unreachable and the Cleaner fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 186716).a) {
            long ptr = this.cPtr;
            if (ptr != 0L) {
               // The flag is cleared before freeing and cPtr is zeroed after. A second run, such
               // as delete() followed later by the Cleaner, therefore frees nothing.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  AddTextAudioCombinSegmentReqStruct.deleteInner(ptr);
               }

               this.cPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, ownsMemory, this, redirect, false, 186715).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = ptr;
         }
      }
   }
}
