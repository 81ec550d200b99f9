package cn.velderix.meiliba.data.model;

/**
 * User health record (GET TabHealth/mlbHealth_FindUserHealthInfo), handed to
 * HealthyView.onGetHealthySuccessed.
 * No code in the app reads a member of it yet, so it declares none; Gson ignores the keys
 * the server sends until fields are added here.
 */
public class HealthyInfo {
}
