/*
 * Resolves the config service once, on first access, and exposes the same cached value under
 * several Kotlin and JVM names.
 */
@file:JvmName("ILightenConfigOutServiceKt")

package com.bytedance.lighten.core.config

/**
 * Kotlin's lazy keeps whatever the initializer returns, including null, so a service registered
 * after first access is never seen here.
 */
private val lightenConfigOutServiceLazy: Lazy<ILightenConfigOutService?> =
    lazy(LightenConfigOutServiceLazyInit)

val LightenConfigOutService: ILightenConfigOutService? by lightenConfigOutServiceLazy

val lightenConfigOutService: ILightenConfigOutService?
    @JvmName("lightenConfigOutService") get() = LightenConfigOutService

@JvmName("findLightenConfigOutService")
fun getLightenConfigOutService(): ILightenConfigOutService? = LightenConfigOutService
