/*
 * Lets the user enter or edit a delivery address: name, phone, a province, city and district
 * chosen from three cascading pickers, and a street line. When the screen is started with an "id"
 * extra, it asks the presenter for that address and fills the form in onGetInfo; otherwise the
 * form starts empty. The three selection fields are state shared by the pickers, the loader and
 * save: each picker needs the level above it, and changing a higher level clears the lower ones.
 * Save checks every field and hands the ids as strings, plus the address id, to the presenter,
 * whose onAdd reply closes the screen on success.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.myaddress.newaddress;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.pririren.shituzaixian.R;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.KeyboardUtils;

public class NewAddressActivity extends MVPBaseActivity<NewAddressContract.View, NewAddressPresenter> implements NewAddressContract.View {
    /**
     * These view fields are assigned by NewAddressActivity_ViewBinding and set back to null by its
     * unbind.
     */
    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    EditText etName;
    EditText etPhone;
    EditText etAddress;
    TextView tvSave;
    TextView tvProvince;
    TextView tvCity;
    TextView tvDistrict;

    /**
     * Hold the current picks; null means not chosen yet, and save stops while any of the three is
     * null.
     */
    private Province provinceBean;
    private Province.City cityBean;
    private Province.City.District districtBean;
    /**
     * Address id from the launching intent; null or empty means a new address, and it is passed
     * unchanged to saveAddress.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.new_address_layout;
    }

    @Override
    protected void onReady() {
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        // A non-empty id puts the screen in edit mode, with the edit title, and starts loading the
        // stored address.
        if (!TextUtils.isEmpty(id)) {
            tvTitle.setText("修改地址");
            mPresenter.getAddressInfo(id);
        } else {
            tvTitle.setText("添加新地址");
        }

    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void onDestroyed() {
    }


    @Override
    public void onAdd(int result, String msg) {
        // Result 1 closes the screen; the server message is toasted in both cases.
        if (result == 1) {
            finish();
        }
        showToast(msg);
    }

    @Override
    public void onGetInfo(int result, String msg, AddressInfoModel info) {
        if (result == 1 && info != null) {
            etName.setText(info.getConsignee());
            etPhone.setText(info.getMobile());

            // Each level is looked up in its own try block, matching stored ids first against the
            // province list and then against the chosen parent's children. If no province matches
            // while provinceBean is null, getName throws and the catch swallows it; the city and
            // district blocks then throw on their null parent and are skipped the same way, which
            // leaves those labels unchanged.
            try {
                List<Province> list = Province.getProvinceList(getContext());
                for (int i = 0; i < list.size(); i++) {
                    if (info.getProvince() == list.get(i).getId()) {
                        provinceBean = list.get(i);
                        break;
                    }
                }
                tvProvince.setText(provinceBean.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                List<Province.City> list = provinceBean.getLevel();
                for (int i = 0; i < list.size(); i++) {
                    if (info.getCity() == list.get(i).getId()) {
                        cityBean = list.get(i);
                        break;
                    }
                }
                tvCity.setText(cityBean.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                List<Province.City.District> list = cityBean.getLevel();
                for (int i = 0; i < list.size(); i++) {
                    if (info.getDistrict() == list.get(i).getId()) {
                        districtBean = list.get(i);
                        break;
                    }
                }
                tvDistrict.setText(districtBean.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }

            etAddress.setText(info.getAddress());

        } else {
            showToast(msg);
        }
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onBtnLeftClicked() {
        finish();
    }

    public void onTvSaveClicked() {
        // Fields are checked in form order and the check stops at the first gap, toasting that
        // view's hint as the prompt, so the user is asked for one missing field at a time.
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast(etName.getHint().toString());
            return;
        }

        if (provinceBean == null) {
            showToast(tvProvince.getHint().toString());
            return;
        }
        int province = provinceBean.getId();

        if (cityBean == null) {
            showToast(tvCity.getHint().toString());
            return;
        }
        int city = cityBean.getId();

        if (districtBean == null) {
            showToast(tvDistrict.getHint().toString());
            return;
        }
        int district = districtBean.getId();

        String address = etAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            showToast(etAddress.getHint().toString());
            return;
        }

        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(etPhone.getHint().toString());
            return;
        }

        // Ids become strings by concatenation, so 110 becomes "110"; id is null or empty for a new
        // address.
        mPresenter.saveAddress(name, province + "", city + "", district + "", address, phone, id);
    }

    public void onTvProvinceClicked() {
        KeyboardUtils.hideSoftInput(this);
        // Picker rows follow the order of the province list, so options1 indexes list directly.
        final List<Province> list = Province.getProvinceList(getContext());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), (options1, options2, options3, v) -> {
            Province picked = list.get(options1);
            // A first pick, or a province with a different id, clears city and district because
            // they belong to the old province; picking the current one again, such as id 5 over id
            // 5, keeps them.
            if (provinceBean == null || (picked.getId() != provinceBean.getId())) {
                provinceBean = picked;
                tvCity.setText("");
                cityBean = null;
                tvDistrict.setText("");
                districtBean = null;
            }
            tvProvince.setText(provinceBean.getName());
        })
                .setTitleText("请选择省份")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(names);
        pvOptions.show();
    }

    public void onTvCityClicked() {
        KeyboardUtils.hideSoftInput(this);
        // The city list comes from the chosen province, so a province must be picked first.
        if (provinceBean == null) {
            showToast("请选择省份");
            return;
        }

        final List<Province.City> list = provinceBean.getLevel();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), (options1, options2, options3, v) -> {
            // The previous city is kept so that the new pick's id can be compared with it after
            // cityBean is overwritten.
            Province.City oldCity = cityBean;
            cityBean = list.get(options1);
            if (cityBean != null) {
                // Picking the same city again keeps the district. Only a different id clears it.
                if (oldCity == null || (cityBean.getId() != oldCity.getId())) {
                    tvDistrict.setText("");
                    districtBean = null;
                }
            } else {
                // No city entry: fall back to the province itself
                districtBean = null;
                tvCity.setText(provinceBean.getName());
                // The fallback city takes id 0, the province's name and a null district list.
                cityBean = new Province.City();
                cityBean.setId(0);
                cityBean.setName(provinceBean.getName());
                cityBean.setLevel(null);
            }
            tvCity.setText(cityBean.getName());
        })
                .setTitleText("请选择城市")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(names);
        pvOptions.show();
    }

    public void onTvDistrictClicked() {
        KeyboardUtils.hideSoftInput(this);
        // Districts come from the chosen city, so a city must be picked first.
        if (cityBean == null) {
            showToast("请选择城市");
            return;
        }

        final List<Province.City.District> list = cityBean.getLevel();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), (options1, options2, options3, v) -> {
            districtBean = list.get(options1);
            if (districtBean != null) {
                tvDistrict.setText(districtBean.getName());
            } else {
                // With no district entry, a district with id 0 and the city's name is used, so
                // save still has a district id to send.
                districtBean = new Province.City.District();
                districtBean.setId(0);
                districtBean.setName(cityBean.getName());
            }
            tvDistrict.setText(districtBean.getName());
        })
                .setTitleText("请选择城市")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(names);
        pvOptions.show();

    }
}
