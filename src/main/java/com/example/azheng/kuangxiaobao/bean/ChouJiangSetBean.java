/*
 * Pairs one PrizeInfo with a list of ChoujiangTplistBean groups, each of which carries its own
 * list of ChoujiangJiangpingBean entries, forming a two-level structure.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 抽奖设置
 */
public class ChouJiangSetBean implements Serializable {
    PrizeInfo drawPrize;
    List<ChoujiangTplistBean> tplist;

    public PrizeInfo getDrawPrize() {
        return drawPrize;
    }

    public void setDrawPrize(PrizeInfo drawPrize) {
        this.drawPrize = drawPrize;
    }

    public List<ChoujiangTplistBean> getTplist() {
        return tplist;
    }

    public void setTplist(List<ChoujiangTplistBean> tplist) {
        this.tplist = tplist;
    }
}
