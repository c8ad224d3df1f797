/*
 * Wraps a native request struct, reached through a raw address, as a Java object whose getters and
 * setters forward each field to native accessors in CorrectTongueOfFragmentModuleJNI. The
 * constructor records the address and whether this object owns it. For owned structs it also
 * registers a CustomCleanupWrapper as a cleaner. delete() runs that same wrapper early, and both
 * routes free the struct through deleteInner. swigCPtr, the ownership flag and the wrapper form
 * shared state that delete() and swigSetCMemOwn keep in step with the base class. Every method
 * first asks PatchProxy whether a patch replaces its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CorrectTongueOfFragmentReqStruct extends DraftReqStruct {
  /**
   * When this is non-null, each method hands its call to PatchProxy first. If the result's a flag
   * is true, the normal body is skipped, and getters return the value carried in the result
   * instead.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile java.lang.Object robustFieldMap;
  /**
   * Address of the derived native struct, used by every field accessor here. delete() sets it to
   * 0.
   */
  private transient long swigCPtr;
  /**
   * True when this object is responsible for freeing the native struct. It is cleared by delete()
   * and can be changed by swigSetCMemOwn.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Only exists for objects created as owners; it is null for unowned ones. getCPtr prefers its
   * pointer over swigCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  // Frees the native struct once, if it is still owned.
  private final static class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * run() clears this before freeing, and swigSetCMemOwn(false) clears it too. A later run()
     * therefore skips the free.
     */
    protected transient boolean ownsPointer;

    /**
     * The first run() zeroes this, owned or not. getCPtr then reports 0 for the object.
     */
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      // Example: an owned wrapper holding address p clears ownsPointer, frees p and zeroes
      // pointer. A second run() sees pointer 0 and does nothing. An unowned wrapper only zeroes
      // pointer, without freeing.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204837).a) {
        if (pointer != 0) {
          if (ownsPointer) {
            ownsPointer = false;
            CorrectTongueOfFragmentReqStruct.deleteInner(pointer);
          }
          pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 204836).a) {
        this.ownsPointer = ownsPointer;
        this.pointer = pointer;
      }
    }
  }

  public CorrectTongueOfFragmentReqStruct(long cPtr, boolean cMemOwn) {
    // The base class receives the address converted by the native upcast, so it holds its own
    // handle for the inherited members. This class keeps the original cPtr for its own field
    // accessors.
    super(CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 204840).a) {
      swigCMemOwnDerived = cMemOwn;
      swigCPtr = cPtr;
      // Only owned objects get a cleaner. The wrapper is a static nested class holding just the
      // address, so it keeps no reference to this object and cannot stop it from becoming
      // unreachable.
      if (swigCMemOwnDerived) {
        CorrectTongueOfFragmentModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
      } else {
        cleanupWrap = null;
      }
    }
  }

  public CorrectTongueOfFragmentReqStruct(long cPtr) {
    // Assumes ownership, so the native struct will be freed by delete() or by the cleaner.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 204842).a) {
    }
  }

  public CorrectTongueOfFragmentReqStruct() {
    // Allocates a fresh native struct and takes ownership of it.
    this(CorrectTongueOfFragmentModuleJNI.new_CorrectTongueOfFragmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204856).a) {
    }
  }

  /**
   * Goes through getCPtr, so an owned object reports 0 once its wrapper has run. An unowned object
   * reports its stored address until delete() zeroes it.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null) {
      return getCPtr(this);
    }
    PatchProxyResult re = PatchProxy.a(this, changeQuickRedirect, false, 204848);
    if (!re.a) {
      return getCPtr(this);
    }
    return re.h;
  }

  /**
   * Runs the wrapper directly instead of waiting for the cleaner. Because run() zeroes the
   * wrapper's pointer, the cleaner's later run finds nothing to free. Ownership and the address
   * are cleared before super.delete() releases the base class's handle. A repeated delete() only
   * reaches super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204853).a) {
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
          if (customCleanupWrapper != null) {
            customCleanupWrapper.run();
          }
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0L;
      }
      super.delete();
    }
  }

  /**
   * Like every accessor here, it reads through swigCPtr, which delete() sets to 0, so accessors
   * must be called before delete(). A patched call returns the String held in the result's b
   * field.
   */
  public String getDraft_path() {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null) {
      return CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_draft_path_get(swigCPtr, this);
    }
    PatchProxyResult re = PatchProxy.a(this, changeQuickRedirect, false, 204845);
    if (!re.a) {
      return CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_draft_path_get(swigCPtr, this);
    } else {
      return (String)re.b;
    }
  }

  public void setDraft_path(String value) {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 204854).a) {
      CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_draft_path_set(swigCPtr, this, value);
    }
  }

  /**
   * A patched call returns the boolean held in the result's e field.
   */
  public boolean getIs_single_seg() {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null) {
      return CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_is_single_seg_get(swigCPtr, this);
    }
    PatchProxyResult re = PatchProxy.a(this, changeQuickRedirect, false, 204847);
    if (!re.a) {
      return CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_is_single_seg_get(swigCPtr, this);
    } else {
      return re.e;
    }
  }

  public void setIs_single_seg(boolean value) {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 204841).a) {
      CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_is_single_seg_set(swigCPtr, this, value);
    }
  }

  public String getTarget_segment_id() {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null) {
      return CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_target_segment_id_get(swigCPtr, this);
    }
    PatchProxyResult re = PatchProxy.a(this, changeQuickRedirect, false, 204850);
    if (!re.a) {
      return CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_target_segment_id_get(swigCPtr, this);
    } else {
      return (String)re.b;
    }
  }

  public void setTarget_segment_id(String value) {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 204846).a) {
      CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_target_segment_id_set(swigCPtr, this, value);
    }
  }

  public String getMaterial_path() {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null) {
      return CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_material_path_get(swigCPtr, this);
    }
    PatchProxyResult re = PatchProxy.a(this, changeQuickRedirect, false, 204852);
    if (!re.a) {
      return CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_material_path_get(swigCPtr, this);
    } else {
      return (String)re.b;
    }
  }

  public void setMaterial_path(String value) {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 204857).a) {
      CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_material_path_set(swigCPtr, this, value);
    }
  }

  /**
   * A patched call returns the long held in the result's h field. The value passes through with no
   * conversion on the Java side.
   */
  public long getStart_time() {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null) {
      return CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_start_time_get(swigCPtr, this);
    }
    PatchProxyResult re = PatchProxy.a(this, changeQuickRedirect, false, 204858);
    if (!re.a) {
      return CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_start_time_get(swigCPtr, this);
    } else {
      return re.h;
    }
  }

  public void setStart_time(long value) {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 204839).a) {
      CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_start_time_set(swigCPtr, this, value);
    }
  }

  public long getEnd_time() {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null) {
      return CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_end_time_get(swigCPtr, this);
    }
    PatchProxyResult re = PatchProxy.a(this, changeQuickRedirect, false, 204855);
    if (!re.a) {
      return CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_end_time_get(swigCPtr, this);
    } else {
      return re.h;
    }
  }

  public void setEnd_time(long value) {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 204843).a) {
      CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_end_time_set(swigCPtr, this, value);
    }
  }

  public boolean getAllow_hdr_default() {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null) {
      return CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_allow_hdr_default_get(swigCPtr, this);
    }
    PatchProxyResult re = PatchProxy.a(this, changeQuickRedirect, false, 204849);
    if (!re.a) {
      return CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_allow_hdr_default_get(swigCPtr, this);
    } else {
      return re.e;
    }
  }

  public void setAllow_hdr_default(boolean value) {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 204838).a) {
      CorrectTongueOfFragmentModuleJNI.CorrectTongueOfFragmentReqStruct_allow_hdr_default_set(swigCPtr, this, value);
    }
  }

  /**
   * A null object gives 0. When a wrapper exists, its pointer is returned because run() zeroes
   * only the wrapper's copy. Without a wrapper, meaning the object was created unowned, the stored
   * swigCPtr is returned.
   */
  public static long getCPtr(CorrectTongueOfFragmentReqStruct obj) {
    long cPtr;
    if (obj == null) {
      cPtr = 0;
    } else {
      CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
      if (customCleanupWrapper != null) {
        cPtr = customCleanupWrapper.pointer;
      } else {
        cPtr = obj.swigCPtr;
      }
    }
    return cPtr;
  }

  /**
   * Static so the static wrapper can free an address without holding a reference to a struct
   * object.
   */
  public static void deleteInner(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 204844).a) {
      CorrectTongueOfFragmentModuleJNI.delete_CorrectTongueOfFragmentReqStruct(pointer);
    }
  }

  /**
   * Passing false stops the wrapper from freeing the address, leaving the native struct to another
   * owner. A wrapper exists only if the object was created owned; otherwise only the flags change
   * here. The base class's ownership is updated as well.
   */
  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    ChangeQuickRedirect changeQuickRedirect = CorrectTongueOfFragmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 204851).a) {
      swigCMemOwnDerived = ownsMemory;
      CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
      if (customCleanupWrapper != null) {
        customCleanupWrapper.ownsPointer = ownsMemory;
      }
      super.swigSetCMemOwn(ownsMemory);
    }
  }
}
