/*
 * Loads key/value settings once, when the class is first loaded, from the classpath resource
 * /assets/config.properties, and serves them through static lookups with caller-supplied defaults.
 */
package com.solsato.util;

import android.text.TextUtils;

import java.util.Properties;

/**
 * 动态配置文件
 */
public class AppConfig {

    private static Properties properties;

    private static String svnUrl; // svn地址
    private static String svnVersion; // svn版本

    static {
        try {
            properties = new Properties();
            // A missing or unreadable resource throws here and is swallowed, leaving properties
            // empty, so every lookup returns its default.
            properties.load(AppConfig.class.getResourceAsStream("/assets/config.properties"));
            svnUrl     = getProperty("SVN_URL", "");
            svnVersion = getProperty("SVN_VERSION", "");
        } catch(Exception e) {
            // 配置文件错误
        }
    }

    /**
     * 获取属性或者默认值
     */
    public static String getProperty(String key, String defaultValue) {
        String value = "";
        if (properties != null && properties.getProperty(key) != null) {
            value = properties.getProperty(key);
        }
        if(!TextUtils.isEmpty(value))
        {
            value = properties.getProperty(key);
        } else {
            value = defaultValue;
        }
        return value;
    }

    /**
     * 获取布尔属性
     */
    public static boolean getBoolean(String key) {
        // Only the exact lowercase text "true" gives true; a missing key gives false.
        return "true".equals(getProperty(key, "false"));
    }
}
