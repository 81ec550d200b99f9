/*
 * Declares the title bar contract of applying a WebTitleBean and running named web callbacks, with
 * ready-made call strings.
 */
package cn.velderix.meiliba.view.comm_title;

import cn.velderix.meiliba.data.model.WebTitleBean;

public interface ICommTitle {

    /**
     * Each constant is a full JavaScript call expression, suitable to pass directly to
     * sendClick2Web.
     */
    String METHOD_LEFT_ICON = "onLeftIconClicked()";
    String METHOD_RIGHT_ICON = "onRightIconClicked()";
    String METHOD_RIGHT_TXT = "onRightTextClicked()";
    String METHOD_CLOSE_TXT = "onCloseClicked()";
    String METHOD_TITLE_TXT = "onTitleClicked()";

    /**
     * 更新标题栏显示信息
     * @param backTitleInfo
     */
    void updateShowInfo(WebTitleBean backTitleInfo);

    /**
     * 回调处理
     * @param methodName
     */
    void sendClick2Web(String methodName);
}
