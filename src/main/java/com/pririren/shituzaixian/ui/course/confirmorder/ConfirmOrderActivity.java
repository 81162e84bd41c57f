/*
 * Shows the order confirmation screen for a course and starts payment. On entry it reads the order
 * id and group flag from the intent and registers PayUtil callbacks. It then asks the presenter
 * for order details and the default address. onGet and onGetDefaultAddress fill in the prices,
 * agreement and address views, and the sections they make visible decide what
 * onTvConfirmPayClicked later requires. Paying checks the agreement tick and the address, sends
 * the form to the presenter, and onComfirmPay hands the returned pay parameter to payOrderAli or
 * payOrderWX. A successful payment returns RESULT_OK and closes the screen.
 */
package com.pririren.shituzaixian.ui.course.confirmorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.paytool.PayUtil;
import com.pririren.shituzaixian.ui.account.UserInfoModel;
import com.pririren.shituzaixian.ui.mine.userinfo.myaddress.AddressModel;
import com.pririren.shituzaixian.ui.mine.userinfo.myaddress.MyAddressActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.myaddress.newaddress.AddressInfoModel;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * Acts as its own ConfirmOrderContract.View, so the presenter's three callbacks land on this
 * activity's methods through the inherited mPresenter.
 */
public class ConfirmOrderActivity extends MVPBaseActivity<ConfirmOrderContract.View, ConfirmOrderPresenter> implements ConfirmOrderContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_id_Num)
    EditText etIdNum;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.chk_agree)
    CheckBox chkAgree;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.tv_open_close)
    TextView tvOpenClose;
    @BindView(R.id.iv_open_close)
    ImageView ivOpenClose;
    @BindView(R.id.ll_open_close)
    LinearLayout llOpenClose;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.tv_gift_content)
    TextView tvGiftContent;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.chk_alipay)
    CheckBox chkAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.chk_wechat)
    CheckBox chkWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_confirm_pay)
    LinearLayout tvConfirmPay;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;

    /**
     * Expanded state of the collapsible description; it starts false to match the collapsed look
     * and only onLlOpenCloseClicked flips it.
     */
    private boolean isOpened = false;
    /**
     * Request code shared by both address entry points, so onActivityResult handles a pick from
     * either one the same way.
     */
    private static final int REQ_CHOSE_ADDRESS = 35;

    /**
     * Address to ship to; it stays null until the default address arrives or the user picks one,
     * and onTvConfirmPayClicked refuses to pay while the address area is shown and this is null.
     */
    private AddressModel address;
    /**
     * Order id from the intent; onFirstIn replaces the "" start value, and a missing extra gives
     * null.
     */
    private String id="";
    /**
     * Raw group flag from the intent: "2" selects the group price in onGet and is sent as "1" when
     * paying; any other value, null included, means a regular purchase.
     */
    private String is_group;

    @Override
    protected void onReady() {

    }

    /**
     * The extras read here must be in place before initView_Bindings sends them to the presenter;
     * the payment callbacks are registered once for the life of the screen.
     */
    @Override
    protected void onFirstIn(Bundle sis) {
        tvTitle.setText("确认订单");
        id = getIntent().getStringExtra("id");
        is_group = getIntent().getStringExtra("is_group");
        PayUtil.get().init(this, new PayUtil.PayCallback() {
            @Override
            public void onPaySuccess(String tips) {
                // RESULT_OK tells the opening screen the purchase went through; failures and
                // errors only show a toast and leave the user here to try again.
                setResult(RESULT_OK);
                finish();
                showToast(tips);

            }

            @Override
            public void onPayFailed(String tips) {
                showToast(tips);
            }

            @Override
            public void onPayError(String tips) {
                showToast(tips);
            }
        });
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.confirm_order_layout;
    }

    /**
     * Fires both requests back to back; their answers come back through onGet and
     * onGetDefaultAddress in whatever order the presenter delivers them.
     */
    @Override
    protected void initView_Bindings() {
        mPresenter.confirmOrder(id, is_group);
        mPresenter.getDefaultAddress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers through ConfirmOrderActivity_ViewBinding;
        // until this runs every view field is null.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    /**
     * Toggles between a collapsed view and an expanded one and updates the label and arrow to
     * match. Collapsed shows five lines of content with user info and agreement hidden; expanded
     * shows up to 1000 lines with both shown.
     */
    @OnClick(R.id.ll_open_close)
    public void onLlOpenCloseClicked() {
        if (isOpened) {
//           隐藏部分view
            llUserInfo.setVisibility(View.GONE);
            llAgreement.setVisibility(View.GONE);
            isOpened = false;
            tvContent.setMaxLines(5);
            tvOpenClose.setText("打开查看");
            ivOpenClose.setImageResource(R.mipmap.icon_down);

        } else {
//            显示部分view
            llUserInfo.setVisibility(View.VISIBLE);
            llAgreement.setVisibility(View.VISIBLE);
            isOpened = true;
            tvContent.setMaxLines(1000);
            tvOpenClose.setText("收起");
            ivOpenClose.setImageResource(R.mipmap.icon_up);
        }
    }

    /**
     * Opens the address list in choosing mode; the picked address comes back in onActivityResult
     * as JSON under "address".
     */
    @OnClick(R.id.ll_address)
    public void onLlAddressClicked() {
        Intent intent = new Intent(getContext(), MyAddressActivity.class);
        intent.putExtra("isChoseAddress", true);
        startActivityForResult(intent, REQ_CHOSE_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQ_CHOSE_ADDRESS is handled; other request codes fall through untouched, and a
        // cancelled pick keeps the current address.
        switch (requestCode) {
            case REQ_CHOSE_ADDRESS:
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK reply is expected to carry data with an "address" extra in
                    // AddressModel's JSON form; the parsed object replaces any default address, so
                    // its id is what payment sends.
                    address = JSON.parseObject(data.getStringExtra("address"), AddressModel.class);
                    tvName.setText(address.getConsignee());
                    tvPhone.setText(address.getMobile());
                    tvAddress.setText(address.getAddress());
                    // Swaps the add-address placeholder for the filled address card.
                    llAddAddress.setVisibility(View.GONE);
                    llAddress.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @OnClick(R.id.ll_agreement)
    public void onLlAgreementClicked() {
        chkAgree.toggle();
    }

    /**
     * The two payment boxes act as a radio pair: choosing one row checks its box and clears the
     * other.
     */
    @OnClick(R.id.ll_alipay)
    public void onLlAlipayClicked() {
        chkAlipay.setChecked(true);
        chkWechat.setChecked(false);
    }

    @OnClick(R.id.ll_wechat)
    public void onLlWechatClicked() {
        chkWechat.setChecked(true);
        chkAlipay.setChecked(false);
    }

    @OnClick(R.id.tv_confirm_pay)
    public void onTvConfirmPayClicked() {
        // The agreement shown (protocol_type 1) must be ticked before paying.
        if (llXieyi.getVisibility() == View.VISIBLE && !chkAgree.isChecked()) {
            showToast("请先阅读并同意课程协议");
            return;
        }
        String addressId = "";
        // An address is required while the address area is shown (is_book 1), even before one is
        // picked, and sent while its card is visible; otherwise addressId goes out as "".
        if (flAddress.getVisibility() == View.VISIBLE || llAddress.getVisibility() == View.VISIBLE) {
            if (address == null) {
                showToast("请选择地址");
                return;
            } else {
                addressId = address.getId();
            }
        }
        String orderId = id;
        // Gives 1 when Alipay is checked and 2 otherwise, including when neither box is checked;
        // onComfirmPay branches on the same codes.
        int pay_type = chkAlipay.isChecked() ? 1 : 2;
        String name = etName.getText().toString().trim();
        String phone = etPhoneNum.getText().toString().trim();
        String idNum = etIdNum.getText().toString().trim();
        // Example: an intent value of "2" sends "1", while "1", "0" or a missing extra sends "0".
        String is_group = "0";
        // this.is_group is the field from the intent (null when absent); the local of the same
        // name is what gets sent.
        if ("2".equals(this.is_group)) {
            is_group = "1";
        }
        String user_id = UserInfoModel.getUser().getId();
        mPresenter.confirmPay(addressId, orderId, pay_type, name, phone, idNum, is_group, user_id);
    }

    @OnClick(R.id.ll_add_address)
    public void onLlAddAddressClicked() {
        Intent intent = new Intent(getContext(), MyAddressActivity.class);
        intent.putExtra("isChoseAddress", true);
        startActivityForResult(intent, REQ_CHOSE_ADDRESS);
    }

    /**
     * Code 6 shows the message and closes the screen, code 1 with data renders the order, and
     * anything else only shows the message. The visibility set here for the address frame and
     * agreement row is what onTvConfirmPayClicked checks later.
     */
    @Override
    public void onGet(int code, String msg, ConfirmOrderModel data) {
        try {
            if (code == 6) {
                showToast(msg);
                finish();
                return;
            }
            if (code == 1 && data != null) {

                // is_book 1 shows the address frame, which makes an address mandatory when paying.
                if (data.getIs_book() == 1) {
                    flAddress.setVisibility(View.VISIBLE);
                } else {
                    flAddress.setVisibility(View.GONE);
                }
                // protocol_type 1 shows the agreement, which must then be ticked, and prefills the
                // buyer fields with the stored name, ID number and phone.
                if (data.getProtocol_type() == 1) {
                    llXieyi.setVisibility(View.VISIBLE);
                    llAgreement.setVisibility(View.VISIBLE);
                    etName.setText(data.getReal_name());
                    etIdNum.setText(data.getId_number());
                    etPhoneNum.setText(data.getBuy_mobile());
                } else {
                    llAgreement.setVisibility(View.GONE);
                    llXieyi.setVisibility(View.GONE);
                }

                // Both price labels show the same figure, chosen by the intent's group flag; for
                // example a group_price of "99.00" is shown as "¥ 99.00".
                if ("2".equals(is_group)) {
                    tvPrice1.setText(String.format("¥ %s", data.getGroup_price()));
                    tvPrice2.setText(String.format("¥ %s", data.getGroup_price()));
                } else {
                    tvPrice1.setText(String.format("¥ %s", data.getPrice()));
                    tvPrice2.setText(String.format("¥ %s", data.getPrice()));
                }
                tvGiftContent.setText(data.getClass_name());
                tvContent.setText(data.getName());
            } else {
                showToast(msg);
            }

        } catch (Exception e) {
            // Any exception while rendering is printed and swallowed, so views set before the
            // failure keep their new values and the rest stay as they were.
            e.printStackTrace();
        }
    }

    /**
     * pay_param is passed on unread; the outcome of the payment arrives later through the PayUtil
     * callbacks registered in onFirstIn.
     */
    @Override
    public void onComfirmPay(int code, String msg, PayResultModel data, int payType) {
        if (code == 1 && data != null) {
            String param = data.getPay_param();
            if (payType == 1) {
                PayUtil.get().payOrderAli(param);
            } else {
                PayUtil.get().payOrderWX(param);
            }
        } else {
            showToast(msg);
        }
    }

    /**
     * Converts the server's default address into an AddressModel so the default and a picked
     * address are handled alike; on failure nothing changes and the add-address placeholder stays.
     */
    @Override
    public void onGetDefaultAddress(int code, String msg, AddressInfoModel data) {
        if (code == 1 && data != null) {
            address = new AddressModel();
            address.setId(data.getId());
            address.setAddress(data.getAddress());
            address.setConsignee(data.getConsignee());
            address.setUid(data.getUid());
            address.setMobile(data.getMobile());
            address.setIs_default(data.getIs_default());
            tvName.setText(address.getConsignee());
            tvPhone.setText(address.getMobile());
            tvAddress.setText(address.getAddress());
            llAddAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
        }
    }
}
