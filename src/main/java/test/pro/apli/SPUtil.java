/*
 * Singleton over the private "score" preferences file; each getInstance call rebinds it to the
 * given context, and a high score never saved reads as 0.
 */
package test.pro.apli;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The high score, kept in SharedPreferences.
 */
public class SPUtil{
	private static final String KEY_HIGHSCORE="highscore";
	private static SPUtil self;
	private SharedPreferences sp;

	public static SPUtil getInstance(Context context){
		if(self==null)self=new SPUtil();
		self.sp=context.getSharedPreferences("score",Context.MODE_PRIVATE);
		return self;
	}

	public int getHighScore(){
		return sp.getInt(KEY_HIGHSCORE,0);
	}

	public void setHighScore(int score){
		sp.edit().putInt(KEY_HIGHSCORE,score).apply();
	}
}
