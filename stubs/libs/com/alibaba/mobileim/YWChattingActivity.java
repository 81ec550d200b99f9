// Stand-in for the Alibaba IM (YWSDK) SDK: the chat screen of the kit (WxChattingActvity in the
// SDK), built in code: the other account, the messages so far, a text box and a send button. A
// sent text goes through the app's message life cycle listener; no IM server is contacted.
package com.alibaba.mobileim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.mobileim.conversation.YWMessage;

public class YWChattingActivity extends Activity {

    private static final String EXTRA_USER = "ywim_user";
    private static final String EXTRA_APP_KEY = "ywim_app_key";
    private static final String EXTRA_TARGET = "ywim_target";

    private YWIMCore mCore;
    private String mTarget;
    private TextView mMessages;

    static Intent intent(String userId, String appKey, String target) {
        return new Intent(YWAPI.getApplication(), YWChattingActivity.class)
                .putExtra(EXTRA_USER, userId)
                .putExtra(EXTRA_APP_KEY, appKey)
                .putExtra(EXTRA_TARGET, target);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCore = YWAPI.getIMKitInstance(getIntent().getStringExtra(EXTRA_USER), getIntent().getStringExtra(EXTRA_APP_KEY)).getIMCore();
        mTarget = getIntent().getStringExtra(EXTRA_TARGET);
        setTitle(mTarget);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(mTarget);
        mMessages = new TextView(this);
        final EditText input = new EditText(this);
        input.setHint("输入消息");
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.isEmpty()) {
                    return;
                }
                mCore.sendP2PText(mTarget, text);
                input.setText("");
                showMessages();
            }
        });
        root.addView(title);
        root.addView(mMessages);
        root.addView(input);
        root.addView(send);
        setContentView(root);
        showMessages();
    }

    private void showMessages() {
        StringBuilder text = new StringBuilder();
        for (YWMessage message : mCore.readConversation(mTarget)) {
            text.append(message.getAuthorUserId()).append(": ").append(message.getContent()).append('\n');
        }
        mMessages.setText(text);
    }
}
