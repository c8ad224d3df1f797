/*
 * Factory whose create always returns null, so the manager leaves vendorProvider unset on OP
 * devices.
 */
package android.ss.com.vboost.provider;

import android.content.Context;

class OpProvider extends BaseProvider implements CapabilityProvider {
	
	public static OpProvider create(Context context) {
		return null;
	}
}
