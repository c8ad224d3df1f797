/*
 * Maps a native vector of CutFragmentReqParam onto the java.util.List interface. Each list
 * operation calls CutFragmentModuleJNI with swigPointer, and AbstractList derives iteration and
 * search from get and size. An owning list passes a CustomCleanupWrapper with the same address to
 * registerCleaner, and from then on getCPtr reads the address from that wrapper, which becomes 0
 * after release. Structural changes raise modCount so iterators can fail fast, and elements
 * retains each element passed to add, insert or set. The static patchRedirect is checked at the
 * start of each method, and its result replaces the method body whenever that result's flag is
 * set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfCutFragmentReqParam extends AbstractList implements RandomAccess {
  /**
   * Native address handed to every CutFragmentModuleJNI call. The cleanup leaves it unchanged.
   */
  private transient long swigPointer;
  protected transient boolean swigOwnsMemory;
  /**
   * Present only for an owning list. getCPtr reads its pointer before swigPointer.
   */
  private transient CustomCleanupWrapper cleanup;
  // Java-side references to the elements handed to the native vector
  private transient ArrayList elements;
  
  /**
   * Static and shared across instances. When it is null, no method short-circuits.
   */
  public static ChangeQuickRedirect patchRedirect;

  public VectorOfCutFragmentReqParam(long cPtr, boolean cMemoryOwn) {
    // An early hook return leaves elements null and swigPointer at 0.
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 280198).a) {
      return;
    }
    elements = new ArrayList();
    swigOwnsMemory = cMemoryOwn;
    swigPointer = cPtr;
    // Cleanup is registered only for owned memory, so a borrowed vector is never freed here.
    if (cMemoryOwn) {
      cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      CutFragmentModuleJNI.registerCleaner(this, cleanup);
    } else {
      cleanup = null;
    }
  }

  /**
   * Frees the native vector at most once. run releases while owned is true, then sets pointer to 0
   * so repeated runs do nothing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long pointer;
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280184).a) {
        return;
      }
      if (pointer != 0) {
        // If not owned, the address is simply dropped.
        if (owned) {
          // Reset before releaseNative, so even if the release throws, the address is never freed
          // a second time.
          owned = false;
          VectorOfCutFragmentReqParam.releaseNative(pointer);
        }
        pointer = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 280183).a) {
        return;
      }
      owned = cMemoryOwn;
      pointer = cPtr;
    }
  }


  public static void releaseNative(long me) {
    if (patchRedirect != null && PatchProxy.a(me, null, patchRedirect, true, 280190).a) {
      return;
    }
    CutFragmentModuleJNI.delete_VectorOfCutFragmentReqParam(me);
  }

  public static long getCPtr(VectorOfCutFragmentReqParam obj) {
    // null gives 0. An owning list gives cleanup.pointer, which reads 0 after run, while a
    // borrowed list gives swigPointer.
    return (obj == null) ? 0 : ((obj.cleanup != null) ? obj.cleanup.pointer : obj.swigPointer);
  }

  public VectorOfCutFragmentReqParam() {
    // Allocates an owned native vector. The hook check follows allocation and cleanup
    // registration.
    this(CutFragmentModuleJNI.new_VectorOfCutFragmentReqParam(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280210).a) {
      return;
    }

  }


  private int computeSize() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280201);
      if (result.a) {
        return result.g;
      }
    }

    // The count is fetched from the native vector on each call and never cached.
    return CutFragmentModuleJNI.VectorOfCutFragmentReqParam_doSize(swigPointer, this);
  }

  @Override
  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280192).a) {
      return;
    }

    // Clears the native side only. elements keeps its references and modCount is not bumped.
    CutFragmentModuleJNI.VectorOfCutFragmentReqParam_clear(swigPointer, this);
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280195);
      if (result.a) {
        return result.e;
      }
    }

    return CutFragmentModuleJNI.VectorOfCutFragmentReqParam_isEmpty(swigPointer, this);
  }

  @Override
  public boolean add(Object element) {
    // Throws ClassCastException if element is not a CutFragmentReqParam.
    return addElement((CutFragmentReqParam) element);
  }

  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280207);
      if (result.a) {
        return result.g;
      }
    }

    return computeSize();
  }

  @Override
  public Object get(int index) {
    // AbstractList's iterator and search methods go through here, and each call builds a new
    // wrapper.
    return (Object) elementAt(index);
  }

  private void addNative(CutFragmentReqParam element) {
    if (patchRedirect != null && PatchProxy.a(element, this, patchRedirect, false, 280199).a) {
      return;
    }

    // Passes the element's native address from getCPtr along with the element object.
    CutFragmentModuleJNI.VectorOfCutFragmentReqParam_doAdd__SWIG_0(swigPointer, this, CutFragmentReqParam.getCPtr(element), element);
  }

  private CutFragmentReqParam removeNativeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 280203);
      if (result.a) {
        return (CutFragmentReqParam) result.b;
      }
    }

    // The removed element is returned with ownership flag true.
    return new CutFragmentReqParam(CutFragmentModuleJNI.VectorOfCutFragmentReqParam_doRemove(swigPointer, this, index), true);
  }

  private CutFragmentReqParam fetchNativeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 280193);
      if (result.a) {
        return (CutFragmentReqParam) result.b;
      }
    }

    // Ownership flag false, whereas removal and replacement pass true.
    return new CutFragmentReqParam(CutFragmentModuleJNI.VectorOfCutFragmentReqParam_doGet(swigPointer, this, index), false);
  }

  @Override
  public Object remove(int index) {
    return removeAt(index);
  }

  public CutFragmentReqParam removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 280187);
      if (result.a) {
        return (CutFragmentReqParam) result.b;
      }
    }

    // Raised before the native removal, so iterators made earlier fail on their next step.
    modCount++;
    return removeNativeAt(index);
  }

  public CutFragmentReqParam elementAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 280188);
      if (result.a) {
        return (CutFragmentReqParam) result.b;
      }
    }

    return fetchNativeAt(index);
  }


  public boolean addElement(CutFragmentReqParam element) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(element, this, patchRedirect, false, 280194);
      if (result.a) {
        return result.e;
      }
    }

    modCount++;

    // Appends natively, then keeps the reference. Always returns true.
    addNative(element);

    elements.add(element);

    return true;
  }


  @Override
  public void add(int index, Object element) {
    insertElement(index, (CutFragmentReqParam) element);
  }


  @Override
  public Object set(int index, Object element) {
    // Leaves modCount alone, since AbstractList counts only structural changes.
    return setElement(index, (CutFragmentReqParam) element);
  }

  private void insertNative(int index, CutFragmentReqParam element) {
    if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 280204).a) {
      return;
    }

    // Index-taking native add overload.
    CutFragmentModuleJNI.VectorOfCutFragmentReqParam_doAdd__SWIG_1(swigPointer, this, index, CutFragmentReqParam.getCPtr(element), element);
  }

  private CutFragmentReqParam setNative(int index, CutFragmentReqParam element) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, element, this, patchRedirect, false, 280186);
      if (result.a) {
        return (CutFragmentReqParam) result.b;
      }
    }

    // Returns the element that was at index, wrapped with ownership flag true.
    return new CutFragmentReqParam(CutFragmentModuleJNI.VectorOfCutFragmentReqParam_doSet(swigPointer, this, index, CutFragmentReqParam.getCPtr(element), element), true);
  }



  public void insertElement(int index, CutFragmentReqParam element) {
    if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 280191).a) {
      return;
    }

    modCount++;
    // Here the reference is stored before the native insert, the opposite order from addElement.
    elements.add(element);
    insertNative(index, element);
  }


  public CutFragmentReqParam setElement(int index, CutFragmentReqParam element) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, element, this, patchRedirect, false, 280196);
      if (result.a) {
        return (CutFragmentReqParam) result.b;
      }
    }

    // The replaced element stays in elements next to the new one. No code here removes from
    // elements, so its size only increases.
    elements.add(element);
    CutFragmentReqParam olde = setNative(index, element);
    return olde;
  }




}
