package com.bytedance.bpea.basics

/** A Cert holding its token and type; subclasses give the auth key. */
abstract class BaseCert(private val certToken: String, private val certType: String) : Cert {
    override fun certToken(): String = certToken

    override fun certType(): String = certType

    override fun authKey(): String? = null

    override fun toString(): String = "$certType(token=$certToken)"
}
