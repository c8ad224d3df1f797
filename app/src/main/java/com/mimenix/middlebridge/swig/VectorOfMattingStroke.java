/*
 * Exposes a native vector of MattingStroke objects through the java.util.List interface. size,
 * get, add, set and remove each end in a JNI call on VectorOfMattingStrokeModuleJNI with the
 * stored address, and AbstractList derives iteration and searching from size() and get(). The
 * public overrides go through getAt, removeAt, append, insertAt and setAt; these adjust modCount
 * and keep added elements in a Java list before or after the native call. When the vector owns its
 * address, a CustomCleanupWrapper registered in the constructor deletes the native data after this
 * object becomes unreachable. Every method first checks quickRedirect and skips its own body when
 * the proxy result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * With RandomAccess, generic algorithms call get by index; each such call goes through JNI and
 * returns a new MattingStroke wrapper.
 */
public class VectorOfMattingStroke extends AbstractList<MattingStroke> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanup;
    // Java references to the elements handed to the native vector
    private transient ArrayList elements;
    /**
     * Decides whether the constructor registers a cleaner that deletes the native vector; when
     * false, cleanup is null and deletion is left to whoever owns the address.
     */
    protected transient boolean owned;
    /**
     * Native address handed, with this object, to each JNI call.
     */
    private transient long pointer;

    /**
     * Being static, it keeps no reference to the enclosing vector; a reference would keep the
     * vector reachable and stop the cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long ptr, boolean own) {
            if (quickRedirect != null && PatchProxy.a(ptr, own, this, quickRedirect, false, 282931).a) {
                return;
            }
            this.owned = own;
            this.pointer = ptr;
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 282932).a) {
                // Idempotent. For address P with owned true, the first run deletes P through
                // releaseNative, then sets owned to false and the address to 0, so a later run
                // finds 0 and returns. An unowned address is just zeroed.
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfMattingStroke.releaseNative(ptr);
                    }
                    this.pointer = 0L;
                }
            }
        }
    }

    /**
     * With owned true, this registers a cleaner so the native vector is deleted after this object
     * is unreachable; with owned false, nothing here ever deletes it.
     */
    public VectorOfMattingStroke(long pointer, boolean owned) {
        if (quickRedirect != null && PatchProxy.a(pointer, owned, this, quickRedirect, false, 282945).a) {
            return;
        }
        this.elements = new ArrayList();
        this.pointer = pointer;
        this.owned = owned;
        if (owned) {
            // The vector itself is the cleaner's referent, so deletion cannot happen while Java
            // code still reaches it.
            VectorOfMattingStrokeModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(pointer, owned));
        } else {
            this.cleanup = null;
        }
    }

    /**
     * Frees the native vector directly. Passing an address still owned by a live wrapper would let
     * that wrapper's cleaner free it a second time.
     */
    public static void releaseNative(long pointer) {
        if (quickRedirect == null || !PatchProxy.a(pointer, null, quickRedirect, true, 282938).a) {
            VectorOfMattingStrokeModuleJNI.delete_VectorOfMattingStroke(pointer);
        }
    }

    /**
     * Creates an empty native vector that this instance owns, so the delegated constructor
     * registers a cleaner.
     */
    public VectorOfMattingStroke() {
        this(VectorOfMattingStrokeModuleJNI.new_VectorOfMattingStroke(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 282958);
        }
    }

    /**
     * Reads the length from native code on every call rather than from a Java counter.
     */
    private int nativeSize() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282948);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfMattingStrokeModuleJNI.VectorOfMattingStroke_doSize(this.pointer, this);
    }

    /**
     * Empties the native vector with a single JNI call instead of removing elements one by one.
     */
    @Override
    public void clear() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 282939).a) {
            VectorOfMattingStrokeModuleJNI.VectorOfMattingStroke_clear(this.pointer, this);
        }
    }

    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282941);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfMattingStrokeModuleJNI.VectorOfMattingStroke_isEmpty(this.pointer, this);
    }

    /**
     * The AbstractList iterator calls size() in each hasNext, so looping over the list makes one
     * JNI size call per step besides the get.
     */
    @Override
    public int size() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282955);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    @Override
    public MattingStroke get(int index) {
        return getAt(index);
    }

    @Override
    public MattingStroke remove(int index) {
        return removeAt(index);
    }

    @Override
    public boolean add(MattingStroke element) {
        return append((MattingStroke) element);
    }

    /**
     * Passes the element's address from getCPtr and the element object to the form of doAdd that
     * appends.
     */
    private void addNative(MattingStroke mattingStroke) {
        if (quickRedirect == null || !PatchProxy.a(mattingStroke, this, quickRedirect, false, 282951).a) {
            VectorOfMattingStrokeModuleJNI.VectorOfMattingStroke_doAdd__SWIG_0(this.pointer, this, MattingStroke.getCPtr(mattingStroke), mattingStroke);
        }
    }

    private MattingStroke removeNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, quickRedirect, false, 282946);
            if (result.a) {
                return (MattingStroke) result.b;
            }
        }
        long removed = VectorOfMattingStrokeModuleJNI.VectorOfMattingStroke_doRemove(this.pointer, this, i);
        // A returned address of 0 becomes null; otherwise the address is wrapped in a new
        // MattingStroke constructed with true.
        return removed == 0 ? null : new MattingStroke(removed, true);
    }

    private MattingStroke getNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, quickRedirect, false, 282940);
            if (result.a) {
                return (MattingStroke) result.b;
            }
        }
        long found = VectorOfMattingStrokeModuleJNI.VectorOfMattingStroke_doGet(this.pointer, this, i);
        // A new wrapper is built on each call, so repeated gets of one index yield different Java
        // objects for the same native element.
        return found == 0 ? null : new MattingStroke(found, true);
    }

    public MattingStroke removeAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, quickRedirect, false, 282942);
            if (result.a) {
                return (MattingStroke) result.b;
            }
        }
        // Raising modCount makes open AbstractList iterators throw
        // ConcurrentModificationException: one made at count 5 fails on its next step once this
        // makes it 6.
        this.modCount++;
        return removeNative(i);
    }

    public MattingStroke getAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, quickRedirect, false, 282943);
            if (result.a) {
                return (MattingStroke) result.b;
            }
        }
        return getNative(i);
    }

    public boolean append(MattingStroke mattingStroke) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(mattingStroke, this, quickRedirect, false, 282944);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addNative(mattingStroke);
        // Holding the wrapper here keeps it reachable while this vector is; append, insertAt and
        // setAt add to this list and this class never removes from it.
        this.elements.add(mattingStroke);
        return true;
    }

    @Override
    public void add(int i, MattingStroke obj) {
        insertAt(i, (MattingStroke) obj);
    }

    /**
     * set is not a structural change, so setAt does not touch modCount, as the AbstractList
     * contract allows.
     */
    @Override
    public MattingStroke set(int i, MattingStroke obj) {
        return setAt(i, (MattingStroke) obj);
    }

    /**
     * Calls the indexed form of doAdd; addNative uses the form that only appends.
     */
    private void insertNative(int i, MattingStroke mattingStroke) {
        if (quickRedirect == null || !PatchProxy.a(i, mattingStroke, this, quickRedirect, false, 282935).a) {
            VectorOfMattingStrokeModuleJNI.VectorOfMattingStroke_doAdd__SWIG_1(this.pointer, this, i, MattingStroke.getCPtr(mattingStroke), mattingStroke);
        }
    }

    private MattingStroke setNative(int i, MattingStroke mattingStroke) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, mattingStroke, this, quickRedirect, false, 282949);
            if (result.a) {
                return (MattingStroke) result.b;
            }
        }
        long previous = VectorOfMattingStrokeModuleJNI.VectorOfMattingStroke_doSet(this.pointer, this, i, MattingStroke.getCPtr(mattingStroke), mattingStroke);
        // Gives back the element that was at index i as a new wrapper, or null if the native call
        // returns 0.
        return previous == 0 ? null : new MattingStroke(previous, true);
    }

    /**
     * The element goes into elements before the native insert, so it is still held if that call
     * throws.
     */
    public void insertAt(int i, MattingStroke mattingStroke) {
        if (quickRedirect == null || !PatchProxy.a(i, mattingStroke, this, quickRedirect, false, 282933).a) {
            this.modCount++;
            this.elements.add(mattingStroke);
            insertNative(i, mattingStroke);
        }
    }

    public MattingStroke setAt(int i, MattingStroke mattingStroke) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, mattingStroke, this, quickRedirect, false, 282952);
            if (result.a) {
                return (MattingStroke) result.b;
            }
        }
        // The incoming element is kept in elements, and the replaced one is returned as a fresh
        // wrapper from setNative.
        this.elements.add(mattingStroke);
        return setNative(i, mattingStroke);
    }
}
