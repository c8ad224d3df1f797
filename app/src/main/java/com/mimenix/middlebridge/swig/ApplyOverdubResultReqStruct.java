/*
 * Wraps a native overdub-result request struct, exposing each native field as a Java getter and
 * setter that pass the stored pointer to the JNI layer. The class keeps its own ownership flag
 * apart from the base class's. When it owns the struct, it registers a cleanup action with a
 * Cleaner. delete(), swigSetCMemOwn() and that action all work through the same wrapper object, so
 * the native struct is freed at most once. Most methods first consult a static redirect hook and,
 * if it reports handling the call, return early or return the hook's value instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyOverdubResultReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  
  private transient long swigCPtr;
  /**
   * Ownership of the derived pointer, kept apart from the base class's flag; swigSetCMemOwn keeps
   * the two flags and the cleanup wrapper in step.
   */
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * Reads the wrapper's pointer when one exists, since run() zeroes it after freeing, so an owned
   * instance reports 0 after delete(). With no wrapper (a non-owning instance) the stored pointer
   * is returned, and a null object gives 0.
   */
  public static long getCPtr(ApplyOverdubResultReqStruct obj) {
     long cPtr = 0; 
     if(obj != null) { 
        final CustomCleanupWrapper wrap = obj.cleanupWrap; 
        if (wrap != null) 
           cPtr = wrap.cPtr; 
        else 
           cPtr = obj.swigCPtr; 
     } 
     return cPtr; } 
  
  /**
   * Called by the cleanup wrapper's run() to free the native struct through the module's delete
   * function.
   */
  public static void deleteInner(  long cPtr) {
     ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
     if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189705).a) {
        return;
     }
     ApplyOverdubResultModuleJNI.delete_ApplyOverdubResultReqStruct(cPtr);
  }

  @Override
  public synchronized void delete() {
     ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
     if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189716).a) {
        return;
     }
     // The free happens only while this instance still owns the struct; a non-owning instance just
     // forgets its pointer before the base class releases its own state.
     if (swigCPtr != 0) {
        if(swigCMemOwnDerived) { 
           if(cleanupWrap != null) cleanupWrap.run();
            swigCMemOwnDerived = false; 
        } 
        swigCPtr = 0; 
     }
     super.delete();
  }

  /**
   * Static nested so it cannot refer to the outer object; the Cleaner fires only once the request
   * is unreachable, which a captured reference would prevent.
   */
  private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect changeQuickRedirect;
     public transient long cPtr;
     protected transient boolean owned;
     public CustomCleanupWrapper(  long cPtr,   boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 189696).a) {
           return;
        }
        this.owned = owned; 
        this.cPtr = cPtr;
     }
     @Override
     public final void run() {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189697).a) {
           return;
        }
        if(cPtr != 0) { 
           // owned is cleared before the free and cPtr zeroed after, so delete() followed by the
           // Cleaner's run, or a run after ownership was dropped, frees nothing.
           if(owned) { 
              owned = false; 
              deleteInner(cPtr);
           } 
           cPtr = 0;
        }
     }
  }

  public ApplyOverdubResultReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base constructor receives the same native object converted to its base pointer type,
    // with the same ownership flag, before this class stores the derived pointer.
    super(ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189698).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // Owned native memory is released once this object becomes unreachable
    if(swigCMemOwnDerived) { 
       cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwnDerived); 
       ApplyOverdubResultModuleJNI.register(this, cleanupWrap);
    } else 
       cleanupWrap = null; 
  }

  public ApplyOverdubResultReqStruct() {
    // Allocates a new native struct and takes ownership, so the Cleaner or delete() will free it.
    this(ApplyOverdubResultModuleJNI.new_ApplyOverdubResultReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189718).a) {
      return;
    }
  }

  /**
   * Setters write straight into the native struct and keep no Java-side copy, so getters read the
   * native value each time.
   */
  public void setInsert_duration(long value) {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 189701).a) {
      return;
    }

    // Passing this beside the pointer keeps the request reachable until the native call returns,
    // so the Cleaner cannot free it mid-call.
    ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_insert_duration_set(swigCPtr, this, value);  }

  public long getInsert_duration() {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189714);
      if (result.a) {
        // A handled redirect supplies the long result in its h field, which is returned instead of
        // the native read.
        return result.h;
      }
    }
    return ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_insert_duration_get(swigCPtr, this);  }

  public void setMaterial_path(String value) {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 189720).a) {
      return;
    }

    ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_material_path_set(swigCPtr, this, value);  }

  public String getMaterial_path() {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189715);
      if (result.a) {
        return (String) result.b;
      }
    }
    return ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_material_path_get(swigCPtr, this);  }

  public void setNew_asr_json(String value) {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 189713).a) {
      return;
    }

    ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_new_asr_json_set(swigCPtr, this, value);  }

  public String getNew_asr_json() {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189712);
      if (result.a) {
        return (String) result.b;
      }
    }
    return ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_new_asr_json_get(swigCPtr, this);  }

  public void setOverdub_info(VectorOfOverdubSegmentInfo value) {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 189710).a) {
      return;
    }

    // The vector's Java wrapper is passed along with its pointer, so the vector stays reachable
    // while the native setter runs.
    ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_overdub_info_set(swigCPtr, this, VectorOfOverdubSegmentInfo.getCPointer(value), value);  }

  public VectorOfOverdubSegmentInfo getOverdub_info() {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189711);
      if (result.a) {
        return (VectorOfOverdubSegmentInfo) result.b;
      }
    }
    long cPtr = ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_overdub_info_get(swigCPtr, this);
    // A 0 pointer maps to null. Otherwise the returned wrapper is non-owning, so it never frees
    // the vector, whose memory stays with the native struct.
    return (cPtr == 0) ? null : new VectorOfOverdubSegmentInfo(cPtr, false);  }

  public void setType(int value) {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 189700).a) {
      return;
    }

    ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_type_set(swigCPtr, this, value);  }

  public int getType() {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189706);
      if (result.a) {
        return result.g;
      }
    }
    return ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_type_get(swigCPtr, this);  }

  public void setSilent_word_threshold(long value) {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 189717).a) {
      return;
    }

    ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_silent_word_threshold_set(swigCPtr, this, value);  }

  public long getSilent_word_threshold() {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189699);
      if (result.a) {
        return result.h;
      }
    }
    return ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_silent_word_threshold_get(swigCPtr, this);  }

  public void setParagraph_id(String value) {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 189704).a) {
      return;
    }

    ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_paragraph_id_set(swigCPtr, this, value);  }

  public String getParagraph_id() {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189719);
      if (result.a) {
        return (String) result.b;
      }
    }
    return ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_paragraph_id_get(swigCPtr, this);  }

  public void setWord_id(String value) {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 189703).a) {
      return;
    }

    ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_word_id_set(swigCPtr, this, value);  }

  public String getWord_id() {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189708);
      if (result.a) {
        return (String) result.b;
      }
    }
    return ApplyOverdubResultModuleJNI.ApplyOverdubResultReqStruct_word_id_get(swigCPtr, this);  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 189709).a) {
      return;
    }

    swigCMemOwnDerived = own; 
    if(cleanupWrap != null) { 
       cleanupWrap.owned = own; 
    }
    super.swigSetCMemOwn(own);  }

  public ApplyOverdubResultReqStruct(long addr) {
    // Adopts an existing native address and takes ownership of it, so this object will free it;
    // the caller must not free it separately.
    this(addr, true);
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(addr, this, changeQuickRedirect, false, 189702).a) {
      return;
    }

  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ApplyOverdubResultReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189707);
      if (result.a) {
        return result.h;
      }
    }
    // Returns the derived pointer via getCPtr, not the upcast base pointer the superclass holds;
    // it is 0 after an owning instance is deleted.
    return getCPtr(this);  }

}
