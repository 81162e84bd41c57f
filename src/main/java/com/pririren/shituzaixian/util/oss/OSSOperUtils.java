package com.pririren.shituzaixian.util.oss;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.InputStream;
import java.util.Properties;

/**
 * Uploads files to Aliyun OSS. Endpoint, bucket and keys are settings: the JVM system properties
 * oss.endpoint, oss.bucket, oss.accessKeyId and oss.accessKeySecret, else the same keys in the
 * optional asset oss.properties. The endpoint defaults to the app.server property (the server the
 * app talks to), the bucket to "oss-bucket". Without keys the requests go unsigned. Callbacks
 * arrive off the UI thread.
 */
public class OSSOperUtils {

    private OSS oss;
    private String bucket;

    private OSSOperUtils(Context context) {
        Properties settings = new Properties();
        try {
            // The asset is optional. Any read or parse failure leaves settings empty.
            InputStream in = context.getAssets().open("oss.properties");
            settings.load(in);
            in.close();
        } catch (Exception ignored) {
            // no settings file: system properties and defaults only
        }
        String endpoint = setting(settings, "oss.endpoint", System.getProperty("app.server", ""));
        bucket = setting(settings, "oss.bucket", "oss-bucket");
        final String keyId = setting(settings, "oss.accessKeyId", "");
        String keySecret = setting(settings, "oss.accessKeySecret", "");
        OSSCredentialProvider provider;
        // The keys are used only as a pair. If either is blank, both are ignored.
        if (TextUtils.isEmpty(keyId) || TextUtils.isEmpty(keySecret)) {
            // Every request then carries an empty signature instead of one computed from keys.
            provider = new OSSCustomSignerCredentialProvider() {
                @Override
                public String signContent(String content) {
                    return "";
                }
            };
        } else {
            provider = new OSSPlainTextAKSKCredentialProvider(keyId, keySecret);
        }
        ClientConfiguration conf = new ClientConfiguration();
        Uri uri = Uri.parse(endpoint);
        // A host of only digits and dots counts as an IP address. Host names take the normal path.
        if (uri.getHost() != null && uri.getHost().matches("[0-9.]+")) {
            // For an IP endpoint the SDK names the bucket only in the Host header and asks for
            // "//<key>", which an HTTP server reads as a host; sent through the endpoint as an HTTP
            // proxy, the request line carries the whole URL instead.
            conf.setIpWithHeader(uri.getAuthority());
            conf.setProxyHost(uri.getHost());
            // getPort is -1 when the endpoint names no port, and 80 is used then.
            conf.setProxyPort(uri.getPort() < 0 ? 80 : uri.getPort());
        }
        // The application context keeps the client from holding an activity.
        oss = new OSSClient(context.getApplicationContext(), endpoint, provider, conf);
    }

    private static String setting(Properties settings, String key, String def) {
        // Order: the system property, then the asset, then def. An empty value counts as unset at
        // each step.
        String value = System.getProperty(key);
        if (TextUtils.isEmpty(value)) {
            value = settings.getProperty(key);
        }
        return TextUtils.isEmpty(value) ? def : value;
    }

    /**
     * Builds a new client on every call; instances share nothing.
     */
    public static OSSOperUtils newInstance(Context context) {
        return new OSSOperUtils(context);
    }

    /**
     * Uploads the file at localPath under objectKey. The callbacks may be typed for
     * PutObjectRequest/PutObjectResult or for their base types.
     */
    @SuppressWarnings("unchecked")
    public OSSAsyncTask<PutObjectResult> putObjectMethod(String objectKey, String localPath,
                                                         OSSProgressCallback<? extends OSSRequest> progressCallback,
                                                         OSSCompletedCallback<? extends OSSRequest, ? extends OSSResult> completedCallback) {
        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, localPath);
        // These casts are unchecked. A callback typed for another request or result subtype fails
        // with ClassCastException only when the SDK calls it.
        request.setProgressCallback((OSSProgressCallback<PutObjectRequest>) progressCallback);
        return oss.asyncPutObject(request, (OSSCompletedCallback<PutObjectRequest, PutObjectResult>) completedCallback);
    }
}
