/*
 * Role and server details a game submits, with a JSON round trip using the keys dataType, level,
 * roleID, roleName, serverID, serverName and expansion. loadJsonData reads exactly the keys that
 * toJsonString writes, so a string produced by one can be fed to the other.
 */
package com.belsatec.sdks.impl;

import org.json.JSONException;
import org.json.JSONObject;

public class GameData {
	// 角色等级
	private int level;
	// 角色ID
	private String roleID;
	//角色名字
	private String roleName;
	// 服务器ID
	private int serverId;
	//服务器名称
	private String serverName;
	//扩展字符串参数
	private String expansion;
	//数据类型
	private String dataType;

	public void setDataType(String dtype)
	{
		dataType = dtype;
	}
	
	public String getDataType()
	{
		return dataType;
	}

	public void setRoleID(String roleId) {
		this.roleID = roleId;
	}
	
	public String getRoleID() {
		return roleID;
	}
	
	public void setRoleName(String name) {
		this.roleName = name;
	}
	
	public String getRoleName() {
		return roleName;
	}
	
	public void setServerId(int id) {
		this.serverId = id;
	}
	
	public int getServerId() {
		return serverId;
	}
	
	public void setServerName(String name) {
		this.serverName = name;
	}
	
	public String getServerName() {
		return serverName;
	}
	
	public void setLevel(int level)
	{
		this.level = level;
	}
	
	public int getLevel()
	{
		return this.level;
	}
	
	public void loadJsonData(String jsonString)
    {
		// getString and getInt throw on a missing or mistyped key, and the catch then stops the
		// load part-way; e.g. with no roleID key, dataType and level are set while roleName onward
		// keep their old values.
		try {
	    	JSONObject jsonObj = new JSONObject(jsonString);
	    	
	    	setDataType(jsonObj.getString("dataType"));
	    	setLevel(jsonObj.getInt("level"));
	    	setRoleID(jsonObj.getString("roleID"));
	    	setRoleName(jsonObj.getString("roleName"));
	    	setServerId(jsonObj.getInt("serverID"));
	    	setServerName(jsonObj.getString("serverName"));
	    	setExpansion(jsonObj.getString("expansion"));
	    	
		} catch (JSONException e) {
			e.printStackTrace();
		}    	
    }
	
	@SuppressWarnings("deprecation")
	public String toJsonString()
    {
    	JSONObject jsonObject = new JSONObject();
    	// In org.json, put with a null value removes the key, so string fields never set are left
    	// out of the output rather than written as null.
    	try {
			jsonObject.put("dataType", getDataType());
			jsonObject.put("level", getLevel());
			jsonObject.put("roleID", getRoleID());
			jsonObject.put("roleName", getRoleName());
			jsonObject.put("serverID", getServerId());
			jsonObject.put("serverName", getServerName());
			jsonObject.put("expansion", getExpansion());
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	
		return jsonObject.toString();
    }

	public String getExpansion() {
		return expansion;
	}

	public void setExpansion(String expansion) {
		this.expansion = expansion;
	}

}
