/*
 * Stand-in for the resource pool library's generated Djinni module class
 * (com.lemon.librespool.model.gen.AllModule, native glue that no registry serves). The generated
 * classes of the package load it by name before their native methods run; the real one loads the
 * library's native code, which is not built here, so this one loads nothing.
 */
package com.lemon.librespool.model.gen;

public final class AllModule {
}
