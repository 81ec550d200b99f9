/*
 * Loads the user's profile through the presenter and shows it in editable rows; when the presenter
 * saves, it reads each row back through the VipDetailView getters. Gender, constellation, shape
 * and birthday are chosen in bottom dialogs that write straight into their rows, so saving sends
 * whatever the rows show. A new photo comes back from the camera or the album; its local path goes
 * into mPathImg and is uploaded, and the returned key replaces mPhoto before the whole form is
 * saved. A successful save posts EVENT_USERINFO_MODIFY and sets RESULT_OK without closing the
 * screen.
 */
package cn.velderix.meiliba.activities.mine.vipdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Locale;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.UserDetailInfo;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventBusMsgType;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.RoundImageView;

/**
 * 个人资料: the user's photo (taken or picked, uploaded to the object store and kept at once),
 * nickname, gender, birthday (with the age), real-name state (unverified users go on to verify),
 * signature, privacy switch, constellation, height, weight and body shape; "保存" keeps them, and
 * the Mine tab reads the user again.
 */
@Route(path = ARouterJumpPath.vipdetailPath, group = "phone")
public class VipDetailsActivity extends BaseActivity<VipDetailPresenter> implements VipDetailView {

    /**
     * Request codes checked in onActivityResult and onRequestPermissionsResult; the camera
     * helper's requests have to use these same values for their results to be handled here.
     */
    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int PERMISSION_CAMERA = 3;
    private static final int PERMISSION_ALBUM = 4;
    private static final int REQUEST_REAL_NAME = 5;
    /**
     * Index order matters: the picker shows these arrays, and the confirm handlers read them back
     * by picker index.
     */
    private static final String[] CONSTELLATIONS = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    private static final String[] SHAPES = {"偏瘦", "匀称", "微胖", "丰满"};

    RelativeLayout rlHeadimg;
    RoundImageView rivHeadimg;
    LinearLayout llNick;
    EditText etNickname;
    RelativeLayout rlGender;
    TextView tvGender;
    RelativeLayout rlBirthday;
    TextView tvBirthday;
    RelativeLayout rlRealname;
    TextView tvRealname;
    LinearLayout rlSign;
    EditText etSign;
    SwitchButton sbPrivate;
    TextView tvYear;
    RelativeLayout rlConstellation;
    TextView tvConstellation;
    RelativeLayout rlStature;
    EditText etStature;
    RelativeLayout rlWeight;
    EditText etWeight;
    RelativeLayout rlShap;
    TextView tvShape;

    private UserDetailInfo mInfo;
    /**
     * Photo as stored for the user, sent on save; "" when there is none, and replaced by the
     * upload's key.
     */
    private String mPhoto = "";
    /**
     * Local file of the new photo; it is set before each upload so that getMPathImg returns it.
     */
    private String mPathImg = "";
    private AppCompatDialog mGenderDialog;
    /**
     * One field serves every picker dialog, so the cancel handler and each confirm handler dismiss
     * whichever was shown last.
     */
    private AppCompatDialog mPickerDialog;
    /**
     * Shared by the constellation and shape pickers; which array its value indexes depends on the
     * confirm listener passed to showPicker.
     */
    private NumberPicker mPicker;
    private DatePicker mDatePicker;

    @Override
    protected int layoutRes() {
        return R.layout.activity_vip_details;
    }

    @Override
    protected VipDetailPresenter createPresenter() {
        return new VipDetailPresenter(this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter reads every field through the getters below, so this saves the
                // form as it stands.
                mPresenter.modifyVipDetailInfo();
            }
        });
        mPresenter.getVipDetailInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_headimg:
                getCameraHelper().onDialogChoosePhoto();
                break;
            case R.id.ll_nick:
                edit(etNickname);
                break;
            case R.id.rl_gender:
                dialogGender();
                break;
            case R.id.rl_birthday:
                showBirthdayDialog();
                break;
            case R.id.rl_realname:
                // Only state 0 goes on to verification, for a result; other states just show their
                // text, and before the profile loads the tap does nothing.
                if (mInfo != null && mInfo.getIsRealName() == 0) {
                    jump2PathForResult(ARouterJumpPath.realNamePath, REQUEST_REAL_NAME);
                } else if (mInfo != null) {
                    showToast(realNameText(mInfo.getIsRealName()));
                }
                break;
            case R.id.rl_sign:
                edit(etSign);
                break;
            case R.id.rl_constellation:
                showPicker("星座", CONSTELLATIONS, tvConstellation, new Null1ClickListener(this));
                break;
            case R.id.rl_stature:
                edit(etStature);
                break;
            case R.id.rl_weight:
                edit(etWeight);
                break;
            case R.id.rl_shap:
                showPicker("体型", SHAPES, tvShape, new Null4ClickListener(this));
                break;
            default:
                break;
        }
    }

    private void edit(EditText editText) {
        editText.requestFocus();
        // Puts the caret at the end of the current text before the keyboard opens.
        editText.setSelection(editText.getText().length());
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }

    private void dialogGender() {
        // A new dialog is built on each tap and kept in the field so that chooseGender and cancel
        // can dismiss it.
        mGenderDialog = new AppCompatDialog(this, R.style.BottomDialog);
        mGenderDialog.setContentView(R.layout.dialog_gender);
        mGenderDialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView man = mGenderDialog.findViewById(R.id.tv_man);
        TextView woman = mGenderDialog.findViewById(R.id.tv_woman);
        TextView secret = mGenderDialog.findViewById(R.id.tv_secret);
        // Each option's listener gets its own TextView, which is the label chooseGender copies.
        man.setOnClickListener(new DialogGender11ClickListener(this, man));
        woman.setOnClickListener(new DialogGender12ClickListener(this, woman));
        secret.setOnClickListener(new DialogGender13ClickListener(this, secret));
        mGenderDialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogGender10ClickListener(this));
        mGenderDialog.show();
    }

    void onGenderCancelClick(View view) {
        mGenderDialog.dismiss();
    }

    void onManClick(TextView textView, View view) {
        chooseGender(textView);
    }

    void onWomanClick(TextView textView, View view) {
        chooseGender(textView);
    }

    void onSecretClick(TextView textView, View view) {
        chooseGender(textView);
    }

    private void chooseGender(TextView textView) {
        // The option's own label becomes the gender text, and getSex sends that text as it is.
        tvGender.setText(textView.getText());
        mGenderDialog.dismiss();
    }

    /**
     * A picker of the values, starting at the one the row shows; confirm hands it to the row.
     */
    private void showPicker(String title, String[] values, TextView shown, View.OnClickListener confirm) {
        mPickerDialog = new AppCompatDialog(this, R.style.BottomDialog);
        mPickerDialog.setContentView(R.layout.dialog_picker);
        mPickerDialog.getWindow().setGravity(Gravity.BOTTOM);
        ((TextView) mPickerDialog.findViewById(R.id.tv_picker_title)).setText(title);
        mPicker = mPickerDialog.findViewById(R.id.np_value);
        mPicker.setDisplayedValues(values);
        mPicker.setMinValue(0);
        // The range runs from 0 to length - 1 over the displayed values, so the picker value is an
        // index into the array.
        mPicker.setMaxValue(values.length - 1);
        // Starts on the entry equal to the row's text, so 微胖 selects index 2; with no match the
        // picker keeps its current value.
        for (int i = 0; i < values.length; i++) {
            if (values[i].contentEquals(shown.getText())) {
                mPicker.setValue(i);
            }
        }
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(confirm);
        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(new Null8ClickListener(this));
        mPickerDialog.show();
    }

    private void showBirthdayDialog() {
        mPickerDialog = new AppCompatDialog(this, R.style.BottomDialog);
        mPickerDialog.setContentView(R.layout.dialog_birthday);
        mPickerDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDatePicker = mPickerDialog.findViewById(R.id.dp_birthday);
        // Dates after now cannot be picked.
        mDatePicker.setMaxDate(System.currentTimeMillis());
        // The row holds year-month-day text, and DatePicker months run from 0, so a stored month 8
        // becomes 7; any other shape leaves the picker on its own date.
        String[] shown = tvBirthday.getText().toString().split("-");
        if (shown.length == 3) {
            mDatePicker.updateDate(Integer.parseInt(shown[0]), Integer.parseInt(shown[1]) - 1, Integer.parseInt(shown[2]));
        }
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(new Null7ClickListener(this));
        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(new Null8ClickListener(this));
        mPickerDialog.show();
    }

    void onConstellationConfirmClick(View view) {
        tvConstellation.setText(CONSTELLATIONS[mPicker.getValue()]);
        mPickerDialog.dismiss();
    }

    void onShapeConfirmClick(View view) {
        tvShape.setText(SHAPES[mPicker.getValue()]);
        mPickerDialog.dismiss();
    }

    void onBirthdayConfirmClick(View view) {
        // Written back with month + 1, zero-padded, using Locale.US so the digits stay ASCII; the
        // age is then recomputed from this new text.
        tvBirthday.setText(String.format(Locale.US, "%04d-%02d-%02d",
                mDatePicker.getYear(), mDatePicker.getMonth() + 1, mDatePicker.getDayOfMonth()));
        tvYear.setText(getAge());
        mPickerDialog.dismiss();
    }

    void onPickerCancelClick(View view) {
        mPickerDialog.dismiss();
    }

    private static String realNameText(int isRealName) {
        // 1 and 2 each have their own text; every other value, 0 included, gets the third.
        return isRealName == 1 ? "待审核" : isRealName == 2 ? "已认证" : "未认证";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; a denial does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == PERMISSION_CAMERA) {
                getCameraHelper().startCamera();
            } else if (requestCode == PERMISSION_ALBUM) {
                getCameraHelper().startAlbum();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from verification reloads the profile whatever the result code, which is why
        // this check comes before the RESULT_OK test.
        if (requestCode == REQUEST_REAL_NAME) {
            mPresenter.getVipDetailInfo();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String path = null;
        if (requestCode == REQUEST_CAMERA) {
            // A camera result takes its path from mCapturePath, and an album result takes it from
            // the returned URI.
            path = mCapturePath;
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            path = pathOf(data.getData());
        }
        // A null or empty path, such as a media URI with no matching row, starts no upload.
        if (!TextUtils.isEmpty(path)) {
            mPathImg = path;
            showLoading("正在上传头像...");
            mPresenter.uploadToOss();
        }
    }

    /**
     * The file behind a picked image: a file URI names it, a media URI is looked up.
     */
    private String pathOf(Uri uri) {
        // A file URI already holds the path; any other URI is queried for the media DATA column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // No row gives null, and the finally block closes the cursor whichever way the method
            // returns.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public String getNick() {
        return etNickname.getText().toString().trim();
    }

    @Override
    public String getSex() {
        return tvGender.getText().toString();
    }

    @Override
    public String getBirthday() {
        return tvBirthday.getText().toString();
    }

    @Override
    public String getReamrk() {
        return etSign.getText().toString().trim();
    }

    /**
     * Whole years from the birthday to today; "" without a birthday.
     */
    @Override
    public String getAge() {
        // Example: a birthday in month 8 on day 20, checked on day 19 of month 8, gives the year
        // difference minus one; from day 20 on it is the plain difference.
        String[] birthday = getBirthday().split("-");
        if (birthday.length != 3) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - Integer.parseInt(birthday[0]);
        int month = today.get(Calendar.MONTH) + 1;
        if (month < Integer.parseInt(birthday[1])
                || month == Integer.parseInt(birthday[1]) && today.get(Calendar.DAY_OF_MONTH) < Integer.parseInt(birthday[2])) {
            age--;
        }
        return String.valueOf(age);
    }

    @Override
    public String getAddress() {
        // Address, email, phone and QQ have no rows here; they pass the loaded values through so
        // that saving keeps them, and they are "" before the profile loads.
        return mInfo == null ? "" : mInfo.getAddress();
    }

    @Override
    public String getIsOpen() {
        // The privacy switch is sent as "1" or "0", the same values onGetVipDetailSuccessed reads
        // back.
        return sbPrivate.isChecked() ? "1" : "0";
    }

    @Override
    public String getConstellation() {
        return tvConstellation.getText().toString();
    }

    @Override
    public String getWeight() {
        return etWeight.getText().toString().trim();
    }

    @Override
    public String getHeight() {
        return etStature.getText().toString().trim();
    }

    @Override
    public String getShape() {
        return tvShape.getText().toString();
    }

    @Override
    public String getEmail() {
        return mInfo == null ? "" : mInfo.getEmail();
    }

    @Override
    public String getCellPhone() {
        return mInfo == null ? "" : mInfo.getCellPhone();
    }

    @Override
    public String getQQ() {
        return mInfo == null ? "" : mInfo.getQq();
    }

    @Override
    public String getPhoto() {
        return mPhoto;
    }

    @Override
    public String getMPathImg() {
        return mPathImg;
    }

    @Override
    public void onGetVipDetailSuccessed(UserDetailInfo userDetailInfo) {
        mInfo = userDetailInfo;
        // A null photo becomes "", so mPhoto is never null when it is saved.
        mPhoto = userDetailInfo.getPhoto() == null ? "" : userDetailInfo.getPhoto();
        rivHeadimg.loadUrl(mPhoto, R.drawable.user_img_80x80);
        etNickname.setText(userDetailInfo.getNick());
        tvGender.setText(userDetailInfo.getSex());
        tvBirthday.setText(userDetailInfo.getBirthday());
        // Must come after the birthday line, since getAge reads tvBirthday.
        tvYear.setText(getAge());
        tvRealname.setText(realNameText(userDetailInfo.getIsRealName()));
        etSign.setText(userDetailInfo.getRemark());
        sbPrivate.setChecked("1".equals(userDetailInfo.getIsOpen()));
        tvConstellation.setText(userDetailInfo.getConstellation());
        etStature.setText(userDetailInfo.getHeight());
        etWeight.setText(userDetailInfo.getWeight());
        tvShape.setText(userDetailInfo.getShape());
    }

    @Override
    public void onGetVipDetailFailed() {
        showToast("获取个人资料失败");
    }

    /**
     * The photo is in the object store: it becomes the user's photo straight away. The upload
     * answers on its own thread.
     */
    @Override
    public void onGetOssConfigSuccessed(final String key) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                mPhoto = key;
                rivHeadimg.loadUrl(mPhoto, R.drawable.user_img_80x80);
                // Saving right after the upload sends every other row as it stands, edits not yet
                // saved included.
                mPresenter.modifyVipDetailInfo();
            }
        });
    }

    @Override
    public void onGetOssConfigFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                showToast("头像上传失败");
            }
        });
    }

    @Override
    public void onModifyVipDetailSuccessed() {
        showToast("保存成功");
        // The screen stays open; this runs after the save button and after each photo upload.
        setResult(RESULT_OK);
        EventBus.getDefault().post(new EventBusMsgBase<>(EventBusMsgType.EVENT_USERINFO_MODIFY));
    }

    @Override
    public void onModifyVipDetailFailed() {
    }
}
