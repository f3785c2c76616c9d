// Stand-in for AndEngine's BitmapTextureAtlas: there is no GL, so load and unload do nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;

public class BitmapTextureAtlas {
	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight) {
	}

	public void load() {
	}

	public void unload() {
	}
}
