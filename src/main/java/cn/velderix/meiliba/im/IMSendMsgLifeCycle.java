/*
 * Registers a listener on a given IMKit's conversation service that forwards each finished sent
 * message to the app's data repository through pushmsg_toemp. For each message it reads the
 * employee id saved under CURRENT_CHATTING_EMPID, the author and conversation ids and the content,
 * and maps the SDK subtype to a message-type string. The forward happens only when the send state
 * value is 2. Messages pass through the before-send hook unchanged. initIMKit calls this each time
 * a kit is built.
 */
package cn.velderix.meiliba.im;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.Config;
import cn.velderix.meiliba.utils.SPUtil;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.conversation.IYWMessageLifeCycleListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageType;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

/*
 * 消息生命周期监听：消息发送状态值为2时，将该消息推送给当前聊天的员工。
 */
public class IMSendMsgLifeCycle {

    public static void sendMsgLifeCycle(YWIMKit mIMKit) {

        IYWMessageLifeCycleListener mMessageLifecycleListener = new IYWMessageLifeCycleListener() {// 消息生命周期监听
            public void onMessageLifeFinishSend(YWMessage ywMessage, YWMessageType.SendState status) {// 实现SDK返回某条消息的发送状态的接口

               // Falls back to "" when no employee id has been saved.
               String empid = (String) SPUtil.get(APP.getContext().getApplicationContext(),Config.CURRENT_CHATTING_EMPID,"");
               String fromuserid = ywMessage.getAuthorUserId();
               String touserid = ywMessage.getConversationId();
                // String.replace removes every occurrence of the fixed prefix, not only a leading
                // one, leaving the recipient id.
                touserid = touserid.replace("i26tvi56", "");
                String msgtype = "";
                int subtype = ywMessage.getSubType();
                String text = ywMessage.getContent();
                String picpath = "";
                // Subtype 3 maps to "9" with a preview path, 1 or 4 to "1", 2 to "2" and 0 to "0".
                // Any other subtype leaves msgtype as "".
                if(subtype == 3 || subtype == 1 || subtype == 4){
                    if(subtype == 3){//视频
                        String msg  = ywMessage.toString();
                        String strpreurl = "mPreviewUrl='";
                        // The preview URL is cut from the message's toString text between
                        // "mPreviewUrl='" and "', mPlayTime". For example, "mPreviewUrl='a.jpg',
                        // mPlayTime=5" yields "a.jpg".
                        int start = msg.indexOf(strpreurl) + strpreurl.length();
                        picpath = msg.substring(start, msg.indexOf("', mPlayTime"));
                        msgtype = "9";
                    }else{
                        msgtype = "1";
                    }
                }else if(subtype == 2){//语音
                    msgtype = "2";
                }else if(subtype == 0){//文本
                    msgtype = "0";
                }
                // The mapping above runs for every state, but only state value 2 sends anything.
                if(status.getValue() == 2) {//收到发送结果
                    LogUtil.i("发送消息 to "+empid);
                    // Success is ignored, and a failure is only logged.
                    APP.getContext().getDataRepository().pushmsg_toemp(fromuserid, touserid, msgtype, text, "01",picpath,empid, new DisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(@NonNull Object disp) {

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            LogUtil.i("发送消息失败： "+e.getMessage());
                        }
                    });
                }
            }

            //发送前回调，原样返回消息
            @Override
            public YWMessage onMessageLifeBeforeSend(YWConversation conversation, YWMessage ywMessage) {
                return ywMessage;
            }
        };
        mIMKit.getConversationService().setMessageLifeCycleListener(mMessageLifecycleListener);
    }
}
