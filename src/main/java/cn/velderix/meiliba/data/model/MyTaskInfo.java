/*
 * Holds three strings supplied to the only constructor, with getters and setters that can replace
 * them later. Because it has no no-argument constructor, an instance always starts from explicit
 * values.
 */
package cn.velderix.meiliba.data.model;

public class MyTaskInfo {
    private String mTvTaskName;
    private String mTvTaskAward;
    private String mTvTask;

    /**
     * Arguments are stored in order as name, award and task, so swapping two arguments silently
     * swaps the fields.
     */
    public MyTaskInfo(String name, String award, String task){
        mTvTaskName = name;
        mTvTaskAward = award;
        mTvTask = task;
    }

    public String getmTvTaskName() {
        return mTvTaskName;
    }

    public void setmTvTaskName(String mTvTaskName) {
        this.mTvTaskName = mTvTaskName;
    }

    public String getmTvTaskAward() {
        return mTvTaskAward;
    }

    public void setmTvTaskAward(String mTvTaskAward) {
        this.mTvTaskAward = mTvTaskAward;
    }

    public String getmTvTask() {
        return mTvTask;
    }

    public void setmTvTask(String mTvTask) {
        this.mTvTask = mTvTask;
    }
}
