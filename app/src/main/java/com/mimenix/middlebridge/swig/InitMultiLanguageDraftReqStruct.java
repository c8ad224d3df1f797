/*
 * Wraps a native multi-language draft request struct for Java code. This class keeps the derived
 * native pointer, and the DraftReqStruct base keeps the pointer returned by the native upcast.
 * When the wrapper owns the native memory, a static nested cleanup runnable holds the pointer and
 * an ownership flag, and getCPtr, swigSetCMemOwn and delete() all read or update that runnable.
 * The mode, main language, language list and draft accessors forward to native getters and setters
 * keyed by swigCPtr. Every method first checks changeQuickRedirect, and it skips its own body when
 * a redirect is set and the PatchProxy result's flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitMultiLanguageDraftReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Derived-class native pointer used by every field accessor. delete() sets it to 0, and after
    * that the accessors pass 0 to native code.
    */
   private transient long swigCPtr;
   /**
    * Tells whether this wrapper must free the native struct. swigSetCMemOwn keeps it in step with
    * the runnable's ownsMemory.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only when the wrapper was built as owner. When set, its pointer is the value getCPtr
    * returns.
    */
   private transient InitMultiLanguageDraftReqStruct.CustomCleanupWrapper cleanupWrap;

   public InitMultiLanguageDraftReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer returned by the native upcast, not cPtr itself, so base
      // and derived code may work from different pointer values.
      super(InitMultiLanguageDraftModuleJNI.InitMultiLanguageDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If a redirect handles the constructor, the fields stay at their defaults and no cleanup is
      // registered.
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 223971).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only an owning wrapper gets a cleanup runnable. A non-owning wrapper never frees the
         // struct from here.
         if (cMemoryOwn) {
            // The runnable is a static nested class that holds only the pointer and the flag. It
            // keeps no reference back to this object, which a reachability-based cleaner needs in
            // order to ever fire.
            InitMultiLanguageDraftModuleJNI.registerCleaner(this,
                  this.cleanupWrap = new InitMultiLanguageDraftReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Returns 0 for a null argument. Otherwise the runnable's pointer takes precedence over
    * swigCPtr, and that pointer reads 0 once the runnable has run.
    */
   public static long getCPtr(InitMultiLanguageDraftReqStruct obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else if (obj.cleanupWrap != null) {
         ptr = obj.cleanupWrap.pointer;
      } else {
         ptr = obj.swigCPtr;
      }

      return ptr;
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 223977).a) {
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 223980).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // If the cleaner later invokes this same runnable, its zeroed pointer makes that
                  // call do nothing, so the struct is not freed twice.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached on every call, including repeated ones.
         super.delete();
      }
   }

   /**
    * Static so the cleanup runnable can free the struct without holding any wrapper instance.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 223974).a) {
         InitMultiLanguageDraftModuleJNI.delete_InitMultiLanguageDraftReqStruct(cPtr);
      }
   }

   public InitMultiLanguageDraftReqStruct(long cPtr) {
      // The single-argument form always takes ownership of cPtr.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 223973).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 223976);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public InitMultiLanguageDraftReqStruct() {
      // Allocates a fresh native struct and owns it, so delete() or the cleaner frees it.
      this(InitMultiLanguageDraftModuleJNI.new_InitMultiLanguageDraftReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 223983).a) {
         ;
      }
   }

   public void setMode(LVVEMultiLanguageMode value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 223979).a) {
         // Sends the enum's swig integer. A null value throws NullPointerException before any
         // native call.
         InitMultiLanguageDraftModuleJNI.InitMultiLanguageDraftReqStruct_mode_set(this.swigCPtr, this, value.swigValue());
      }
   }

   public LVVEMultiLanguageMode getMode() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 223984);
         if (result.a) {
            return (LVVEMultiLanguageMode) result.b;
         }
      }
      // Maps the native integer back to the enum through swigToEnum.
      return LVVEMultiLanguageMode.swigToEnum(InitMultiLanguageDraftModuleJNI.InitMultiLanguageDraftReqStruct_mode_get(this.swigCPtr, this));
   }

   public void setMain(LVVEMultiLanguage value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 223982).a) {
         // value must be non-null, because swigValue() is called on it.
         InitMultiLanguageDraftModuleJNI.InitMultiLanguageDraftReqStruct_main_set(this.swigCPtr, this, value.swigValue());
      }
   }

   public LVVEMultiLanguage getMain() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 223981);
         if (result.a) {
            return (LVVEMultiLanguage) result.b;
         }
      }
      return LVVEMultiLanguage.swigToEnum(InitMultiLanguageDraftModuleJNI.InitMultiLanguageDraftReqStruct_main_get(this.swigCPtr, this));
   }

   public void setLanguages(VectorOfLVVEMultiLanguage value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 223985).a) {
         // The Java vector is passed along with its pointer, which keeps it reachable for the
         // whole native call.
         InitMultiLanguageDraftModuleJNI.InitMultiLanguageDraftReqStruct_languages_set(this.swigCPtr, this, VectorOfLVVEMultiLanguage.pointerOf(value), value);
      }
   }

   public VectorOfLVVEMultiLanguage getLanguages() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 223978);
         if (result.a) {
            return (VectorOfLVVEMultiLanguage) result.b;
         }
      }
      long cPtr = InitMultiLanguageDraftModuleJNI.InitMultiLanguageDraftReqStruct_languages_get(this.swigCPtr, this);
      // Returns null for a 0 pointer. Otherwise the wrapper is built with ownership false, so
      // dropping it never frees the vector.
      return cPtr == 0L ? null : new VectorOfLVVEMultiLanguage(cPtr, false);
   }

   public void setDraft(Draft value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 223975).a) {
         // Draft.getCPtr supplies the pointer, and the Draft object is passed as well so it stays
         // reachable during the call.
         InitMultiLanguageDraftModuleJNI.InitMultiLanguageDraftReqStruct_draft_set(this.swigCPtr, this, Draft.getCPtr(value), value);
      }
   }

   public Draft getDraft() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 223972);
         if (result.a) {
            return (Draft) result.b;
         }
      }
      long cPtr = InitMultiLanguageDraftModuleJNI.InitMultiLanguageDraftReqStruct_draft_get(this.swigCPtr, this);
      // Unlike getLanguages, the returned Draft wrapper is built with ownership true. A 0 pointer
      // gives null.
      return cPtr == 0L ? null : new Draft(cPtr, true);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public transient long pointer;
      protected transient boolean ownsMemory;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 223970).a) {
            if (this.pointer != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  InitMultiLanguageDraftReqStruct.deleteInner(this.pointer);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long p, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(p, ownsMemory, this, redirect, false, 223969).a) {
            this.ownsMemory = ownsMemory;
            this.pointer = p;
         }
      }
   }
}
