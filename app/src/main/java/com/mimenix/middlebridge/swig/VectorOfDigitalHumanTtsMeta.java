/*
 * Presents a native vector of DigitalHumanTtsMeta elements as a Java List, routing every operation
 * through static native methods on VectorOfDigitalHumanTtsMetaModuleJNI along with the vector's
 * pointer. Public List methods delegate to getAt, addItem, insertAt, setAt and removeAt. These in
 * turn call private helpers that issue the JNI call and turn a returned element pointer into a
 * wrapper, or into null when that pointer is zero. Ownership of the native vector decides whether
 * a CustomCleanupWrapper is registered to delete it after the Java object becomes unreachable.
 * Most methods first give an installed quickRedirect the chance to handle the call through
 * PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Marked RandomAccess because each get(i) is a direct native index lookup rather than a walk.
 */
public class VectorOfDigitalHumanTtsMeta extends AbstractList<DigitalHumanTtsMeta> implements RandomAccess
{
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Native address of the vector; zero is never checked here, so every operation assumes the
     * constructor received a live pointer.
     */
    private transient long nativePtr;
    protected transient boolean ownsNative;

    /**
     * A static nested class that holds no link to the outer vector, so registering it as a cleaner
     * action does not keep the vector alive.
     */
    private static final class CustomCleanupWrapper implements Runnable
    {
        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean ownsNative;
        public transient long nativePtr;


        @Override
        public final void run()
        {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 280411).a) {
                return;
            }
            // The first run deletes an owned vector and zeroes the pointer, so repeated runs do
            // nothing; for a non-owned pointer it only drops the address.
            long ptr = this.nativePtr;
            if (ptr != 0L) {
                if (ownsNative) {
                    ownsNative = false;
                    VectorOfDigitalHumanTtsMeta.destroy(ptr);
                }
                this.nativePtr = 0L;
            }
        }


        public CustomCleanupWrapper(long nativePtr, boolean ownsNative)
        {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 280410).a) {
                return;
            }

            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }


    /**
     * Set only when this instance owns the native vector.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public VectorOfDigitalHumanTtsMeta()
    {
        // The native vector is created before the delegated constructor runs, and is marked as
        // owned so that a cleaner is registered.
        this(VectorOfDigitalHumanTtsMetaModuleJNI.new_VectorOfDigitalHumanTtsMeta(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 280436).a) {
        }
    }


    private int nativeSize()
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 280427);
            if (result.a) {
                return result.g;
            }
        }
        // The vector object is passed next to its pointer so it cannot be collected, and cleaned,
        // during the native call.
        return VectorOfDigitalHumanTtsMetaModuleJNI.VectorOfDigitalHumanTtsMeta_doSize(nativePtr, this);
    }


    /**
     * Clears the native elements only; neither modCount nor the items list changes.
     */
    public void clear()
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 280415).a) {
            return;
        }
        VectorOfDigitalHumanTtsMetaModuleJNI.VectorOfDigitalHumanTtsMeta_clear(nativePtr, this);
    }


    /**
     * Asks native code directly instead of comparing size() with zero.
     */
    public boolean isEmpty()
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 280417);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfDigitalHumanTtsMetaModuleJNI.VectorOfDigitalHumanTtsMeta_isEmpty(nativePtr, this);
    }


    public int size()
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 280433);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }


    /**
     * AbstractList implements iteration, contains and indexOf on top of get and size, so each of
     * those goes to native code once per element.
     */
    public DigitalHumanTtsMeta get(int i)
    {
        return getAt(i);
    }


    public DigitalHumanTtsMeta remove(int i)
    {
        return removeAt(i);
    }


    public boolean add(DigitalHumanTtsMeta item)
    {
        return addItem((DigitalHumanTtsMeta) item);
    }


    private void addNative(DigitalHumanTtsMeta item)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(item, this, redirect, false, 280425).a) {
            return;
        }
        // Appends by passing the element's native address from getPointer; the item itself is
        // passed as well to keep it reachable during the call.
        VectorOfDigitalHumanTtsMetaModuleJNI.VectorOfDigitalHumanTtsMeta_doAdd__SWIG_0(nativePtr, this, DigitalHumanTtsMeta.getPointer(item), item);
    }



    /**
     * Static so the cleanup wrapper can delete the native vector knowing only its address.
     */
    public static void destroy(long nativePtr)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, null, redirect, true, 280414).a) {
            return;
        }
        VectorOfDigitalHumanTtsMetaModuleJNI.delete_VectorOfDigitalHumanTtsMeta(nativePtr);
    }


    private DigitalHumanTtsMeta removeNative(int i)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 280416);
            if (result.a) {
                return (DigitalHumanTtsMeta) result.b;
            }
        }
        long cPtr = VectorOfDigitalHumanTtsMetaModuleJNI.VectorOfDigitalHumanTtsMeta_doRemove(nativePtr, this, i);
        // A zero pointer from native code becomes null rather than a wrapper around address 0;
        // otherwise the caller receives an owning wrapper for the removed element.
        return (cPtr == 0) ? null : new DigitalHumanTtsMeta(cPtr, true);
    }


    private DigitalHumanTtsMeta getNative(int i)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 280437);
            if (result.a) {
                return (DigitalHumanTtsMeta) result.b;
            }
        }
        long cPtr = VectorOfDigitalHumanTtsMetaModuleJNI.VectorOfDigitalHumanTtsMeta_doGet(nativePtr, this, i);
        // The same zero-to-null mapping as removeNative, so get can return null for a slot whose
        // native pointer is zero.
        return (cPtr == 0) ? null : new DigitalHumanTtsMeta(cPtr, true);
    }


    public DigitalHumanTtsMeta removeAt(int i)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 280420);
            if (result.a) {
                return (DigitalHumanTtsMeta) result.b;
            }
        }
        // Counts as a structural change: an iterator that captured modCount 5 sees 6 after this
        // and throws ConcurrentModificationException on its next step.
        modCount++;
        return removeNative(i);
    }


    public DigitalHumanTtsMeta getAt(int i)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 280430);
            if (result.a) {
                return (DigitalHumanTtsMeta) result.b;
            }
        }
        return getNative(i);
    }

    public boolean addItem(DigitalHumanTtsMeta item)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(item, this, redirect, false, 280424);
            if (result.a) {
                return result.e;
            }
        }
        // modCount changes first, then the native append, then the Java-side record in items.
        modCount++;
        addNative(item);
        // Keeps the added wrapper reachable for as long as this vector is reachable.
        items.add(item);
        return true;
    }


    /**
     * Every item ever passed to addItem, insertAt or setAt is appended here, and nothing in this
     * class takes entries out.
     */
    private transient ArrayList items;


    public void add(int pos, DigitalHumanTtsMeta item)
    {
        insertAt(pos, (DigitalHumanTtsMeta) item);
    }


    public DigitalHumanTtsMeta set(int pos, DigitalHumanTtsMeta item)
    {
        return setAt(pos, (DigitalHumanTtsMeta) item);
    }


    /**
     * Adopts an existing native pointer; only when ownsNative is true does the vector get a
     * cleaner that will delete it.
     */
    public VectorOfDigitalHumanTtsMeta(long nativePtr, boolean ownsNative)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 280422).a) {
            return;
        }

        items = new ArrayList();
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        if (ownsNative) {
            cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
            // Once this object becomes phantom reachable, the cleaner invokes cleanupWrapper.run.
            VectorOfDigitalHumanTtsMetaModuleJNI.registerCleaner(this, cleanupWrapper);
        } else {
            cleanupWrapper = null;
        }
    }


    private void insertNative(int pos, DigitalHumanTtsMeta item)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(pos, item, this, redirect, false, 280423).a) {
            return;
        }
        // SWIG_1 is the overload that takes an insert position, whereas addNative uses SWIG_0 to
        // append.
        VectorOfDigitalHumanTtsMetaModuleJNI.VectorOfDigitalHumanTtsMeta_doAdd__SWIG_1(nativePtr, this, pos, DigitalHumanTtsMeta.getPointer(item), item);
    }


    private DigitalHumanTtsMeta setNative(int pos, DigitalHumanTtsMeta item)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(pos, item, this, redirect, false, 280419);
            if (result.a) {
                return (DigitalHumanTtsMeta) result.b;
            }
        }
        long cPtr = VectorOfDigitalHumanTtsMetaModuleJNI.VectorOfDigitalHumanTtsMeta_doSet(nativePtr, this, pos, DigitalHumanTtsMeta.getPointer(item), item);
        // A zero result maps to null, and any other pointer becomes an owning wrapper returned to
        // setAt's caller.
        return (cPtr == 0) ? null : new DigitalHumanTtsMeta(cPtr, true);
    }


    public void insertAt(int pos, DigitalHumanTtsMeta item)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(pos, item, this, redirect, false, 280421).a) {
            return;
        }
        // In contrast to addItem, the item is recorded in items before the native insert.
        modCount++;
        items.add(item);
        insertNative(pos, item);
    }


    public DigitalHumanTtsMeta setAt(int pos, DigitalHumanTtsMeta item)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(pos, item, this, redirect, false, 280418);
            if (result.a) {
                return (DigitalHumanTtsMeta) result.b;
            }
        }
        // modCount is not touched because replacing an element keeps the size the same.
        items.add(item);
        return setNative(pos, item);
    }
}
