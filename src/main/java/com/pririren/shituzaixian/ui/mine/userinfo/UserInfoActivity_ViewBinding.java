/*
 * Connects UserInfoActivity to its layout. The constructor looks up each required view in source,
 * stores it in the activity's field, and attaches click listeners that call the activity's handler
 * methods. Views that carry a listener are also kept in private fields so that unbind can detach
 * them later. unbind reverses the constructor by nulling every activity field and listener, and it
 * may run only once per instance.
 */
package com.pririren.shituzaixian.ui.mine.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null and later treats that null as the sign that
     * the bindings are already cleared.
     */
    protected T target;

    /**
     * Each of these private view fields keeps one clickable view only so unbind can remove its
     * listener; the exit view is held here even though the activity has no field for it.
     */
    private View view2131296360;

    private View view2131296747;

    private View view2131296767;

    private View view2131296769;

    private View view2131296770;

    private View view2131296727;

    private View view2131296786;

    private View view2131297338;

    public UserInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is missing from source,
        // and castView checks the view's class, so a wrong layout fails here instead of leaving a
        // null field.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewLeftClicked'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        view2131296360 = view;
        // DebouncingOnClickListener ignores clicks that come too close after one it has just
        // handled, so a fast double tap is not handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewLeftClicked();
            }
        });
        // These views get no listener, so the one-step findRequiredViewAsType lookup is enough and
        // nothing about them is kept for unbind.
        target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
        // Follows the same steps as btnLeft: look up, cast, remember for unbind, then route clicks
        // to onLlHeadClicked, which starts the image picker.
        view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onLlHeadClicked'");
        target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        view2131296747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlHeadClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nickName, "field 'llNickName' and method 'onLlNickNameClicked'");
        target.llNickName = Utils.castView(view, R.id.ll_nickName, "field 'llNickName'", LinearLayout.class);
        view2131296767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlNickNameClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_password, "field 'llPassword' and method 'onLlPasswordClicked'");
        target.llPassword = Utils.castView(view, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        view2131296769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlPasswordClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onLlPhoneClicked'");
        target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        view2131296770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlPhoneClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onLlAddressClicked'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        view2131296727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlAddressClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wuliuxinxi, "field 'llWuliuxinxi' and method 'onLlWuliuxinxiClicked'");
        target.llWuliuxinxi = Utils.castView(view, R.id.ll_wuliuxinxi, "field 'llWuliuxinxi'", LinearLayout.class);
        view2131296786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlWuliuxinxiClicked();
            }
        });
        // The exit view is only wired to a handler, so it is fetched without a cast and never
        // assigned to the activity.
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewExitClicked'");
        view2131297338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewExitClicked();
            }
        });
    }

    @Override public void unbind() {
        T target = this.target;
        // A second call finds target null and throws IllegalStateException rather than touching
        // views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the activity's fields drops its references to the view tree once the screen is
        // gone.
        target.btnLeft = null;
        target.tvBtnLeft = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.btnEdit = null;
        target.ivHead = null;
        target.llHead = null;
        target.llNickName = null;
        target.llPassword = null;
        target.llPhone = null;
        target.llAddress = null;
        target.llWuliuxinxi = null;

        // Each listener holds the activity through the captured target, so the listener is removed
        // before the view reference is dropped.
        view2131296360.setOnClickListener(null);
        view2131296360 = null;
        view2131296747.setOnClickListener(null);
        view2131296747 = null;
        view2131296767.setOnClickListener(null);
        view2131296767 = null;
        view2131296769.setOnClickListener(null);
        view2131296769 = null;
        view2131296770.setOnClickListener(null);
        view2131296770 = null;
        view2131296727.setOnClickListener(null);
        view2131296727 = null;
        view2131296786.setOnClickListener(null);
        view2131296786 = null;
        view2131297338.setOnClickListener(null);
        view2131297338 = null;

        // Cleared last so the null check at the top catches any later call.
        this.target = null;
    }
}
