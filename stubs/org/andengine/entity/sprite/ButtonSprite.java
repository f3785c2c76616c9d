// Stand-in for AndEngine's ButtonSprite: a touch-down inside presses it, the touch-up while pressed clicks it.
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends Sprite {
	public interface OnClickListener {
		void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	private OnClickListener mOnClickListener;
	private boolean mPressed;

	/**
	 * The pressed region is ignored, so the button never changes look, unlike AndEngine, which
	 * shows it while pressed.
	 */
	public ButtonSprite(float pX, float pY, TextureRegion pNormalTextureRegion, TextureRegion pPressedTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
	}

	public void setOnClickListener(OnClickListener pOnClickListener) { mOnClickListener = pOnClickListener; }

	@Override
	public boolean onAreaTouched(TouchEvent pTouchEvent, float pLocalX, float pLocalY) {
		if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			mPressed = true;
		} else if (pTouchEvent.getAction() == TouchEvent.ACTION_UP && mPressed) {
			mPressed = false;
			if (mOnClickListener != null) mOnClickListener.onClick(this, pLocalX, pLocalY);
		} else if (pTouchEvent.getAction() == TouchEvent.ACTION_CANCEL) {
			mPressed = false;
		}
		return true;
	}
}
