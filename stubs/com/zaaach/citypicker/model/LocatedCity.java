// Stand-in for the citypicker library (com.zaaach.citypicker): the located city shown first.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, "定位城市", code);
    }
}
