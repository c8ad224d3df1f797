/*
 * Wraps a native add-combination-preset request as a subclass of DraftReqStruct and exposes three
 * fields: a params object, an origin segment and a sub-draft flag. Each field is read and written
 * through AddCombinationPresetModuleJNI using swigCPtr. When the constructor receives cMemoryOwn
 * true, it registers a CustomCleanupWrapper holding the same pointer. The native request is then
 * freed by an explicit delete or by the cleaner, whichever runs first, and run zeroes its pointer
 * so the free happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddCombinationPresetReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Native address of this request, kept apart from the upcast address handed to DraftReqStruct;
   * delete sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * This subclass's own ownership flag; swigSetCMemOwn keeps it in step with the flag inside
   * cleanupWrap.
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * Null when the object was built without ownership; otherwise it holds the pointer and flag that
   * the cleaner reads.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public transient volatile Object robustFieldMap;

  public AddCombinationPresetReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the smart-pointer upcast of cPtr while this class keeps the raw
    // cPtr; both of the other constructors pass through this one.
    super(AddCombinationPresetModuleJNI.AddCombinationPresetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // If the redirect handles construction, the rest of the body is skipped, leaving swigCPtr at 0
    // and registering no cleaner.
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184398);
      if (proxy.a) {
        return;
      }
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (swigCMemOwnDerived) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AddCombinationPresetModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else this.cleanupWrap = null;
  }

  /**
   * Returns 0 for null. Otherwise it prefers the cleanup wrapper's pointer, which run sets to 0,
   * so after delete the result is 0. A non-owning object has no wrapper, and its own swigCPtr is
   * returned.
   */
  public static long getCPtr(AddCombinationPresetReqStruct obj) {
    long r;
    if (obj == null) r = 0;
    else {
      CustomCleanupWrapper cleanup = obj.cleanupWrap;
      if (cleanup != null) r = cleanup.swigCPtr;
      else r = obj.swigCPtr;
    }
    return r;
  }

  /**
   * Frees the native request at cPtr; in this class it is called only from
   * CustomCleanupWrapper.run, which guards against a second free.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184401);
      if (proxy.a) {
        return;
      }
    }
    AddCombinationPresetModuleJNI.delete_AddCombinationPresetReqStruct(cPtr);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 184404);
      if (proxy.a) {
        return;
      }
    }
    // Clearing ownership also clears the cleaner's flag, so the still-registered cleaner later
    // frees nothing. An object built without ownership has no cleanupWrap, so setting own to true
    // here registers no cleaner.
    swigCMemOwnDerived = own;
    CustomCleanupWrapper cleanup = this.cleanupWrap;
    if (cleanup != null) cleanup.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184408);
      if (proxy.a) {
        return;
      }
    }
    // When the object owns its memory, delete runs the cleanup wrapper directly, which frees the
    // memory through deleteInner and zeroes the wrapper's pointer, so a later cleaner callback
    // does nothing. A repeated delete finds swigCPtr at 0 and only forwards to super.delete.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        CustomCleanupWrapper cleanup = this.cleanupWrap;
        if (cleanup != null) cleanup.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setParams(AddCombinationPresetParam value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 184405);
      if (proxy.a) {
        return;
      }
    }
    // Passes both the native address of value and value itself; the native params field is set
    // from that address.
    AddCombinationPresetModuleJNI.AddCombinationPresetReqStruct_params_set(swigCPtr, this, AddCombinationPresetParam.getCPtr(value), value);
  }

  public AddCombinationPresetParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184406);
      if (proxy.a) {
        return (AddCombinationPresetParam) proxy.b;
      }
    }
    long cPtr = AddCombinationPresetModuleJNI.AddCombinationPresetReqStruct_params_get(swigCPtr, this);
    // A zero native field yields null; otherwise the result is built with cMemoryOwn false, so it
    // registers no cleaner of its own.
    return (cPtr == 0) ? null : new AddCombinationPresetParam(cPtr, false);
  }

  public void setOrigin_segment(Segment value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 184400);
      if (proxy.a) {
        return;
      }
    }
    AddCombinationPresetModuleJNI.AddCombinationPresetReqStruct_origin_segment_set(swigCPtr, this, Segment.getCPointer(value), value);
  }

  public Segment getOrigin_segment() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184407);
      if (proxy.a) {
        return (Segment) proxy.b;
      }
    }
    long cPtr = AddCombinationPresetModuleJNI.AddCombinationPresetReqStruct_origin_segment_get(swigCPtr, this);
    // This first Segment is built with false only to read the node name; the returned object is
    // built again from the same cPtr with destroy set to true.
    Segment ret = (cPtr == 0) ? null : new Segment(cPtr, false);
    if (ret == null) {
      return null;
    }
    // Wrap the native pointer in the subclass matching its node type.
    String type = ret.getNodeName();
    boolean destroy = true;
    // Names must match exactly and are tested in this order. A name not listed, such as
    // "SegmentX", falls through to a plain Segment.
    if (type.equals("SegmentTailLeader")) {
      return new SegmentTailLeader(cPtr, destroy);
    } else if (type.equals("SegmentVideo")) {
      return new SegmentVideo(cPtr, destroy);
    } else if (type.equals("SegmentAudio")) {
      return new SegmentAudio(cPtr, destroy);
    } else if (type.equals("SegmentVideoEffect")) {
      return new SegmentVideoEffect(cPtr, destroy);
    } else if (type.equals("SegmentFilter")) {
      return new SegmentFilter(cPtr, destroy);
    } else if (type.equals("SegmentPictureAdjust")) {
      return new SegmentPictureAdjust(cPtr, destroy);
    } else if (type.equals("SegmentImageSticker")) {
      return new SegmentImageSticker(cPtr, destroy);
    } else if (type.equals("SegmentSticker")) {
      return new SegmentSticker(cPtr, destroy);
    } else if (type.equals("SegmentTextTemplate")) {
      return new SegmentTextTemplate(cPtr, destroy);
    } else if (type.equals("SegmentText")) {
      return new SegmentText(cPtr, destroy);
    } else if (type.equals("SegmentComposition")) {
      return new SegmentComposition(cPtr, destroy);
    } else if (type.equals("SegmentAdcube")) {
      return new SegmentAdcube(cPtr, destroy);
    } else if (type.equals("SegmentPluginEffect")) {
      return new SegmentPluginEffect(cPtr, destroy);
    } else if (type.equals("SegmentHandwrite")) {
      return new SegmentHandwrite(cPtr, destroy);
    } else if (type.equals("SegmentShape")) {
      return new SegmentShape(cPtr, destroy);
    } else {
      return new Segment(cPtr, destroy);
    }
  }

  public void setIs_sub_draft(boolean value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 184403);
      if (proxy.a) {
        return;
      }
    }
    // The flag lives only in the native request; no Java-side copy is kept.
    AddCombinationPresetModuleJNI.AddCombinationPresetReqStruct_is_sub_draft_set(swigCPtr, this, value);
  }

  public boolean getIs_sub_draft() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184410);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return AddCombinationPresetModuleJNI.AddCombinationPresetReqStruct_is_sub_draft_get(swigCPtr, this);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184402);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Reports this class's own pointer through getCPtr, so it returns 0 after delete.
    return getCPtr(this);
  }

  /**
   * Wraps an existing native address and takes ownership of it, so delete or the cleaner will free
   * it.
   */
  public AddCombinationPresetReqStruct(long objPtr) {
    this(objPtr, true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(objPtr, this, changeQuickRedirect, false, 184399);
      if (proxy.a) {
        return;
      }
    }
  }

  public AddCombinationPresetReqStruct() {
    // Allocates a new native request and owns it.
    this(AddCombinationPresetModuleJNI.new_AddCombinationPresetReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184409);
      if (proxy.a) {
        return;
      }
    }
  }

  /**
   * As a static nested class it holds no reference to the outer object, so registering it as the
   * cleaner action does not keep that object reachable. Both delete and the cleaner act on this
   * single copy of the pointer and flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @SuppressWarnings("deprecation")
    public CustomCleanupWrapper(long cPtr, boolean own) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 184396);
        if (proxy.a) {
          return;
        }
      }
      swigCMemOwn = own;
      swigCPtr = cPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184397);
        if (proxy.a) {
          return;
        }
      }
      // The flag is cleared before deleteInner and the pointer is zeroed after it, so a second
      // run, for example the cleaner firing after an explicit delete, finds swigCPtr at 0 and does
      // nothing. A wrapper built with own false only zeroes its pointer.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  };
}
