/*
 * Presents a native vector of MutableMaterialParam values as a java.util List whose reads and
 * writes all go straight to JNI calls on nativePtr. The Java side keeps only the handle, an
 * ownership flag, a list of elements passed in, and AbstractList's modCount. The List overrides
 * forward to getAt, setAt, addParam, insertAt and removeAt, which call private helpers that hold
 * the JNI call. An owning instance registers a cleanup action at construction, so the native
 * vector is deleted once the wrapper becomes unreachable. When patchRedirect is set, each method
 * first calls PatchProxy and returns early if the result's a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMutableMaterialParam extends AbstractList<MutableMaterialParam> implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  // Java-side references to elements handed to the native vector.
  private transient ArrayList elements;
  /**
   * Handle of the native vector, passed first to every JNI call, so it must stay valid for as long
   * as this object is used.
   */
  private transient long nativePtr;
  protected transient boolean owned;
  private transient CustomCleanupWrapper cleanup;

  /**
   * Static nested class, so it holds no reference to the vector it cleans up; an action that
   * referenced its owner would keep the owner reachable, and the Cleaner would never run it. It
   * keeps its own copies of the pointer and the flag instead.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    @Override
    public final void run() {
      // Clearing owned before deleteNative and zeroing nativePtr afterwards make a repeated call
      // do nothing, so the native vector is deleted at most once; a non-owning wrapper only resets
      // its pointer.
      if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 283230).a) && nativePtr != 0) {
        if (owned) {
          owned = false;
          deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long cptr, boolean memoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cptr, memoryOwn, this, patchRedirect, false, 283229).a) {
        return;
      }
      this.owned = memoryOwn;
      this.nativePtr = cptr;
    }
  }

  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 283245);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return VectorOfMutableMaterialParamModuleJNI.VectorOfMutableMaterialParam_doSize(nativePtr, this);
  }

  @Override
  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283238).a) {
      return;
    }
    VectorOfMutableMaterialParamModuleJNI.VectorOfMutableMaterialParam_clear(nativePtr, this);
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 283239);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return VectorOfMutableMaterialParamModuleJNI.VectorOfMutableMaterialParam_isEmpty(nativePtr, this);
  }

  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 283252);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return nativeSize();
  }

  /**
   * With cMemoryOwn true this object becomes responsible for the native vector and registers a
   * cleanup action that will delete it; the no-argument constructor uses this path with a freshly
   * created vector. With false, cleanup stays null and the vector is never deleted from here.
   */
  public VectorOfMutableMaterialParam(long cPtr, boolean cMemoryOwn) {
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 283240).a) {
      return;
    }
    this.elements = new ArrayList();
    this.nativePtr = cPtr;
    this.owned = cMemoryOwn;
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanup = customCleanupWrapper;
      VectorOfMutableMaterialParamModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    }
    this.cleanup = null;
  }

  /**
   * Static so the cleanup action can delete the vector without holding a vector instance.
   */
  public static void deleteNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 283235).a) {
      return;
    }
    VectorOfMutableMaterialParamModuleJNI.delete_VectorOfMutableMaterialParam(cPtr);
  }

  private MutableMaterialParam removeNative(int i) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283237);
      if (dispatch.a) {
        return (MutableMaterialParam) dispatch.b;
      }
    }
    // The native call returns the removed element's pointer, which is wrapped with true as the
    // second argument; getNative passes false instead.
    return new MutableMaterialParam(VectorOfMutableMaterialParamModuleJNI.VectorOfMutableMaterialParam_doRemove(nativePtr, this, i), true);
  }

  private MutableMaterialParam getNative(int i) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283246);
      if (dispatch.a) {
        return (MutableMaterialParam) dispatch.b;
      }
    }
    return new MutableMaterialParam(VectorOfMutableMaterialParamModuleJNI.VectorOfMutableMaterialParam_doGet(nativePtr, this, i), false);
  }

  public MutableMaterialParam removeAt(int i) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283232);
      if (dispatch.a) {
        return (MutableMaterialParam) dispatch.b;
      }
    }
    // Raising modCount makes any open AbstractList iterator throw ConcurrentModificationException
    // on its next step; setAt does not change the size and leaves it unchanged.
    this.modCount++;
    return removeNative(i);
  }

  public MutableMaterialParam getAt(int i) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 283236);
      if (dispatch.a) {
        return (MutableMaterialParam) dispatch.b;
      }
    }
    return getNative(i);
  }

  private void addNative(MutableMaterialParam mutableMaterialParam) {
    if (patchRedirect != null && PatchProxy.a(mutableMaterialParam, this, patchRedirect, false, 283248).a) {
      return;
    }
    VectorOfMutableMaterialParamModuleJNI.VectorOfMutableMaterialParam_doAdd__SWIG_0(nativePtr, this, MutableMaterialParam.getCPtr(mutableMaterialParam), mutableMaterialParam);
  }

  public boolean addParam(MutableMaterialParam mutableMaterialParam) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(mutableMaterialParam, this, patchRedirect, false, 283249);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    // The element goes to the native vector first and is then recorded in elements. For example,
    // after two adds on a new vector, size() reports 2 from the native side and elements holds
    // both objects. Always returns true.
    this.modCount++;
    addNative(mutableMaterialParam);
    this.elements.add(mutableMaterialParam);
    return true;
  }

  private void insertNative(int i, MutableMaterialParam mutableMaterialParam) {
    if (patchRedirect != null && PatchProxy.a(i, mutableMaterialParam, this, patchRedirect, false, 283242).a) {
      return;
    }
    VectorOfMutableMaterialParamModuleJNI.VectorOfMutableMaterialParam_doAdd__SWIG_1(nativePtr, this, i, MutableMaterialParam.getCPtr(mutableMaterialParam), mutableMaterialParam);
  }

  private MutableMaterialParam setNative(int i, MutableMaterialParam mutableMaterialParam) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, mutableMaterialParam, this, patchRedirect, false, 283233);
      if (dispatch.a) {
        return (MutableMaterialParam) dispatch.b;
      }
    }
    return new MutableMaterialParam(VectorOfMutableMaterialParamModuleJNI.VectorOfMutableMaterialParam_doSet(nativePtr, this, i, MutableMaterialParam.getCPtr(mutableMaterialParam), mutableMaterialParam), true);
  }

  public void insertAt(int i, MutableMaterialParam mutableMaterialParam) {
    if (patchRedirect != null && PatchProxy.a(i, mutableMaterialParam, this, patchRedirect, false, 283255).a) {
      return;
    }
    // elements gets the new value at its end whatever i is, while the native vector puts it at i.
    // Inserting q at 0 into a vector holding p gives native order q, p and elements order p, q.
    this.modCount++;
    this.elements.add(mutableMaterialParam);
    insertNative(i, mutableMaterialParam);
  }

  public MutableMaterialParam setAt(int i, MutableMaterialParam mutableMaterialParam) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, mutableMaterialParam, this, patchRedirect, false, 283243);
      if (dispatch.a) {
        return (MutableMaterialParam) dispatch.b;
      }
    }
    // The replaced element stays in elements too, because add, insert and set only ever append to
    // it and nothing here removes from it.
    this.elements.add(mutableMaterialParam);
    return setNative(i, mutableMaterialParam);
  }

  public VectorOfMutableMaterialParam() {
    this(VectorOfMutableMaterialParamModuleJNI.new_VectorOfMutableMaterialParam(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283256).a) {
    }
  }

  /**
   * With these overrides and size, AbstractList's iterator, indexOf, contains and addAll all work
   * through the native vector.
   */
  @Override
  public MutableMaterialParam get(int i) {
    return getAt(i);
  }

  @Override
  public MutableMaterialParam set(int i, MutableMaterialParam o) {
    return setAt(i, (MutableMaterialParam) o);
  }

  @Override
  public boolean add(MutableMaterialParam o) {
    return addParam((MutableMaterialParam) o);
  }

  @Override
  public void add(int i, MutableMaterialParam o) {
    insertAt(i, (MutableMaterialParam) o);
  }

  @Override
  public MutableMaterialParam remove(int i) {
    return removeAt(i);
  }
}
