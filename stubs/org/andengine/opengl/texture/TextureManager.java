// Stand-in for AndEngine's TextureManager: there is no GL, so it only keeps the set of loaded textures.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {
	private final Set<Object> mTexturesLoaded = new HashSet<Object>();

	public void loadTexture(Object pTexture) {
		mTexturesLoaded.add(pTexture);
	}

	public void unloadTexture(Object pTexture) {
		mTexturesLoaded.remove(pTexture);
	}
}
