// Stand-in for AndEngine's AnimatedSprite: one tile of a tiled region at a time.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex, mFirstTileIndex, mFrame;
	private long[] mFrameDurations;
	private boolean mLoop;
	private float mFrameSeconds;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public TiledTextureRegion getTiledTextureRegion() { return (TiledTextureRegion) getTextureRegion(); }
	public int getCurrentTileIndex() { return mCurrentTileIndex; }
	public void setCurrentTileIndex(int pTileIndex) { mCurrentTileIndex = pTileIndex; }

	/**
	 * Ignores pLastTileIndex and steps one tile per duration from pFirstTileIndex; AndEngine uses
	 * the tile range.
	 */
	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
		mFrameDurations = pFrameDurations;
		mFirstTileIndex = mCurrentTileIndex = pFirstTileIndex;
		mLoop = pLoop;
		mFrame = 0;
		mFrameSeconds = 0;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		mFrameSeconds += pSecondsElapsed;
		while (mFrameDurations != null && mFrameSeconds * 1000 >= mFrameDurations[mFrame]) {
			mFrameSeconds -= mFrameDurations[mFrame] / 1000f;
			if (++mFrame < mFrameDurations.length) mCurrentTileIndex = mFirstTileIndex + mFrame;
			else if (mLoop) mCurrentTileIndex = mFirstTileIndex + (mFrame = 0);
			else mFrameDurations = null;
		}
	}
}
