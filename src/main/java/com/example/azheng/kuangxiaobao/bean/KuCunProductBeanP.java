/*
 * Pairs a product record with a stock count of its own; this count is separate from the product's
 * stock_count, and this class is not Serializable.
 */
package com.example.azheng.kuangxiaobao.bean;

public class KuCunProductBeanP {

    KuCunProductBean2 product;
    int stock_count;

    public KuCunProductBean2 getProduct() {
        return product;
    }

    public void setProduct(KuCunProductBean2 product) {
        this.product = product;
    }

    public int getStock_count() {
        return stock_count;
    }

    public void setStock_count(int stock_count) {
        this.stock_count = stock_count;
    }
}
