package cn.velderix.meiliba.data.model;

/**
 * Member profile (GET SysUsers/mlUsers_FindUserInfo), handed to
 * VipDetailView.onGetVipDetailSuccessed.
 * No code in the app reads a member of it yet, so it declares none; Gson ignores the keys
 * the server sends until fields are added here.
 */
public class UserDetailInfo {
}
