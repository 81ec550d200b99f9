package cn.velderix.meiliba.data.model;

/**
 * Skin-colour health reply of the legacy Api.getHealthyFuSeInfo call.
 * No code in the app reads a member of it yet, so it declares none; Gson ignores the keys
 * the server sends until fields are added here.
 */
public class HealthyFuSeInfo {
}
