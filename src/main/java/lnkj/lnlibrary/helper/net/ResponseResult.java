package lnkj.lnlibrary.helper.net;

import com.alibaba.fastjson.JSON;

import java.util.List;

/** The server's envelope {"status":..,"info":..,"data":..}; data is kept as text and parsed on demand. */
public class ResponseResult {
    /**
     * Net reads this to choose onSucceed (1) or onFailed.
     */
    final int status;
    private final String info;
    private final String data;

    ResponseResult(int status, String info, String data) {
        this.status = status;
        // info is never null.
        this.info = info == null ? "" : info;
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    /** The data as text (a JSON string value without its quotes); null when absent. */
    public String getData() {
        return data;
    }

    /** The data as a list of T; null when absent or not a list of T. */
    public <T> List<T> getList(Class<T> cls) {
        try {
            // Parse errors are swallowed and give null.
            return data == null ? null : JSON.parseArray(data, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /** The data as a T; null when absent or not a T. */
    public <T> T getConvert(Class<T> cls) {
        try {
            // Parse errors are swallowed and give null. Plain string data is not a T.
            return data == null ? null : JSON.parseObject(data, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
