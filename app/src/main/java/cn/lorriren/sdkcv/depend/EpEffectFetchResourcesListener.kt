/*
 * Callback for a model fetch; CvDependAbilityDelegate does not read the success path.
 */
package cn.lorriren.sdkcv.depend

interface EpEffectFetchResourcesListener {
    fun onFailed(e: Throwable?)

    fun onSuccess(path: String)
}
