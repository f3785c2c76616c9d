/*
 * Plays the game scene through the launcher. Each test taps start on the title, then drives
 * MainScene by watching its tag-1 items move along x and by holding or releasing the fire button
 * at (240, 620) as they pass the duct window. Fields such as Score, Phase, BanObs and gameSpd are
 * read, or forced, by reflection.
 */
package test.pro.apli;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class MainSceneTest extends AppTest{
	MainScene game;

	@Before
	public void start(){
		tap(240,400);
		game=(MainScene)running();
	}

	List<Entity> tagged(int tag){
		List<Entity> found=new ArrayList<Entity>();
		for(int i=0;i<game.getChildCount();i++)if(game.getChildByIndex(i).getTag()==tag)found.add(game.getChildByIndex(i));
		return found;
	}

	int score(){
		return field(game,"Score");
	}

	int phase(){
		return field(game,"Phase");
	}

	/** Holds the fire button while an item that burn accepts is under the duct, until done holds. */
	void play(Predicate<ItemClass> burn,BooleanSupplier done){
		boolean firing=false;
		// Runs at most 5000 steps of 16 ms, about 80 s of game time; if done is still false after
		// that, the assertion below fails.
		for(int i=0;i<5000&&!done.getAsBoolean();i++){
			boolean want=false;
			// An item counts as under the duct when 320 < x < 430, and one such item that burn
			// accepts is enough to want fire.
			for(Entity item:tagged(1))if(item.getX()>320&&item.getX()<430&&burn.test((ItemClass)item.getUserData()))want=true;
			// Events go out only on a change, so the button is pressed once and held rather than
			// pressed again every step.
			if(want!=firing)touch(want?MotionEvent.ACTION_DOWN:MotionEvent.ACTION_UP,240,620);
			firing=want;
			idle(16);
		}
		touch(MotionEvent.ACTION_UP,240,620);
		assertTrue(done.getAsBoolean());
	}

	boolean allowed(ItemClass ic){
		return !game.checkBan(ic.num)&&!ic.burned;
	}

	void endGame(){
		// Never fires and waits for Phase 0, which these tests treat as game over.
		play(ic->false,()->phase()==0);
	}

	@Test
	public void itemsRideTheBeltAndBurnUnderTheFire(){
		play(ic->false,()->!tagged(1).isEmpty());
		Entity first=tagged(1).get(0);
		float x=first.getX();
		assertTrue(x<0);
		idle(500);
		assertTrue(first.getX()>x);
		touch(MotionEvent.ACTION_DOWN,240,620);
		idle(50);
		// While the button is held it shows tile 1 and the fire is fully opaque.
		assertEquals(1,((AnimatedSprite)field(game,"img_button")).getCurrentTileIndex());
		assertEquals(1f,((AnimatedSprite)field(game,"img_fire")).getAlpha(),0);
		touch(MotionEvent.ACTION_MOVE,240,300);
		idle(50);
		touch(MotionEvent.ACTION_MOVE,240,620);
		idle(50);
		assertEquals(0f,((AnimatedSprite)field(game,"img_fire")).getAlpha(),0);
		touch(MotionEvent.ACTION_UP,240,620);
		assertScores(false);
		assertScores(true);
	}

	/** Plays until an item of the kind is near the duct, then checks that it alone scores. */
	void assertScores(boolean banned){
		List<AnimatedSprite> next=new ArrayList<AnimatedSprite>();
		play(this::allowed,()->{
			for(Entity item:tagged(1))if(game.checkBan(((ItemClass)item.getUserData()).num)==banned&&item.getX()>300&&item.getX()<340)next.add((AnimatedSprite)item);
			return !next.isEmpty();
		});
		int before=score();
		ItemClass ic=(ItemClass)next.get(0).getUserData();
		play(this::allowed,()->ic.burned||ic.end);
		assertEquals(before+1,score());
		assertEquals(banned?0:1,next.get(0).getCurrentTileIndex());
	}

	@Test
	public void tenPointsStartPhaseTwo(){
		play(this::allowed,()->phase()==2);
		int bans=0;
		for(int b:(int[])field(game,"BanObs"))if(b!=-1)bans++;
		assertEquals(2,bans);
		idle(50);
		// 50 ms into phase 2 no items remain and two tag-2 entities are shown; they reach x 40
		// within 1.1 s, are gone 1.5 s later, and the speed is then 2.2.
		assertTrue(tagged(1).isEmpty());
		assertEquals(2,tagged(2).size());
		idle(1100);
		for(Entity banner:tagged(2))assertEquals(40f,banner.getX(),1f);
		idle(1500);
		assertTrue(tagged(2).isEmpty());
		assertEquals(2.2f,(float)field(game,"gameSpd"),0);
	}

	void assertGameOver(String posted){
		Sprite belt=((Sprite[])field(game,"img_belt"))[0];
		Rectangle miss=field(game,"MissRect");
		float x=belt.getX(),alpha=miss.getAlpha();
		idle(1200);
		assertEquals(x,belt.getX(),0);
		assertNotEquals(alpha,miss.getAlpha(),0);
		assertEquals(40f,tagged(2).get(0).getX(),0);
		assertEquals("Score "+score(),((Text)field(game,"resultScoreText")).getText());
		int buttons=0;
		for(int i=0;i<game.getChildCount();i++)if(game.getChildByIndex(i) instanceof ButtonSprite)buttons++;
		assertEquals(3,buttons);
		// The board logs every score posted to it so far, so after two games the log lists both,
		// comma-separated.
		GrobScore.scoreCenter.show("test.pro.apli_scoreboard1");
		List<ShadowLog.LogItem> logs=ShadowLog.getLogsForTag("ScoreCenter");
		assertEquals("test.pro.apli_scoreboard1: ["+posted+"]",logs.get(logs.size()-1).msg);
	}

	@Test
	public void burningABannedItemOrMissingAnAllowedOneEndsTheGame(){
		play(ic->game.checkBan(ic.num),()->phase()==0);
		String first=String.valueOf(score());
		assertGameOver(first);
		tap(240,400);
		game=(MainScene)running();
		endGame();
		assertGameOver(first+", "+score());
	}

	@Test
	public void highScoreStaysForTheNextGameAndAfterARestart(){
		play(this::allowed,()->score()>=2);
		endGame();
		int best=score();
		assertEquals(best,SPUtil.getInstance(activity).getHighScore());
		tap(240,400);
		game=(MainScene)running();
		assertEquals("HighScore "+best,((Text)field(game,"HighScoreText")).getText());
		// A fresh activity reads the same high score back, so the score outlives both the scene
		// and the activity.
		activity=Robolectric.buildActivity(MultiSceneActivity.class).setup().get();
		start();
		assertEquals("HighScore "+best,((Text)field(game,"HighScoreText")).getText());
	}

	int loadedTextures(){
		return ((java.util.Set<?>)field(activity.getTextureManager(),"mTexturesLoaded")).size();
	}

	@Test
	public void retryReplacesTheRunningScene(){
		endGame();
		int loaded=loadedTextures();
		tap(240,400);
		assertEquals(loaded,loadedTextures());
		assertNotSame(game,running());
		assertTrue(running() instanceof MainScene);
		assertEquals(2,activity.getSceneArray().size());
		assertSame(running(),activity.getSceneArray().get(1));
	}

	@Test
	public void tweetSendsTheScoreSentence(){
		endGame();
		tap(240,500);
		Intent intent=shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND,intent.getAction());
		assertEquals("text/plain",intent.getType());
		assertEquals(score()+"のモノを焼却処理しました。-焼却処分場 http://incinerator.example/",intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void titleGoesBackAndStartWorksAgain(){
		int loaded=loadedTextures();
		endGame();
		tap(240,600);
		assertTrue(running() instanceof InitialScene);
		assertEquals(1,activity.getSceneArray().size());
		tap(240,400);
		assertEquals(loaded,loadedTextures());
		assertTrue(running() instanceof MainScene);
		assertNotSame(game,running());
	}

	@Test
	public void fromPhaseSevenTheBanListChangesOnceEverySeventyPoints(){
		// After 2.5 s, Phase 7 and Score 280 are forced; 280 is 4 × 70, and the ban list changes
		// at once, filling slot 4 and showing one tag-2 entity.
		idle(2500);
		set(game,"Phase",7);
		set(game,"Score",280);
		idle(50);
		int bans[]=((int[])field(game,"BanObs")).clone();
		assertNotEquals(-1,bans[4]);
		assertEquals(1,tagged(2).size());
		idle(300);
		assertArrayEquals(bans,(int[])field(game,"BanObs"));
		set(game,"Score",281);
		idle(50);
		set(game,"Score",350);
		idle(50);
		// Score 350, the next multiple of 70, brings the count of tag-2 entities to 2.
		assertEquals(2,tagged(2).size());
	}

	@Test
	public void randShuffleGivesDistinctItemsInRange(){
		int ar[]={-1,-1,-1,-1,-1};
		// With 3 and 2, slots 0 and 1 get distinct values in 0..3 and slot 2 keeps -1; with 15 and
		// 5, all five slots get distinct values.
		game.RandShuffle(3,2,ar);
		assertNotEquals(ar[0],ar[1]);
		assertTrue(ar[0]>=0&&ar[0]<=3&&ar[1]>=0&&ar[1]<=3);
		assertEquals(-1,ar[2]);
		game.RandShuffle(15,5,ar);
		assertEquals(5,java.util.Arrays.stream(ar).filter(v->v>=0&&v<=15).distinct().count());
	}
}
