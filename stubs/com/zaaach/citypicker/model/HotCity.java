// Stand-in for the citypicker library (com.zaaach.citypicker): a hot city entry.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}
