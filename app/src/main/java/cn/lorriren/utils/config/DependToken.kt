package cn.lorriren.utils.config

/** What the host hands the SDK to sign its requests: it makes the session token on demand. */
interface DependToken {
    fun createSessionToken(): SessionToken

    /** A session token as two strings, its name and its value. */
    class SessionToken(val name: String, val value: String)
}
