/*
 * Bottom-sheet share menu whose title, description, image URL, link and optional type travel in
 * the fragment arguments. onCreate copies them into fields and decides whether the SMS row stays
 * visible, and onCreateDialog inflates the sheet and routes each button to onClick. onClick runs
 * the chosen action and then closes the sheet. The two chat paths pass the fields to the app's
 * data repository and then report a share count, but only when a type was given and a user is
 * logged in; the SMS path opens the system message composer instead.
 */
package cn.velderix.meiliba.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.LoginInfo;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import io.reactivex.observers.DisposableSingleObserver;

@NBSInstrumented
public class ShareBottomSheetDialogFragment extends AppCompatDialogFragment implements View.OnClickListener {

  /**
   * Bundle keys shared by newInstance and onCreate; changing a key on only one side leaves the
   * matching field null.
   */
  private static final String ARG_TITLE = "ARG_TITLE";
  private static final String ARG_DESCRIPTION = "ARG_DESCRIPTION";
  private static final String ARG_IMG = "ARG_IMG";
  private static final String ARG_URL = "ARG_URL";
  private static final String ARG_TYPE = "ARG_TYPE";

  private String mTitle;
  private String mDescription;
  private String mImg;
  private String mUrl;

  /**
   * An empty or null type turns off share counting in addShareCount.
   */
  private String mType;
  private boolean isShareSms = false;

  public static ShareBottomSheetDialogFragment newInstance(String title, String description, String img, String url) {
    // The empty type passed here makes addShareCount return at once, so shares started through
    // this overload are never counted.
    return newInstance(title, description, img, url, "");
  }

  public static ShareBottomSheetDialogFragment newInstance(String title, String description, String img, String url, String type) {
    Bundle args = new Bundle();
    args.putString(ARG_TITLE, title);
    args.putString(ARG_DESCRIPTION, description);
    args.putString(ARG_IMG, img);
    args.putString(ARG_URL, url);
    args.putString(ARG_TYPE, type);
    ShareBottomSheetDialogFragment fragment = new ShareBottomSheetDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    // Without arguments every field stays null, which the check below treats as empty, so the SMS
    // row is hidden.
    if (arguments != null) {
      mTitle = arguments.getString(ARG_TITLE);
      mDescription = arguments.getString(ARG_DESCRIPTION);
      mImg = arguments.getString(ARG_IMG);
      mUrl = arguments.getString(ARG_URL);
      mType = arguments.getString(ARG_TYPE);
    }

    // The SMS row is shown when at least one of title, description or URL is non-empty; the image
    // alone does not count. For example, arguments holding only an image URL give isShareSms
    // false.
    if(TextUtils.isEmpty(mTitle) && TextUtils.isEmpty(mDescription) && TextUtils.isEmpty(mUrl)){
      isShareSms = false;
    }else{
      isShareSms = true;
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Context context = getContext();
    BottomSheetDialog dialog = new BottomSheetDialog(context, getTheme());
    View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_share, null);
    contentView.findViewById(R.id.btn_share_wechat).setOnClickListener(this);
    contentView.findViewById(R.id.btn_share_wechat_circle).setOnClickListener(this);
    contentView.findViewById(R.id.btn_share_msg).setOnClickListener(this);
    contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);

    // onCreate has already run at this point, so the flag is set before the sheet is built.
    if(!isShareSms){
      contentView.findViewById(R.id.fl_sms).setVisibility(View.GONE);
    }

    dialog.setContentView(contentView);
    return dialog;
  }


  @Override
  public void onClick(View v) {
    NBSActionInstrumentation.onClickEventEnter(v, this);
    switch (v.getId()) {
      case R.id.btn_share_msg:
        shareSMS();
        break;
      case R.id.btn_share_wechat:
        shareWechat();
        break;
      case R.id.btn_share_wechat_circle:
        shareTimeline();
        break;
      case R.id.tv_cancel:
        dismiss();
        break;
    }
    // Closes the sheet after any handled click, including the share actions.
    dismiss();
    NBSActionInstrumentation.onClickEventExit();
  }

  public void shareSMS() {
    // An smsto: URI with no number opens the messaging app with the recipient left blank for the
    // user to fill in.
    String smsToUri = "smsto:";
    Uri uri = Uri.parse(smsToUri);
    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
    // Description and URL are joined with no separator, and Java string concatenation writes a
    // null field as the text "null".
    intent.putExtra("sms_body", mDescription + mUrl);
    startActivity(intent);
  }


  /**
   * getActivity() supplies the application that holds the repository, so the fragment must still
   * be attached when this runs.
   */
  public void shareWechat() {
    ((APP) getActivity().getApplication()).getDataRepository().shareToWx(mUrl, mTitle, mDescription, mImg);
    addShareCount();
  }

  public void shareTimeline() {
    ((APP) getActivity().getApplication()).getDataRepository().shareToTimeline(mUrl, mTitle, mDescription, mImg);
    addShareCount();
  }

  private void addActionShareCount(){
    if(TextUtils.isEmpty(mType)){
      return;
    }
    ((APP) getActivity().getApplication()).getDataRepository().SetActivityShare(mType,new DisposableSingleObserver<Object>(){

      @Override
      public void onSuccess(Object s) {

      }

      @Override
      public void onError(Throwable e) {

      }
    });
  }

  /**
   * Counting needs both a type and a logged-in user; the result callbacks do nothing on success or
   * on failure.
   */
  private void addShareCount(){
    if(TextUtils.isEmpty(mType)){
      return;
    }
    LoginInfo loginUserData = ((APP) getActivity().getApplication()).getDataRepository().getLoginUserData();
    String uid = "";
    if(loginUserData != null){
      // Concatenating with an empty string never gives an empty result, so the check below only
      // stops the case where no login data exists.
      uid = loginUserData.getId() + "";
    }

    if(TextUtils.isEmpty(uid)){
      return;
    }

    ((APP) getActivity().getApplication()).getDataRepository().addShareCount(mType, uid,new DisposableSingleObserver<Object>(){
      @Override
      public void onSuccess(Object s) {

      }

      @Override
      public void onError(Throwable e) {

      }
    });
  }
}
