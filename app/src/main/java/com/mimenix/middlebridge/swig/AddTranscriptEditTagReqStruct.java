/*
 * Wraps a native request that carries a paragraph id, a vector of word ids and a tag, with getters
 * and setters that read and write these fields through the JNI module. Construction, ownership and
 * release follow one pattern. An owning wrapper registers a cleanup runnable, delete() runs that
 * runnable early, and swigSetCMemOwn keeps the runnable's ownership flag in step with the
 * wrapper's. getCPtr reports the pointer that is still live.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTranscriptEditTagReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the derived request, which every accessor passes to native code; delete() sets it
   * to zero.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile java.lang.Object robustFieldMap;

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187147);
      if (proxy.a) {
        return;
      }
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        CustomCleanupWrapper cw = cleanupWrap;
        // The runnable frees the native object and zeroes its own pointer, so when the cleaner
        // later fires for this wrapper it finds nothing to delete.
        if (cw != null) {
          cw.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The class is static, so it holds no reference to the outer request; otherwise the cleaner's
   * own runnable would keep the request reachable forever.
   */
  private static final class CustomCleanupWrapper implements Runnable{
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;
    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187138);
        if (proxy.a) {
          return;
        }
      }
      if(swigCPtr != 0) {
        // Only an owning runnable frees memory; swigSetCMemOwn(false) turns this off, so a wrapper
        // that gave up ownership leaves the native object alone.
        if (swigCMemOwnDerived) {
          swigCMemOwnDerived = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this,
          changeQuickRedirect, false, 187137);
        if (proxy.a) {
          return;
        }
      }
      swigCMemOwnDerived = cMemoryOwn;
      swigCPtr = cPtr;
    }
  }

  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(swigCPtr, null,
        changeQuickRedirect, true, 187142);
      if (proxy.a) {
        return;
      }
    }
    AddTranscriptEditTagModuleJNI.delete_AddTranscriptEditTagReqStruct(swigCPtr);
  }

  public AddTranscriptEditTagReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by the native upcast, along with the same
    // ownership flag.
    super(AddTranscriptEditTagModuleJNI.AddTranscriptEditTagReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this,
        changeQuickRedirect, false, 187139);
      if (proxy.a) {
        return;
      }
    }
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    // A non-owning wrapper registers no cleaner, so dropping it never frees the native object.
    if (swigCMemOwnDerived) {
      AddTranscriptEditTagModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwnDerived));
    } else {
      cleanupWrap = null;
    }
  }
  /**
   * Takes ownership, so the wrapper frees cPtr on delete() or when it is collected.
   */
  public AddTranscriptEditTagReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, this,
        changeQuickRedirect, false, 187140);
      if (proxy.a) {
        return;
      }
    }
  }
  public AddTranscriptEditTagReqStruct() {
    this(AddTranscriptEditTagModuleJNI.new_AddTranscriptEditTagReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this,
        changeQuickRedirect, false, 187149);
      if (proxy.a) {
        return;
      }
    }
  }

  /**
   * Null gives 0. An owning wrapper reports the runnable's pointer, which becomes 0 after
   * delete(), and a non-owning wrapper reports its own field. Example: new
   * AddTranscriptEditTagReqStruct() owns its object, so getCPtr returns the new address until
   * delete(), then 0.
   */
  public static long getCPtr(AddTranscriptEditTagReqStruct obj) {
    return (obj == null) ? 0 : (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187144);
      if (proxy.a) {
        // A redirect that handled the call supplies the long result in proxy.h.
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this,
        changeQuickRedirect, false, 187145);
      if (proxy.a) {
        return;
      }
    }
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      // The flag is copied into the runnable because the runnable, not this wrapper, decides
      // whether the cleaner frees the memory.
      cleanupWrap.swigCMemOwnDerived = own;
    }
    super.swigSetCMemOwn(own);
  }

  public void setParagraph_id(String value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 187141);
      if (proxy.a) {
        return;
      }
    }
    AddTranscriptEditTagModuleJNI.AddTranscriptEditTagReqStruct_paragraph_id_set(swigCPtr, this, value);
  }

  public String getParagraph_id() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187150);
      if (proxy.a) {
        return (String)proxy.b;
      }
    }
    return AddTranscriptEditTagModuleJNI.AddTranscriptEditTagReqStruct_paragraph_id_get(swigCPtr, this);
  }

  public void setWord_ids(VectorOfString value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 187143);
      if (proxy.a) {
        return;
      }
    }
    AddTranscriptEditTagModuleJNI.AddTranscriptEditTagReqStruct_word_ids_set(swigCPtr, this, VectorOfString.getCPtr(value), value);
  }

  public VectorOfString getWord_ids() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187148);
      if (proxy.a) {
        return (VectorOfString)proxy.b;
      }
    }
    long cPtr = AddTranscriptEditTagModuleJNI.AddTranscriptEditTagReqStruct_word_ids_get(swigCPtr, this);
    // A null native pointer comes back as null. Otherwise the vector is wrapped without ownership,
    // so discarding the returned object never frees the request's word ids.
    return (cPtr == 0) ? null : new VectorOfString(cPtr, false);
  }

  public void setTag(String value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 187151);
      if (proxy.a) {
        return;
      }
    }
    AddTranscriptEditTagModuleJNI.AddTranscriptEditTagReqStruct_tag_set(swigCPtr, this, value);
  }

  public String getTag() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 187146);
      if (proxy.a) {
        return (String)proxy.b;
      }
    }
    return AddTranscriptEditTagModuleJNI.AddTranscriptEditTagReqStruct_tag_get(swigCPtr, this);
  }

}
