package com.bytedance.ralmedor

/** The value recorded for a producer's download: the reported one, else the producer's identity. */
fun String?.toProducerDownloadState(identity: String): String =
    if (isNullOrEmpty()) identity else this
