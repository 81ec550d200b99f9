package cn.velderix.meiliba.data.model;

/**
 * Content behind a clipboard key (GET ClipboardItem/mlb_GetClipboard), handed to
 * IMainView.onGetJumpHintDataSuccessed.
 * No code in the app reads a member of it yet, so it declares none; Gson ignores the keys
 * the server sends until fields are added here.
 */
public class ClipKeyContentBean {
}
