/*
 * getSprite, getButtonSprite and getAnimatedSprite all go through one pool. On a miss, newAtlas
 * sizes an atlas, the region is created at 0,0 and the atlas is then loaded. The static instance
 * is replaced whenever a different activity asks for it, and resetAllTexture is the only call that
 * drops cached regions.
 */
package test.pro.apli;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Loads each image of assets/gfx once into an atlas of its own size, keeps its region by file
 * name and hands out new sprites on it.
 */
public class ResourceUtil{
	private static ResourceUtil self;
	private MultiSceneActivity gameActivity;
	private HashMap<String,TextureRegion> textureRegionPool=new HashMap<String,TextureRegion>();
	private ArrayList<BitmapTextureAtlas> atlasList=new ArrayList<BitmapTextureAtlas>();

	private ResourceUtil(MultiSceneActivity gameActivity){
		this.gameActivity=gameActivity;
		// The factory's base path is static, so each construction sets it again; newAtlas adds the
		// same folder itself because it opens the asset directly.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	}

	public static ResourceUtil getInstance(MultiSceneActivity gameActivity){
		// Activities are compared by identity; a new one gets a fresh instance with an empty pool.
		if(self==null||self.gameActivity!=gameActivity)self=new ResourceUtil(gameActivity);
		return self;
	}

	public Sprite getSprite(String fileName){
		return new Sprite(0,0,getTextureRegion(fileName),gameActivity.getVertexBufferObjectManager());
	}

	public AnimatedSprite getAnimatedSprite(String fileName,int column,int row){
		// The pool is keyed by file name alone, so column and row count only on a file's first
		// request, and the cast below needs that first request to have been animated.
		if(!textureRegionPool.containsKey(fileName)){
			BitmapTextureAtlas bta=newAtlas(fileName);
			textureRegionPool.put(fileName,BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bta,gameActivity,fileName,0,0,column,row));
			bta.load();
		}
		return new AnimatedSprite(0,0,(TiledTextureRegion)textureRegionPool.get(fileName),gameActivity.getVertexBufferObjectManager());
	}

	public ButtonSprite getButtonSprite(String normal,String pressed){
		return new ButtonSprite(0,0,getTextureRegion(normal),getTextureRegion(pressed),gameActivity.getVertexBufferObjectManager());
	}

	public void resetAllTexture(){
		for(BitmapTextureAtlas bta:atlasList)bta.unload();
		atlasList.clear();
		textureRegionPool.clear();
	}

	private TextureRegion getTextureRegion(String fileName){
		if(!textureRegionPool.containsKey(fileName)){
			BitmapTextureAtlas bta=newAtlas(fileName);
			textureRegionPool.put(fileName,BitmapTextureAtlasTextureRegionFactory.createFromAsset(bta,gameActivity,fileName,0,0));
			bta.load();
		}
		return textureRegionPool.get(fileName);
	}

	private BitmapTextureAtlas newAtlas(String fileName){
		BitmapFactory.Options options=new BitmapFactory.Options();
		// Only the header is decoded, which fills outWidth and outHeight without allocating a
		// bitmap; for example, a 480-wide bg.png gives a 480-wide atlas.
		options.inJustDecodeBounds=true;
		try(InputStream in=gameActivity.getAssets().open("gfx/"+fileName)){
			BitmapFactory.decodeStream(in,null,options);
		}catch(IOException e){
			// A missing or unreadable asset fails at once, with the file name as the message.
			throw new RuntimeException(fileName,e);
		}
		BitmapTextureAtlas bta=new BitmapTextureAtlas(gameActivity.getTextureManager(),options.outWidth,options.outHeight);
		atlasList.add(bta);
		return bta;
	}
}
