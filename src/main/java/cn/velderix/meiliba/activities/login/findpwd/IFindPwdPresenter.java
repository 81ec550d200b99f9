/*
 * Actions the find-password view triggers on its presenter, implemented by FindPwdPresenter.
 */
package cn.velderix.meiliba.activities.login.findpwd;

public interface IFindPwdPresenter {

    void findPwdConfirm();

    void sendCode();

    void checkUserExist();

    void checkFindPwdBtnStatus();

    void bindAccount();

}
