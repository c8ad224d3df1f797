package com.bytedance.bpea.basics

/** A privacy certificate handed to a BPEA entry: the token that names the call site, its type and auth key. */
interface Cert {
    fun certToken(): String

    fun certType(): String

    fun authKey(): String?
}
