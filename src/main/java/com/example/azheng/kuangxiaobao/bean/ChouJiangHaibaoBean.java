package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * 抽奖 海报 bean
 */
public class ChouJiangHaibaoBean implements Serializable {
}
