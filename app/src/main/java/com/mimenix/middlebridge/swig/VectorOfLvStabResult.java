/*
 * Exposes a native vector of LvStabResult through AbstractList, so Java code can index, append,
 * insert, replace and remove elements while storage stays on the native side behind LVVEModuleJNI.
 * Public entry points receive the List calls and forward to private helpers that pass nativePtr
 * and this to the JNI functions. Ownership fixed at construction decides whether a
 * CustomCleanupWrapper is registered with LVVEModuleJNI.setupCleanup to free the vector. Each
 * element given to the vector is also appended to items.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfLvStabResult extends AbstractList<LvStabResult>
    implements RandomAccess {
  /**
   * Set from the constructor argument; true means this list must free the native vector.
   */
  protected transient boolean owned;
  private transient long nativePtr;
  private transient CustomCleanupWrapper cleanup;
  // Holds Java references to every element handed to the native vector.
  private transient ArrayList items;

  /**
   * If the patch hook handles construction, nothing is assigned, leaving nativePtr 0 and items
   * null.
   */
  public VectorOfLvStabResult(long cPtr, boolean cMemoryOwn) {
    if (patchRedirect != null
        && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 282097).a) {
      return;
    }
    items = new ArrayList();
    nativePtr = cPtr;
    owned = cMemoryOwn;

    // A non-owning list registers no cleanup, leaving the vector's lifetime to whoever created it.
    if (cMemoryOwn) {
      cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      LVVEModuleJNI.setupCleanup(this, cleanup);
    } else {
      cleanup = null;
    }
  }

  public static void deleteNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 282091).a) {
      return;
    }
    LVVEModuleJNI.delete_VectorOfLvStabResult(cPtr);
  }

  // Frees the native vector once, if this wrapper owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long nativePtr;

    /**
     * Captures pointer and ownership by value, so the Runnable keeps no reference to the list.
     */
    public CustomCleanupWrapper(long _cPtr, boolean _cMemoryOwn) {
      if (patchRedirect != null
          && PatchProxy.a(_cPtr, _cMemoryOwn, this, patchRedirect, false, 282083).a) {
        return;
      }
      owned = _cMemoryOwn;
      nativePtr = _cPtr;

    }

    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282084).a) {
        return;
      }
      // A zero pointer means there is nothing to free; owned is cleared before deleteNative so
      // that a repeated run skips the delete.
      if (nativePtr != 0) {
        if (owned) {
          owned = false;
          deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    static public ChangeQuickRedirect patchRedirect;
  }

  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 282105);
      if (result.a) {
        return result.g;
      }
    }
    return nativeSize();
  }

  @Override
  public LvStabResult get(int index) {
    return getAt(index);
  }

  @Override
  public LvStabResult set(int index, LvStabResult element) {
    return setAt(index, (LvStabResult) element);
  }

  @Override
  public void add(int index, LvStabResult element) {
    insertAt(index, (LvStabResult) element);
  }

  @Override
  public LvStabResult remove(int index) {
    return removeAt(index);
  }

  /**
   * Builds an empty native vector and takes ownership (true), so it is freed through cleanup.
   */
  public VectorOfLvStabResult() {
    this(LVVEModuleJNI.new_VectorOfLvStabResult(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282108).a) {
      return;
    }
  }

  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 282099);
      if (result.a) {
        return result.g;
      }
    }
    return LVVEModuleJNI.VectorOfLvStabResult_doSize(nativePtr, this);
  }

  @Override
  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282092).a) {
      return;
    }
    LVVEModuleJNI.VectorOfLvStabResult_clear(nativePtr, this);
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 282094);
      if (result.a) {
        return result.e;
      }
    }
    return LVVEModuleJNI.VectorOfLvStabResult_isEmpty(nativePtr, this);
  }

  private void nativeAdd(LvStabResult x) {
    if (patchRedirect != null && PatchProxy.a(x, this, patchRedirect, false, 282087).a) {
      return;
    }
    LVVEModuleJNI.VectorOfLvStabResult_doAdd__SWIG_0(nativePtr, this,
        LvStabResult.getCPtr((x)), (x));
  }

  /**
   * Passes index, the element's raw pointer and the Java object to the overload that inserts at a
   * position; nativeAdd uses the overload that appends.
   */
  private void nativeInsert(int index, LvStabResult x) {
    if (patchRedirect != null && PatchProxy.a(index, x, this, patchRedirect, false, 282088).a) {
      return;
    }
    LVVEModuleJNI.VectorOfLvStabResult_doAdd__SWIG_1(nativePtr, this, index,
        LvStabResult.getCPtr((x)), x);
  }

  /**
   * Ownership true: the removed element no longer belongs to the vector, so the returned object
   * controls it.
   */
  private LvStabResult nativeRemove(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 282096);
      if (result.a) {
        return (LvStabResult) result.b;
      }
    }
    return new LvStabResult(
        LVVEModuleJNI.VectorOfLvStabResult_doRemove(nativePtr, this, index), true);
  }

  /**
   * Ownership false, unlike remove and set results, because the element remains in the vector.
   */
  private LvStabResult nativeGet(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 282093);
      if (result.a) {
        return (LvStabResult) result.b;
      }
    }
    return new LvStabResult(LVVEModuleJNI.VectorOfLvStabResult_doGet(nativePtr, this, index),
        false);
  }

  private LvStabResult nativeSet(int index, LvStabResult x) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, x, this, patchRedirect, false, 282089);
      if (result.a) {
        return (LvStabResult) result.b;
      }
    }
    return new LvStabResult(
        LVVEModuleJNI.VectorOfLvStabResult_doSet(nativePtr, this, index, LvStabResult.getCPtr((x)),
            x), true);
  }

  @Override
  public boolean add(LvStabResult e) {
    return addResult((LvStabResult) e);
  }

  /**
   * Structural change, so modCount is raised before removing and open iterators detect it.
   */
  public LvStabResult removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 282102);
      if (result.a) {
        return (LvStabResult) result.b;
      }
    }
    modCount++;
    return nativeRemove(index);
  }

  public LvStabResult getAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 282095);
      if (result.a) {
        return (LvStabResult) result.b;
      }
    }
    return nativeGet(index);
  }

  /**
   * Unlike addResult, records e in items before the native call rather than after.
   */
  public void insertAt(int index, LvStabResult e) {
    if (patchRedirect != null && PatchProxy.a(index, e, this, patchRedirect, false, 282110).a) {
      return;
    }
    modCount++;
    items.add(e);
    nativeInsert(index, e);
  }

  /**
   * Example: on an empty list, addResult(r) appends natively, makes size() 1, adds r to items and
   * returns true.
   */
  public boolean addResult(LvStabResult e) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(e, this, patchRedirect, false, 282109);
      if (result.a) {
        return result.e;
      }
    }
    modCount++;
    nativeAdd(e);
    items.add(e);
    return true;
  }

  /**
   * Not a structural change, so modCount is left alone; the returned LvStabResult wraps, as an
   * owner, the pointer the native set returns.
   */
  public LvStabResult setAt(int index, LvStabResult e) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, e, this, patchRedirect, false, 282100);
      if (result.a) {
        return (LvStabResult) result.b;
      }
    }
    items.add(e);
    return nativeSet(index, e);
  }

  /**
   * Shared by all instances; a null value skips every patch check.
   */
  static public ChangeQuickRedirect patchRedirect;
}
