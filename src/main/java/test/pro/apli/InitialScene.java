/*
 * Builds the title screen from images and four buttons; each button carries a tag constant, and
 * onClick dispatches on that tag. The how-to button attaches an info image, sets onINFO and
 * unregisters the start, how-to and rank touch areas. While onINFO is set, onClick ignores every
 * button. The next touch-down anywhere on the scene re-registers those areas, detaches the image
 * and clears the flag. Start resets textures and switches the engine to a new MainScene, and rank
 * opens a score board through the shared ScoreCenter.
 */
package test.pro.apli;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class InitialScene extends KeyListenScene implements IOnSceneTouchListener,ButtonSprite.OnClickListener{
	private Sprite img_info;
	private ButtonSprite bt_start,bt_how,bt_rank,bt_isyrogo;
	/**
	 * True only while img_info is attached; onClick and onSceneTouchEvent both read it.
	 */
	private boolean onINFO=false;

	private final static int TAG_BT_START=1;
	private final static int TAG_BT_HOWTO=2;
	private final static int TAG_BT_RANK=3;
	private final static int TAG_BT_ISY=4;
	
	public InitialScene(MultiSceneActivity pActivity) {
		super(pActivity);
		init();
	}

	public void init() {
		ResourceUtil ru=getBaseActivity().getResourceUtil();
		
		//background
		attachChild(ru.getSprite("title_bg.png"));
		//plane
		Sprite img_plane = ru.getSprite("plane.png");
		placeToCenterX(img_plane, 320f);
		attachChild(img_plane);
		//button start
		bt_start = ru.getButtonSprite("bt_start.png", "bt_start_push.png");
		bt_start.setOnClickListener(this);
		placeToCenterX(bt_start, 360f);
		bt_start.setTag(TAG_BT_START);
		attachChild(bt_start);
		registerTouchArea(bt_start);
		//button how to play
		bt_how = ru.getButtonSprite("bt_how.png", "bt_how_push.png");
		bt_how.setOnClickListener(this);
		placeToCenterX(bt_how, 460f);
		bt_how.setTag(TAG_BT_HOWTO);
		attachChild(bt_how);
		registerTouchArea(bt_how);
		//button Rank & Score
		bt_rank = ru.getButtonSprite("bt_rank.png", "bt_rank_push.png");
		bt_rank.setOnClickListener(this);
		placeToCenterX(bt_rank, 560f);
		bt_rank.setTag(TAG_BT_RANK);
		attachChild(bt_rank);
		registerTouchArea(bt_rank);
		//button isyrogo
		bt_isyrogo = ru.getButtonSprite("isyrogo_mini.png","isyrogo_mini.png");
		bt_isyrogo.setOnClickListener(this);
		bt_isyrogo.setPosition(360f, 695f);
		bt_isyrogo.setTag(TAG_BT_ISY);
		attachChild(bt_isyrogo);
		registerTouchArea(bt_isyrogo);
		//title
		Sprite img_title = ru.getSprite("title.png");
		placeToCenterX(img_title, 80f);
		attachChild(img_title);
		//info
		img_info = ru.getSprite("info.png");
		// Only positioned here, not attached; the how-to button attaches it and a later scene
		// touch-down detaches it.
		placeToCenter(img_info);
		
		setOnSceneTouchListener(this);
	}

	public void prepareSoundAndMusic() {
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent pKeyEvent) {
		return false;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(!onINFO){
			switch (pButtonSprite.getTag()) {
				case TAG_BT_START:
					// Runs before MainScene is constructed, so the new scene's resources are
					// loaded after the reset.
					ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
					KeyListenScene main_scene = new MainScene(getBaseActivity());
					getBaseActivity().getEngine().setScene(main_scene);
					getBaseActivity().appendScene(main_scene);
					break;
				case TAG_BT_HOWTO:
					attachChild(img_info);
					onINFO=true;
					// bt_isyrogo stays registered, but the onINFO check in onClick still keeps it
					// from acting.
					unregisterTouchArea(bt_start);
					unregisterTouchArea(bt_how);
					unregisterTouchArea(bt_rank);
					break;
				case TAG_BT_RANK:
					GrobScore.scoreCenter.show("test.pro.apli_scoreboard1");
					break;
				case TAG_BT_ISY:
					Uri uri = Uri.parse("http://blog.example/");
					Intent i = new Intent(Intent.ACTION_VIEW, uri);
					getBaseActivity().startActivity(i);
				default:
					break;
			}
		}
	}
	
	@Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)
    {
        // Other actions, and touches made while the overlay is hidden, change nothing.
        if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN&&onINFO)
        {
    		registerTouchArea(bt_start);
    		registerTouchArea(bt_how);
    		registerTouchArea(bt_rank);
        	detachChild(img_info);
        	onINFO=false;
        }
        // Every scene touch is reported as handled, including those that change nothing.
        return true;
    }
}
