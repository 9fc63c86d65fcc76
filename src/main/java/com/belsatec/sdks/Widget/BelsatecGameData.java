/*
 * Singleton registry of game-data widgets keyed by platform string; init has to run for a platform
 * before submitGameData has any effect for it.
 */
package com.belsatec.sdks.Widget;

import com.belsatec.sdks.def.BelsatecSdkDef;
import com.belsatec.sdks.i.IGameData;
import com.belsatec.sdks.impl.GameData;
import com.belsatec.sdks.impl.WidgetFactory;

import java.util.HashMap;
import java.util.Map;

/**数据分析*/
public class BelsatecGameData {
	
	private static BelsatecGameData instance ;
	
	private Map<String,IGameData> gameDataWidgets = new HashMap<String,IGameData>();
	
	public static BelsatecGameData getInstance() {
		if (instance == null) {
			instance = new BelsatecGameData();
		}
		return instance;
	}
	
	public void init(String platform){
		gameDataWidgets.put(platform,(IGameData) WidgetFactory.getInstance().initWidget(platform,
				BelsatecSdkDef.TYPE_GAME_DATA));
	}
	
	public void submitGameData(String platform,GameData gameData){

		// Submissions for a platform that was never initialized are dropped silently, with no
		// result sent.
		if (gameDataWidgets.containsKey(platform)) {
			gameDataWidgets.get(platform).submitGameData(gameData);
		}
	}
}
