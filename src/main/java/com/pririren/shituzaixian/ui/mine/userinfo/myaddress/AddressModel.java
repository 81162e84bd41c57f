package com.pririren.shituzaixian.ui.mine.userinfo.myaddress;

/**
 * One address of the address list (getAddressList); also passed back to checkout as JSON. Field
 * names are the server's JSON keys.
 */
public class AddressModel {
    /**
     * This object is also written back to JSON for checkout, so renaming any field changes the
     * keys that checkout reads.
     */
    private String id;
    private String uid;
    private String consignee;
    private String mobile;
    private String address;
    /**
     * This is an int flag, compared as a number rather than as text.
     */
    private int is_default;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public void setUid(String uid) { this.uid = uid; }
    public String getConsignee() { return consignee; }
    public void setConsignee(String consignee) { this.consignee = consignee; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getIs_default() { return is_default; }
    public void setIs_default(int is_default) { this.is_default = is_default; }
}
