/*
 * Shows the post form for files that are already uploaded. The file list arrives in the intent as
 * JSON, and the first file's cover is shown as a preview. The cached home city is offered as an
 * optional location. Other screens enter through start, which packs the list under FILE_INFO in
 * the same form initView unpacks it. The publish button hands the text, files and location choice
 * to the presenter, whose success callback onPublishSuccessed shows a toast and closes the screen.
 */
package cn.velderix.meiliba.activities.community.publish;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.data.model.community.PublishFileInfoBean;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.utils.JsonUtils;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * Publishes a post of the files already uploaded to OSS (the camera's picture, or the edited video
 * with its cover): the text, and the city when the user shows it.
 */
@Route(path = ARouterJumpPath.communityPublishPath, group = "phone")
public class CommunityPublishActivity extends BaseActivity<CommunityPublishPresenter> {

    /** The uploaded files, as JSON. */
    static final String FILE_INFO = "fileInfo";

    private EditText etContent;
    private CheckBox cbLocation;
    /**
     * Decoded from the intent in initView. The preview reads element 0, so the list must not be
     * empty.
     */
    private ArrayList<PublishFileInfoBean> mFiles;
    /**
     * Stays empty when no city is cached, and then the location checkbox is hidden.
     */
    private String mCity = "";

    /** Opens the screen to publish the uploaded files. */
    public static void start(BaseActivity activity, List<PublishFileInfoBean> files) {
        // Serialized with JsonUtils so initView can rebuild it with a TypeToken of
        // ArrayList<PublishFileInfoBean>. Both sides use the FILE_INFO key.
        activity.addParam(FILE_INFO, JsonUtils.toJson(files));
        activity.jump2Path(ARouterJumpPath.communityPublishPath);
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_community_publish;
    }

    @Override
    protected CommunityPublishPresenter createPresenter() {
        return new CommunityPublishPresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "发布动态");
        mFiles = JsonUtils.fromJson(getIntent().getStringExtra(FILE_INFO), new TypeToken<ArrayList<PublishFileInfoBean>>() {
        }.getType());
        etContent = findViewById(R.id.et_content);
        cbLocation = findViewById(R.id.cb_location);
        GlideUtils.loadImageView(this, mFiles.get(0).getCl_ImagePath(), (ImageView) findViewById(R.id.iv_preview));
        ShouYeCityInfo city = CacheData.getInstance().getCityInfo();
        if (city != null) {
            mCity = city.getCl_Name();
        }
        cbLocation.setText("显示位置：" + mCity);
        // The checkbox is shown only when a city name is known.
        cbLocation.setVisibility(mCity.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the box is checked, the location flag is 1 and the city name is sent;
                // otherwise the flag is 0 and an empty string is sent. The text is trimmed, so
                // text of spaces alone becomes empty.
                mPresenter.publish(etContent.getText().toString().trim(), mFiles,
                        cbLocation.isChecked() ? 1 : 0, cbLocation.isChecked() ? mCity : "");
            }
        });
    }

    /**
     * Called by the presenter once the post request succeeds.
     */
    void onPublishSuccessed() {
        showToast("发布成功");
        finish();
    }
}
