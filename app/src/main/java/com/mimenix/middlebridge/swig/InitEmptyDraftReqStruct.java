/*
 * Wraps the native request struct of the empty-draft initialisation call and exposes four fields:
 * a multi-language mode, a main language, a vector of languages and a draft. Enum values are
 * converted to and from int through swigValue and swigToEnum, and object fields are passed or
 * returned as native pointers. The constructor stores the pointer and, when it owns it, registers
 * a CustomCleanupWrapper through InitEmptyDraftModuleJNI.registerCleaner, so memory is freed by
 * delete() or when the object becomes unreachable. Accessors use the swigCPtr field, which
 * delete() sets to 0. Every method returns early when changeQuickRedirect is set and proxy.a is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitEmptyDraftReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Ownership flag for this class's level, kept separate from any flag held by DraftReqStruct.
   */
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public InitEmptyDraftReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, while this class keeps the raw cPtr for its
    // accessors and its cleanup.
    super(InitEmptyDraftModuleJNI.InitEmptyDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223863); // void <init> (long, boolean)
      if(proxy.a) {
        return;
      }
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if(cMemoryOwn) {
      // For owned memory, the cleaner takes the wrapper rather than this object, so the native
      // struct is freed once this object is unreachable; a borrowed pointer gets no wrapper.
      InitEmptyDraftModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223872); // void delete ()
      if(proxy.a) {
        return;
      }
    }
    // A second delete() finds swigCPtr 0 and only reaches super.delete().
    if(swigCPtr != 0) {
      if(swigCMemOwnDerived) {
        if(cleanupWrap != null){
          // run() clears the wrapper's flag and pointer, so the cleaner firing afterwards frees
          // nothing.
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(InitEmptyDraftReqStruct obj) {
    // Returns the wrapper's pointer when there is one; after delete() that is 0, and a null
    // argument also yields 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 223869); // void swigSetCMemOwn (boolean)
      if(proxy.a) {
        return;
      }
    }
    swigCMemOwnDerived = own;
    if(cleanupWrap != null){
      // Propagating the flag means own=false keeps a later cleanup from freeing memory now owned
      // elsewhere; with no wrapper, only the flags change.
      cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static void deleteInner(long cPtr) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223866); // void deleteInner (long)
      if(proxy.a) {
        return;
      }
    }
    InitEmptyDraftModuleJNI.delete_InitEmptyDraftReqStruct(cPtr);
  }

  /**
   * Static nested and holding only a copy of the pointer, so it does not keep the outer object
   * reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if(changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223861); // void <init> (long, boolean)
        if(proxy.a) {
          return;
        }
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
    @Override
    public final void run() {
      if(changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223862); // void run ()
        if(proxy.a) {
          return;
        }
      }
      if (swigCPtr != 0) {
        if(swigCMemOwn) {
          // Cleared before the native delete, so repeated runs free the pointer only once.
          swigCMemOwn = false;
          InitEmptyDraftReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }
  public InitEmptyDraftReqStruct(long cPtr) {
    // A pointer-only construction always assumes ownership, so the caller must not free that
    // pointer separately.
    this(cPtr, true);
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 223865); // void <init> (long)
      if(proxy.a) {
        return;
      }
    }
  }

  @Override
  public long getObjPointer() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223868); // long getObjPointer ()
      if(proxy.a) {
        return proxy.h;
      }
    }
    // Unlike the accessors, this goes through getCPtr and so reads the wrapper's pointer when one
    // exists.
    return InitEmptyDraftReqStruct.getCPtr(this);
  }

  public InitEmptyDraftReqStruct() {
    // Allocates a new native request struct and owns it.
    this(InitEmptyDraftModuleJNI.new_InitEmptyDraftReqStruct(), true);
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223875); // void <init> ()
      if(proxy.a) {
        return;
      }
    }
  }

  public void setMode(LVVEMultiLanguageMode value) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 223871); // void setMode (com.mimenix.middlebridge.swig.LVVEMultiLanguageMode)
      if(proxy.a) {
        return;
      }
    }
    // A null value throws NullPointerException at swigValue() before any native call is made.
    InitEmptyDraftModuleJNI.InitEmptyDraftReqStruct_mode_set(swigCPtr, this, value.swigValue());
  }

  public LVVEMultiLanguageMode getMode() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223876); // com.mimenix.middlebridge.swig.LVVEMultiLanguageMode getMode ()
      if(proxy.a) {
        return (LVVEMultiLanguageMode) proxy.b;
      }
    }
    // The native int is mapped back through LVVEMultiLanguageMode.swigToEnum.
    return LVVEMultiLanguageMode.swigToEnum(InitEmptyDraftModuleJNI.InitEmptyDraftReqStruct_mode_get(swigCPtr, this));
  }

  public void setMain(LVVEMultiLanguage value) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 223874); // void setMain (com.mimenix.middlebridge.swig.LVVEMultiLanguage)
      if(proxy.a) {
        return;
      }
    }
    InitEmptyDraftModuleJNI.InitEmptyDraftReqStruct_main_set(swigCPtr, this, value.swigValue());
  }

  public LVVEMultiLanguage getMain() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223873); // com.mimenix.middlebridge.swig.LVVEMultiLanguage getMain ()
      if(proxy.a) {
        return (LVVEMultiLanguage) proxy.b;
      }
    }
    return LVVEMultiLanguage.swigToEnum(InitEmptyDraftModuleJNI.InitEmptyDraftReqStruct_main_get(swigCPtr, this));
  }

  public void setLanguages(VectorOfLVVEMultiLanguage value) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 223877); // void setLanguages (com.mimenix.middlebridge.swig.VectorOfLVVEMultiLanguage)
      if(proxy.a) {
        return;
      }
    }
    // Passes the pointer from VectorOfLVVEMultiLanguage.pointerOf together with the vector wrapper
    // itself.
    InitEmptyDraftModuleJNI.InitEmptyDraftReqStruct_languages_set(swigCPtr, this, VectorOfLVVEMultiLanguage.pointerOf(value), value);
  }

  public VectorOfLVVEMultiLanguage getLanguages() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223870); // com.mimenix.middlebridge.swig.VectorOfLVVEMultiLanguage getLanguages ()
      if(proxy.a) {
        return (VectorOfLVVEMultiLanguage) proxy.b;
      }
    }
    long cPtr = InitEmptyDraftModuleJNI.InitEmptyDraftReqStruct_languages_get(swigCPtr, this);
    // A zero pointer gives null; otherwise the returned wrapper is created with ownership false,
    // so dropping it does not free the native vector.
    return (cPtr == 0) ? null : new VectorOfLVVEMultiLanguage(cPtr, false);
  }

  public void setDraft(Draft value) {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 223867); // void setDraft (com.mimenix.middlebridge.swig.Draft)
      if(proxy.a) {
        return;
      }
    }
    // The draft is passed as its pointer from Draft.getCPtr plus the wrapper.
    InitEmptyDraftModuleJNI.InitEmptyDraftReqStruct_draft_set(swigCPtr, this, Draft.getCPtr(value), value);
  }

  public Draft getDraft() {
    if(changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223864); // com.mimenix.middlebridge.swig.Draft getDraft ()
      if(proxy.a) {
        return (Draft) proxy.b;
      }
    }
    long cPtr = InitEmptyDraftModuleJNI.InitEmptyDraftReqStruct_draft_get(swigCPtr, this);
    // Unlike getLanguages, this passes true, so every call returns a new Draft that treats itself
    // as owner of the returned pointer; a zero pointer gives null.
    return (cPtr == 0) ? null : new Draft(cPtr, true);
  }

}
