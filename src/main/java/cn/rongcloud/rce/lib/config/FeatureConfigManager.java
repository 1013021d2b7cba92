/*
 * Reads boolean feature flags from the lib's preferences, so CacheTask.init must have run first.
 */
package cn.rongcloud.rce.lib.config;

import cn.rongcloud.rce.lib.CacheTask;

/**
 * Feature flags, each stored under its ConfigType's name in the lib's preferences; off when unset.
 */
public class FeatureConfigManager {
    private static final FeatureConfigManager INSTANCE = new FeatureConfigManager();

    public enum ConfigType {
        CONFIG_WATER_MARK_ENABLE
    }

    public static FeatureConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean getFeature(ConfigType type) {
        // The key is the enum constant's name, so renaming a constant loses its stored value.
        return CacheTask.getInstance().getPreferences().getBoolean(type.name(), false);
    }
}
