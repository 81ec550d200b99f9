package cn.velderix.meiliba.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP centre data (GET VipCenter/GetVipInfoForUser): the line at the top, growth value, points,
 * the growth value the next level still takes (0 at the top level), the rights explanation page,
 * the member rights menu and the task list.
 */
public class VipCenterMsg {
    private String headMessage;
    private int growth;
    private int integral;
    private int needGrowth;
    private String equityUrl;
    private List<VipMenuListBean> vipMenuList;
    private ArrayList<TaskListBean> taskList;

    public String getHeadMessage() {
        return headMessage;
    }

    public int getGrowth() {
        return growth;
    }

    public int getIntegral() {
        return integral;
    }

    public int getNeedGrowth() {
        return needGrowth;
    }

    public String getEquityUrl() {
        return equityUrl;
    }

    public List<VipMenuListBean> getVipMenuList() {
        return vipMenuList;
    }

    public void setVipMenuList(List<VipMenuListBean> vipMenuList) {
        this.vipMenuList = vipMenuList;
    }

    public ArrayList<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(ArrayList<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * One member right: its name, icon URL and the page it opens.
     */
    public static class VipMenuListBean {
        private String name;
        private String icon;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One task. buttonText is "已签到" (signed in) or "已完成" (done) once finished.
     */
    public static class TaskListBean {
        private String taskName;
        private String awardText;
        private String buttonText;

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getAwardText() {
            return awardText;
        }

        public void setAwardText(String awardText) {
            this.awardText = awardText;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }
    }
}
