// Stand-in for AndEngine's FadeInModifier: alpha from 0 to 1.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class FadeInModifier extends DelayModifier {
	public FadeInModifier(float pDuration) { super(pDuration); }

	@Override
	protected void onApply(float pPercentage, Entity pEntity) { pEntity.setAlpha(pPercentage); }
}
