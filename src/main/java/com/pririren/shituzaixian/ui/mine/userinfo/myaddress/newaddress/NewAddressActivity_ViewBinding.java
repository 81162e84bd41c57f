/*
 * Connects NewAddressActivity to its layout: the constructor looks up each view by id, stores it
 * in the matching activity field, and attaches click listeners that call the activity's back,
 * save, province, city and district handlers. The clickable views are also kept here, so unbind
 * can detach their listeners and null every field it filled. The binding is meant to be used once:
 * after unbind the target is cleared, and a second unbind throws.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.myaddress.newaddress;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class NewAddressActivity_ViewBinding<T extends NewAddressActivity> implements Unbinder {
    /**
     * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Views that received click listeners, kept only so that unbind can remove those listeners.
     */
    private View btnLeftClick;
    private View tvSaveClick;
    private View tvProvinceClick;
    private View tvCityClick;
    private View tvDistrictClick;
    public NewAddressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that names the field and method when the id is
        // missing from the layout, and castView throws when the view is not of the expected type,
        // so a layout mismatch shows up at bind time rather than as a null later.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        btnLeftClick= view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap does not run the handler twice, for example by sending two save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnLeftClicked();
            }
        });
        // Views without handlers only need the typed lookup and are not kept for unbind.
        target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onTvSaveClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvSaveClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onTvProvinceClicked'");
        target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
        tvProvinceClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvProvinceClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onTvCityClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        tvCityClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvCityClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_district, "field 'tvDistrict' and method 'onTvDistrictClicked'");
        target.tvDistrict = Utils.castView(view, R.id.tv_district, "field 'tvDistrict'", TextView.class);
        tvDistrictClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvDistrictClicked();

            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of touching views that have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnLeft = null;
        target.tvBtnLeft = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.btnEdit = null;
        target.etName = null;
        target.etPhone = null;
        target.etAddress = null;
        target.tvSave = null;
        target.tvProvince = null;
        target.tvCity = null;
        target.tvDistrict = null;

        // Listeners are removed so the views no longer hold anonymous listeners that reference the
        // activity.
        btnLeftClick.setOnClickListener(null);
        btnLeftClick = null;
        tvSaveClick.setOnClickListener(null);
        tvSaveClick = null;

        tvProvinceClick.setOnClickListener(null);
        tvProvinceClick = null;

        tvCityClick.setOnClickListener(null);
        tvCityClick = null;

        tvDistrictClick.setOnClickListener(null);
        tvDistrictClick = null;

        this.target = null;
    }
}
