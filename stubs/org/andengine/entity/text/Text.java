// Stand-in for AndEngine's Text: keeps its text; nothing is drawn.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private CharSequence mText;

	public Text(float pX, float pY, BitmapFont pFont, CharSequence pText, int pCharactersMaximum, TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mText = pText;
	}

	public CharSequence getText() { return mText; }
	/**
	 * No maximum check; AndEngine throws when text exceeds it.
	 */
	public void setText(CharSequence pText) { mText = pText; }
}
