package android.ss.com.vboost.provider;

import android.ss.com.vboost.FrequencyLevel;

public class FrequencyRegulation {
	private static final int DEFAULT_LEVEL = FrequencyLevel.LEVEL_6.ordinal();
	
	private int threshold = 1000;
	private int maxLevel = DEFAULT_LEVEL;		// a requested level must be above this to count as exceeding
	
	public int baseValue;
	public int index;
	
	public RegulationSource source;
	public FrequencyLevel level;
	
	FrequencyRegulation(int index, int baseValue, RegulationSource source, FrequencyLevel level) {
		this.index = index;
		this.source = source;
		this.baseValue = baseValue;
		this.level = level;
	}
	
	/**
	 * Whether the target exceeds the base value by more than the threshold
	 * and the requested level is above the maximum level.
	 */
	public boolean exceeds(FrequencyLevel requestedLevel, int target) {
		// Both must hold. Example: baseValue 500 and target 1600 differ by 1100, above 1000, yet
		// this counts only if the level's ordinal is above LEVEL_6's.
		return target - baseValue > threshold && requestedLevel.ordinal() > maxLevel;
	}
}
