// Stand-in for AndEngine's BitmapTextureAtlas: there is no GL, so load and unload only tell the texture manager.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;

public class BitmapTextureAtlas {
	private final TextureManager mTextureManager;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight) {
		mTextureManager = pTextureManager;
	}

	public void load() {
		mTextureManager.loadTexture(this);
	}

	public void unload() {
		mTextureManager.unloadTexture(this);
	}
}
