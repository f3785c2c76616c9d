/*
 * Abstract scene that holds the launcher activity so subclasses can reach its engine and camera;
 * the launcher hands each key event to whichever of these scenes is running, and two helpers place
 * sprites using the camera's size.
 */
package test.pro.apli;

import android.view.KeyEvent;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * Base of the game's scenes. Subclasses call init() themselves once their fields are ready.
 */
public abstract class KeyListenScene extends Scene{
	private MultiSceneActivity baseActivity;

	public KeyListenScene(MultiSceneActivity baseActivity){
		super();
		this.baseActivity=baseActivity;
	}

	public MultiSceneActivity getBaseActivity(){
		return baseActivity;
	}

	public abstract void init();

	public abstract boolean dispatchKeyEvent(KeyEvent e);

	public void prepareSoundAndMusic(){
	}

	/**
	 * Half the camera minus half the sprite: a 100-wide sprite on the 480-wide camera goes to x
	 * 190.
	 */
	public void placeToCenter(Sprite sp){
		sp.setPosition(baseActivity.getEngine().getCamera().getWidth()/2-sp.getWidth()/2,
				baseActivity.getEngine().getCamera().getHeight()/2-sp.getHeight()/2);
	}

	public void placeToCenterX(Sprite sp,float y){
		sp.setPosition(baseActivity.getEngine().getCamera().getWidth()/2-sp.getWidth()/2,y);
	}
}
