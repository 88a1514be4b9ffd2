package com.example.zy.zy.home.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

/**
 * A city of the weather service (also the answer of the location lookup).
 */
@NotProguard
public class WeatherByCityItemCity {
    private String name;

    public String getName() { return name; }
}
