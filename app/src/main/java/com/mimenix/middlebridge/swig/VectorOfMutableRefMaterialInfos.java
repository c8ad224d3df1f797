/*
 * Exposes a native vector of MutableRefMaterialInfos as a random-access java.util List, with no
 * element storage of its own. size, get, set, add and remove all resolve to JNI calls on nativePtr
 * through public helpers (getAt, setAt, addInfos, insertAt, removeAt) and private native-call
 * helpers. Elements handed in are also appended to a Java list. When constructed as owner, it
 * registers a cleanup action that deletes the native vector after the wrapper becomes unreachable.
 * When patchRedirect is set, every method first calls PatchProxy and returns the proxy result's
 * value if that result's a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMutableRefMaterialInfos extends AbstractList<MutableRefMaterialInfos> implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  // Java-side references to elements handed to the native vector.
  private transient ArrayList elements;
  /**
   * Native vector handle; every list operation passes it to the JNI layer, so it is only
   * meaningful while the native vector exists.
   */
  private transient long nativePtr;
  protected transient boolean owned;
  /**
   * Set only when the constructor received cMemoryOwn true; otherwise null.
   */
  private transient CustomCleanupWrapper cleanup;

  /**
   * Declared static so the cleanup action cannot refer back to the vector; a back reference would
   * keep the vector reachable, and the Cleaner would never fire. The pointer and ownership flag
   * are copied in at construction.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    @Override
    public final void run() {
      // owned is cleared before the delete and nativePtr is zeroed after it, so a second call sees
      // zero and skips everything. The native vector is deleted at most once, and only by an
      // owning wrapper.
      if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 283261).a) && nativePtr != 0) {
        if (owned) {
          owned = false;
          deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long cptr, boolean memoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cptr, memoryOwn, this, patchRedirect, false, 283260).a) {
        return;
      }
      this.owned = memoryOwn;
      this.nativePtr = cptr;
    }
  }

  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 283277);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return VectorOfMutableRefMaterialInfosModuleJNI.VectorOfMutableRefMaterialInfos_doSize(nativePtr, this);
  }

  @Override
  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283272).a) {
      return;
    }
    VectorOfMutableRefMaterialInfosModuleJNI.VectorOfMutableRefMaterialInfos_clear(nativePtr, this);
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 283273);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return VectorOfMutableRefMaterialInfosModuleJNI.VectorOfMutableRefMaterialInfos_isEmpty(nativePtr, this);
  }

  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 283283);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return nativeSize();
  }

  /**
   * cMemoryOwn true hands responsibility for the native vector to this object: a cleanup action is
   * registered to delete it later. The no-argument constructor takes this path with a newly
   * created vector. With false, cleanup stays null and the vector is left to its creator.
   */
  public VectorOfMutableRefMaterialInfos(long cPtr, boolean cMemoryOwn) {
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 283275).a) {
      return;
    }
    this.elements = new ArrayList();
    this.nativePtr = cPtr;
    this.owned = cMemoryOwn;
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanup = customCleanupWrapper;
      VectorOfMutableRefMaterialInfosModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    }
    this.cleanup = null;
  }

  /**
   * Static, so the cleanup action can call it with only the pointer it copied.
   */
  public static void deleteNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 283268).a) {
      return;
    }
    VectorOfMutableRefMaterialInfosModuleJNI.delete_VectorOfMutableRefMaterialInfos(cPtr);
  }

  private MutableRefMaterialInfos removeNative(int i) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283269);
      if (dispatch.a) {
        return (MutableRefMaterialInfos) dispatch.b;
      }
    }
    // Wraps the pointer the native remove returns and passes true as the second argument, as
    // setNative does; getNative passes false.
    return new MutableRefMaterialInfos(VectorOfMutableRefMaterialInfosModuleJNI.VectorOfMutableRefMaterialInfos_doRemove(nativePtr, this, i), true);
  }

  private MutableRefMaterialInfos getNative(int i) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283266);
      if (dispatch.a) {
        return (MutableRefMaterialInfos) dispatch.b;
      }
    }
    return new MutableRefMaterialInfos(VectorOfMutableRefMaterialInfosModuleJNI.VectorOfMutableRefMaterialInfos_doGet(nativePtr, this, i), false);
  }

  public MutableRefMaterialInfos removeAt(int i) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283264);
      if (dispatch.a) {
        return (MutableRefMaterialInfos) dispatch.b;
      }
    }
    // Incrementing modCount before the native removal makes AbstractList iterators created earlier
    // fail fast with ConcurrentModificationException.
    this.modCount++;
    return removeNative(i);
  }

  public MutableRefMaterialInfos getAt(int i) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283282);
      if (dispatch.a) {
        return (MutableRefMaterialInfos) dispatch.b;
      }
    }
    return getNative(i);
  }

  private void addNative(MutableRefMaterialInfos mutableRefMaterialInfos) {
    if (patchRedirect != null && PatchProxy.a(mutableRefMaterialInfos, this, patchRedirect, false, 283280).a) {
      return;
    }
    VectorOfMutableRefMaterialInfosModuleJNI.VectorOfMutableRefMaterialInfos_doAdd__SWIG_0(nativePtr, this, MutableRefMaterialInfos.getCPtr(mutableRefMaterialInfos), mutableRefMaterialInfos);
  }

  public boolean addInfos(MutableRefMaterialInfos mutableRefMaterialInfos) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(mutableRefMaterialInfos, this, patchRedirect, false, 283270);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    // The native append runs before the element is recorded in elements. Starting empty, one
    // addInfos makes size() return 1 from the native vector and leaves one entry in elements. The
    // method returns true unconditionally.
    this.modCount++;
    addNative(mutableRefMaterialInfos);
    this.elements.add(mutableRefMaterialInfos);
    return true;
  }

  private void insertNative(int i, MutableRefMaterialInfos mutableRefMaterialInfos) {
    if (patchRedirect != null && PatchProxy.a(i, mutableRefMaterialInfos, this, patchRedirect, false, 283271).a) {
      return;
    }
    VectorOfMutableRefMaterialInfosModuleJNI.VectorOfMutableRefMaterialInfos_doAdd__SWIG_1(nativePtr, this, i, MutableRefMaterialInfos.getCPtr(mutableRefMaterialInfos), mutableRefMaterialInfos);
  }

  private MutableRefMaterialInfos setNative(int i, MutableRefMaterialInfos mutableRefMaterialInfos) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, mutableRefMaterialInfos, this, patchRedirect, false, 283287);
      if (dispatch.a) {
        return (MutableRefMaterialInfos) dispatch.b;
      }
    }
    return new MutableRefMaterialInfos(VectorOfMutableRefMaterialInfosModuleJNI.VectorOfMutableRefMaterialInfos_doSet(nativePtr, this, i, MutableRefMaterialInfos.getCPtr(mutableRefMaterialInfos), mutableRefMaterialInfos), true);
  }

  public void insertAt(int i, MutableRefMaterialInfos mutableRefMaterialInfos) {
    if (patchRedirect != null && PatchProxy.a(i, mutableRefMaterialInfos, this, patchRedirect, false, 283265).a) {
      return;
    }
    this.modCount++;
    // The value always lands at the end of elements, while the native vector inserts it at i.
    // Adding r at index 0 to a vector holding s gives native order r, s but elements order s, r.
    this.elements.add(mutableRefMaterialInfos);
    insertNative(i, mutableRefMaterialInfos);
  }

  public MutableRefMaterialInfos setAt(int i, MutableRefMaterialInfos mutableRefMaterialInfos) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, mutableRefMaterialInfos, this, patchRedirect, false, 283263);
      if (dispatch.a) {
        return (MutableRefMaterialInfos) dispatch.b;
      }
    }
    // elements only grows: insert, add and set append, so a replaced element stays referenced
    // there after setNative swaps it out.
    this.elements.add(mutableRefMaterialInfos);
    return setNative(i, mutableRefMaterialInfos);
  }

  public VectorOfMutableRefMaterialInfos() {
    this(VectorOfMutableRefMaterialInfosModuleJNI.new_VectorOfMutableRefMaterialInfos(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283286).a) {
    }
  }

  /**
   * These overrides, together with size, let AbstractList's iterator, indexOf, contains and addAll
   * operate on the native vector.
   */
  @Override
  public MutableRefMaterialInfos get(int i) {
    return getAt(i);
  }

  @Override
  public MutableRefMaterialInfos set(int i, MutableRefMaterialInfos o) {
    return setAt(i, (MutableRefMaterialInfos) o);
  }

  @Override
  public boolean add(MutableRefMaterialInfos o) {
    return addInfos((MutableRefMaterialInfos) o);
  }

  @Override
  public void add(int i, MutableRefMaterialInfos o) {
    insertAt(i, (MutableRefMaterialInfos) o);
  }

  @Override
  public MutableRefMaterialInfos remove(int i) {
    return removeAt(i);
  }
}
