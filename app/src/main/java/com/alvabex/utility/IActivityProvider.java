/*
 * Contract for objects that can supply an Activity on request.
 */
package com.alvabex.utility;

import android.app.Activity;

public interface IActivityProvider {
    Activity getActivity();
}
