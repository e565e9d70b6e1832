/*
 * Tests the QR scanner by feeding it images through the system image picker instead of the camera.
 * pickImage uses ZXing to draw a QR code into a bitmap and saves it as a PNG in the cache. It then
 * answers the scanner's pending pick request with that file. A scanned link opens a web detail
 * page, while scanning from the small tools screen shows the decoded text or a message that no
 * code was found. The scan field must be set before pickImage runs, since pickImage reads the
 * cache directory and the pending request from it.
 */
package com.wang.house.biz.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.wang.house.biz.R;
import com.wang.house.biz.home.FromHome;
import com.wang.house.biz.me.SmallToolsActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs with Robolectric's native graphics, so bitmaps are really drawn and compressed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeScanActivityTest extends FromHome {

    private QrCodeScanActivity scan;

    /** Picks, in the system's image picker, a PNG holding a QR code of text (none when text is null). */
    private void pickImage(String text) throws Exception {
        // The bitmap has the same 240 by 240 size as the code matrix, so each matrix cell maps to
        // one pixel.
        Bitmap image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.WHITE);
        if (text != null) {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    // Set cells become black pixels and the others white.
                    image.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        }
        File file = new File(scan.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The scanner must already have asked for an image, and its pick intent must target
        // external images.
        ShadowActivity.IntentForResult picker = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.intent.getData());
        // Delivers the file's uri as the picker's result, then idles the main looper so the
        // scanner handles the decode.
        shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scannedLinkOpensInTheWebPage() throws Exception {
        scan = tapOpen(home(), R.id.iv_index_scan);
        pickImage("http://app.example/wwinter/web/wwebview/house?id=2");
        // A link result opens the web detail page loaded with that url.
        X5WebViewActivity page = open(scan);
        assertEquals(WebViewDetailActivity.class, page.getClass());
        assertEquals("http://app.example/wwinter/web/wwebview/house?id=2",
                shadowOf(X5WebViewActivityTest.web(page)).getLastLoadedUrl());
    }

    @Test
    public void fromSmallToolsTextIsShownAndAnImageWithoutCodeSaysSo() throws Exception {
        Activity home = login("13800000009", "123456");
        tab(home, "我的");
        SmallToolsActivity tools = tapOpen(home, R.id.tv_small_tools);
        GridView grid = (GridView) tools.findViewById(R.id.gv_tools);
        // Waits for the four tool tiles; the first tile opens the scanner.
        awaitRows(grid, 4);
        tapRow(grid, 0);
        scan = open(tools);
        pickImage(null);
        // An image with no code leads to the not-recognised message.
        assertTrue(dialogText().contains("未识别到二维码"));
        // The pick button sends a new pick request, which the next pickImage answers.
        tap(scan, R.id.btn_qr_code_pick);
        pickImage("HB-2024-0001");
        assertEquals("HB-2024-0001", text(scan, R.id.tv_qr_code_result));
        // Reads all remaining started intents; each must be a pick request.
        for (Intent next; (next = shadowOf(scan).getNextStartedActivity()) != null; ) {
            assertEquals(Intent.ACTION_PICK, next.getAction());
        }
    }
}
