// Stand-in for the PictureSelector library (com.luck.picture.lib): selection settings; forResult opens the system picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    int maxSelectNum = 9, minSelectNum, imageSpanCount = 4, selectionMode = 2, cropCompressQuality = 90, minimumCompressSize = 100;
    int overrideWidth, overrideHeight, aspectRatioX, aspectRatioY;
    float sizeMultiplier = 1f;
    boolean previewImage, isCamera, isZoomAnim, enableCrop, compress, freeStyleCropEnabled, circleDimmedLayer,
            showCropFrame, showCropGrid, openClickSound, previewEggs, synOrAsy, isDragFrame;
    String imageFormat = ".jpg", outputCameraPath;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int n) { maxSelectNum = n; return this; }
    public PictureSelectionModel minSelectNum(int n) { minSelectNum = n; return this; }
    public PictureSelectionModel imageSpanCount(int n) { imageSpanCount = n; return this; }
    public PictureSelectionModel selectionMode(int mode) { selectionMode = mode; return this; }
    public PictureSelectionModel previewImage(boolean b) { previewImage = b; return this; }
    public PictureSelectionModel isCamera(boolean b) { isCamera = b; return this; }
    public PictureSelectionModel imageFormat(String s) { imageFormat = s; return this; }
    public PictureSelectionModel isZoomAnim(boolean b) { isZoomAnim = b; return this; }
    public PictureSelectionModel sizeMultiplier(float f) { sizeMultiplier = f; return this; }
    public PictureSelectionModel setOutputCameraPath(String s) { outputCameraPath = s; return this; }
    public PictureSelectionModel enableCrop(boolean b) { enableCrop = b; return this; }
    public PictureSelectionModel compress(boolean b) { compress = b; return this; }
    public PictureSelectionModel glideOverride(int w, int h) { overrideWidth = w; overrideHeight = h; return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { aspectRatioX = x; aspectRatioY = y; return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean b) { freeStyleCropEnabled = b; return this; }
    public PictureSelectionModel circleDimmedLayer(boolean b) { circleDimmedLayer = b; return this; }
    public PictureSelectionModel showCropFrame(boolean b) { showCropFrame = b; return this; }
    public PictureSelectionModel showCropGrid(boolean b) { showCropGrid = b; return this; }
    public PictureSelectionModel openClickSound(boolean b) { openClickSound = b; return this; }
    public PictureSelectionModel previewEggs(boolean b) { previewEggs = b; return this; }
    public PictureSelectionModel cropCompressQuality(int q) { cropCompressQuality = q; return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { minimumCompressSize = kb; return this; }
    public PictureSelectionModel synOrAsy(boolean b) { synOrAsy = b; return this; }
    public PictureSelectionModel isDragFrame(boolean b) { isDragFrame = b; return this; }

    /** Opens the system picker; the pick comes back to onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        PictureSelector.quality = cropCompressQuality;
        // This stub hands the pick to the system ACTION_GET_CONTENT picker, unlike
        // PictureSelector, which opens its own gallery activity; crop, camera, preview, span
        // count, minimum count and compression settings are stored but never read. Only the
        // quality, the image type and whether more than one item may be picked reach the picker,
        // and maxSelectNum sets no upper limit.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1 && selectionMode != 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
