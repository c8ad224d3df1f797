/*
 * Presents a native vector of MaterialWebCover objects as a java.util.List. Every read and write
 * passes the raw address in pointer to the static methods of VectorOfMaterialWebCoverModuleJNI,
 * and AbstractList builds iteration, contains and similar methods on top of size() and get(). The
 * List overrides forward to getAt, removeAt, append, insertAt and setAt, which update modCount and
 * then call a private helper that makes the JNI call. An owned instance registers a
 * CustomCleanupWrapper at construction, and it deletes the native vector after the Java object
 * becomes unreachable. Each method first checks quickRedirect, and when the proxy result's flag is
 * set, that method skips its body and returns the result's value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess makes generic algorithms use indexed get instead of iterators, and here each get is
 * one JNI call that builds a new element wrapper.
 */
public class VectorOfMaterialWebCover extends AbstractList<MaterialWebCover> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanup;
    // Java references to the elements handed to the native vector
    private transient ArrayList elements;
    /**
     * True when this wrapper is responsible for deleting the native vector, and it decides whether
     * a cleaner is registered; cleanup stays null when it is false.
     */
    protected transient boolean owned;
    /**
     * Native address passed as the first argument to every JNI call, together with this object.
     */
    private transient long pointer;

    /**
     * Static, so the cleanup action holds no reference to the outer vector; if it referenced the
     * vector, the vector would stay reachable and the cleaner could never run. It copies the
     * address and ownership flag when it is built.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long ptr, boolean own) {
            if (quickRedirect != null && PatchProxy.a(ptr, own, this, quickRedirect, false, 282900).a) {
                return;
            }
            this.owned = own;
            this.pointer = ptr;
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 282901).a) {
                // Releases at most once. With pointer P and owned true, the first run calls
                // releaseNative(P), clears owned and sets pointer to 0, so a second run sees 0 and
                // does nothing. With owned false, the pointer is only zeroed.
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfMaterialWebCover.releaseNative(ptr);
                    }
                    this.pointer = 0L;
                }
            }
        }
    }

    /**
     * Wraps an existing native vector. With owned true, a cleaner deletes it once this object is
     * unreachable; with owned false, no cleaner is registered and the caller keeps responsibility
     * for it.
     */
    public VectorOfMaterialWebCover(long pointer, boolean owned) {
        if (quickRedirect != null && PatchProxy.a(pointer, owned, this, quickRedirect, false, 282911).a) {
            return;
        }
        this.elements = new ArrayList();
        this.pointer = pointer;
        this.owned = owned;
        if (owned) {
            // This object is the cleaner's referent, so deletion waits until no Java code can
            // reach the vector.
            VectorOfMaterialWebCoverModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(pointer, owned));
        } else {
            this.cleanup = null;
        }
    }

    /**
     * Deletes the native vector at the given address without touching any Java instance. Callers
     * must not pass an address whose wrapper still owns it, because that wrapper's cleaner would
     * delete it again.
     */
    public static void releaseNative(long pointer) {
        if (quickRedirect == null || !PatchProxy.a(pointer, null, quickRedirect, true, 282905).a) {
            VectorOfMaterialWebCoverModuleJNI.delete_VectorOfMaterialWebCover(pointer);
        }
    }

    /**
     * Allocates a fresh native vector and owns it, so the delegated constructor registers a
     * cleaner; the proxy check runs only after that constructor finishes.
     */
    public VectorOfMaterialWebCover() {
        this(VectorOfMaterialWebCoverModuleJNI.new_VectorOfMaterialWebCover(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 282926);
        }
    }

    /**
     * No size is cached in Java, so changes made to the same native vector through another wrapper
     * show up here.
     */
    private int nativeSize() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282915);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfMaterialWebCoverModuleJNI.VectorOfMaterialWebCover_doSize(this.pointer, this);
    }

    /**
     * One JNI call empties the native side, rather than AbstractList's element-by-element removal.
     */
    @Override
    public void clear() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 282906).a) {
            VectorOfMaterialWebCoverModuleJNI.VectorOfMaterialWebCover_clear(this.pointer, this);
        }
    }

    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282908);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfMaterialWebCoverModuleJNI.VectorOfMaterialWebCover_isEmpty(this.pointer, this);
    }

    /**
     * AbstractList's iterator calls size() in every hasNext, so each step of a for-each loop
     * crosses into native code.
     */
    @Override
    public int size() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282921);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    @Override
    public MaterialWebCover get(int index) {
        return getAt(index);
    }

    @Override
    public MaterialWebCover remove(int index) {
        return removeAt(index);
    }

    @Override
    public boolean add(MaterialWebCover element) {
        return append((MaterialWebCover) element);
    }

    /**
     * Sends both the element's address from getCPtr and the Java element itself to the form of
     * doAdd that takes no index.
     */
    private void addNative(MaterialWebCover materialWebCover) {
        if (quickRedirect == null || !PatchProxy.a(materialWebCover, this, quickRedirect, false, 282913).a) {
            VectorOfMaterialWebCoverModuleJNI.VectorOfMaterialWebCover_doAdd__SWIG_0(this.pointer, this, MaterialWebCover.getCPtr(materialWebCover), materialWebCover);
        }
    }

    private MaterialWebCover removeNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, quickRedirect, false, 282903);
            if (result.a) {
                return (MaterialWebCover) result.b;
            }
        }
        long removed = VectorOfMaterialWebCoverModuleJNI.VectorOfMaterialWebCover_doRemove(this.pointer, this, i);
        // A zero address maps to null; any other address is wrapped in a new MaterialWebCover
        // built with true as its second argument.
        return removed == 0 ? null : new MaterialWebCover(removed, true);
    }

    private MaterialWebCover getNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, quickRedirect, false, 282918);
            if (result.a) {
                return (MaterialWebCover) result.b;
            }
        }
        long found = VectorOfMaterialWebCoverModuleJNI.VectorOfMaterialWebCover_doGet(this.pointer, this, i);
        // Builds a new wrapper on every call, so two gets of the same index return distinct Java
        // objects.
        return found == 0 ? null : new MaterialWebCover(found, true);
    }

    public MaterialWebCover removeAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, quickRedirect, false, 282909);
            if (result.a) {
                return (MaterialWebCover) result.b;
            }
        }
        // Counting the removal lets AbstractList iterators fail fast: an iterator created at
        // modCount 3 throws ConcurrentModificationException on its next step once this raises the
        // count to 4.
        this.modCount++;
        return removeNative(i);
    }

    public MaterialWebCover getAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, quickRedirect, false, 282925);
            if (result.a) {
                return (MaterialWebCover) result.b;
            }
        }
        return getNative(i);
    }

    public boolean append(MaterialWebCover materialWebCover) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(materialWebCover, this, quickRedirect, false, 282927);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addNative(materialWebCover);
        // Keeps the added wrapper reachable for as long as this vector is. Entries are appended
        // here and in insertAt and setAt, and no method of this class removes them.
        this.elements.add(materialWebCover);
        return true;
    }

    @Override
    public void add(int i, MaterialWebCover obj) {
        insertAt(i, (MaterialWebCover) obj);
    }

    /**
     * Replacing an element is not a structural change, so setAt leaves modCount as it is, in line
     * with the AbstractList contract.
     */
    @Override
    public MaterialWebCover set(int i, MaterialWebCover obj) {
        return setAt(i, (MaterialWebCover) obj);
    }

    /**
     * Uses the indexed form of doAdd, while addNative uses the one without an index.
     */
    private void insertNative(int i, MaterialWebCover materialWebCover) {
        if (quickRedirect == null || !PatchProxy.a(i, materialWebCover, this, quickRedirect, false, 282912).a) {
            VectorOfMaterialWebCoverModuleJNI.VectorOfMaterialWebCover_doAdd__SWIG_1(this.pointer, this, i, MaterialWebCover.getCPtr(materialWebCover), materialWebCover);
        }
    }

    private MaterialWebCover setNative(int i, MaterialWebCover materialWebCover) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialWebCover, this, quickRedirect, false, 282910);
            if (result.a) {
                return (MaterialWebCover) result.b;
            }
        }
        long previous = VectorOfMaterialWebCoverModuleJNI.VectorOfMaterialWebCover_doSet(this.pointer, this, i, MaterialWebCover.getCPtr(materialWebCover), materialWebCover);
        // Returns the element that was at index i, wrapped like getNative's result, or null for a
        // zero address.
        return previous == 0 ? null : new MaterialWebCover(previous, true);
    }

    /**
     * The element is recorded in elements before the native insert, so it is held even if that
     * call throws.
     */
    public void insertAt(int i, MaterialWebCover materialWebCover) {
        if (quickRedirect == null || !PatchProxy.a(i, materialWebCover, this, quickRedirect, false, 282916).a) {
            this.modCount++;
            this.elements.add(materialWebCover);
            insertNative(i, materialWebCover);
        }
    }

    public MaterialWebCover setAt(int i, MaterialWebCover materialWebCover) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialWebCover, this, quickRedirect, false, 282923);
            if (result.a) {
                return (MaterialWebCover) result.b;
            }
        }
        // The new element is held in elements, and the displaced one goes back to the caller as a
        // fresh wrapper from setNative.
        this.elements.add(materialWebCover);
        return setNative(i, materialWebCover);
    }
}
