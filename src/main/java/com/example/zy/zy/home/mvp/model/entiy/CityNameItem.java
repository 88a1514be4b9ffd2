package com.example.zy.zy.home.mvp.model.entiy;

/**
 * The city of the last weather row shown; the almanac calendar asks for its weather. Until a weather row
 * binds it is 上海 (the city of the pickers' located-city code 101020100).
 */
public class CityNameItem {
    private static String name = "上海";

    public static String getName() {
        return name;
    }

    public static void setName(String name) {
        CityNameItem.name = name;
    }
}
