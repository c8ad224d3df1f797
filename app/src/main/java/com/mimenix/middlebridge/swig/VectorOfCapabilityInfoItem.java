/*
 * Presents a native vector of CapabilityInfoItem as a java.util.List, with every operation
 * forwarded to CollectImportMaterialCapabilityInfoModuleJNI on the nativePtr handle. The public
 * List methods call the *Item methods, which call private *Native methods that pass each element's
 * pointer together with the element itself. Before each step the static patchRedirect hook is
 * checked, and its value replaces the native result when it reports the call handled. Elements
 * passed to add or set are also kept in the Java-side list. If the instance owns its native
 * vector, a CustomCleanupWrapper registered at construction deletes the vector through
 * releaseNative at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Declares RandomAccess because get(i) maps to one indexed native read, so indexed loops in
 * java.util algorithms suit it.
 */
public class VectorOfCapabilityInfoItem extends AbstractList<CapabilityInfoItem> implements RandomAccess {
    /**
     * Shared static hook; with it null, all methods call straight into the native layer.
     */
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanup;
    // Holds on to every element handed to the native vector; entries are never removed
    private transient ArrayList list;
    /**
     * Native vector address passed as the first argument to every JNI call.
     */
    private transient long nativePtr;
    /**
     * Marks whether this object must free the native vector; only owning instances register a
     * cleaner.
     */
    protected transient boolean owned;

    /**
     * A static nested class keeps no link to the enclosing vector, so the registered cleanup
     * action does not keep that vector alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.redirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 279597).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // owned is switched off before releasing, so running the cleanup again cannot
                // delete the vector a second time.
                if (this.owned) {
                    this.owned = false;
                    VectorOfCapabilityInfoItem.releaseNative(ptr);
                }
                // A zero pointer turns every later run into a no-op, owned or not.
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.redirect;
            if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 279596).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }
    }

    private void insertNative(int i, CapabilityInfoItem capabilityInfoItem) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, capabilityInfoItem, this, redirect, false, 279613).a) {
            return;
        }
        // Hands the native insert both the element pointer from getCPtr and the Java element, with
        // i as the target position.
        CollectImportMaterialCapabilityInfoModuleJNI.VectorOfCapabilityInfoItem_doAdd__SWIG_1(nativePtr, this, i,
                CapabilityInfoItem.getCPtr(capabilityInfoItem), capabilityInfoItem);
    }

    private void appendNative(CapabilityInfoItem capabilityInfoItem) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(capabilityInfoItem, this, redirect, false, 279606).a) {
            return;
        }
        // Appends at the end, using the same pointer-plus-element pair as insertNative.
        CollectImportMaterialCapabilityInfoModuleJNI.VectorOfCapabilityInfoItem_doAdd__SWIG_0(nativePtr, this,
                CapabilityInfoItem.getCPtr(capabilityInfoItem), capabilityInfoItem);
    }

    private CapabilityInfoItem getNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 279614);
            if (result.a) {
                return (CapabilityInfoItem) result.b;
            }
        }
        // The element read is wrapped with false as the second argument, whereas removeNative and
        // setNative pass true; that matches the position of the owned flag in this class's own
        // constructor.
        return new CapabilityInfoItem(CollectImportMaterialCapabilityInfoModuleJNI.VectorOfCapabilityInfoItem_doGet(nativePtr,
                this, i), false);
    }

    private CapabilityInfoItem removeNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 279611);
            if (result.a) {
                return (CapabilityInfoItem) result.b;
            }
        }
        // The removed element is wrapped with true, in contrast to getNative.
        return new CapabilityInfoItem(CollectImportMaterialCapabilityInfoModuleJNI.VectorOfCapabilityInfoItem_doRemove(nativePtr,
                this, i), true);
    }

    private CapabilityInfoItem setNative(int i, CapabilityInfoItem capabilityInfoItem) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, capabilityInfoItem, this, redirect, false, 279623);
            if (result.a) {
                return (CapabilityInfoItem) result.b;
            }
        }
        // Returns doSet's result wrapped with true, which List.set callers take to be the element
        // previously at index i.
        return new CapabilityInfoItem(CollectImportMaterialCapabilityInfoModuleJNI.VectorOfCapabilityInfoItem_doSet(nativePtr,
                this, i, CapabilityInfoItem.getCPtr(capabilityInfoItem), capabilityInfoItem), true);
    }

    private int sizeNative() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 279610);
            if (result.a) {
                return result.g;
            }
        }
        return CollectImportMaterialCapabilityInfoModuleJNI.VectorOfCapabilityInfoItem_doSize(nativePtr, this);
    }

    /**
     * AbstractList rejects add, set and remove with UnsupportedOperationException by default;
     * overriding them makes the list mutable and sends each call to its *Item method.
     */
    @Override
    public void add(int i, CapabilityInfoItem obj) {
        insertItem(i, (CapabilityInfoItem) obj);
    }

    @Override
    public boolean add(CapabilityInfoItem obj) {
        return addItem((CapabilityInfoItem) obj);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 279604).a) {
            return;
        }
        // Clears just the native vector; list is not touched, so its references remain.
        CollectImportMaterialCapabilityInfoModuleJNI.VectorOfCapabilityInfoItem_clear(nativePtr, this);
    }

    @Override
    public CapabilityInfoItem get(int i) {
        return getItem(i);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 279605);
            if (result.a) {
                boolean booleanValue = result.e;
                return booleanValue;
            }
        }
        // Queries the native vector for emptiness instead of deriving it from size().
        boolean isEmpty = CollectImportMaterialCapabilityInfoModuleJNI.VectorOfCapabilityInfoItem_isEmpty(nativePtr, this);
        return isEmpty;
    }

    @Override
    public CapabilityInfoItem remove(int i) {
        return removeAt(i);
    }

    @Override
    public CapabilityInfoItem set(int i, CapabilityInfoItem obj) {
        return setItem(i, (CapabilityInfoItem) obj);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 279619);
            if (result.a) {
                int i = result.g;
                return i;
            }
        }
        // Goes through both size's and sizeNative's hooks, so a patch at either level takes
        // effect.
        int size = sizeNative();
        return size;
    }

    public VectorOfCapabilityInfoItem() {
        // A new native vector is allocated and owned by this object, which triggers cleaner
        // registration in the other constructor.
        this(CollectImportMaterialCapabilityInfoModuleJNI.new_VectorOfCapabilityInfoItem(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        // Checked only once this(...) has returned, and the empty branch means the hook's answer
        // has no effect.
        if (redirect != null && PatchProxy.a(this, redirect, false, 279622).a) {
        }
    }

    /**
     * Wraps a native vector created elsewhere; owned true means the cleaner will delete it, so
     * pass true only when this object should free it.
     */
    public VectorOfCapabilityInfoItem(long nativePtr, boolean owned) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 279607).a) {
            return;
        }
        this.list = new ArrayList();
        this.nativePtr = nativePtr;
        this.owned = owned;
        if (owned) {
            this.cleanup = new CustomCleanupWrapper(nativePtr, owned);
            // Registers the wrapper against this vector object; the wrapper carries the same
            // pointer and flag.
            CollectImportMaterialCapabilityInfoModuleJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }

    /**
     * Being static, this can be called by the cleanup wrapper with just the address; the hook
     * receives null in place of an instance.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 279602).a) {
            return;
        }
        CollectImportMaterialCapabilityInfoModuleJNI.delete_VectorOfCapabilityInfoItem(ptr);
    }

    public CapabilityInfoItem removeAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 279615);
            if (result.a) {
                CapabilityInfoItem capabilityInfoItem = (CapabilityInfoItem) result.b;
                return capabilityInfoItem;
            }
        }
        // Removal shrinks the list, so modCount is bumped to let inherited iterators detect the
        // change and fail fast.
        this.modCount++;
        CapabilityInfoItem removed = removeNative(i);
        return removed;
    }

    public CapabilityInfoItem getItem(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 279600);
            if (result.a) {
                CapabilityInfoItem capabilityInfoItem = (CapabilityInfoItem) result.b;
                return capabilityInfoItem;
            }
        }
        CapabilityInfoItem nativeResult = getNative(i);
        return nativeResult;
    }

    public boolean addItem(CapabilityInfoItem capabilityInfoItem) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(capabilityInfoItem, this, redirect, false, 279608);
            if (result.a) {
                boolean booleanValue = result.e;
                return booleanValue;
            }
        }
        // The native append runs before the element is recorded in list; the method returns true
        // in every unpatched case, as Collection.add requires after a successful append.
        this.modCount++;
        appendNative(capabilityInfoItem);
        this.list.add(capabilityInfoItem);
        return true;
    }

    public void insertItem(int i, CapabilityInfoItem capabilityInfoItem) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, capabilityInfoItem, this, redirect, false, 279598).a) {
            return;
        }
        this.modCount++;
        // Here list is updated before the native insert, so the element stays referenced even if
        // that call throws.
        this.list.add(capabilityInfoItem);
        insertNative(i, capabilityInfoItem);
    }

    public CapabilityInfoItem setItem(int i, CapabilityInfoItem capabilityInfoItem) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, capabilityInfoItem, this, redirect, false, 279616);
            if (result.a) {
                CapabilityInfoItem capabilityInfoItem2 = (CapabilityInfoItem) result.b;
                return capabilityInfoItem2;
            }
        }
        // Replacing an element leaves the size alone, so modCount is not changed; list still gains
        // the new element, so it keeps growing with every set.
        this.list.add(capabilityInfoItem);
        CapabilityInfoItem nativeResult = setNative(i, capabilityInfoItem);
        return nativeResult;
    }
}
