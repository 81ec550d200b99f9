package cn.velderix.meiliba;

/**
 * App-wide constants.
 */
public class Config {

    /**
     * The IM SDK's app key.
     */
    public static final String IMAPP_KEY = "meiliba";

    /**
     * The WeChat open platform's app id.
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Preference key of the beautician whose chat is open.
     */
    public static final String CURRENT_CHATTING_EMPID = "current_chatting_empid";

    /**
     * Values about appointments.
     */
    public static class Intent {
        /**
         * How long after the appointment time the user may still arrive, in milliseconds.
         */
        public static final long DELAYED_TIME = 30 * 60 * 1000L;
    }
}
