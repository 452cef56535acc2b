package com.talnenix.commonsdk.base.utils;

import java.io.InputStream;
import java.util.Properties;

/**
 * Basic settings from talnenix_config.properties, shipped with the library and read once through
 * the class loader. A key or file that is absent gives "".
 */
public class TalnenixPropertiesUtils {
    private static final String TAG = "TalnenixPropertiesUtils";
    private static final String CONFIG_FILE = "talnenix_config.properties";
    private static TalnenixPropertiesUtils sInstance;
    private final Properties mProperties = new Properties();

    private TalnenixPropertiesUtils() {
        try (InputStream in = TalnenixPropertiesUtils.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
            if (in != null) {
                mProperties.load(in);
            }
        } catch (Throwable e) {
            LogUtils.e(TAG, "读取配置文件失败:" + e);
        }
    }

    public static synchronized TalnenixPropertiesUtils getInstance() {
        if (sInstance == null) {
            sInstance = new TalnenixPropertiesUtils();
        }
        return sInstance;
    }

    public String getBasicConfigValue(String key) {
        return mProperties.getProperty(key, "");
    }
}
