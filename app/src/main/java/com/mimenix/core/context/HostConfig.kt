package com.mimenix.core.context

/**
 * The host's fixed addresses and switches, as IHostEnv.hostConfig() gives them.
 */
interface HostConfig {

    /** The scheme the app's deep links use. */
    fun deeplinkScheme(): String

    /** The main API domain. */
    fun domainConfig(): DomainConfig

    /** The path under the effect platform's base URL. */
    fun effectPath(): String

    val isDebugEnabled: Boolean

    /** Whether the host runs the features that ask for it; this host does. */
    fun isEnabled(): Boolean = true

    /** The main API domain, as the host's cookies are kept for it. */
    val mainHost: DomainConfig
        get() = domainConfig()
}

/** One domain the host talks to. */
interface DomainConfig {
    fun host(): String

    val host: String
        get() = host()

    val url: String
        get() = "https://" + host()
}

/**
 * The host's environment: its security licence and the domains per service, as
 * IHostEnv.envConfig() gives them.
 */
interface EnvConfig {

    val license: String

    fun domainConfig(): DomainConfig

    fun apiDomain(): DomainConfig

    fun commerceConfig(): DomainConfig

    /** Whether the app talks to the test (BOE) environment; the host runs online. */
    fun isBoe(): Boolean = false
}
