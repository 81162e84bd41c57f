/*
 * Holds one full address for editing, with the region stored as three numeric ids instead of
 * names. To show names, a reader looks the ids up in Province's nested province, city and district
 * lists.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.myaddress.newaddress;

/**
 * One address with its region ids (getAddressInfo, getDefaultAddress). Field names are the server's
 * JSON keys; province, city and district are the ids of Province's region list.
 */
public class AddressInfoModel {
    private String id;
    private String uid;
    private String consignee;
    private String mobile;
    /**
     * These ids stay 0 when never set, and 0 need not match any entry of the region list, so
     * lookups must handle a miss.
     */
    private int province;
    private int city;
    private int district;
    private String address;
    /**
     * is_default is an int flag from the server, not a boolean.
     */
    private int is_default;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getConsignee() { return consignee; }
    public void setConsignee(String consignee) { this.consignee = consignee; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public int getProvince() { return province; }
    public void setProvince(int province) { this.province = province; }
    public int getCity() { return city; }
    public void setCity(int city) { this.city = city; }
    public int getDistrict() { return district; }
    public void setDistrict(int district) { this.district = district; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getIs_default() { return is_default; }
    public void setIs_default(int is_default) { this.is_default = is_default; }
}
