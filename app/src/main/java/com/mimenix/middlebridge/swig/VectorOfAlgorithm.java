/*
 * Presents a native vector of Algorithm elements as a java.util List, so callers can use get, add,
 * set and remove on it like any other list. Each List call goes through a public method and then a
 * private helper, which calls a static native method in VectorOfAlgorithmModuleJNI with the stored
 * native address. When the static redirect is set, most methods first pass the call to PatchProxy
 * and return the result's value if its a flag is true. An owning instance registers a cleanup
 * runnable so the native vector is deleted once this wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAlgorithm extends AbstractList<Algorithm> implements RandomAccess {
  public static ChangeQuickRedirect redirect;
  /**
   * Keeps a Java reference to each element passed to add, insert or set for as long as this vector
   * lives; elements are appended in call order, whatever index the call used.
   */
  private transient ArrayList<Algorithm> items;
  private transient long nativePtr;
  protected transient boolean ownsNative;
  /**
   * Null unless this instance owns the native vector; it holds only the address and flag, never
   * this object.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public VectorOfAlgorithm() {
    // Java requires the this(...) call to come first, so the native vector is created and owned
    // (true) before the PatchProxy check can run.
    this(VectorOfAlgorithmModuleJNI.new_VectorOfAlgorithm(), true);
    if (redirect != null && PatchProxy.a(this, redirect, false, 276492).a) {
      return;
    }
  }

  private int doSize() {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 276482);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return VectorOfAlgorithmModuleJNI.VectorOfAlgorithm_doSize(this.nativePtr, this);
  }

  @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
  public void clear() {
    if (redirect != null && PatchProxy.a(this, redirect, false, 276476).a) {
      return;
    }
    VectorOfAlgorithmModuleJNI.VectorOfAlgorithm_clear(this.nativePtr, this);
  }

  @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
  public boolean isEmpty() {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 276477);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return VectorOfAlgorithmModuleJNI.VectorOfAlgorithm_isEmpty(this.nativePtr, this);
  }

  @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
  public int size() {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 276489);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return doSize();
  }

  @Override // java.util.AbstractList, java.util.List
  public Algorithm get(int i) {
    // get, remove and the add overloads forward to the public index methods, so both entry points
    // share the redirect checks and modCount updates.
    return getAt(i);
  }

  @Override // java.util.AbstractList, java.util.List
  public Algorithm remove(int i) {
    return removeAt(i);
  }

  @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
  public boolean add(Algorithm algorithm) {
    return addItem(algorithm);
  }

  private void addAlgorithm(Algorithm algorithm) {
    if (redirect != null && PatchProxy.a(algorithm, this, redirect, false, 276480).a) {
      return;
    }
    VectorOfAlgorithmModuleJNI.VectorOfAlgorithm_doAdd__SWIG_0(this.nativePtr, this, Algorithm.getCPtr(algorithm), algorithm);
  }

  public static void destroy(long pointer) {
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 276473).a) {
      return;
    }
    VectorOfAlgorithmModuleJNI.delete_VectorOfAlgorithm(pointer);
  }

  private Algorithm removeNative(int i) {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 276479);
      if (dispatch.a) {
        return (Algorithm) dispatch.b;
      }
    }
    long ptr = VectorOfAlgorithmModuleJNI.VectorOfAlgorithm_doRemove(this.nativePtr, this, i);
    // A zero address from the native remove becomes null; any other address is wrapped in a new
    // Algorithm with true as its second argument.
    return ptr == 0 ? null : new Algorithm(ptr, true);
  }

  private Algorithm getNative(int i) {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 276485);
      if (dispatch.a) {
        return (Algorithm) dispatch.b;
      }
    }
    long ptr = VectorOfAlgorithmModuleJNI.VectorOfAlgorithm_doGet(this.nativePtr, this, i);
    // Each call wraps the returned address in a new Algorithm, so two gets of the same index give
    // distinct Java objects.
    return ptr == 0 ? null : new Algorithm(ptr, true);
  }

  public Algorithm removeAt(int i) {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 276471);
      if (dispatch.a) {
        return (Algorithm) dispatch.b;
      }
    }
    // Raising modCount lets iterators inherited from AbstractList fail fast if the list changes
    // structurally while they are in use.
    this.modCount++;
    return removeNative(i);
  }

  public Algorithm getAt(int i) {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 276470);
      if (dispatch.a) {
        return (Algorithm) dispatch.b;
      }
    }
    return getNative(i);
  }

  public boolean addItem(Algorithm algorithm) {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(algorithm, this, redirect, false, 276475);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    // The native append runs before the element is recorded in items, and the result is always
    // true, as Collection.add requires after a change.
    this.modCount++;
    addAlgorithm(algorithm);
    this.items.add(algorithm);
    return true;
  }

  @Override // java.util.AbstractList, java.util.List
  public void add(int i, Algorithm algorithm) {
    insertAt(i, algorithm);
  }

  @Override // java.util.AbstractList, java.util.List
  public Algorithm set(int i, Algorithm algorithm) {
    return setAt(i, algorithm);
  }

  /**
   * With ownsNative true, the address goes to a cleanup runnable registered with the cleaner, so
   * the native vector is deleted after this object is collected. With false, nothing is registered
   * and the native memory stays the caller's concern.
   */
  public VectorOfAlgorithm(long nativePtr, boolean ownsNative) {
    if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 276478).a) {
      return;
    }
    this.items = new ArrayList<>();
    this.ownsNative = ownsNative;
    this.nativePtr = nativePtr;
    if (!ownsNative) {
      this.cleanupWrapper = null;
    } else {
      this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
      VectorOfAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
  }

  private void insertNative(int i, Algorithm algorithm) {
    if (redirect != null && PatchProxy.a(i, algorithm, this, redirect, false, 276474).a) {
      return;
    }
    VectorOfAlgorithmModuleJNI.VectorOfAlgorithm_doAdd__SWIG_1(this.nativePtr, this, i, Algorithm.getCPtr(algorithm), algorithm);
  }

  private Algorithm setNative(int i, Algorithm algorithm) {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, algorithm, this, redirect, false, 276469);
      if (dispatch.a) {
        return (Algorithm) dispatch.b;
      }
    }
    long ptr = VectorOfAlgorithmModuleJNI.VectorOfAlgorithm_doSet(this.nativePtr, this, i, Algorithm.getCPtr(algorithm), algorithm);
    return ptr == 0 ? null : new Algorithm(ptr, true);
  }

  public void insertAt(int i, Algorithm algorithm) {
    if (redirect != null && PatchProxy.a(i, algorithm, this, redirect, false, 276493).a) {
      return;
    }
    // items only appends, whatever i is. Example: insertAt(0, x) on a vector holding a and b
    // passes index 0 to the native side, but x is placed after a and b in items.
    this.modCount++;
    this.items.add(algorithm);
    insertNative(i, algorithm);
  }

  public Algorithm setAt(int i, Algorithm algorithm) {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, algorithm, this, redirect, false, 276484);
      if (dispatch.a) {
        return (Algorithm) dispatch.b;
      }
    }
    // modCount is left unchanged because replacing an element is not a structural change for
    // AbstractList iterators.
    this.items.add(algorithm);
    return setNative(i, algorithm);
  }

  /**
   * Being static, it holds no reference to the outer vector, which lets the vector become
   * unreachable and the cleaner run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override // java.lang.Runnable
    public final void run() {
      if (redirect != null && PatchProxy.a(this, redirect, false, 276467).a) {
        return;
      }
      // At most one destroy happens: owned is cleared before the call and pointer is zeroed after
      // it, so a second run returns early. Example: pointer 42 with owned true gives destroy(42)
      // once; with owned false, pointer is only reset to 0.
      long ptr = this.pointer;
      if (ptr != 0) {
        if (this.owned) {
          this.owned = false;
          VectorOfAlgorithm.destroy(this.pointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      // If PatchProxy takes the call, the fields keep their defaults of false and 0, and run then
      // does nothing.
      if (!(redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 276466).a)) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
