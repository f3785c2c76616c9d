// Stand-in for AndEngine's MoveModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends DelayModifier {
	private final float mFromX, mToX, mFromY, mToY;
	private final IEaseFunction mEaseFunction;

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY, IEaseFunction pEaseFunction) {
		super(pDuration);
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
		mEaseFunction = pEaseFunction;
	}

	@Override
	protected void onApply(float pPercentage, Entity pEntity) {
		float eased = mEaseFunction.getPercentage(pPercentage);
		pEntity.setPosition(mFromX + (mToX - mFromX) * eased, mFromY + (mToY - mFromY) * eased);
	}
}
