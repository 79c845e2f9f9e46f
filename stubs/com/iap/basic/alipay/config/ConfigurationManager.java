// Stand-in for the Alipay+ IAP basic module's ConfigurationManager: holds the merchant configuration, which nothing sets here (all fields empty).
package com.iap.basic.alipay.config;

public final class ConfigurationManager {
    private static final ConfigurationManager INSTANCE = new ConfigurationManager();

    private final Configuration configuration = new Configuration();

    public static class Configuration {
        public String acquirerId;
        public String merchantId;
        public String envType;
        public String language;
    }

    private ConfigurationManager() {
    }

    public static ConfigurationManager getInstance() {
        return INSTANCE;
    }

    public Configuration getConfiguration() {
        return configuration;
    }
}
