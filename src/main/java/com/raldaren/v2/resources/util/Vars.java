/*
 * Holds the app's shared constants in nested holder classes: status codes, type flags, error
 * codes, the server address and share texts. It also has two lookups that turn numeric order
 * statuses into Chinese display labels. Each lookup checks the given code against one constant
 * group in an if/else chain. When no constant matches, it returns an empty string rather than
 * throwing. There is no mutable state; every member is a static constant or a static method with
 * no side effects.
 */
package com.raldaren.v2.resources.util;

public class Vars {
    /**
     * Ends with a slash, so a relative path can be appended directly.
     */
    public static final String HttpRequest = "http://api.example/";
    public static final String huanxinPasswd = "YOUR_HUANXIN_PASSWORD";
    public static final int MaxImgNum = 5;
    /**
     * General order lifecycle codes, 0 to 4; getOrderStatus gives a label for each of these five
     * values.
     */
    public final static class ORDERSTATUS {
        public final static int NOTPAY = 0;
        public final static int ISPAY = 1;
        public final static int MATERIALED = 2;
        public final static int CANCElED = 3;
        public final static int ORDERFINISHED = 4;
    }
    public final static class PAYCHANNEL {
        /**
         * The channel id is a String, not an int, so it must be compared with equals rather than
         * ==.
         */
        public final static String ALIPAY = "5000";
    }
    public static final class AdaperRefreshType {
        public static final int Refresh = 1;
        public static final int Init = 0;
    }
    /**
     * Tests the ORDERSTATUS codes in turn. For example, status 2 matches MATERIALED and returns
     * its label, while 5 or -1 matches nothing and returns the initial empty string.
     */
    public static String getOrderStatus(int status) {
        String ret = "";
        if (status == Vars.ORDERSTATUS.NOTPAY) {
            ret = "未支付";
        }
        else if (status == Vars.ORDERSTATUS.ISPAY) {
            ret = "已支付";
        }
        else if (status == Vars.ORDERSTATUS.MATERIALED) {
            ret = "已上传素材";
        }
        else if (status == Vars.ORDERSTATUS.CANCElED) {
            ret = "片方取消";
        }
        else if (status == Vars.ORDERSTATUS.ORDERFINISHED) {
            ret = "已完成";
        }
        return ret;
    }
    /**
     * Cinema-side codes run 0 to 6 in step order, with cancellation set apart at 99 rather than 7.
     */
    public final static class MOVIEORDERSTATUS {
        public final static int UNTREATED = 0;
        public final static int ISREFUND = 1;
        public final static int ISACCEPT = 2;
        public final static int EXAMINEING = 3;
        public final static int NOTINVOICE = 4;
        public final static int INVOICEING = 5;
        public final static int FINISHED = 6;
        public final static int CANDELED = 99;
    }
    /**
     * Same chain as getOrderStatus, but over MOVIEORDERSTATUS. Status 7 falls through every branch
     * and yields an empty string, whereas 99 yields the cancelled label.
     */
    public static String getCinemaOrderStatus(int status) {
        
        String ret = "";
        if (status == MOVIEORDERSTATUS.UNTREATED) {
            ret = "未处理";
        } else if (status == MOVIEORDERSTATUS.ISREFUND) {
            ret = "商家拒绝";
        } else if (status == MOVIEORDERSTATUS.ISACCEPT) {
            ret = "商家接受";
        } else if (status == MOVIEORDERSTATUS.EXAMINEING) {
            ret = "上传凭证";
        } else if (status == MOVIEORDERSTATUS.NOTINVOICE) {
            ret = "审核通过";
        } else if (status == MOVIEORDERSTATUS.INVOICEING) {
            ret = "申请发票中";
        } else if (status == MOVIEORDERSTATUS.FINISHED){
            ret = "已完成";
        } else if (status == MOVIEORDERSTATUS.CANDELED) {
            ret = "已取消";
        }
        return ret;
    }
    public final static class MATERIALTYPE {
        public final static int IMG = 0;
        public final static int CLOUD = 1;
        public final static int ALL = 2;
    }
    public final static class INVOICETYPE {
        public final static int DEDICATED = 0;
        public final static int COMMON = 1;
    }
    /**
     * The result flags are the Strings "1" and "2", so compare them with equals, since == compares
     * references.
     */
    public final static class RESULT {
        public final static String SUCCESS = "1";
        public  final static String FAILURE = "2";
    }
    public final static class TYPE {
        public final static int PAPER = 1;//纸质发票
        public final static int ELECTRON = 0;//电子发票
    }
    public final static class UserType {
        public final static int FileMaker = 0;
        public final static int CinemaManager = 1;
    }
    public final static class CONTENTTYPE {
        public final static int SERVE = 0;//服务内容
        public final static int ADVERTISEMENT = 1;//广告图片
    }
    public final static class ADVERTYPE {
        public final static int Poster = 4;
        public final static int HSLL_FLOOR = 5;
    }
    /**
     * The codes are not contiguous (110 up to 220), so match them by name rather than by numeric
     * range.
     */
    public final static class OrderErrorCode {
        public final static int NotExists = 110;//未找到订单
        public final static int HasPayed = 180;//已经付过款了，不需要再付
        public final static int OrderStatusError = 160;//订单状态错误：商家未接受
        public final static int Paying = 220;//支付处理中，请等待
        public final static int Payed = 210;
        public final static int CannotPay = 200;//支付失败
    }
    /**
     * These values are not in lifecycle order: pending is 2, failure is 3 and cancellation is 9,
     * so don't rely on numeric ordering.
     */
    public final static class PayStatus {
        public final static int NO = 0;//未支付
        public final static int Suc = 1;//已支付
        public final static int Fail = 3;//支付失败
        public final static int Pre = 2;//待支付
        public final static int Cancel =9;//已取消
    }
    public final static class WebInfo {
        public static final String Title = "爱排片";
        public static final String Describe = "我发布了一个广告位";
    }
    /**
     * all is 0, so an int left at its default value selects it.
     */
    public final static class OrderType {
        public final static int all = 0;
        public final static int unpaied = 1;
        public final static int going = 2;
        public final static int finish = 3;
    }
}
