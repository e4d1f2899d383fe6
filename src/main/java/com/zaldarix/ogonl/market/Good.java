package com.zaldarix.ogonl.market;

/**
 * Plain holder; price is text such as "29", not a number.
 */
public class Good {
    // 商品名
    public String name;
    // 商品价格
    public String price;
    // 商品数量
    public int num;
    // 支付代码
    public String payCode;
}
