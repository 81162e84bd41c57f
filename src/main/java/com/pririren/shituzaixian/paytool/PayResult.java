/*
 * Parses the Alipay pay answer by splitting it on ";" and keeping each part's text between "{" and
 * the last "}"; other parts, such as memo, are ignored.
 */
package com.pririren.shituzaixian.paytool;

import android.text.TextUtils;

/**
 * Splits the Alipay result string "resultStatus={9000};memo={...};result={...}" into its parts.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested first, because a part that starts with it also starts
            // with "result".
            if (part.startsWith("resultStatus")) {
                resultStatus = getValue(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = getValue(part, "result");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        // For resultStatus={9000}, the prefix is found at 0 and is 14 long, and the last } is at
        // 18, giving 9000.
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
