// Stand-in for AndEngine's EaseQuartOut.
package org.andengine.util.modifier.ease;

public class EaseQuartOut implements IEaseFunction {
	private static final EaseQuartOut INSTANCE = new EaseQuartOut();

	public static EaseQuartOut getInstance() { return INSTANCE; }

	@Override
	public float getPercentage(float pPercentage) {
		float rest = 1 - pPercentage;
		return 1 - rest * rest * rest * rest;
	}
}
