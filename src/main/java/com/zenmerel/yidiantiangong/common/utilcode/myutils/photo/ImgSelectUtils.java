/*
 * Opens the PictureSelector album for one or several images. The album always has a camera tile
 * and compression on, and Glide draws its thumbnails. Each request stores its listener in one of
 * two slots, overwriting any earlier one, and each slot has its own request code. onActivityResult
 * reads a slot and clears it before calling the listener, so a result is delivered at most once
 * and only to the latest caller of that kind. The class also builds an upload part from a picked
 * file, saves a bitmap into the shared Pictures collection and clears the picker's cache.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils.photo;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.listener.OnSavebitmapGalleryListener;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Picks images with PictureSelector (album or camera, compressed). The picker's answer comes back
 * as an activity result, which BaseActivity hands to onActivityResult here; it then goes to the
 * listener of the last request.
 */
public class ImgSelectUtils {
    /**
     * Two distinct request codes let onActivityResult tell a single pick from a multiple pick; the
     * multiple one is one above the library's default code.
     */
    private static final int REQUEST_SINGLE = PictureConfig.CHOOSE_REQUEST;
    private static final int REQUEST_MULTI = PictureConfig.CHOOSE_REQUEST + 1;
    /**
     * Eagerly built singleton, so both listener slots are shared by every caller in the process.
     */
    private static final ImgSelectUtils INSTANCE = new ImgSelectUtils();

    /**
     * Listener of the latest single-image request; it is null again once its result has been
     * delivered.
     */
    private OnObtainImgListener imgListener;
    /**
     * Listener of the latest multiple-image request, cleared in the same way on delivery.
     */
    private OnObtainMultiImgListener multiImgListener;

    private ImgSelectUtils() {
    }

    public static ImgSelectUtils getInstance() {
        return INSTANCE;
    }

    /**
     * One image. type 0 is an ID or bank card photo and is taken as it is; the other types
     * (avatar, logo) are cropped square.
     */
    public void enterAlbum(Activity activity, int type, OnObtainImgListener listener) {
        imgListener = listener;
        PictureSelectionModel model = openGallery(activity)
                .selectionMode(PictureConfig.SINGLE);
        // For example, type 1 opens a square crop step, while type 0 returns the picked file
        // uncropped.
        if (type != 0) {
            model.isEnableCrop(true).withAspectRatio(1, 1);
        }
        start(model, REQUEST_SINGLE);
    }

    /**
     * Several images, starting from the current selection; the listener gets the new selection.
     */
    public void uploadWorkImg(Activity activity, List<LocalMedia> selected, OnObtainMultiImgListener listener) {
        multiImgListener = listener;
        // The limit comes from the ninegridmax integer resource. selectionData preselects the
        // items already chosen, so the list handed back is the whole new selection, not only the
        // additions.
        start(openGallery(activity)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(ResourceUtils.getInteger(R.integer.ninegridmax))
                .selectionData(selected), REQUEST_MULTI);
    }

    private PictureSelectionModel openGallery(Activity activity) {
        // Common base for both requests: images only, camera tile on, and compression on.
        // Compression being on is why filePath checks the compressed path first.
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .isCamera(true)
                .isCompress(true);
    }

    /**
     * forResult(int) can't be called here: its overloads name androidx.activity classes newer
     * than the ones served, so the variant with explicit (the default) animations is used.
     */
    private static void start(PictureSelectionModel model, int requestCode) {
        model.forResult(requestCode, com.luck.picture.lib.R.anim.picture_anim_enter,
                com.luck.picture.lib.R.anim.picture_anim_fade_in);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns here without touching the slots, so the stored listener stays
        // until a later OK result with its code arrives.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The listener is taken and cleared before use, so a repeated result with the same code
        // finds null and is ignored. An empty selection clears the slot without any callback.
        if (requestCode == REQUEST_SINGLE && imgListener != null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            OnObtainImgListener listener = imgListener;
            imgListener = null;
            if (!result.isEmpty()) {
                LocalMedia media = result.get(0);
                listener.getNeedPath(filePath(media), media.getMimeType());
            }
        } else if (requestCode == REQUEST_MULTI && multiImgListener != null) {
            // Unlike the single case, this listener is called even when the returned list is
            // empty.
            OnObtainMultiImgListener listener = multiImgListener;
            multiImgListener = null;
            listener.getNeedPath(PictureSelector.obtainMultipleResult(data));
        }
    }

    /**
     * Prefers the compressed file, then the cropped one, then the real path, and falls back to the
     * plain path when the real path is empty. For example, a cropped and compressed avatar yields
     * the compress path.
     */
    private static String filePath(LocalMedia media) {
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (media.isCut()) {
            return media.getCutPath();
        }
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    /**
     * The file as the form field "file" of an upload.
     */
    public MultipartBody.Part getMultipartBodyPart(String path, String mimeType) {
        // The part is named file and carries the file's own name; the mime type is passed through
        // MediaType.parse as given.
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse(mimeType), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    /**
     * Saves the bitmap as Pictures/dir/fileName.png in the gallery and tells the user.
     */
    public void saveImageToGallery(Context context, Bitmap bitmap, String dir, String fileName, OnSavebitmapGalleryListener listener) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // From Android Q the folder is given through RELATIVE_PATH. Before that, the folder is
        // created by hand and the file's absolute path goes into DATA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + dir);
        } else {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir);
            folder.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(folder, fileName + ".png").getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        boolean saved = false;
        // insert can return null, and then nothing is written and saved stays false.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            // try-with-resources closes the stream. A null stream or a failed compress counts as a
            // failure, and the quality 100 has no effect on PNG.
            try (OutputStream out = resolver.openOutputStream(uri)) {
                saved = out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                saved = false;
            }
        }
        // The toast shows in every case; the listener is optional and gets exactly one of its two
        // callbacks.
        ToastUtils.showShort(saved ? "保存成功" : "保存失败");
        if (listener != null) {
            if (saved) {
                listener.saveSuccess();
            } else {
                listener.saveFail();
            }
        }
    }

    /**
     * Deletes the picker's compressed and cropped files.
     */
    public void clearCache(Context context) {
        PictureFileUtils.deleteAllCacheDirFile(context);
    }

    /**
     * The picker shows its thumbnails and previews through Glide.
     */
    private static class GlideEngine implements ImageEngine {
        /**
         * Holds no state, so one shared instance serves every picker request.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers are center-cropped to fill their view.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            // Grid cells are center-cropped the same way.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
