// Stand-in for the online score board client: keeps posted scores per board and logs them on show.
package jp.maru.scorecenter;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class ScoreCenter {
	private final HashMap<String, ArrayList<String>> scores = new HashMap<String, ArrayList<String>>();

	public void postScore(String board, String score) {
		scores.computeIfAbsent(board, b -> new ArrayList<String>()).add(score);
	}

	public void show(String board) {
		Log.i("ScoreCenter", board + ": " + scores.getOrDefault(board, new ArrayList<String>()));
	}
}
