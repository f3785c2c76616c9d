/*
 * Launcher activity that builds a fixed-portrait 480×800 camera and opens on InitialScene. It
 * keeps a list of scenes beside the engine's current scene: appendScene grows the list, and
 * refreshRunningScene swaps its last entry and shows the new scene. Key events go first to the
 * shown scene.
 */
package test.pro.apli;

import android.view.KeyEvent;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The launcher. The scene list ends with the running scene; the title scene is its first entry.
 */
public class MultiSceneActivity extends SimpleBaseGameActivity{
	private static final int CAMERA_WIDTH=480;
	private static final int CAMERA_HEIGHT=800;
	private ArrayList<KeyListenScene> sceneArray=new ArrayList<KeyListenScene>();

	@Override
	public EngineOptions onCreateEngineOptions(){
		Camera camera=new Camera(0,0,CAMERA_WIDTH,CAMERA_HEIGHT);
		return new EngineOptions(true,ScreenOrientation.PORTRAIT_FIXED,new RatioResolutionPolicy(CAMERA_WIDTH,CAMERA_HEIGHT),camera);
	}

	@Override
	protected void onCreateResources(){
	}

	@Override
	protected Scene onCreateScene(){
		InitialScene initialScene=new InitialScene(this);
		appendScene(initialScene);
		return initialScene;
	}

	public ResourceUtil getResourceUtil(){
		return ResourceUtil.getInstance(this);
	}

	public ArrayList<KeyListenScene> getSceneArray(){
		return sceneArray;
	}

	public void appendScene(KeyListenScene scene){
		sceneArray.add(scene);
	}

	public void refreshRunningScene(KeyListenScene scene){
		// Needs a non-empty list, or set(-1, …) throws IndexOutOfBoundsException; onCreateScene
		// always adds the first entry.
		sceneArray.set(sceneArray.size()-1,scene);
		getEngine().setScene(scene);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e){
		// Every scene set on the engine must be a KeyListenScene, or the cast throws; the
		// activity's default handling runs only when the scene returns false.
		return ((KeyListenScene)getEngine().getScene()).dispatchKeyEvent(e)||super.dispatchKeyEvent(e);
	}
}
