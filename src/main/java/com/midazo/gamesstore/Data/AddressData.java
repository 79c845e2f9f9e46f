/*
 * Mutable address record with public fields. id starts empty, and the default flag isDefault is an
 * int while isSelect is a boolean.
 */
package com.midazo.gamesstore.Data;

public class AddressData {
    public String id = "";
    public String name;
    public String phone;
    public String area;
    public String address;
    public boolean isSelect;
    public String province;
    public String city;
    public String provinceCode;
    public String cityCode;
    public String areaCode;
    public int isDefault;

}
