// Stand-in for AndEngine's DelayModifier; the timed modifiers here extend it and apply their percentage.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class DelayModifier implements IEntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;

	public DelayModifier(float pDuration) { mDuration = pDuration; }

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		onApply(mSecondsElapsed / mDuration, pEntity);
		return used;
	}

	protected void onApply(float pPercentage, Entity pEntity) {
	}

	@Override
	public boolean isFinished() { return mSecondsElapsed >= mDuration; }
}
