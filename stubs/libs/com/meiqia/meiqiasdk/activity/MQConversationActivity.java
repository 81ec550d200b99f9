// Stand-in for the Meiqia SDK (com.meiqia.meiqiasdk.activity): the customer-service conversation
// screen; a plain Activity here (there is no server to talk to).
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;

public class MQConversationActivity extends Activity {
}
