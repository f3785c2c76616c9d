// Stand-in for AndEngine's IEntityModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {
	/** Returns the seconds that it used of those given. */
	float onUpdate(float pSecondsElapsed, Entity pEntity);
	boolean isFinished();
}
