// Stand-in for AndEngine's AnimatedSprite: one tile of a tiled region at a time.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex, mFirstTile;
	private long[] mDurations;
	private boolean mLoop;
	private float mSecondsInTile;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public TiledTextureRegion getTiledTextureRegion() { return (TiledTextureRegion) getTextureRegion(); }
	public int getCurrentTileIndex() { return mCurrentTileIndex; }
	public void setCurrentTileIndex(int pTileIndex) { mCurrentTileIndex = pTileIndex; }

	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
		mDurations = pFrameDurations;
		mFirstTile = pFirstTileIndex;
		mLoop = pLoop;
		mCurrentTileIndex = pFirstTileIndex;
		mSecondsInTile = 0;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mDurations == null) return;
		mSecondsInTile += pSecondsElapsed;
		int frame = mCurrentTileIndex - mFirstTile;
		while (mDurations != null && mSecondsInTile * 1000 >= mDurations[frame]) {
			mSecondsInTile -= mDurations[frame] / 1000f;
			if (++frame == mDurations.length) {
				frame = 0;
				if (!mLoop) mDurations = null;
			}
			if (mDurations != null) mCurrentTileIndex = mFirstTile + frame;
		}
	}
}
