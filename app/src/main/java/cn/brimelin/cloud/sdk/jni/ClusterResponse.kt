/*
 * Result holder grouping string ids under Long keys, with status starting false.
 */
package cn.brimelin.cloud.sdk.jni

class ClusterResponse {
    var status: Boolean = false
    var clusterMap: HashMap<Long, List<String>> = HashMap()
}
