/*
 * Reads files from the app's assets folder, either as one text string or as a key/value map parsed
 * in Java properties format.
 */
package com.belsatec.sdks.utils;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * 读取配置文件工具类
 */
public class ConfigUtils {
    /**
     * Returns each line of the asset followed by a newline. A read error is printed and whatever
     * was read before it is returned, so a missing asset yields an empty string.
     */
    public static  String getAssetConfig(Activity context, String configString){
        InputStream is = null;
        StringBuffer sb = new StringBuffer();
        try {
            is = context.getAssets().open(configString);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line = "";
            while((line = reader.readLine()) != null){
                sb.append(line + "\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Unlike getAssetConfig, a missing asset or a load error propagates as IOException, and the
     * stream is closed even when load fails.
     */
    public static Map<String,String> getAssetPropConfig(Activity context, String configString) throws IOException {

        Map<String,String> retMap = new HashMap<String, String>();
        //创建Properties类对象
        Properties prop = new Properties();
        //获取文件输入流
        InputStream in = context.getAssets().open(configString);
        //加载
        try {
            prop.load(in);
        } finally {
            in.close();
        }
        //获取key集合，相当于map的key
        Set<Object> keys = prop.keySet();
        //获取key集合的迭代器对象
        Iterator<Object> it = keys.iterator();
        //迭代key集合
        while(it.hasNext()){
            //获取key
            String key = (String) it.next();
            //key->value
            String value = prop.getProperty(key);
            // Keys from the properties file become map keys as they are; when the file repeats a
            // key, Properties.load has already kept only its last value.
            retMap.put(key,value);
        }
        return retMap;
    }


}
