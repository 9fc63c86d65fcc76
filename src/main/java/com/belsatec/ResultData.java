/*
 * Pairs an integer code from ResultCode with a free-form string and turns them into the JSON text
 * that AidTools sends to Unity.
 */
package com.belsatec;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultData {

    /**
     * 结果码
     */
    private int resultCode;

    /**
     * 扩展字符串
     */
    private String expansion;

    public ResultData(int resultCode, String expansion) {
        this.resultCode = resultCode;
        this.expansion = expansion;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getExpansion() {
        return expansion;
    }

    public void setExpansion(String expansion) {
        this.expansion = expansion;
    }

    /**
     * For code 4 and "success" this gives {"resultCode":4,"expansion":"success"}; put with a null
     * expansion removes the key, so only resultCode remains.
     */
    public String toJsonStr() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resultCode", getResultCode());
            jsonObject.put("expansion", getExpansion());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
