// Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mModifiers;
	private int mCurrent;

	/**
	 * Accepts an empty list and counts as finished at once; AndEngine's throws
	 * IllegalArgumentException.
	 */
	public SequenceEntityModifier(IEntityModifier... pModifiers) { mModifiers = pModifiers; }

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = 0;
		while (mCurrent < mModifiers.length) {
			used += mModifiers[mCurrent].onUpdate(pSecondsElapsed - used, pEntity);
			if (!mModifiers[mCurrent].isFinished()) break;
			mCurrent++;
		}
		return used;
	}

	@Override
	public boolean isFinished() { return mCurrent == mModifiers.length; }
}
