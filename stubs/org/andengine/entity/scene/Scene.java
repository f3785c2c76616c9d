// Stand-in for AndEngine's Scene: a touch goes to the last registered area that holds it, else to the scene's listener.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private IOnSceneTouchListener mOnSceneTouchListener;

	public Scene() { super(0, 0, 0, 0); }

	public void registerTouchArea(Entity pTouchArea) { mTouchAreas.add(pTouchArea); }
	public boolean unregisterTouchArea(Entity pTouchArea) { return mTouchAreas.remove(pTouchArea); }
	public void setOnSceneTouchListener(IOnSceneTouchListener pListener) { mOnSceneTouchListener = pListener; }

	public boolean onSceneTouchEvent(TouchEvent pTouchEvent) {
		float x = pTouchEvent.getX(), y = pTouchEvent.getY();
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			Entity area = mTouchAreas.get(i);
			// Local coordinates here only subtract the area's position; AndEngine converts through
			// the full transform, rotation and scale included.
			if (area.contains(x, y) && area.onAreaTouched(pTouchEvent, x - area.getX(), y - area.getY())) return true;
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pTouchEvent);
	}
}
