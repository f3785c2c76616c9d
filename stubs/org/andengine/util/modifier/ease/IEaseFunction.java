// Stand-in for AndEngine's IEaseFunction, taking the share of the duration that has passed.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pPercentage);
}
