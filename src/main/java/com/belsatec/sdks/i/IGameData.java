package com.belsatec.sdks.i;

import com.belsatec.sdks.impl.GameData;

/**
 * The dataType strings are the BelsatecSdkDef.BelsatecGameData constants; see GameData for the fields.
 */
public interface IGameData {
	/**
	 * 提交游戏数据
	 *  dataType:目前有以下值：
	 	 * TYPE_SELECT_SERVER 进入选服
	 	 * TYPE_ENTER_GAME 进入游戏
	 	 * TYPE_CREATE_ROLE	创建角色
	 	 * TYPE_LEVEL_UP 	角色升级
	 	 * TYPE_EXIT_GAME 退出游戏
	 	 * TYPE_PAY_INFO 创建订单
	 * @param data 游戏数据
	 */
	public void submitGameData(GameData data);
}
