package com.pririren.shituzaixian.ui.course.confirmorder;

import com.pririren.shituzaixian.ui.practice.practicelist.PayVipModel;

/**
 * Reply of confirmPay: the same shape as the VIP order reply (order_sn, pay_param, pay_type).
 */
public class PayResultModel extends PayVipModel {
}
