/*
 * Wraps a native vector of CopyResourceInfo as a java.util.List. get, size, add, set, remove,
 * clear and isEmpty all forward to TemplateModuleJNI with swigPointer. When the list owns the
 * vector, a CustomCleanupWrapper carrying the same address is given to setupCleanup, and getCPtr
 * reports that wrapper's pointer, which drops to 0 after release. add, insert and remove bump
 * modCount for AbstractList's fail-fast iterators, and elements keeps every element passed in
 * through add, insert or set. Each method first checks the static patchRedirect and returns the
 * hook's result in place of its own body when that result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfCopyResourceInfo extends AbstractList implements RandomAccess {
  /**
   * Address used by every TemplateModuleJNI call in this class. It keeps its value after the
   * cleanup runs.
   */
  private transient long swigPointer;
  protected transient boolean swigOwnsMemory;
  /**
   * Set only when the list owns the native vector, and null otherwise.
   */
  private transient CustomCleanupWrapper cleanup;
  // Java-side references to the elements handed to the native vector
  private transient ArrayList elements;
  
  /**
   * Shared by all instances. A null value means each method runs its normal body.
   */
  public static ChangeQuickRedirect patchRedirect;

  public VectorOfCopyResourceInfo(long cPtr, boolean cMemoryOwn) {
    // When the hook returns early, elements stays null and no address is stored.
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 280166).a) {
      return;
    }
    elements = new ArrayList();
    swigOwnsMemory = cMemoryOwn;
    swigPointer = cPtr;
    // A non-owning list registers no cleanup and never frees the vector it points to.
    if (cMemoryOwn) {
      cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TemplateModuleJNI.setupCleanup(this, cleanup);
    } else {
      cleanup = null;
    }
  }

  /**
   * One-shot release action. The first run with owned true frees the vector and zeroes pointer,
   * and every later run sees 0 and returns.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long pointer;
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280156).a) {
        return;
      }
      if (pointer != 0) {
        // With owned false, the address is forgotten but not freed.
        if (owned) {
          // Cleared before the release, so an exception from releaseNative cannot lead to a second
          // release on a later run.
          owned = false;
          VectorOfCopyResourceInfo.releaseNative(pointer);
        }
        pointer = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 280155).a) {
        return;
      }
      owned = cMemoryOwn;
      pointer = cPtr;
    }
  }


  public static void releaseNative(long me) {
    if (patchRedirect != null && PatchProxy.a(me, null, patchRedirect, true, 280159).a) {
      return;
    }
    TemplateModuleJNI.delete_VectorOfCopyResourceInfo(me);
  }

  public static long getCPtr(VectorOfCopyResourceInfo obj) {
    // Gives 0 for a null list and for an owning list after its cleanup ran. Otherwise it gives
    // cleanup.pointer or, for a borrowed list, swigPointer.
    return (obj == null) ? 0 : ((obj.cleanup != null) ? obj.cleanup.pointer : obj.swigPointer);
  }

  public VectorOfCopyResourceInfo() {
    // Creates and owns a new native vector. The hook is consulted only after allocation and
    // cleanup setup are done.
    this(TemplateModuleJNI.new_VectorOfCopyResourceInfo(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280182).a) {
      return;
    }

  }


  private int computeSize() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280170);
      if (result.a) {
        return result.g;
      }
    }

    // Queried from the native side each time, with no cached count.
    return TemplateModuleJNI.VectorOfCopyResourceInfo_doSize(swigPointer, this);
  }

  @Override
  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280161).a) {
      return;
    }

    // elements and modCount stay as they were; only the native vector is emptied.
    TemplateModuleJNI.VectorOfCopyResourceInfo_clear(swigPointer, this);
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280163);
      if (result.a) {
        return result.e;
      }
    }

    return TemplateModuleJNI.VectorOfCopyResourceInfo_isEmpty(swigPointer, this);
  }

  @Override
  public boolean add(Object element) {
    // A non-CopyResourceInfo argument fails the cast with ClassCastException.
    return addElement((CopyResourceInfo) element);
  }

  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280176);
      if (result.a) {
        return result.g;
      }
    }

    return computeSize();
  }

  @Override
  public Object get(int index) {
    // Every call yields a newly built wrapper, and AbstractList's iterator, indexOf and contains
    // rely on this method.
    return (Object) elementAt(index);
  }

  private void addNative(CopyResourceInfo element) {
    if (patchRedirect != null && PatchProxy.a(element, this, patchRedirect, false, 280178).a) {
      return;
    }

    // The native append receives the element's address from getCPtr along with the object itself.
    TemplateModuleJNI.VectorOfCopyResourceInfo_doAdd__SWIG_0(swigPointer, this, CopyResourceInfo.getCPtr(element), element);
  }

  private CopyResourceInfo removeNativeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 280162);
      if (result.a) {
        return (CopyResourceInfo) result.b;
      }
    }

    // The removed element comes back with ownership flag true.
    return new CopyResourceInfo(TemplateModuleJNI.VectorOfCopyResourceInfo_doRemove(swigPointer, this, index), true);
  }

  private CopyResourceInfo fetchNativeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 280173);
      if (result.a) {
        return (CopyResourceInfo) result.b;
      }
    }

    // Ownership flag false here, unlike the true used by removeNativeAt and setNative.
    return new CopyResourceInfo(TemplateModuleJNI.VectorOfCopyResourceInfo_doGet(swigPointer, this, index), false);
  }

  @Override
  public Object remove(int index) {
    return removeAt(index);
  }

  public CopyResourceInfo removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 280164);
      if (result.a) {
        return (CopyResourceInfo) result.b;
      }
    }

    // Bumped ahead of the native removal, so an open iterator detects the change.
    modCount++;
    return removeNativeAt(index);
  }

  public CopyResourceInfo elementAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 280168);
      if (result.a) {
        return (CopyResourceInfo) result.b;
      }
    }

    return fetchNativeAt(index);
  }


  public boolean addElement(CopyResourceInfo element) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(element, this, patchRedirect, false, 280165);
      if (result.a) {
        return result.e;
      }
    }

    modCount++;

    // Native append first, then the Java reference is retained. The result is always true.
    addNative(element);

    elements.add(element);

    return true;
  }


  @Override
  public void add(int index, Object element) {
    insertElement(index, (CopyResourceInfo) element);
  }


  @Override
  public Object set(int index, Object element) {
    // Does not change modCount, since replacing an element is not structural for AbstractList.
    return setElement(index, (CopyResourceInfo) element);
  }

  private void insertNative(int index, CopyResourceInfo element) {
    if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 280179).a) {
      return;
    }

    // Index-taking overload of the native add.
    TemplateModuleJNI.VectorOfCopyResourceInfo_doAdd__SWIG_1(swigPointer, this, index, CopyResourceInfo.getCPtr(element), element);
  }

  private CopyResourceInfo setNative(int index, CopyResourceInfo element) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, element, this, patchRedirect, false, 280181);
      if (result.a) {
        return (CopyResourceInfo) result.b;
      }
    }

    // Returns the element previously at index, wrapped with ownership flag true.
    return new CopyResourceInfo(TemplateModuleJNI.VectorOfCopyResourceInfo_doSet(swigPointer, this, index, CopyResourceInfo.getCPtr(element), element), true);
  }



  public void insertElement(int index, CopyResourceInfo element) {
    if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 280172).a) {
      return;
    }

    modCount++;
    // The reference is stored before the native insert, the reverse of addElement's order.
    elements.add(element);
    insertNative(index, element);
  }


  public CopyResourceInfo setElement(int index, CopyResourceInfo element) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, element, this, patchRedirect, false, 280160);
      if (result.a) {
        return (CopyResourceInfo) result.b;
      }
    }

    // The replaced element is not dropped from elements. Nothing here removes entries from
    // elements, so it grows with every add, insert and set.
    elements.add(element);
    CopyResourceInfo olde = setNative(index, element);
    return olde;
  }




}
