package com.bytedance.bpea.basics

/** Thrown when a BPEA entry refuses a call; errorCode says why. */
class BPEAException(val errorCode: Int, message: String?) : Exception(message)
