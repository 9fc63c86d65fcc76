/*
 * Keeps one process-wide set of platform channel names, created empty on first request and shared
 * by all callers.
 */
package com.belsatec.sdks.utils;

import java.util.HashSet;
import java.util.Set;

/**
 * 记录平台的类
 */
public class Platforms {
    /**
     * 记录平台渠道的 set 集合
     */
    private static Set<String> platforms;

    public static  Set<String> getPlatforms(){
        if (platforms == null){
            platforms = new HashSet<String>();
        }
        return platforms;
    }
}
