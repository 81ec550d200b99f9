package cn.velderix.meiliba;

/**
 * App-wide constants.
 */
public class Config {

    /**
     * The IM SDK's app key.
     */
    public static final String IMAPP_KEY = "meiliba";
}
