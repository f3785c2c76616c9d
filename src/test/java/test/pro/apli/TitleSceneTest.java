/*
 * Checks the title scene and the launcher's shared helpers by tapping fixed camera points: start
 * at (240, 400), how-to at (240, 500), rank at (240, 600) and the logo at (415, 740). The tests
 * then look at the running scene, the scene list, started intents, the score board log, texture
 * reuse and the Back key.
 */
package test.pro.apli;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class TitleSceneTest extends AppTest{
	@Test
	public void launchShowsTitleWithItsButtons(){
		assertTrue(running() instanceof InitialScene);
		assertEquals(1,activity.getSceneArray().size());
		int buttons=0;
		for(int i=0;i<running().getChildCount();i++)if(running().getChildByIndex(i) instanceof ButtonSprite)buttons++;
		assertEquals(4,buttons);
	}

	@Test
	public void howToOverlayBlocksButtonsUntilNextTouch(){
		int children=running().getChildCount();
		tap(240,500);
		// The how-to overlay adds one child, and the next tap only removes it, even when that tap
		// lands on the start button's spot.
		assertEquals(children+1,running().getChildCount());
		tap(240,400);
		assertEquals(children,running().getChildCount());
		assertTrue(running() instanceof InitialScene);
		tap(240,400);
		assertTrue(running() instanceof MainScene);
	}

	@Test
	public void rankShowsTheScoreBoard(){
		tap(240,600);
		assertEquals("test.pro.apli_scoreboard1: []",ShadowLog.getLogsForTag("ScoreCenter").get(0).msg);
	}

	@Test
	public void logoOpensTheBlog(){
		tap(415,740);
		Intent intent=shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW,intent.getAction());
		assertEquals("http://blog.example/",intent.getDataString());
	}

	@Test
	public void startRunsTheGameAfterTheTitle(){
		KeyListenScene title=running();
		tap(240,400);
		assertTrue(running() instanceof MainScene);
		assertEquals(2,activity.getSceneArray().size());
		// Start appends the game scene after the title rather than replacing it.
		assertSame(title,activity.getSceneArray().get(0));
		assertSame(running(),activity.getSceneArray().get(1));
	}

	@Test
	public void resourceUtilKeepsTexturesUntilResetAndPerActivity(){
		ResourceUtil ru=activity.getResourceUtil();
		TextureRegion bg=ru.getSprite("bg.png").getTextureRegion();
		assertEquals(480f,bg.getWidth(),0);
		// The second request is served from the pool; after the reset, the file loads into a new
		// region.
		assertSame(bg,ru.getSprite("bg.png").getTextureRegion());
		ru.resetAllTexture();
		assertNotSame(bg,ru.getSprite("bg.png").getTextureRegion());
		// Another activity gets another ResourceUtil instance.
		assertNotSame(ru,Robolectric.buildActivity(MultiSceneActivity.class).setup().get().getResourceUtil());
	}

	@Test
	public void backFinishesTheActivity(){
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
