// Stand-in for the effect platform SDK's algorithm model finder (com.ss.ugc.effectplatform.algorithm), which
// no registry serves: answers where a model file lies; no algorithm model is downloaded in this build, so
// every lookup answers an empty uri (callers treat it as missing).
package com.ss.ugc.effectplatform.algorithm

class AlgorithmResourceFinder {
    fun realFindResourceUri(type: Int, effectHandle: String?, modelName: String): String = ""
}
