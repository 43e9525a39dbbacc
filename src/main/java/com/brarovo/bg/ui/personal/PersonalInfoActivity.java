/*
 * Fills an edit form from the intent extra, lets the user change the fields and the city through a
 * small dialog, and sends them to the presenter when "保存" is tapped. Province and city are held in
 * mProvince and mCity, not in a text field, and showCity is the one place that changes them. A new
 * head picture is picked from the gallery, shrunk and encoded by headerBase64, and uploaded at
 * once, apart from the save button. MeFragment also calls headerBase64. After a successful save
 * the new values go into SP and the screen closes.
 */
package com.brarovo.bg.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.UserInfoBean;
import com.brarovo.bg.model.base.BaseBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息: edits nickname, sex, phone, province/city and the header picture. Starts from the
 * "userInfoBean" extra (UserInfoBean.ResultsBean) that MeFragment passes.
 */
public class PersonalInfoActivity extends BaseActivity<PersonalInfoContract.Presenter> implements PersonalInfoContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.civ_head)
    CircleImageView mCivHead;
    @BindView(R.id.et_nick_name)
    EditText mEtNickName;
    @BindView(R.id.rb_male)
    RadioButton mRbMale;
    @BindView(R.id.rb_female)
    RadioButton mRbFemale;
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.ll_city)
    LinearLayout mLlCity;

    private static final int REQUEST_HEAD = 1;
    /**
     * Never null, because showCity turns null into "", so at worst the save map gets empty
     * strings.
     */
    private String mProvince = "";
    private String mCity = "";
    /**
     * Set only once a picked picture has encoded, and shown only after the upload succeeds.
     */
    private Uri mHeadUri;

    @Override
    protected PersonalInfoContract.Presenter initPresenter() {
        return new PersonalInfoPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("个人信息");
        mTvSubtitle.setText("保存");
        mTvSubtitle.setVisibility(View.VISIBLE);
        UserInfoBean.ResultsBean user = (UserInfoBean.ResultsBean) getIntent().getSerializableExtra("userInfoBean");
        if (user != null) {
            mEtNickName.setText(user.getNickName());
            // Both buttons are set from the same value, so a sex that is neither "女" nor "男"
            // leaves both unchecked.
            mRbFemale.setChecked("女".equals(user.getSex()));
            mRbMale.setChecked("男".equals(user.getSex()));
            mEtPhone.setText(user.getMobile());
            showCity(user.getProvince(), user.getCity());
        }
        RequestOptions options = new RequestOptions()
                .error("男".equals(SPStaticUtils.getString("userSex")) ? R.drawable.icon_boy : R.drawable.icon_girl)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Loads the URL that MeFragment stored in SP, not a field of the extra.
        Glide.with(this).load(SPStaticUtils.getString("userHead")).apply(options).into(mCivHead);
    }

    private void showCity(String province, String city) {
        mProvince = province == null ? "" : province;
        mCity = city == null ? "" : city;
        // Joined by a space, so two empty values show a single space.
        mTvCity.setText(mProvince + " " + mCity);
    }

    @OnClick({R.id.iv_back, R.id.tv_subtitle, R.id.civ_head, R.id.ll_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_subtitle:
                Map<String, String> map = new HashMap<>();
                map.put("userId", SPStaticUtils.getString("userId"));
                map.put("nickName", mEtNickName.getText().toString().trim());
                // Anything other than a checked female button is sent as "男", including when
                // neither button is checked.
                map.put("sex", mRbFemale.isChecked() ? "女" : "男");
                map.put("mobile", mEtPhone.getText().toString().trim());
                map.put("province", mProvince);
                map.put("city", mCity);
                mPresenter.modifyuserinfo(map);
                break;
            case R.id.civ_head:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_HEAD);
                break;
            case R.id.ll_city:
                EditText province = new EditText(this);
                province.setHint("省份");
                province.setText(mProvince);
                EditText city = new EditText(this);
                city.setHint("城市");
                city.setText(mCity);
                LinearLayout layout = new LinearLayout(this);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.addView(province);
                layout.addView(city);
                // Confirm trims both fields and passes them to showCity; cancel keeps the old
                // values.
                new AlertDialog.Builder(this).setTitle("所在城市").setView(layout)
                        .setPositiveButton("确定", (dialog, which) -> showCity(province.getText().toString().trim(), city.getText().toString().trim()))
                        .setNegativeButton("取消", null)
                        .show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_HEAD && resultCode == RESULT_OK && data != null) {
            String header = headerBase64(this, data.getData());
            if (header != null) {
                // Stored before the upload so that saveuserheaderpic can show the local picture.
                mHeadUri = data.getData();
                mPresenter.saveuserheaderpic(SPStaticUtils.getString("userId"), header);
            }
        }
    }

    /**
     * A picked picture as a small JPEG in URL-safe Base64, since it travels as a path segment;
     * null when it cannot be read.
     */
    public static String headerBase64(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Scales and center-crops to 160×160 px. Any failure while opening, decoding,
            // compressing or encoding lands in the catch and returns null.
            Bitmap bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeStream(in), 160, 160);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 80; NO_WRAP keeps line breaks out of the string.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return Base64.encodeToString(out.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.e("头像读取失败：" + e.getMessage());
            return null;
        }
    }

    @Override
    public void modifyuserinfo(BaseBean baseBean) {
        // Values are read from the views again when the reply arrives, not taken from the sent
        // map; province and city are not stored.
        SPStaticUtils.put("nickName", mEtNickName.getText().toString().trim());
        SPStaticUtils.put("userSex", mRbFemale.isChecked() ? "女" : "男");
        SPStaticUtils.put("mobile", mEtPhone.getText().toString().trim());
        ToastUtils.showShort("保存成功");
        finish();
    }

    @Override
    public void saveuserheaderpic(BaseBean baseBean) {
        ToastUtils.showShort("头像修改成功");
        // Shows the locally picked picture instead of fetching it from the server.
        Glide.with(this).load(mHeadUri).into(mCivHead);
    }
}
