/*
 * Presents a native vector of AlgorithmTaskInfo elements as a java.util List, backed by static
 * native methods in GetGlobalAlgorithmTaskInfoModuleJNI. Each List call runs through a public
 * method such as getAt or insertAt and then a private helper that passes the stored native address
 * to a native call. When redirect is set, most methods first pass the call to PatchProxy and
 * return the value in its result if the a flag is true. Instances that own their native vector
 * register a static-nested cleanup runnable, which deletes the native memory once the wrapper is
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAlgorithmTaskInfo extends AbstractList<AlgorithmTaskInfo> implements RandomAccess {
  public static ChangeQuickRedirect redirect;
  /**
   * Keeps a Java reference to every element given to add, insert or set, appended in call order
   * regardless of the index used.
   */
  private transient ArrayList<AlgorithmTaskInfo> items;
  private transient long nativePtr;
  protected transient boolean ownsNative;
  private transient CustomCleanupWrapper cleanupWrapper;

  public VectorOfAlgorithmTaskInfo() {
    // Java requires this(...) to come first, so the owned native vector is created before the
    // PatchProxy check runs.
    this(GetGlobalAlgorithmTaskInfoModuleJNI.new_VectorOfAlgorithmTaskInfo(), true);
    if (redirect != null && PatchProxy.a(this, redirect, false, 276524).a) {
      return;
    }
  }

  private int doSize() {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 276514);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    // The count comes from the native vector, not from items, so it reflects only what the native
    // side holds.
    return GetGlobalAlgorithmTaskInfoModuleJNI.VectorOfAlgorithmTaskInfo_doSize(this.nativePtr, this);
  }

  @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
  public void clear() {
    if (redirect != null && PatchProxy.a(this, redirect, false, 276506).a) {
      return;
    }
    GetGlobalAlgorithmTaskInfoModuleJNI.VectorOfAlgorithmTaskInfo_clear(this.nativePtr, this);
  }

  @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
  public boolean isEmpty() {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 276507);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return GetGlobalAlgorithmTaskInfoModuleJNI.VectorOfAlgorithmTaskInfo_isEmpty(this.nativePtr, this);
  }

  @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
  public int size() {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 276520);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return doSize();
  }

  @Override // java.util.AbstractList, java.util.List
  public AlgorithmTaskInfo get(int i) {
    return getAt(i);
  }

  @Override // java.util.AbstractList, java.util.List
  public AlgorithmTaskInfo remove(int i) {
    return removeAt(i);
  }

  @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
  public boolean add(AlgorithmTaskInfo algorithmTaskInfo) {
    // The List overrides forward to the public methods, so the redirect checks and modCount
    // handling live in one place.
    return addItem(algorithmTaskInfo);
  }

  private void addAlgorithmTaskInfo(AlgorithmTaskInfo algorithmTaskInfo) {
    if (redirect != null && PatchProxy.a(algorithmTaskInfo, this, redirect, false, 276511).a) {
      return;
    }
    GetGlobalAlgorithmTaskInfoModuleJNI.VectorOfAlgorithmTaskInfo_doAdd__SWIG_0(this.nativePtr, this, AlgorithmTaskInfo.getCPtr(algorithmTaskInfo), algorithmTaskInfo);
  }

  /**
   * Takes a raw address rather than an instance so the cleanup runnable can call it after this
   * wrapper is gone.
   */
  public static void destroy(long pointer) {
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 276503).a) {
      return;
    }
    GetGlobalAlgorithmTaskInfoModuleJNI.delete_VectorOfAlgorithmTaskInfo(pointer);
  }

  private AlgorithmTaskInfo removeNative(int i) {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 276508);
      if (dispatch.a) {
        return (AlgorithmTaskInfo) dispatch.b;
      }
    }
    // Unlike getNative, this passes true as the second constructor argument; the returned address
    // is wrapped without a zero check.
    return new AlgorithmTaskInfo(GetGlobalAlgorithmTaskInfoModuleJNI.VectorOfAlgorithmTaskInfo_doRemove(this.nativePtr, this, i), true);
  }

  private AlgorithmTaskInfo getNative(int i) {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 276512);
      if (dispatch.a) {
        return (AlgorithmTaskInfo) dispatch.b;
      }
    }
    // Passes false where removeNative and setNative pass true. A new wrapper is built on every
    // call, so repeated gets of the same index give distinct objects.
    return new AlgorithmTaskInfo(GetGlobalAlgorithmTaskInfoModuleJNI.VectorOfAlgorithmTaskInfo_doGet(this.nativePtr, this, i), false);
  }

  public AlgorithmTaskInfo removeAt(int i) {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 276504);
      if (dispatch.a) {
        return (AlgorithmTaskInfo) dispatch.b;
      }
    }
    // Raising modCount lets AbstractList iterators detect a removal made while they are iterating
    // and fail fast.
    this.modCount++;
    return removeNative(i);
  }

  public AlgorithmTaskInfo getAt(int i) {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 276515);
      if (dispatch.a) {
        return (AlgorithmTaskInfo) dispatch.b;
      }
    }
    return getNative(i);
  }

  public boolean addItem(AlgorithmTaskInfo algorithmTaskInfo) {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(algorithmTaskInfo, this, redirect, false, 276505);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    // The native append comes first, then the element is recorded in items; true is always
    // returned, as Collection.add requires after a change.
    this.modCount++;
    addAlgorithmTaskInfo(algorithmTaskInfo);
    this.items.add(algorithmTaskInfo);
    return true;
  }

  @Override // java.util.AbstractList, java.util.List
  public void add(int i, AlgorithmTaskInfo algorithmTaskInfo) {
    insertAt(i, algorithmTaskInfo);
  }

  @Override // java.util.AbstractList, java.util.List
  public AlgorithmTaskInfo set(int i, AlgorithmTaskInfo algorithmTaskInfo) {
    return setAt(i, algorithmTaskInfo);
  }

  /**
   * Only an owning instance gets a cleanup runnable registered with the cleaner. A non-owning one
   * leaves cleanupWrapper null, so collecting this wrapper never deletes the native vector.
   */
  public VectorOfAlgorithmTaskInfo(long nativePtr, boolean ownsNative) {
    if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 276509).a) {
      return;
    }
    this.items = new ArrayList<>();
    this.ownsNative = ownsNative;
    this.nativePtr = nativePtr;
    if (!ownsNative) {
      this.cleanupWrapper = null;
    } else {
      this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
      GetGlobalAlgorithmTaskInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
  }

  private void insertNative(int i, AlgorithmTaskInfo algorithmTaskInfo) {
    if (redirect != null && PatchProxy.a(i, algorithmTaskInfo, this, redirect, false, 276517).a) {
      return;
    }
    // Inserts at index i on the native side, passing both the element's native address from
    // getCPtr and the Java object.
    GetGlobalAlgorithmTaskInfoModuleJNI.VectorOfAlgorithmTaskInfo_doAdd__SWIG_1(this.nativePtr, this, i, AlgorithmTaskInfo.getCPtr(algorithmTaskInfo), algorithmTaskInfo);
  }

  private AlgorithmTaskInfo setNative(int i, AlgorithmTaskInfo algorithmTaskInfo) {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, algorithmTaskInfo, this, redirect, false, 276510);
      if (dispatch.a) {
        return (AlgorithmTaskInfo) dispatch.b;
      }
    }
    // The address returned by doSet is wrapped with true and becomes the value List.set returns.
    return new AlgorithmTaskInfo(GetGlobalAlgorithmTaskInfoModuleJNI.VectorOfAlgorithmTaskInfo_doSet(this.nativePtr, this, i, AlgorithmTaskInfo.getCPtr(algorithmTaskInfo), algorithmTaskInfo), true);
  }

  public void insertAt(int i, AlgorithmTaskInfo algorithmTaskInfo) {
    if (redirect != null && PatchProxy.a(i, algorithmTaskInfo, this, redirect, false, 276523).a) {
      return;
    }
    this.modCount++;
    // items grows at its end before the native insert, whatever i is. Example: insertAt(0, x) on a
    // vector holding a and b puts x after a and b in items.
    this.items.add(algorithmTaskInfo);
    insertNative(i, algorithmTaskInfo);
  }

  public AlgorithmTaskInfo setAt(int i, AlgorithmTaskInfo algorithmTaskInfo) {
    if (redirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, algorithmTaskInfo, this, redirect, false, 276499);
      if (dispatch.a) {
        return (AlgorithmTaskInfo) dispatch.b;
      }
    }
    // modCount is not raised, since a replacement is not a structural change for AbstractList
    // iterators.
    this.items.add(algorithmTaskInfo);
    return setNative(i, algorithmTaskInfo);
  }

  /**
   * Static, so it holds no reference to the outer vector and does not keep it reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override // java.lang.Runnable
    public final void run() {
      if (redirect != null && PatchProxy.a(this, redirect, false, 276498).a) {
        return;
      }
      // owned is cleared before destroy and pointer is zeroed afterwards, so running twice frees
      // the native vector only once; a non-owned pointer is simply reset to 0.
      long ptr = this.pointer;
      if (ptr != 0) {
        if (this.owned) {
          this.owned = false;
          VectorOfAlgorithmTaskInfo.destroy(this.pointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      // If PatchProxy takes the call, the fields stay false and 0, and run then does nothing.
      if (!(redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 276497).a)) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
