/*
 * Contract for anything that can supply an Activity, which may be null.
 */
package com.mimenix.infrastructure.api

import android.app.Activity

interface IActivityWrapper {
    fun getActivity(): Activity?
}
