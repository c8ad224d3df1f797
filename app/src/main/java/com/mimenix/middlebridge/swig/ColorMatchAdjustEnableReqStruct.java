/*
 * Holds a native request with a segment ID string and an enable flag, exposed to Java as a
 * DraftReqStruct. Construction splits the pointer: the base class gets the upcast form, and this
 * class stores the raw one for the field accessors. If the Java side owns the memory, a runnable
 * carrying only the pointer is handed to the cleaner. Either delete() or that cleaner frees the
 * native object, and the shared runnable makes sure it happens once. A patch redirect may
 * intercept any public method and supply its result instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ColorMatchAdjustEnableReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw native pointer for field access; delete() sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * Tracks ownership for this class alone; it gates whether delete() runs the shared cleanup.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Set only for owning instances; the cleaner holds the same instance, which is how the explicit
   * and collection-driven paths see each other's progress.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public ColorMatchAdjustEnableReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast call happens before the redirect check, since the superclass constructor has to
    // run first.
    super(ColorMatchAdjustEnableModuleJNI.ColorMatchAdjustEnableReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203142);
      if (proxy.a) {
        return;
      }
    }

    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // A borrowed pointer gets no wrapper and no cleaner registration, so Java never frees memory
    // it does not own.
    if (cMemoryOwn) {
      ColorMatchAdjustEnableModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
    
  }

  /**
   * Returns 0 for null. Otherwise the wrapper's pointer wins, because it drops to 0 as soon as the
   * native object is freed; an owning instance on pointer 7 reports 7 before cleanup and 0 after.
   */
  public static long getCPtr(ColorMatchAdjustEnableReqStruct obj) {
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
   * Holding the pointer and flag rather than the outer instance keeps the cleaner from pinning the
   * outer object in memory.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203140);
        if (proxy.a) {
          return;
        }
      }
      
      // The ownership flag is turned off before the native delete and the pointer is zeroed after
      // it. Whichever caller runs second, delete() or the cleaner, finds 0 and does nothing.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ColorMatchAdjustEnableReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 203139);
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
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203144);
      if (proxy.a) {
        return;
      }
    }
    
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        // The shared runnable does the freeing, so the cleaner's copy is already zeroed when it
        // fires later.
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    // Reached on every call the redirect does not intercept, even when swigCPtr was already 0.
    super.delete();
    
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 203141);
      if (proxy.a) {
        return;
      }
    }
    
    // The cleaner consults the wrapper's flag, so it must change as well: passing false keeps a
    // later cleaner run from freeing the native object. Without a wrapper, passing true schedules
    // nothing.
    this.swigCMemOwnDerived = own;
    CustomCleanupWrapper item = this.cleanupWrap;
    if (item != null) { 
      item.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public String getSegmentID() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203147);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    
    return ColorMatchAdjustEnableModuleJNI.ColorMatchAdjustEnableReqStruct_segmentID_get(swigCPtr, this);
  }

  public void setSegmentID(String value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 203151);
      if (proxy.a) {
        return;
      }
    }
    
    ColorMatchAdjustEnableModuleJNI.ColorMatchAdjustEnableReqStruct_segmentID_set(swigCPtr, this, value);
  }

  public boolean getEnable() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203143);
      if (proxy.a) {
        // A boolean result comes from the redirect's e slot, a String from b and a long from h.
        return proxy.e;
      }
    }
    
    return ColorMatchAdjustEnableModuleJNI.ColorMatchAdjustEnableReqStruct_enable_get(swigCPtr, this);
  }

  public void setEnable(boolean value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 203150);
      if (proxy.a) {
        return;
      }
    }
    
    ColorMatchAdjustEnableModuleJNI.ColorMatchAdjustEnableReqStruct_enable_set(swigCPtr, this, value);
  }

  public ColorMatchAdjustEnableReqStruct() {
    // Creates a new native request owned by this object; the redirect check after it runs only
    // once construction is complete.
    this(ColorMatchAdjustEnableModuleJNI.new_ColorMatchAdjustEnableReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203149);
      if (proxy.a) {
        return;
      }
    }
    
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203148);
      if (proxy.a) {
        return proxy.h;
      }
    }
    
    // Goes through getCPtr, so it reports 0 after the native object has been released.
    return getCPtr(this);
  }

  public ColorMatchAdjustEnableReqStruct(long cPtr) {
    // Owning shortcut: the pointer passed in will be freed by this wrapper; use the two-argument
    // form with false to borrow instead.
    this(cPtr, true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 203145);
      if (proxy.a) {
        return;
      }
    }
    
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 203146);
      if (proxy.a) {
        return;
      }
    }
    
    ColorMatchAdjustEnableModuleJNI.delete_ColorMatchAdjustEnableReqStruct(cPtr);
  }

}
