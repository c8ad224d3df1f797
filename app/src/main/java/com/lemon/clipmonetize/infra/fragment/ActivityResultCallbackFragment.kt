/*
 * Fragment that starts an activity for a result and hands the returned ActivityResult to a stored
 * callback. The launcher is registered when the fragment is constructed. Each result goes through
 * dispatchResult, which invokes the callback if one is set.
 */
package com.lemon.clipmonetize.infra.fragment

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * 通过startActivityForResult获取返回值
 */
class ActivityResultCallbackFragment : Fragment() {
    
    companion object {
        private fun dispatchResult(
            fragment: ActivityResultCallbackFragment,
            result: ActivityResult
        ) {
            fragment.callback?.invoke(result)
            // Clearing the callback after use means it handles at most one result.
            fragment.callback = null
        }
    }

    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var callback: ((ActivityResult)->Unit)? = null
    
    init {
        // Registration has to happen before the fragment is created, so it sits in init.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            dispatchResult(this@ActivityResultCallbackFragment, it)
        }
    }
    
}
