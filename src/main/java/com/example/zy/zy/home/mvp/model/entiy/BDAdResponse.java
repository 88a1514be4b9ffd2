package com.example.zy.zy.home.mvp.model.entiy;

import com.example.zy.zy.util.NotProguard;

/**
 * Answer of an ad request handed to the pairing screens' success(BDAdResponse); the screens only keep it.
 */
@NotProguard
public class BDAdResponse {
}
