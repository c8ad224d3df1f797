/*
 * Wraps a native request that carries a segment id string and a visible flag, and hands it to the
 * draft layer through the DraftReqStruct base. The base class gets the pointer converted by the
 * native upcast helper, while this class keeps the raw pointer for its own native calls. When the
 * Java side owns the memory, a cleanup runnable that holds only the pointer is registered. The
 * native object is then freed by delete() or, failing that, once the wrapper becomes unreachable.
 * Every public method first offers the call to the patch redirect and returns early with the
 * redirect's result when it handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ColorCurvesVisibleReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw native pointer used by the getters and setters; delete() sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * This class's own view of ownership; delete() runs the cleanup only while it is true.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Null when the memory is borrowed; otherwise it is the same runnable the cleaner holds, so
   * delete() and the cleaner share one pointer and one ownership flag.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public ColorCurvesVisibleReqStruct(long cPtr, boolean cMemoryOwn) {
    // super() must come first in Java, so the native upcast runs before the redirect check and
    // before any field of this class is set.
    super(ColorCurvesVisibleModuleJNI.ColorCurvesVisibleReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203117);
      if (proxy.a) {
        return;
      }
    }

    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // Registering only when owning means a borrowed pointer is never freed from Java: with
    // cMemoryOwn false, no wrapper exists and nothing is scheduled.
    if (cMemoryOwn) {
      ColorCurvesVisibleModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
    
  }

  /**
   * The wrapper's pointer is preferred because run() zeroes it when the native object is freed.
   * For example, an owning object built on pointer 5 returns 5 here, and returns 0 once delete()
   * or the cleaner has run.
   */
  public static long getCPtr(ColorCurvesVisibleReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    
    CustomCleanupWrapper item = obj.cleanupWrap;
    if (item != null) {
      return item.swigCPtr;
    }
    
    return obj.swigCPtr;
  }

  /**
   * A static nested class that holds only the pointer and flag, not the outer object, so
   * registering it with the cleaner does not keep the outer object reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203113);
        if (proxy.a) {
          return;
        }
      }
      
      // The flag is cleared before deleting and the pointer is zeroed afterwards, so a second run
      // is a no-op. The native object is therefore freed at most once, even if both delete() and
      // the cleaner call run().
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ColorCurvesVisibleReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 203112);
        if (proxy.a) {
          return;
        }
      }
      
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203118);
      if (proxy.a) {
        return;
      }
    }
    
    // The wrapper is run instead of calling deleteInner directly, so its pointer also becomes 0
    // and the cleaner's later run does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    // The base class is reached on every call the redirect does not handle, including repeat calls
    // after swigCPtr is already 0.
    super.delete();
    
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 203114);
      if (proxy.a) {
        return;
      }
    }
    
    // Ownership is also pushed into the wrapper, because the cleaner reads the wrapper's flag:
    // setting false here stops a later collection-triggered run from freeing the native object. An
    // object built without ownership has no wrapper, so setting true registers no cleaner.
    this.swigCMemOwnDerived = own;
    CustomCleanupWrapper item = this.cleanupWrap;
    if (item != null) { 
      item.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public String getSegment_id() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203121);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    
    return ColorCurvesVisibleModuleJNI.ColorCurvesVisibleReqStruct_segment_id_get(swigCPtr, this);
  }

  public void setSegment_id(String value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 203124);
      if (proxy.a) {
        return;
      }
    }
    
    ColorCurvesVisibleModuleJNI.ColorCurvesVisibleReqStruct_segment_id_set(swigCPtr, this, value);
  }

  public boolean getVisible() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203116);
      if (proxy.a) {
        // The redirect's result slot matches the return type: b holds objects, e holds booleans
        // and h holds longs.
        return proxy.e;
      }
    }
    
    return ColorCurvesVisibleModuleJNI.ColorCurvesVisibleReqStruct_visible_get(swigCPtr, this);
  }

  public void setVisible(boolean value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 203115);
      if (proxy.a) {
        return;
      }
    }
    
    ColorCurvesVisibleModuleJNI.ColorCurvesVisibleReqStruct_visible_set(swigCPtr, this, value);
  }

  public ColorCurvesVisibleReqStruct() {
    // Allocates a fresh native request and takes ownership of it; the patch check below runs only
    // after the delegated constructor has finished.
    this(ColorCurvesVisibleModuleJNI.new_ColorCurvesVisibleReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203123);
      if (proxy.a) {
        return;
      }
    }
    
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203122);
      if (proxy.a) {
        return proxy.h;
      }
    }
    
    // Reads through getCPtr, so the result becomes 0 once delete() or the cleaner has released the
    // native object.
    return getCPtr(this);
  }

  public ColorCurvesVisibleReqStruct(long cPtr) {
    // Takes ownership of an existing native pointer, so the cleaner will free it; the two-argument
    // constructor with false only borrows it.
    this(cPtr, true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 203119);
      if (proxy.a) {
        return;
      }
    }
    
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 203120);
      if (proxy.a) {
        return;
      }
    }
    
    ColorCurvesVisibleModuleJNI.delete_ColorCurvesVisibleReqStruct(cPtr);
  }

}
