// Stand-in for the Bach algorithm SDK (com.bytedance.byted_bach_sdk): the face algorithm's output.
package com.bytedance.byted_bach_sdk.buffer

class BachFaceAlgorithmOutput(@JvmField val faceResults: List<SingleFaceResult> = emptyList()) : BachBuffer()
