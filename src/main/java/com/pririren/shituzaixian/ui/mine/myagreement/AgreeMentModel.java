/*
 * Holds the four strings shown on the agreement screen: real name, mobile number, card id and ag.
 * MyAgreementPresenter fills it from the server response, and MyAgreementActivity copies each
 * value into a view.
 */
package com.pririren.shituzaixian.ui.mine.myagreement;

public class AgreeMentModel {
    private String real_name;
    private String buy_mobile;
    private String card_id;
    private String ag;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getBuy_mobile() {
        return buy_mobile;
    }

    public void setBuy_mobile(String buy_mobile) {
        this.buy_mobile = buy_mobile;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getAg() {
        return ag;
    }

    public void setAg(String ag) {
        this.ag = ag;
    }
}
