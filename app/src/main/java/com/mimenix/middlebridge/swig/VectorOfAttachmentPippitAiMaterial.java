/*
 * Wraps a native vector of AttachmentPippitAiMaterial as a random-access java.util.List. Calls
 * flow from the List overrides to public helpers (getAt, append, insert, replace, removeAt), then
 * to private native-backed methods that pass swigPointer to
 * VectorOfAttachmentPippitAiMaterialModuleJNI. An owning instance registers a CustomCleanupWrapper
 * with a Cleaner, and that wrapper deletes the native vector after the list becomes unreachable.
 * elements collects Java references to added items, while counts come from the native vector.
 * Every method checks the changeQuickRedirect hook first and returns the PatchProxy result without
 * running its body when that result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * List view over a native vector of {@link AttachmentPippitAiMaterial}.
 */
public class VectorOfAttachmentPippitAiMaterial extends AbstractList<AttachmentPippitAiMaterial> implements RandomAccess {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Native vector address, handed with this to every JNI call.
   */
  private transient long swigPointer;
  /**
   * Ownership flag as given to the constructor; CustomCleanupWrapper holds its own copy, which is
   * the one run consults.
   */
  protected transient boolean CMemOwn;
  /**
   * Stays null unless this list owns the native memory.
   */
  private transient VectorOfAttachmentPippitAiMaterial.CustomCleanupWrapper cleanupWrapper;
  // Holds Java references to every item handed to the native vector.
  private transient ArrayList elements;

  @Override
  public AttachmentPippitAiMaterial get(int pos) {
    return this.getAt(pos);
  }

  @Override
  public AttachmentPippitAiMaterial remove(int pos) {
    return this.removeAt(pos);
  }

  @Override
  public boolean add(AttachmentPippitAiMaterial o) {
    return this.append((AttachmentPippitAiMaterial)o);
  }

  /**
   * Element count as reported by the native vector; elements is not consulted.
   */
  private int nativeSize() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 278087);
      if (result.a) {
        return result.g;
      }
    }

    return VectorOfAttachmentPippitAiMaterialModuleJNI.VectorOfAttachmentPippitAiMaterial_doSize(this.swigPointer, this);
  }

  @Override
  public void clear() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278083).a) {
      VectorOfAttachmentPippitAiMaterialModuleJNI.VectorOfAttachmentPippitAiMaterial_clear(this.swigPointer, this);
    }
  }

  /**
   * Passes both the item's native address from getCPtr and the item object itself to the native
   * append.
   */
  private void nativeAdd(AttachmentPippitAiMaterial x) {
    if (changeQuickRedirect == null || !PatchProxy.a(x, this, changeQuickRedirect, false, 278075).a) {
      VectorOfAttachmentPippitAiMaterialModuleJNI.VectorOfAttachmentPippitAiMaterial_doAdd__SWIG_0(this.swigPointer, this, AttachmentPippitAiMaterial.getCPtr(x), x);
    }
  }

  @Override
  public boolean isEmpty() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 278084);
      if (result.a) {
        return result.e;
      }
    }

    return VectorOfAttachmentPippitAiMaterialModuleJNI.VectorOfAttachmentPippitAiMaterial_isEmpty(this.swigPointer, this);
  }

  /**
   * Deletes the native vector at address; reached from CustomCleanupWrapper.run for owned vectors.
   */
  public static void releaseNative(long address) {
    if (changeQuickRedirect == null || !PatchProxy.a(address, null, changeQuickRedirect, true, 278079).a) {
      VectorOfAttachmentPippitAiMaterialModuleJNI.delete_VectorOfAttachmentPippitAiMaterial(address);
    }
  }

  /**
   * Allocates a fresh native vector and takes ownership of it through the two-argument
   * constructor.
   */
  public VectorOfAttachmentPippitAiMaterial() {
    this(VectorOfAttachmentPippitAiMaterialModuleJNI.new_VectorOfAttachmentPippitAiMaterial(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278096).a) {
    }

  }

  /**
   * Zero from the native side yields null; any other address becomes a new
   * AttachmentPippitAiMaterial constructed with ownership true.
   */
  private AttachmentPippitAiMaterial removeNative(int idx) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(idx, this, changeQuickRedirect, false, 278082);
      if (result.a) {
        return (AttachmentPippitAiMaterial)result.b;
      }
    }

    long ptr = VectorOfAttachmentPippitAiMaterialModuleJNI.VectorOfAttachmentPippitAiMaterial_doRemove(this.swigPointer, this, idx);
    return ptr == 0L ? null : new AttachmentPippitAiMaterial(ptr, true);
  }

  /**
   * Builds a new Java object on every call, so repeated reads of one index give distinct objects
   * over native items.
   */
  private AttachmentPippitAiMaterial getNative(int idx) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(idx, this, changeQuickRedirect, false, 278097);
      if (result.a) {
        return (AttachmentPippitAiMaterial)result.b;
      }
    }

    long ptr = VectorOfAttachmentPippitAiMaterialModuleJNI.VectorOfAttachmentPippitAiMaterial_doGet(this.swigPointer, this, idx);
    return ptr == 0L ? null : new AttachmentPippitAiMaterial(ptr, true);
  }

  private void insertNative(int idx, AttachmentPippitAiMaterial x) {
    if (changeQuickRedirect == null || !PatchProxy.a(idx, x, this, changeQuickRedirect, false, 278089).a) {
      VectorOfAttachmentPippitAiMaterialModuleJNI.VectorOfAttachmentPippitAiMaterial_doAdd__SWIG_1(this.swigPointer, this, idx, AttachmentPippitAiMaterial.getCPtr(x), x);
    }
  }

  /**
   * Result is the item the native set call hands back as the replaced one, wrapped like getNative,
   * or null for a zero address.
   */
  private AttachmentPippitAiMaterial setNative(int idx, AttachmentPippitAiMaterial x) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(idx, x, this, changeQuickRedirect, false, 278090);
      if (result.a) {
        return (AttachmentPippitAiMaterial)result.b;
      }
    }

    long ptr = VectorOfAttachmentPippitAiMaterialModuleJNI.VectorOfAttachmentPippitAiMaterial_doSet(this.swigPointer, this, idx, AttachmentPippitAiMaterial.getCPtr(x), x);
    return ptr == 0L ? null : new AttachmentPippitAiMaterial(ptr, true);
  }

  /**
   * modCount is raised first so that AbstractList iterators that are still open throw
   * ConcurrentModificationException on their next step.
   */
  public AttachmentPippitAiMaterial removeAt(int idx) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(idx, this, changeQuickRedirect, false, 278077);
      if (result.a) {
        return (AttachmentPippitAiMaterial)result.b;
      }
    }

    ++this.modCount;
    return this.removeNative(idx);
  }

  @Override
  public int size() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 278093);
      if (result.a) {
        return result.g;
      }
    }

    return this.nativeSize();
  }

  public AttachmentPippitAiMaterial getAt(int idx) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(idx, this, changeQuickRedirect, false, 278076);
      if (result.a) {
        return (AttachmentPippitAiMaterial)result.b;
      }
    }

    return this.getNative(idx);
  }

  /**
   * Ownership decides cleanup: with cMemoryOwn true, the Cleaner deletes cPtr once this list is
   * unreachable; with false, nothing here frees it. If the redirect handles the call, the fields
   * keep their defaults and elements is null.
   */
  public VectorOfAttachmentPippitAiMaterial(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 278085).a) {
    } else {
      this.elements = new ArrayList();
      this.CMemOwn = cMemoryOwn;
      this.swigPointer = cPtr;
      if (cMemoryOwn) {
        this.cleanupWrapper = new VectorOfAttachmentPippitAiMaterial.CustomCleanupWrapper(cPtr, cMemoryOwn);
        VectorOfAttachmentPippitAiMaterialModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }

    }
  }

  /**
   * Example: with two items present, append(x) makes the native size 3, raises modCount by one and
   * adds x to the end of elements; the result is true.
   */
  public boolean append(AttachmentPippitAiMaterial x) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(x, this, changeQuickRedirect, false, 278080);
      if (result.a) {
        return result.e;
      }
    }

    ++this.modCount;
    this.nativeAdd(x);
    this.elements.add(x);
    return true;
  }

  @Override
  public void add(int pos, AttachmentPippitAiMaterial o) {
    this.insert(pos, (AttachmentPippitAiMaterial)o);
  }

  /**
   * elements receives x at its end before the native insert, whatever idx is, since it only holds
   * references and does not mirror native order.
   */
  public void insert(int idx, AttachmentPippitAiMaterial x) {
    if (changeQuickRedirect == null || !PatchProxy.a(idx, x, this, changeQuickRedirect, false, 278074).a) {
      ++this.modCount;
      this.elements.add(x);
      this.insertNative(idx, x);
    }
  }

  @Override
  public AttachmentPippitAiMaterial set(int pos, AttachmentPippitAiMaterial o) {
    return this.replace(pos, (AttachmentPippitAiMaterial)o);
  }

  /**
   * No modCount change, because a set keeps the size and AbstractList iterators treat it as
   * non-structural.
   */
  public AttachmentPippitAiMaterial replace(int idx, AttachmentPippitAiMaterial x) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(idx, x, this, changeQuickRedirect, false, 278073);
      if (result.a) {
        return (AttachmentPippitAiMaterial)result.b;
      }
    }

    this.elements.add(x);
    return this.setNative(idx, x);
  }

  // Frees the native vector once the owning Java object becomes unreachable.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean owned;

    @Override
    public final void run() {
      // Guarded so repeated runs are harmless: the first run on an owned, nonzero address clears
      // owned, deletes the vector and sets pointer to 0; later runs see pointer 0 and do nothing.
      // A non-owned pointer is only zeroed.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278071).a) {
        if (this.pointer != 0L) {
          if (this.owned) {
            this.owned = false;
            VectorOfAttachmentPippitAiMaterial.releaseNative(this.pointer);
          }

          this.pointer = 0L;
        }

      }
    }

    /**
     * Captures the address and owner flag that run later checks.
     */
    public CustomCleanupWrapper(long cPtr, boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 278070).a) {
        this.owned = own;
        this.pointer = cPtr;
      }
    }
  }
}
