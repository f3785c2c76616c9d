/*
 * Runs one round of a conveyor-belt game: items enter at the left, ride rightward, and holding the
 * on-screen button lights the fire that burns items passing under the duct. A repeating 1/60 s
 * timer drives play: it reads the touch state that onSceneTouchEvent records, moves belt and
 * items, scores burned allowed items and banned items that pass the gate, raises the phase with
 * the score, and on a miss (Phase 0) stops the belt and builds the result screen. setBanItem draws
 * the banned item types through RandShuffle, and checkBan tests against them. createObj spawns
 * from a type range that widens with the phase, and the result buttons restart, share or leave.
 */
package test.pro.apli;

import android.content.Intent;
import android.opengl.GLES20;
import android.view.KeyEvent;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.ease.EaseQuartIn;
import org.andengine.util.modifier.ease.EaseQuartOut;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
	/**
	 * X coordinate of the gate: an item is judged once its x exceeds this, and burning works only
	 * for x in (340, deadline).
	 */
	private float deadline=430;
	/**
	 * gameSpd is pixels added to belt and item x per tick; obsframe is ticks between spawns and
	 * obcount counts them; Phase 0 means the round is lost, 1 to 7 are difficulty levels;
	 * bansavetime counts down ticks after a ban change.
	 */
	private float gameSpd;
	private float obsframe,ralpha;
	private int obcount,Phase,bansavetime,Score;
	/**
	 * Indices into ItemTex of the banned types, up to five, with -1 marking an unused slot.
	 */
	private int BanObs[];

	/**
	 * inTouch is set on press and cleared on release or cancel; onFire holds only while that touch
	 * is over the button; onMiss makes the end setup run once; banChange stops a redraw of the ban
	 * list from repeating at one score; ralphaFalling is the direction of the red overlay pulse.
	 */
	private boolean inTouch,onFire,onMiss,banChange,ralphaFalling;
	private TextureRegion InfoTex[];
	private TiledTextureRegion ItemTex[];
	private Text Scoretext,HighScoreText;
	/**
	 * Loaded in init and unloaded in onClick when this scene is left.
	 */
	private BitmapFont bitmapfont=new BitmapFont(getBaseActivity().getTextureManager(), getBaseActivity().getAssets(), "font/score.fnt");
	private Text resultScoreText;
	private Sprite img_belt[],img_konbea,img_dontburn,img_top,img_duct,img_gate,img_plane;
	private AnimatedSprite img_button,img_fire;
	private AnimatedSprite BanSprite[];
	private Rectangle MissRect;

	/**
	 * Sprites to detach are gathered here during the child loop and detached after it, so
	 * detaching does not shift child indices mid-loop.
	 */
	private ArrayList<Sprite> spriteOutOfBoundsArray;
	private float touchX,touchY;

	private static final int TAG_OBS=1;
	private static final int TAG_INFO=2;
	private static final int TAG_BT_RETRY=3;
	private static final int TAG_BT_TWEET=4;
	private static final int TAG_BT_TITLE=5;

	public MainScene(MultiSceneActivity baseActivity) {
		super(baseActivity);
		init();
	}

	/**
	 * BanObs must be filled with -1 and Phase set to 1 before setImg, because setImg ends in
	 * setBanItem, which detaches BanSprite only for slots not at -1 and sets the clear-out
	 * countdown only outside Phase 1.
	 */
	@Override
	public void init(){
		gameSpd=1.6f;
		obsframe=120.0f;
		obcount=0;
		Phase=1;
		// Attached first so every later child draws above the background.
		attachChild(getBaseActivity().getResourceUtil().getSprite("bg.png"));
		spriteOutOfBoundsArray = new ArrayList<Sprite>();
		setOnSceneTouchListener(this);
		registerUpdateHandler(updateHandler);

		BanObs=new int[5];
		for(int i=0;i<5;i++){
			BanObs[i]=-1;
		}
		BanSprite=new AnimatedSprite[5];
		banChange=true;
		bansavetime=0;

		inTouch=false;
		onFire=false;
		touchX=0;touchY=0;
		onMiss=false;
		ralphaFalling=false;
		ralpha=0f;
		setImg();
		Score=0;

		bitmapfont.load();
		Scoretext=new Text(300, 540, bitmapfont, "Score "+Score, 20, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(Scoretext);
		HighScoreText=new Text(10, 540, bitmapfont, "HighScore "+SPUtil.getInstance(getBaseActivity()).getHighScore(), 20, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(HighScoreText);
		set_StartInfo();
	}

	public void setImg(){
		// Two belt copies tile the strip: the second starts one width to the left of the first,
		// and the timer moves whichever passes the camera's right edge back by two widths, e.g. a
		// 480-wide copy reaching x=480 jumps to -480.
		img_belt=new Sprite[2];
		img_belt[0]=getBaseActivity().getResourceUtil().getSprite("belt.png");
		img_belt[1]=getBaseActivity().getResourceUtil().getSprite("belt.png");
		img_belt[0].setX(0f);
		img_belt[0].setY(440f);
		img_belt[1].setX(-img_belt[0].getWidth());
		img_belt[1].setY(440f);

		img_konbea=getBaseActivity().getResourceUtil().getSprite("konbea.png");
		img_konbea.setX(0f);
		img_konbea.setY(440f+img_belt[0].getHeight());

		img_button=getBaseActivity().getResourceUtil().getAnimatedSprite("button.png", 1, 2);
		img_button.setCurrentTileIndex(0);
		placeToCenterX(img_button, 570);
		img_dontburn=getBaseActivity().getResourceUtil().getSprite("dontburn.png");
		img_dontburn.setPosition(5, 5);

		img_top=getBaseActivity().getResourceUtil().getSprite("top.png");
		img_top.setX(0f);
		img_top.setY(0f);
		img_duct=getBaseActivity().getResourceUtil().getSprite("duct.png");
		img_duct.setX(360f);
		img_duct.setY(img_top.getHeight());
		// Z order used by sortChildren: banners 200, duct 100 above fire 99 above gate 98, items
		// 90.
		img_duct.setZIndex(100);
		img_fire=getBaseActivity().getResourceUtil().getAnimatedSprite("fireset.png",3,1);
		img_fire.setX(360f);
		img_fire.setY(img_duct.getY()+img_duct.getHeight()-20f);
		img_fire.animate(new long[]{40,40,40},0,2, true);
		// The fire animates all the time; the timer shows it by alpha 1 while the button is held
		// and hides it with alpha 0.
		img_fire.setAlpha(0f);
		img_fire.setZIndex(99);
		img_gate=getBaseActivity().getResourceUtil().getSprite("gate.png");
		img_gate.setY(400f);
		img_gate.setX(deadline);
		img_gate.setZIndex(98);
		img_plane=getBaseActivity().getResourceUtil().getSprite("plane.png");
		placeToCenterX(img_plane, 320);

		attachChild(img_belt[0]);
		attachChild(img_belt[1]);
		attachChild(img_konbea);
		attachChild(img_button);
		attachChild(img_fire);
		attachChild(img_top);
		attachChild(img_duct);
		attachChild(img_dontburn);
		attachChild(img_gate);
		sortChildren();

		// Each item texture has two tiles: tile 0 is the normal look and tile 1 is shown once the
		// item is burned; createObj and setBanItem pick types by index 0 to 15.
		ItemTex=new TiledTextureRegion[16];
		ItemTex[0]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("ball.png",2,1).getTiledTextureRegion();
		ItemTex[1]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("baseball.png",2,1).getTiledTextureRegion();
		ItemTex[2]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("paper.png",2,1).getTiledTextureRegion();
		ItemTex[3]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("sign_car.png",2,1).getTiledTextureRegion();
		ItemTex[4]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("gomi.png",2,1).getTiledTextureRegion();
		ItemTex[5]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("sign_out.png",2,1).getTiledTextureRegion();
		ItemTex[6]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("box.png",2,1).getTiledTextureRegion();
		ItemTex[7]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("box_blue.png",2,1).getTiledTextureRegion();
		ItemTex[8]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("book.png",2,1).getTiledTextureRegion();
		ItemTex[9]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("can.png",2,1).getTiledTextureRegion();
		ItemTex[10]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("can_green.png",2,1).getTiledTextureRegion();
		ItemTex[11]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("sign_beer.png",2,1).getTiledTextureRegion();
		ItemTex[12]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("clock.png",2,1).getTiledTextureRegion();
		ItemTex[13]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("ball_small.png",2,1).getTiledTextureRegion();
		ItemTex[14]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("tv.png",2,1).getTiledTextureRegion();
		ItemTex[15]=(TiledTextureRegion)getBaseActivity().getResourceUtil().getAnimatedSprite("apple.png",2,1).getTiledTextureRegion();

		// Used as 0 start banner, 1 speed-up, 2 ban change, 3 game end by the set_ methods below.
		InfoTex=new TextureRegion[4];
		InfoTex[0]=(TextureRegion)getBaseActivity().getResourceUtil().getSprite("game_start.png").getTextureRegion();
		InfoTex[1]=(TextureRegion)getBaseActivity().getResourceUtil().getSprite("game_speedup.png").getTextureRegion();
		InfoTex[2]=(TextureRegion)getBaseActivity().getResourceUtil().getSprite("game_banc.png").getTextureRegion();
		InfoTex[3]=(TextureRegion)getBaseActivity().getResourceUtil().getSprite("game_end.png").getTextureRegion();

		// Must follow ItemTex, since the ban icons are built from those textures.
		setBanItem();//焼却禁止アイテムの設定
	}

	@Override
	public boolean onSceneTouchEvent(Scene sc, TouchEvent te) {
		// Coordinates are stored for every event, moves included, so the timer can test the latest
		// finger position against the button.
		touchX=te.getX();
		touchY=te.getY();
		if(te.getAction()==TouchEvent.ACTION_DOWN){
			inTouch=true;
		}else if(te.getAction()==TouchEvent.ACTION_UP||te.getAction()==TouchEvent.ACTION_CANCEL){
			inTouch=false;
		}
		return true;
	}
	
	@Override
	public void prepareSoundAndMusic(){
		//親クラスの空実装をオーバーライド
	}

	public TimerHandler updateHandler=new TimerHandler((float)1.0/60,true,new ITimerCallback() {
		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
			// Fire burns only while a touch from a press is inside the button and the round is
			// live; sliding off clears inTouch, and since only ACTION_DOWN sets it again, the
			// player must lift and press anew.
			if(inTouch){
				if(Phase!=0){
					if(touchX>img_button.getX()&&touchX<(img_button.getX()+img_button.getWidth())
							&&touchY>img_button.getY()&&touchY<(img_button.getY()+img_button.getHeight())){
						img_button.setCurrentTileIndex(1);
						img_fire.setAlpha(1f);
						onFire=true;
					}else{
						img_button.setCurrentTileIndex(0);
						img_fire.setAlpha(0f);
						onFire=false;
						inTouch=false;
					}
				}else{
					img_button.setCurrentTileIndex(0);
					img_fire.setAlpha(0f);
					onFire=false;
					inTouch=false;
				}
			}else{
				img_button.setCurrentTileIndex(0);
				img_fire.setAlpha(0f);
				onFire=false;
			}

			if(bansavetime>0){
				bansavetime--;}

			// Belt copies move at the same speed as items so they appear carried by it.
			for(int i=0;i<2;i++){
				img_belt[i].setX(img_belt[i].getX()+gameSpd);
				if(img_belt[i].getX()>=getBaseActivity().getEngine().getCamera().getWidth())
					img_belt[i].setX(img_belt[i].getX()-img_belt[i].getWidth()*2f);
			}
			for(int i=0;i<getChildCount();i++){
				if(getChildByIndex(i).getTag()==TAG_OBS){
					AnimatedSprite as=(AnimatedSprite)getChildByIndex(i);
					as.setX(as.getX()+gameSpd);
					ItemClass ic=(ItemClass)as.getUserData();
					// Burn zone: an allowed item burned here scores once, guarded by burned;
					// burning a banned item ends the round.
					if(as.getX()>340f&&as.getX()<deadline&&onFire&&ic.burned==false){
						if(!(checkBan(ic.num))){
							ic.burned=true;
							Score++;
							Scoretext.setText("Score "+Score);
						}else{
							Phase=0;
							ic.burned=true;
						}
					}
					if(ic.burned)as.setCurrentTileIndex(1);
					as.setUserData(ic);
					// Judging at the gate waits while bansavetime runs; a banned item passing
					// scores once, guarded by end, and an allowed item passing unburned ends the
					// round.
					if(as.getX()>deadline&&bansavetime==0){
						if(checkBan(ic.num)&&!ic.end){
							Score++;
							Scoretext.setText("Score "+Score);
							ic.end=true;
						}else if(!checkBan(ic.num)&&!ic.burned){
							Phase=0;
						}
					}
					if(as.getX()>getBaseActivity().getEngine().getCamera().getWidth()){
						spriteOutOfBoundsArray.add(as);
					}else{
						// While bansavetime counts down, every item is queued for removal, which
						// clears the belt for 80 ticks after a ban change.
						if(bansavetime>0)spriteOutOfBoundsArray.add(as);
					}
				}
				if(getChildByIndex(i).getTag()==TAG_INFO){
					Sprite spinfo=(Sprite)getChildByIndex(i);
					// Banners are removed once their exit slide leaves them a full width off the
					// left edge.
					if(spinfo.getX()<=-spinfo.getWidth()){
						spriteOutOfBoundsArray.add(spinfo);
					}
				}
			}
			for(Sprite sp: spriteOutOfBoundsArray){
				sp.detachSelf();
			}
			// Phases rise at scores 10, 30, 60, 100, 150 and 210; each step draws a new ban list
			// and slides in the speed-up and ban banners.
			if(Phase==1&&Score>=10){//アイテムセット
				Phase=2;
				setBanItem();
				set_SpdInfo();
				set_BanInfo();
			}else if(Phase==2&&Score>=30){
				Phase=3;
				setBanItem();
				set_SpdInfo();
				set_BanInfo();
			}else if(Phase==3&&Score>=60){
				Phase=4;
				setBanItem();
				set_SpdInfo();
				set_BanInfo();
			}else if(Phase==4&&Score>=100){
				Phase=5;
				setBanItem();
				set_SpdInfo();
				set_BanInfo();
			}else if(Phase==5&&Score>=150){
				Phase=6;
				setBanItem();
				set_SpdInfo();
				set_BanInfo();
			}else if(Phase==6&&Score>=210){
				Phase=7;
				setBanItem();
				// 210 is a multiple of 70, so clearing banChange here keeps the Phase 7 branch
				// from redrawing the list again at once.
				banChange=false;
				set_SpdInfo();
				set_BanInfo();
			}else if(Phase>=7){//70点ごとにリセット
				// From Phase 7 the ban list is redrawn once at each multiple of 70, e.g. 280 and
				// 350; banChange becomes true again as soon as the score moves off the multiple.
				if(Score%70==0&&banChange){
					setBanItem();
					banChange=false;
					set_BanInfo();
				}
				if(Score%70!=0)banChange=true;
			}
			// Applied every tick, so Phase 1 replaces the 1.6 speed and 120-tick gap set in init
			// on the first tick.
			if(Phase==1){//スピード調整
				gameSpd=1.8f;
				obsframe=100f;
			}else if(Phase==2){
				gameSpd=2.2f;
				obsframe=90f;
			}else if(Phase==3){
				gameSpd=2.4f;
				obsframe=80f;
			}else if(Phase==4){
				gameSpd=2.8f;
				obsframe=62f;
			}else if(Phase==5){
				gameSpd=3.2f;
				obsframe=48f;
			}else if(Phase==6){
				gameSpd=3.6f;
				obsframe=35f;
			}else if(Phase==7){
				gameSpd=4.2f;
				obsframe=23f;
			}else if(Phase==0){
				// Phase 0 stops belt and items; spawning is also skipped below.
				gameSpd=0f;
				obsframe=999f;
			}
			if(Phase!=0){
				obcount++;
				// E.g. in Phase 3 one item spawns every 80 ticks, about 1.33 s at 60 ticks per
				// second.
				if(obcount>=obsframe){
					createObj();
					obcount=0;
				}
			}
			// Runs whenever the score ties or beats the stored best, so the best is saved as it
			// rises during play, not only at the end.
			if(Score>=SPUtil.getInstance(getBaseActivity()).getHighScore()){
				SPUtil.getInstance(
					getBaseActivity()).setHighScore(Score);
				Scoretext.setText("Score "+Score);
				HighScoreText.setText("HighScore "+SPUtil.getInstance(getBaseActivity()).getHighScore());
			}
			if(Phase==0){
				// The overlay alpha first climbs from 0 to 0.5 in about 63 ticks, then swings
				// between about 0.1 and 0.5 at 0.008 per tick, about 50 ticks each way.
				if(!ralphaFalling){
					ralpha+=0.008;
					if(ralpha>=0.5)ralphaFalling=true;
				}else{
					ralpha-=0.008;
					if(ralpha<=0.1)ralphaFalling=false;
				}
				// Overlay and result screen are made only on the first Phase 0 tick; later ticks
				// only update the alpha.
				if(!onMiss){
					MissRect=new Rectangle(0, 0, getBaseActivity().getEngine().getCamera().getWidth(), getBaseActivity().getEngine().getCamera().getHeight(), getBaseActivity().getVertexBufferObjectManager());
					// Alpha blending makes the full-screen red rectangle translucent over the
					// frozen belt.
					MissRect.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
					MissRect.setColor(1f, 0f, 0f);
					attachChild(MissRect);
					set_EndInfo();
					onMiss=true;
				}
				MissRect.setAlpha(ralpha);
			}
		}
	});

	public void createObj(){
		ItemClass ic=new ItemClass();
		int a;
		// a is the highest type index allowed: 3, 6, 9, 12, then 15 from Phase 5 on, so Phase 1
		// spawns 4 types and later phases all 16.
		switch(Phase){
		case 1:
			a=3;
		break;
		case 2:
			a=6;
		break;
		case 3:
			a=9;
		break;
		case 4:
			a=12;
		break;
		case 5:
			a=15;
		break;
		default:
			a=15;
		break;
		}
		// Math.random() is in [0,1), so scaling by a+1 and truncating gives each integer 0..a with
		// equal chance.
		ic.num=(int)(Math.random()*(a+1));
		ic.burned=false;
		AnimatedSprite obstacle=new AnimatedSprite(0, 0, ItemTex[ic.num], getBaseActivity().getVertexBufferObjectManager());
		obstacle.setCurrentTileIndex(0);
		// Starts one sprite width off the left edge, its bottom 10 px below the belt top so it
		// sits on the belt.
		obstacle.setPosition(-obstacle.getWidth(), img_belt[0].getY()-obstacle.getHeight()+10);
		obstacle.setTag(TAG_OBS);
		obstacle.setUserData(ic);
		obstacle.setZIndex(90);
		attachChild(obstacle);
		sortChildren();
	}

	public void setBanItem(){
		// From Phase 2 on, a ban change starts an 80-tick clear-out of the belt; Phase 1 is the
		// opening list, set while the belt is still empty.
		if(Phase!=1)bansavetime=80;
		for(int i=0;i<5;i++){
			if(BanObs[i]!=-1)BanSprite[i].detachSelf();
			BanObs[i]=-1;
		}
		// Phase k for k from 1 to 4 bans k distinct types out of 0..3k, matching createObj's range
		// so every banned type can spawn; later phases ban 5 of all 16. Icons sit 90 px apart from
		// (5,35), under the label at (5,5).
		switch(Phase){
		case 1:
			RandShuffle(3,1,BanObs);
			BanSprite[0]=new AnimatedSprite(0, 0, ItemTex[BanObs[0]], getBaseActivity().getVertexBufferObjectManager());
			BanSprite[0].setPosition(5, 35);
			BanSprite[0].setCurrentTileIndex(0);
			attachChild(BanSprite[0]);
		break;
		case 2:
			RandShuffle(6,2,BanObs);
			for(int i=0;i<2;i++){
				BanSprite[i]=new AnimatedSprite(0, 0, ItemTex[BanObs[i]], getBaseActivity().getVertexBufferObjectManager());
				BanSprite[i].setPosition(5+i*90, 35);
				BanSprite[i].setCurrentTileIndex(0);
				attachChild(BanSprite[i]);
			}
		break;
		case 3:
			RandShuffle(9,3,BanObs);
			for(int i=0;i<3;i++){
				BanSprite[i]=new AnimatedSprite(0, 0, ItemTex[BanObs[i]], getBaseActivity().getVertexBufferObjectManager());
				BanSprite[i].setPosition(5+i*90, 35);
				BanSprite[i].setCurrentTileIndex(0);
				attachChild(BanSprite[i]);
			}
		break;
		case 4:
			RandShuffle(12,4,BanObs);
			for(int i=0;i<4;i++){
				BanSprite[i]=new AnimatedSprite(0, 0, ItemTex[BanObs[i]], getBaseActivity().getVertexBufferObjectManager());
				BanSprite[i].setPosition(5+i*90, 35);
				BanSprite[i].setCurrentTileIndex(0);
				attachChild(BanSprite[i]);
			}
		break;
		default:
			RandShuffle(15,5,BanObs);
			for(int i=0;i<5;i++){
				BanSprite[i]=new AnimatedSprite(0, 0, ItemTex[BanObs[i]], getBaseActivity().getVertexBufferObjectManager());
				BanSprite[i].setPosition(5+i*90, 35);
				BanSprite[i].setCurrentTileIndex(0);
				attachChild(BanSprite[i]);
			}
		break;
		}
	}

	/**
	 * Fills indices 0..n, swaps 100 random pairs, and copies the first m into ar; values are
	 * distinct because the array stays a permutation. Needs m at most n+1 and ar at least m long.
	 */
	public void RandShuffle(int n,int m,int ar[]){//0..nから重複なしでm個をarに入れる
		int a[]=new int[n+1];
		for(int i=0;i<n+1;i++){
			a[i]=i;
		}
		for(int i=0;i<100;i++){
			int ra=(int)(Math.random()*(n+1));
			int rb=(int)(Math.random()*(n+1));
			int tmp=a[ra];
			a[ra]=a[rb];
			a[rb]=tmp;
		}
		for(int i=0;i<m;i++){
			ar[i]=a[i];
		}
	}

	/**
	 * Scans all five slots; unused -1 slots never match an item type, which runs 0 to 15.
	 */
	public boolean checkBan(int n){
		boolean tf=false;
		for(int i=0;i<5;i++){
			if(BanObs[i]==n)tf=true;
		}
		return tf;
	}

	/**
	 * Slides in from the right edge to center in 1 s easing out, holds 0.2 s, then slides in 1 s
	 * easing in to x = -width, where the timer loop detaches it.
	 */
	public void set_SpdInfo(){
		float winx=getBaseActivity().getEngine().getCamera().getWidth();
		Sprite spup=new Sprite(0,0,InfoTex[1], getBaseActivity().getVertexBufferObjectManager());
		spup.setPosition(winx,140f);
		spup.setZIndex(200);
		spup.setTag(TAG_INFO);
		attachChild(spup);
		spup.registerEntityModifier(new SequenceEntityModifier(
				new MoveModifier(1f,spup.getX(),winx/2f-spup.getWidth()/2f,spup.getY(),spup.getY(),EaseQuartOut.getInstance()),
				new DelayModifier(0.2f),
				new MoveModifier(1f,winx/2f-spup.getWidth()/2f,-spup.getWidth(),spup.getY(),spup.getY(),EaseQuartIn.getInstance())
				));
	}


	public void set_BanInfo(){
		float winx=getBaseActivity().getEngine().getCamera().getWidth();
		Sprite banup=new Sprite(0,0,InfoTex[2], getBaseActivity().getVertexBufferObjectManager());
		// Placed lower than the speed-up banner at 140 because both are shown in the same tick on
		// a phase change.
		banup.setPosition(winx,220f);
		banup.setZIndex(200);
		banup.setTag(TAG_INFO);
		attachChild(banup);
		banup.registerEntityModifier(new SequenceEntityModifier(
				new MoveModifier(1f,banup.getX(),winx/2f-banup.getWidth()/2f,banup.getY(),banup.getY(),EaseQuartOut.getInstance()),
				new DelayModifier(0.2f),
				new MoveModifier(1f,winx/2f-banup.getWidth()/2f,-banup.getWidth(),banup.getY(),banup.getY(),EaseQuartIn.getInstance())
				));
	}
	
	public void set_StartInfo(){
		float winx=getBaseActivity().getEngine().getCamera().getWidth();
		Sprite stup=new Sprite(0,0,InfoTex[0], getBaseActivity().getVertexBufferObjectManager());
		stup.setPosition(winx,140f);
		stup.setZIndex(200);
		stup.setTag(TAG_INFO);
		attachChild(stup);
		stup.registerEntityModifier(new SequenceEntityModifier(
				new MoveModifier(1f,stup.getX(),winx/2f-stup.getWidth()/2f,stup.getY(),stup.getY(),EaseQuartOut.getInstance()),
				new DelayModifier(0.2f),
				new MoveModifier(1f,winx/2f-stup.getWidth()/2f,-stup.getWidth(),stup.getY(),stup.getY(),EaseQuartIn.getInstance())
				));
	}

	public void set_EndInfo(){
		//scoreboard
		GrobScore.scoreCenter.postScore("test.pro.apli_scoreboard1",String.valueOf(Score));
		
		float winx=getBaseActivity().getEngine().getCamera().getWidth();
		Sprite enup=new Sprite(0,0,InfoTex[3], getBaseActivity().getVertexBufferObjectManager());
		enup.setPosition(winx,140f);
		enup.setZIndex(200);
		enup.setTag(TAG_INFO);
		attachChild(enup);
		// Unlike the other banners this one slides in and stays for the result screen.
		enup.registerEntityModifier(new MoveModifier(1f,enup.getX(),winx/2f-enup.getWidth()/2f,enup.getY(),enup.getY(),EaseQuartOut.getInstance()));

		resultScoreText=new Text(180, 220, bitmapfont, "Score "+Score, 20, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(resultScoreText);

		img_plane.registerEntityModifier(new FadeInModifier(1f));
		attachChild(img_plane);

		ButtonSprite bs_retry=getBaseActivity().getResourceUtil().getButtonSprite("retry.png", "retry_p.png");
		bs_retry.setOnClickListener(this);
		placeToCenterX(bs_retry, 360);
		bs_retry.setTag(TAG_BT_RETRY);
		attachChild(bs_retry);
		// Each button is registered as a touch area so it receives clicks; its tag routes the
		// click in onClick.
		registerTouchArea(bs_retry);
		
		ButtonSprite bs_tweet=getBaseActivity().getResourceUtil().getButtonSprite("tweet.png", "tweet_p.png");
		bs_tweet.setOnClickListener(this);
		placeToCenterX(bs_tweet, 460);
		bs_tweet.setTag(TAG_BT_TWEET);
		attachChild(bs_tweet);
		registerTouchArea(bs_tweet);
		
		ButtonSprite bs_title=getBaseActivity().getResourceUtil().getButtonSprite("gotitle.png", "gotitle_p.png");
		bs_title.setOnClickListener(this);
		placeToCenterX(bs_title, 560);
		bs_title.setTag(TAG_BT_TITLE);
		attachChild(bs_title);
		registerTouchArea(bs_title);
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
	        switch(pButtonSprite.getTag()){
	        case TAG_BT_RETRY:
	        	// The new scene builds and loads a font object of its own, so this scene's font is
	        	// unloaded after the swap.
	        	MainScene newScene=new MainScene(getBaseActivity());
				getBaseActivity().refreshRunningScene(newScene);
				bitmapfont.unload();
	        break;
	        case TAG_BT_TWEET:
	        	// Shares the final score as plain text through any app that handles ACTION_SEND.
	        	Intent sendIntent = new Intent(Intent.ACTION_SEND);
	        	sendIntent.setType("text/plain");
	        	sendIntent.putExtra(Intent.EXTRA_TEXT,Score +"のモノを焼却処理しました。"+"-焼却処分場 http://incinerator.example/");
	        	getBaseActivity().startActivity(sendIntent);
	        break;
	        case TAG_BT_TITLE:
	        	// Reads the second-to-last scene before removing the last one, this scene, so the
	        	// scene list must hold at least two entries.
	        	getBaseActivity().getEngine().setScene(getBaseActivity().getSceneArray().get(getBaseActivity().getSceneArray().size()-2));//一つ前のシーンをセット
	    		getBaseActivity().getSceneArray().remove(getBaseActivity().getSceneArray().size()-1);//今使ってるシーン(一番後ろ)を消す
	    		bitmapfont.unload();
	        break;
	        }
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		return false;
	}
}//class
