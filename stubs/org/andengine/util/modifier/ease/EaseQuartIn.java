// Stand-in for AndEngine's EaseQuartIn.
package org.andengine.util.modifier.ease;

public class EaseQuartIn implements IEaseFunction {
	private static final EaseQuartIn INSTANCE = new EaseQuartIn();

	public static EaseQuartIn getInstance() { return INSTANCE; }

	@Override
	public float getPercentage(float pPercentage) { return pPercentage * pPercentage * pPercentage * pPercentage; }
}
