/*
 * Factory whose create always returns null, so the manager leaves vendorProvider unset on CHRY
 * devices.
 */
package android.ss.com.vboost.provider;

import android.content.Context;

class ChryProvider extends BaseProvider implements CapabilityProvider {
	
	public static ChryProvider create(Context context) {
		return null;
	}
}
