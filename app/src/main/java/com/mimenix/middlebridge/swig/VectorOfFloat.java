/*
 * Exposes a native vector of float values as a java.util.List<Float>, reading and writing through
 * BasicJNI with nativePointer. The List overrides forward to getAt, addItem, insertAt, setAt and
 * removeAt, which unbox the argument with floatValue, call a private native helper, and box any
 * float that comes back with Float.valueOf. Most methods first check the static patchRedirect and,
 * when a PatchProxy result has a set to true, return that result's value instead. An owning list
 * can be freed early through release(), which runs the same CustomCleanupWrapper registered at
 * construction, and pointerOf reports the current native address, which becomes zero once an
 * owning list is released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfFloat extends AbstractList<Float> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds every Float given to addItem, insertAt or setAt; values read back always come from the
     * native vector, never from this list.
     */
    private transient ArrayList elements;
    private transient long nativePointer;
    protected transient boolean owned;
    /**
     * Present only for owning lists; its pointer field is what pointerOf reports, and release()
     * runs it to free the vector early.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public VectorOfFloat() {
        // Allocates a new native vector and owns it, so the cleaner is registered before the
        // redirect check below, which therefore cannot prevent either step.
        this(BasicJNI.new_VectorOfFloat(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(this, changeQuickRedirect, false, 280955);
            if (dispatchProxy.a) {
            }
        }
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280938).a) {
            // Only the native vector is emptied; elements and modCount are untouched.
            BasicJNI.VectorOfFloat_clear(this.nativePointer, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(this, changeQuickRedirect, false, 280939);
            if (dispatchProxy.a) {
                return dispatchProxy.e;
            }
        }
        return BasicJNI.VectorOfFloat_isEmpty(this.nativePointer, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(this, changeQuickRedirect, false, 280951);
            if (dispatchProxy.a) {
                return dispatchProxy.g;
            }
        }
        // Delegates to nativeSize, giving a second redirect point before BasicJNI reports the
        // element count.
        return nativeSize();
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(this, changeQuickRedirect, false, 280944);
            if (dispatchProxy.a) {
                return dispatchProxy.g;
            }
        }
        return BasicJNI.VectorOfFloat_doSize(this.nativePointer, this);
    }

    /**
     * Synchronized so two threads cannot both pass the nativePointer check and free the vector
     * twice; after it returns, nativePointer is zero and later methods pass zero to BasicJNI.
     */
    public synchronized void release() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280948).a) {
            // For a non-owning list only nativePointer is cleared; the native vector itself is
            // left in place.
            if (this.nativePointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    // run() frees the vector and zeroes its own pointer, so if the registered
                    // cleaner later invokes the same wrapper, it finds zero and does nothing.
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePointer = 0L;
            }
        }
    }

    @Override
    public Float get(int i) {
        // Each call boxes a fresh value read from native, so iteration costs one JNI call per
        // element.
        return getAt(i);
    }

    @Override
    public Float remove(int i) {
        return removeAt(i);
    }

    /**
     * For an owning list at address A this returns A until release(), then 0, because the
     * wrapper's pointer is zeroed; a non-owning list returns nativePointer, which release() also
     * sets to 0; a null list gives 0.
     */
    public static long pointerOf(VectorOfFloat vectorOfFloat) {
        if (vectorOfFloat == null) {
            return 0L;
        }
        if (vectorOfFloat.cleanupWrapper != null) {
            return vectorOfFloat.cleanupWrapper.pointer;
        }
        return vectorOfFloat.nativePointer;
    }

    @Override
    public boolean add(Float f) {
        return addItem((Float) f);
    }

    private void nativeAdd(float f) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(f, this, changeQuickRedirect, false, 280934).a) {
            // The float is passed by value, so later changes to the boxed Float argument cannot
            // reach the native copy.
            BasicJNI.VectorOfFloat_doAdd__SWIG_0(this.nativePointer, this, f);
        }
    }

    private float nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 280935);
            if (dispatchProxy.a) {
                // When a redirect handles the call, its j field supplies the float result in place
                // of the native value.
                return dispatchProxy.j;
            }
        }
        return BasicJNI.VectorOfFloat_doRemove(this.nativePointer, this, i);
    }

    private float nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 280946);
            if (dispatchProxy.a) {
                return dispatchProxy.j;
            }
        }
        return BasicJNI.VectorOfFloat_doGet(this.nativePointer, this, i);
    }

    public static void releaseNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(j, null, changeQuickRedirect, true, 280933);
            if (dispatchProxy.a) {
                return;
            }
        }
        // Static so the cleanup wrapper can free the vector knowing only its address.
        BasicJNI.delete_VectorOfFloat(j);
    }

    public Float removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 280941);
            if (dispatchProxy.a) {
                return (Float) dispatchProxy.b;
            }
        }
        this.modCount++;
        // modCount is bumped before the native removal so open iterators fail fast; the removed
        // float is boxed for the List contract.
        return Float.valueOf(nativeRemove(i));
    }

    public Float getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 280942);
            if (dispatchProxy.a) {
                return (Float) dispatchProxy.b;
            }
        }
        return Float.valueOf(nativeGet(i));
    }

    public boolean addItem(Float f) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(f, this, changeQuickRedirect, false, 280936);
            if (dispatchProxy.a) {
                return dispatchProxy.e;
            }
        }
        this.modCount++;
        // A null Float throws NullPointerException at floatValue after modCount has already risen,
        // but before the native vector or elements changes.
        nativeAdd(f.floatValue());
        this.elements.add(f);
        return true;
    }

    @Override
    public void add(int i, Float f) {
        insertAt(i, (Float) f);
    }

    @Override
    public Float set(int i, Float f) {
        return setAt(i, (Float) f);
    }

    private float nativeSet(int i, float f) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, f, this, changeQuickRedirect, false, 280947);
            if (dispatchProxy.a) {
                return dispatchProxy.j;
            }
        }
        return BasicJNI.VectorOfFloat_doSet(this.nativePointer, this, i, f);
    }

    /**
     * Adopts an existing native address; only when z is true is a wrapper created and registered,
     * otherwise release() can only forget the pointer.
     */
    public VectorOfFloat(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 280940).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativePointer = j;
        this.owned = z;
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            // Registers this list with its wrapper through BasicJNI.registerCleaner, using the
            // same wrapper object that release() runs.
            BasicJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private void nativeInsert(int i, float f) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, f, this, changeQuickRedirect, false, 280937).a) {
            BasicJNI.VectorOfFloat_doAdd__SWIG_1(this.nativePointer, this, i, f);
        }
    }

    public void insertAt(int i, Float f) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, f, this, changeQuickRedirect, false, 280953).a) {
            // elements receives the value before the native insert, appended at its end whatever i
            // is; a null f fails at floatValue only after that append.
            this.modCount++;
            this.elements.add(f);
            nativeInsert(i, f.floatValue());
        }
    }

    public Float setAt(int i, Float f) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, f, this, changeQuickRedirect, false, 280931);
            if (dispatchProxy.a) {
                return (Float) dispatchProxy.b;
            }
        }
        // Replacing an entry does not touch modCount; the new value is also appended to elements,
        // and the float that was replaced returns boxed.
        this.elements.add(f);
        return Float.valueOf(nativeSet(i, f.floatValue()));
    }

    /**
     * Frees a native float vector at most once: owned is cleared before releaseNative, and pointer
     * is zeroed so later runs do nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 280928).a) {
                return;
            }
            this.owned = z;
            this.pointer = j;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280929).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfFloat.releaseNative(j);
                    }
                    this.pointer = 0L;
                }
            }
        }
    }
}
