/*
 * Presents a native vector of Draft objects as a java.util List, so callers can index, iterate and
 * edit it with the usual List methods. Each public List method forwards to a hookable public
 * method (getAt, setAt, insertAt, removeAt or addDraft). That method then makes a private native
 * call using swigCPtr. Elements are passed to native code as a Draft plus its raw pointer, and
 * drafts read back are wrapped in new owning Draft objects. When the vector owns its native
 * memory, a static cleanup wrapper registered at construction frees that memory once the Java
 * object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfDraft extends AbstractList<Draft> implements RandomAccess {
  /**
   * Static hook checked at the start of each hookable method. When it is set and the PatchProxy.a
   * result has its a field true, that result's value is returned and the native call is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the native vector. Every native call passes it together with this wrapper.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native vector; only then is a cleanup
   * wrapper created.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Set only for owning instances. It stays null when the vector wraps memory it does not own.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Keeps Java references to drafts handed to addDraft, insertAt and setAt, so those Draft objects
   * stay reachable for as long as this vector is.
   */
  private transient ArrayList elements;

  /**
   * Static nested class, so it holds no reference to the outer VectorOfDraft. run() works only
   * from its own copy of the pointer and the ownership flag, which lets the vector itself become
   * unreachable.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public final void run() {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (!(changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 280529).a)) {
        long ptr = this.swigCPtr;
        // Clearing the flag and zeroing the pointer make a second run do nothing. The first call
        // frees the memory; a later call sees ptr 0 and returns.
        if (ptr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            VectorOfDraft.deleteInner(ptr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (!(changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 280528).a)) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  private int sizeInternal() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 280543);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    // Both size() and isEmpty() read the native vector, not the elements list, so the count
    // reflects only native contents.
    return CreateEditDraftByAdMakerDraftModuleJNI.VectorOfDraft_doSize(this.swigCPtr, this);
  }

  public void clear() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (!(changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 280535).a)) {
      CreateEditDraftByAdMakerDraftModuleJNI.VectorOfDraft_clear(this.swigCPtr, this);
    }
  }

  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 280537);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return CreateEditDraftByAdMakerDraftModuleJNI.VectorOfDraft_isEmpty(this.swigCPtr, this);
  }

  public int size() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 280551);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return sizeInternal();
  }

  public boolean add(Draft obj) {
    // Overriding add routes the inherited addAll through addDraft, so the native vector and
    // elements are both updated.
    return addDraft((Draft)obj);
  }

  /**
   * Iteration, indexOf and contains inherited from AbstractList and AbstractCollection all read
   * elements through this method.
   */
  public Draft get(int i) {
    return getAt(i);
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 280532).a) {
      CreateEditDraftByAdMakerDraftModuleJNI.delete_VectorOfDraft(cPtr);
    }
  }

  public Draft set(int i, Draft obj) {
    return setAt(i, (Draft)obj);
  }

  public Draft remove(int i) {
    return removeAt(i);
  }

  private Draft removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect2, false, 280541);
      if (dispatch.a) {
        return (Draft) dispatch.b;
      }
    }
    long VectorOfDraft_doRemove = CreateEditDraftByAdMakerDraftModuleJNI.VectorOfDraft_doRemove(this.swigCPtr, this, i);
    // A zero pointer becomes null. Otherwise the returned Draft is built with ownership true for
    // the native memory it points to.
    return VectorOfDraft_doRemove == 0 ? null : new Draft(VectorOfDraft_doRemove, true);
  }

  private Draft getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect2, false, 280538);
      if (dispatch.a) {
        return (Draft) dispatch.b;
      }
    }
    long VectorOfDraft_doGet = CreateEditDraftByAdMakerDraftModuleJNI.VectorOfDraft_doGet(this.swigCPtr, this, i);
    // Each call wraps the pointer in a new owning Draft, so two reads of the same index give two
    // distinct Java objects.
    return VectorOfDraft_doGet == 0 ? null : new Draft(VectorOfDraft_doGet, true);
  }

  public VectorOfDraft(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (!(changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 280540).a)) {
      // elements is created whether or not this wrapper owns the native memory.
      this.elements = new ArrayList();
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Only an owning wrapper registers cleanup. For a pointer it does not own, cleanupWrap stays
      // null and nothing here frees the memory.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrap = customCleanupWrapper;
        CreateEditDraftByAdMakerDraftModuleJNI.registerCleanup(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrap = null;
    }
  }

  public void add(int i, Draft obj) {
    insertAt(i, (Draft)obj);
  }

  private void insertNative(int i, Draft draft) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (!(changeQuickRedirect2 != null && PatchProxy.a(i, draft, this, changeQuickRedirect2, false, 280533).a)) {
      // Draft.getCPtr supplies the element's address, and the draft object itself is passed
      // alongside it.
      CreateEditDraftByAdMakerDraftModuleJNI.VectorOfDraft_doAdd__SWIG_1(this.swigCPtr, this, i, Draft.getCPtr(draft), draft);
    }
  }

  private Draft setNative(int i, Draft draft) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, draft, this, changeQuickRedirect2, false, 280555);
      if (dispatch.a) {
        return (Draft) dispatch.b;
      }
    }
    long VectorOfDraft_doSet = CreateEditDraftByAdMakerDraftModuleJNI.VectorOfDraft_doSet(this.swigCPtr, this, i, Draft.getCPtr(draft), draft);
    return VectorOfDraft_doSet == 0 ? null : new Draft(VectorOfDraft_doSet, true);
  }

  public VectorOfDraft() {
    // Allocates a new native vector and takes ownership of it, so the two-argument constructor
    // registers its cleanup.
    this(CreateEditDraftByAdMakerDraftModuleJNI.new_VectorOfDraft(), true);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 280554).a) {
    }
  }

  public Draft getAt(int i) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect2, false, 280547);
      if (dispatch.a) {
        return (Draft) dispatch.b;
      }
    }
    return getNative(i);
  }

  public boolean addDraft(Draft draft) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult dispatch = PatchProxy.a(draft, this, changeQuickRedirect2, false, 280548);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    // Bumping modCount before the native add lets AbstractList iterators detect the change and
    // throw ConcurrentModificationException on their next step.
    this.modCount++;
    addToNative(draft);
    this.elements.add(draft);
    return true;
  }

  public Draft setAt(int i, Draft draft) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, draft, this, changeQuickRedirect2, false, 280539);
      if (dispatch.a) {
        return (Draft) dispatch.b;
      }
    }
    // The replacement draft is appended to elements before the native set. modCount is left alone
    // because replacing an element keeps the list size unchanged.
    this.elements.add(draft);
    return setNative(i, draft);
  }

  public void insertAt(int i, Draft draft) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(i, draft, this, changeQuickRedirect2, false, 280534).a) {
      // Counts as a structural change, like addDraft. elements records the draft first, and then
      // the native insert runs at index i.
      this.modCount++;
      this.elements.add(draft);
      insertNative(i, draft);
    }
  }

  public Draft removeAt(int i) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect2, false, 280546);
      if (dispatch.a) {
        return (Draft) dispatch.b;
      }
    }
    // Counts as a structural change for iterators. The removed element comes back as a new owning
    // Draft, or as null when the native call returns 0.
    this.modCount++;
    return removeNative(i);
  }

  private void addToNative(Draft draft) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (!(changeQuickRedirect2 != null && PatchProxy.a(draft, this, changeQuickRedirect2, false, 280545).a)) {
      CreateEditDraftByAdMakerDraftModuleJNI.VectorOfDraft_doAdd__SWIG_0(this.swigCPtr, this, Draft.getCPtr(draft), draft);
    }
  }
}
