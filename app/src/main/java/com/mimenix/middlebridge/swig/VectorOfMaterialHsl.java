/*
 * Presents a native vector of MaterialHsl values as a Java List with no Java copy of its contents:
 * reads, writes and size queries are JNI calls through VectorOfMaterialHslModuleJNI on the native
 * pointer. The List overrides forward to getAt, setAt, insertAt, addItem and removeAt, which bump
 * modCount for shape changes and call private helpers that wrap any returned element address. An
 * owning instance registers a task that deletes the native vector after the wrapper is collected.
 * Most methods first consult the patch redirect and skip their body when it reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList builds iterators, contains, indexOf, equals and hashCode on top of get and size, so
 * all of them read through the native calls; RandomAccess tells generic algorithms that indexed
 * access is the cheap path.
 */
public class VectorOfMaterialHsl extends AbstractList<MaterialHsl> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanup;
    // Java-side references to the elements handed to the native vector
    private transient ArrayList elements;
    private transient long nativePointer;
    /**
     * True when this wrapper must delete the native vector; only then does the constructor
     * register a cleanup task.
     */
    protected transient boolean ownsMemory;

    /**
     * Static nested so it holds no reference to the vector wrapper: a cleanup task that could
     * reach its referent would keep it reachable, and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 282655).a) {
                return;
            }
            long ptr = this.pointer;
            if (ptr != 0) {
                // Clearing owned before deleting and zeroing pointer afterwards make a second run
                // a no-op, so the vector is deleted at most once; with owned false nothing is
                // deleted and the pointer is just forgotten.
                if (this.owned) {
                    this.owned = false;
                    VectorOfMaterialHsl.releaseNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 282654).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * With ownsMemory true the native vector is deleted after this wrapper is collected; with
     * false the caller stays responsible for its lifetime and no task is registered.
     */
    public VectorOfMaterialHsl(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 282665).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativePointer = pointer;
        this.ownsMemory = ownsMemory;
        if (!ownsMemory) {
            this.cleanup = null;
            return;
        }
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
        this.cleanup = customCleanupWrapper;
        // The cleaner fires once this wrapper becomes phantom reachable and then runs the task,
        // which calls releaseNative with the saved pointer.
        VectorOfMaterialHslModuleJNI.registerCleaner(this, customCleanupWrapper);
    }

    private void addNative(MaterialHsl materialHsl) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(materialHsl, this, redirect, false, 282673).a) {
            return;
        }
        // Sends both the element's native address and the element object; the object, as a JNI
        // argument, stays reachable until the native add returns.
        VectorOfMaterialHslModuleJNI.VectorOfMaterialHsl_doAdd__SWIG_0(this.nativePointer, this, MaterialHsl.getNativePtr(materialHsl), materialHsl);
    }

    private void insertNative(int i, MaterialHsl materialHsl) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, materialHsl, this, redirect, false, 282671).a) {
            return;
        }
        VectorOfMaterialHslModuleJNI.VectorOfMaterialHsl_doAdd__SWIG_1(this.nativePointer, this, i, MaterialHsl.getNativePtr(materialHsl), materialHsl);
    }

    public static void releaseNative(long pointer) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 282659).a) {
            return;
        }
        VectorOfMaterialHslModuleJNI.delete_VectorOfMaterialHsl(pointer);
    }

    private MaterialHsl removeNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 282664);
            if (proxy.a) {
                return (MaterialHsl) proxy.b;
            }
        }
        long removedPtr = VectorOfMaterialHslModuleJNI.VectorOfMaterialHsl_doRemove(this.nativePointer, this, i);
        // A zero address maps to null rather than to a wrapper around address zero; any other
        // address becomes a new MaterialHsl with true as its second argument.
        if (removedPtr == 0) {
            return null;
        }
        return new MaterialHsl(removedPtr, true);
    }

    private MaterialHsl setNative(int i, MaterialHsl materialHsl) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, materialHsl, this, redirect, false, 282681);
            if (proxy.a) {
                return (MaterialHsl) proxy.b;
            }
        }
        // The returned address is handled as in removeNative: zero gives null, anything else a new
        // MaterialHsl with true as its second argument.
        long previousPtr = VectorOfMaterialHslModuleJNI.VectorOfMaterialHsl_doSet(this.nativePointer, this, i, MaterialHsl.getNativePtr(materialHsl), materialHsl);
        if (previousPtr == 0) {
            return null;
        }
        return new MaterialHsl(previousPtr, true);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public void clear() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 282660).a) {
            return;
        }
        // Only the native vector is emptied; modCount is not incremented here, unlike in addItem,
        // insertAt and removeAt.
        VectorOfMaterialHslModuleJNI.VectorOfMaterialHsl_clear(this.nativePointer, this);
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 282662);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return VectorOfMaterialHslModuleJNI.VectorOfMaterialHsl_isEmpty(this.nativePointer, this);
    }

    public MaterialHsl getAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 282667);
            if (proxy.a) {
                return (MaterialHsl) proxy.b;
            }
        }
        return getNative(i);
    }

    public void insertAt(int i, MaterialHsl materialHsl) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, materialHsl, this, redirect, false, 282657).a) {
            return;
        }
        // Counted as a structural change: an AbstractList iterator created at modCount 3 sees 4
        // after this insert and throws ConcurrentModificationException on its next step.
        this.modCount++;
        // Recorded before the native insert, so the element is in elements even if insertNative
        // throws.
        this.elements.add(materialHsl);
        insertNative(i, materialHsl);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public int size() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 282677);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // The count is fetched from the native vector on every call; nothing is cached in Java.
        return nativeSize();
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public boolean add(MaterialHsl obj) {
        return addItem((MaterialHsl) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public MaterialHsl get(int i) {
        // AbstractList's iterator, indexOf and contains reach the native data through here, one
        // JNI call per element visited.
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public MaterialHsl set(int i, MaterialHsl obj) {
        // Replacing an element is not a structural change, so setAt leaves modCount alone, as the
        // List contract allows.
        return setAt(i, (MaterialHsl) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, MaterialHsl obj) {
        insertAt(i, (MaterialHsl) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public MaterialHsl remove(int i) {
        return removeAt(i);
    }

    private int nativeSize() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 282670);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return VectorOfMaterialHslModuleJNI.VectorOfMaterialHsl_doSize(this.nativePointer, this);
    }

    public MaterialHsl setAt(int i, MaterialHsl materialHsl) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, materialHsl, this, redirect, false, 282661);
            if (proxy.a) {
                return (MaterialHsl) proxy.b;
            }
        }
        // Recorded in elements before the native replace, so the new element is held even if
        // setNative throws.
        this.elements.add(materialHsl);
        return setNative(i, materialHsl);
    }

    public boolean addItem(MaterialHsl materialHsl) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(materialHsl, this, redirect, false, 282663);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Counted as a structural change, then added natively first and recorded in elements only
        // after addNative returns, the reverse of the order in insertAt.
        this.modCount++;
        addNative(materialHsl);
        this.elements.add(materialHsl);
        return true;
    }

    public VectorOfMaterialHsl() {
        // Allocates a new native vector and passes true, so this wrapper owns it and its cleanup
        // task deletes it after collection.
        this(VectorOfMaterialHslModuleJNI.new_VectorOfMaterialHsl(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 282680).a) {
        }
    }

    public MaterialHsl removeAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 282668);
            if (proxy.a) {
                return (MaterialHsl) proxy.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    private MaterialHsl getNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 282674);
            if (proxy.a) {
                return (MaterialHsl) proxy.b;
            }
        }
        long elementPtr = VectorOfMaterialHslModuleJNI.VectorOfMaterialHsl_doGet(this.nativePointer, this, i);
        // Zero maps to null; otherwise each call builds a new MaterialHsl, so two non-null results
        // for the same index are never the same object under ==.
        if (elementPtr == 0) {
            return null;
        }
        return new MaterialHsl(elementPtr, true);
    }
}
