/*
 * Creates one ScoreCenter when the application starts and holds it statically for scenes to share.
 */
package test.pro.apli;

import android.app.Application;

import jp.maru.scorecenter.ScoreCenter;

public class GrobScore extends Application{
	/**
	 * Static so scenes can reach it as GrobScore.scoreCenter; it stays null until onCreate runs.
	 */
	static ScoreCenter scoreCenter;

	@Override
	public void onCreate(){
		super.onCreate();
		scoreCenter=new ScoreCenter();
	}
}
