/*
 * Receives the outcomes of EpDependGecko.checkUpdate: the newest local version, a successful
 * update, or a failure.
 */
package cn.lorriren.sdkcv.depend

interface IEpCheckUpdate {
    fun onLocalNewestVersion(localPackage: EpLocalPackage)
    fun onUpdateSuccess(pkg: EpPackage)
    fun onUpdateFailed(errorMsg: String, e: Exception?)
}
