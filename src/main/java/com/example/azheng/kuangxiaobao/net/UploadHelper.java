/*
 * Builds one multipart form body from a list of file paths, so several files can be uploaded in a
 * single request under one field name.
 */
package com.example.azheng.kuangxiaobao.net;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadHelper {
    /**
     * One part named partName for each file, carrying the file's own name.
     */
    public static MultipartBody filesToMultipartBody(String partName, String[] paths, MediaType type) {
        // The FORM type makes this multipart/form-data, and an empty paths array makes build()
        // throw, because OkHttp needs at least one part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String path : paths) {
            File file = new File(path);
            builder.addFormDataPart(partName, file.getName(), RequestBody.create(type, file));
        }
        return builder.build();
    }
}
