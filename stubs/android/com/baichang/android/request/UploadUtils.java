/* Replacement of the com.baichang.android library member UploadUtils, written from this app's callers. */
package com.baichang.android.request;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadUtils {

    /** The image file as the multipart part "file" of an upload. */
    public static MultipartBody.Part getMultipartBody(String filePath) {
        File file = new File(filePath);
        return MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
    }
}
