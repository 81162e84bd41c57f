package com.pririren.shituzaixian.ui.course.confirmorder;

/**
 * The order to confirm: the "data" object of confirmOrder, whose fields ConfirmOrderDetailsModel.DataBean holds.
 */
public class ConfirmOrderModel extends ConfirmOrderDetailsModel.DataBean {
}
