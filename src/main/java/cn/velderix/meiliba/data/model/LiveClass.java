package cn.velderix.meiliba.data.model;

/**
 * Course level entry of the legacy Api.GetLiveClass call.
 * No code in the app reads a member of it yet, so it declares none; Gson ignores the keys
 * the server sends until fields are added here.
 */
public class LiveClass {
}
