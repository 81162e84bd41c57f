/*
 * Carries an order's shipment reply: the courier name and tracking number as text plus the trace
 * entries, each a time string and a description. The list keeps whatever order it was given and is
 * never sorted here.
 */
package com.pririren.shituzaixian.ui.mine.myorder.traceinfo;

import java.util.List;

/**
 * An order's shipment (getExpress): courier, tracking number and trace entries, newest first.
 * Field names are the server's JSON keys.
 */
public class TraceInfoModel {
    private String express_name;
    private String express_number;
    /**
     * Null until set; readers handle both null and an empty list.
     */
    private List<Tracebean> list;

    public String getExpress_name() { return express_name; }
    public void setExpress_name(String express_name) { this.express_name = express_name; }
    public String getExpress_number() { return express_number; }
    public void setExpress_number(String express_number) { this.express_number = express_number; }
    public List<Tracebean> getList() { return list; }
    public void setList(List<Tracebean> list) { this.list = list; }

    public static class Tracebean {
        private String ftime;
        private String context;

        public String getFtime() { return ftime; }
        public void setFtime(String ftime) { this.ftime = ftime; }
        public String getContext() { return context; }
        public void setContext(String context) { this.context = context; }
    }
}
