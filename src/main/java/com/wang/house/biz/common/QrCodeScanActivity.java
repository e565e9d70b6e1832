/*
 * Reads a QR code from a picture chosen in the gallery. The picker opens on a fresh launch and
 * from the pick button, and onActivityResult checks the reply and passes the image URI to decode.
 * Decoded text that starts with http or https opens in WebViewDetailActivity, other text is shown
 * in the result view, and a failed decode shows an error prompt.
 */
package com.wang.house.biz.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.wang.house.biz.R;

import java.io.InputStream;
import java.util.Collections;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 扫一扫：本机没有相机，从相册选择二维码图片识别；链接在网页中打开，其他内容直接显示
 */
public class QrCodeScanActivity extends CommonActivity {
    /**
     * Request code used to match the picker's reply in onActivityResult; replies with any other
     * code are ignored there.
     */
    private static final int REQUEST_PICK_IMAGE = 1002;
    private TextView tvResult;
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_scan);
        mDialog = new PromptDialog(this);
        tvResult = (TextView) findViewById(R.id.tv_qr_code_result);
        findViewById(R.id.btn_qr_code_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage();
            }
        });
        // Only on a fresh start: when the activity is recreated with saved state, the picker does
        // not open again by itself.
        if (savedInstanceState == null) {
            pickImage();
        }
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a reply to another request or a reply without data all return without
        // any message.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        String text = decode(data.getData());
        if (text == null) {
            mDialog.showError("未识别到二维码");
        } else if (text.startsWith("http://") || text.startsWith("https://")) {
            startAct(getAty(), WebViewDetailActivity.class, new WebViewData(text, "扫描结果"));
        } else {
            tvResult.setText(text);
        }
    }

    //识别图片中的二维码，无法识别返回 null
    private String decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel in ARGB form; for example, a 1080×1920 image needs 2,073,600 ints,
            // about 8 MB.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            // TRY_HARDER spends more time searching the image. A picture with no readable QR code
            // makes decode throw, and the catch turns that into null.
            return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
