package com.bytedance.hotfix.runtime.load;

import dalvik.system.PathClassLoader;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Child-first loader: the boot loader is searched first, then this loader's dex path, and only
 * then the parent. Patch classes therefore win over the parent's copies.
 */
@SuppressWarnings("WeakerAccess")
public class DLCOClassLoader
        extends PathClassLoader
{
    /**
     * Only getResource and getResources read this flag; loadClass always falls back to the parent.
     */
    private final boolean delegateToParent;

    public DLCOClassLoader(String dexPath, String libraryPath, ClassLoader parent) {
        // By default, resource lookups fall back to the parent.
        this(dexPath, libraryPath, parent, true);
    }

    public DLCOClassLoader(String dexPath, String libraryPath, ClassLoader parent,
                           boolean delegateToParent) {
        super(dexPath, libraryPath, parent);
        this.delegateToParent = delegateToParent;
    }

    // ===========================================================
    // Methods
    // ===========================================================

    /**
     * Returns a resource URL. First searches the boot class loader, then the resources on the
     * dex path of this loader. If the resource is still not found the method falls back to
     * searching resources in the parent class loader if so configured.
     */
    @Override
    public URL getResource(String name) {
        // Object's loader is the boot loader, so platform resources can never be shadowed by the
        // dex path.
        URL resource = Object.class.getClassLoader().getResource(name);
        if (resource != null) {
            return resource;
        }

        resource = findResource(name);
        if (resource != null) {
            return resource;
        }

        if (!delegateToParent) {
            return null;
        }

        ClassLoader parent = getParent();
        if (parent != null) {
            return parent.getResource(name);
        } else {
            return null;
        }
    }

    /**
     * Returns an enumeration of Resources corresponding to given name. The enumeration contains
     * first the resources of the boot class loader, then the resources on the DEX path of this
     * loader, followed by resources of parent ClassLoader if so configured.
     *
     * @param name the resource name being looked for
     * @return an enumeration of corresponding resources
     * @throws IOException in case of I/O errors accessing resources in JAR files
     */
    @SuppressWarnings("unchecked")
    @Override
    public Enumeration<URL> getResources(String name) throws IOException {
        // A null slot marks a skipped source; CompoundEnumeration steps over nulls.
        final Enumeration[] resources = new Enumeration[] {
                Object.class.getClassLoader().getResources(name),
                findResources(name),
                getParent() != null && delegateToParent ? getParent().getResources(name) : null
        };
        return new DLCOClassLoader.CompoundEnumeration<>(resources);
    }

    /**
     * Load class from the boot class loader first, then from the dex path of this loader,
     * return if found; else invoke {@link ClassLoader#loadClass(String)} of parent
     */
    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Returning an already defined class first means this loader never defines the same name
        // twice.
        Class<?> loadedClass = findLoadedClass(name);
        if (loadedClass != null){
            return loadedClass;
        }

        // Boot classes take precedence; a miss there is expected and ignored.
        try {
            return Object.class.getClassLoader().loadClass(name);
        } catch (ClassNotFoundException e) {}

        // Keeps this loader's failure so that, when the parent also misses, the dex-path error is
        // the one rethrown.
        ClassNotFoundException ex = null;
        try {
            return findClass(name);
        } catch (ClassNotFoundException e){
            ex = e;
        }

        try {
            return getParent().loadClass(name);
        } catch (ClassNotFoundException e){
            throw ex != null ? ex : e;
        }
    }

    // ===========================================================
    // Nested Classes
    // ===========================================================

    public static class CompoundEnumeration<E> implements Enumeration<E> {
        /**
         * Drains the sources in array order. Null and exhausted entries are skipped, and index
         * only moves forward.
         */
        private final Enumeration<E>[] enumerations;
        private int index;

        public CompoundEnumeration(Enumeration<E>[] enumerations) {
            this.enumerations = enumerations;
        }

        /**
         * Moves index past empty sources. Returning true means enumerations[index] has an element
         * ready.
         */
        private boolean next() {
            while (index < enumerations.length) {
                if (enumerations[index] != null && enumerations[index].hasMoreElements()) {
                    return true;
                }
                index ++;
            }
            return false;
        }

        public boolean hasMoreElements() {
            return next();
        }

        public E nextElement() {
            if (!next()) {
                throw new NoSuchElementException();
            }
            // next() has just left index on a source with a pending element.
            return enumerations[index].nextElement();
        }
    }
}
