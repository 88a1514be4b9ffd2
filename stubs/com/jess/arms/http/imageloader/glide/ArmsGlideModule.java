// Stand-in for MVPArms (com.jess.arms): the app's Glide module; Glide's processor generates GlideArms from it.
package com.jess.arms.http.imageloader.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule(glideName = "GlideArms")
public class ArmsGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
