/*
 * Records which capability types providers report and answers membership queries; the set is
 * static, so every provider subclass adds to and reads one shared set.
 */
package android.ss.com.vboost.provider;

import android.ss.com.vboost.CapabilityType;

import java.util.HashSet;
import java.util.Set;

public class BaseProvider {
	public static boolean enabled = false;
	
	private static final Set<CapabilityType> capabilities = new HashSet<CapabilityType>();
	
	void addCapabilities(Set<CapabilityType> types) {
		capabilities.addAll(types);
	}
	
	boolean supports(CapabilityType type) {
		return capabilities.contains(type);
	}
}
