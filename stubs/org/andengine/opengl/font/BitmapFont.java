// Stand-in for AndEngine's BitmapFont: opens its asset as the real one does, so a missing font fails; load and unload only tell the texture manager; nothing is drawn.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.TextureManager;

public class BitmapFont {
	private final TextureManager mTextureManager;

	public BitmapFont(TextureManager pTextureManager, AssetManager pAssetManager, String pAssetPath) {
		mTextureManager = pTextureManager;
		try {
			pAssetManager.open(pAssetPath).close();
		} catch (IOException e) {
			throw new RuntimeException("Could not load font " + pAssetPath, e);
		}
	}

	public void load() {
		mTextureManager.loadTexture(this);
	}

	public void unload() {
		mTextureManager.unloadTexture(this);
	}
}
